/*
 * Shows a paged list of expense records that grows only by load-more, since pull-to-refresh is
 * turned off. initView sets up the refresh layout and list, requests page 1, and then starts
 * collecting the view model's result flow. Each non-null result is appended to the shared data
 * list, and that list is submitted to the adapter again. The page counter is shared by
 * loadNextPage, which raises it, and the collector, which lowers it on failure.
 */
package com.evberen.mollie.parentUi.ui

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.databinding.ClianTokenBillViewBinding
import com.evberen.mollie.eaf.KoalaRecordAdapter
import com.evberen.mollie.rsp.Expend
import com.evberen.mollie.vml.RecordViewModel
import com.scwang.smart.refresh.footer.BallPulseFooter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class KoalaRecordActivity: SmartDataViewActivity<ClianTokenBillViewBinding, RecordViewModel>()  {

    private val recordViewModel: RecordViewModel by viewModels()
    /**
     * Starts at 1 for the first request. It goes up once per load-more and down once per null
     * result.
     */
    private var page = 1
    private val aAdapter by lazy {
        KoalaRecordAdapter()
    }
    /**
     * Holds every page loaded so far. Results are appended and never replace earlier pages.
     */
    val data = mutableListOf<Expend>()

    override val mViewModel: RecordViewModel get() {
        return recordViewModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.clian_token_bill_view
    }

    override fun initView() {
        smartVBing?.run {
            vm = mViewModel
            // Only load-more is enabled, so no gesture in this screen reloads from page 1.
            refresh.setEnableRefresh(false)
            refresh.setRefreshFooter(BallPulseFooter(this@KoalaRecordActivity))
            refresh.setOnLoadMoreListener {
                loadNextPage()
            }

            listview.layoutManager = LinearLayoutManager(this@KoalaRecordActivity)
            listview.itemAnimator?.changeDuration = 0
            aAdapter.setHasStableIds(true)
            listview.adapter = aAdapter
            aAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInRight)

        }
        mViewModel.reqRecordData(page)
        observeRechargeFlow()
    }

    private fun observeRechargeFlow() {
        lifecycleScope.launch {
            mViewModel.rechargeFlow.collectLatest { expends ->
                expends?.let {
                    // A result whose expends is null adds nothing but still ends load-more as a
                    // success, so page stays advanced.
                    if (it.expends != null) {
                        data.addAll(it.expends)
                        aAdapter.submitList(data)
                    }
                    smartVBing?.refresh?.finishLoadMore()
                } ?: run {
                    // A null result ends load-more as a failure, so the footer stops spinning, and
                    // steps the page back so the next load-more asks for the failed page again.
                    page--
                    smartVBing?.refresh?.finishLoadMore(false)
                }
            }
        }
    }

    private fun loadNextPage() {
        // Raised before the request, so after page 1 the first load-more asks for page 2.
        page++
        mViewModel.reqRecordData(page)
    }
}
