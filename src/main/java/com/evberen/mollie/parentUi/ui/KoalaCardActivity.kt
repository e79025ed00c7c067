/*
 * Shows the user's card media in a paged two-column grid with pull-to-refresh and load-more.
 * initView creates the Transferee viewer and the adapter, and wires both listeners to set
 * pageNumber and isRefresh before requesting a page. It then starts collecting cardDataFlow. Each
 * emission either replaces or extends mediaList, closes the matching indicator and toggles the
 * empty view. The adapter shares the Transferee instance, which onDestroy releases.
 */
package com.evberen.mollie.parentUi.ui

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.hitomi.tilibrary.transfer.Transferee
import com.garvotix.cn.core.GridSpacingItemDecoration
import com.garvotix.cn.core.dip2px
import com.garvotix.cn.core.visible
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.databinding.ClianMyCardsViewBinding
import com.evberen.mollie.eaf.KoalaMyCardsAdapter
import com.evberen.mollie.rsp.Media
import com.evberen.mollie.vml.MyCardViewModel
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class KoalaCardActivity : SmartDataViewActivity<ClianMyCardsViewBinding, MyCardViewModel>() {

    private var mTransferee: Transferee? = null
    override fun getLayoutRes(): Int {
        return R.layout.clian_my_cards_view
    }

    private lateinit var mAdapter:KoalaMyCardsAdapter
    override val mViewModel: MyCardViewModel by viewModels()
    private var pageNumber = 1
    var mediaList =  mutableListOf<Media>()  // 列表数据

    override fun initView() {
        setParentMarginTop()
        mTransferee = Transferee.getDefault(this)
        showLoadingDialog()
        mViewModel.getMyCardData(pageNumber)

        // The adapter keeps this same mediaList object, so the collector changes it in place;
        // assigning a new list to mediaList would leave the adapter showing the old one.
        mAdapter = KoalaMyCardsAdapter(mediaList,mTransferee!!)
        getSmartVBing()?.apply {
            refresh.setRefreshHeader(MaterialHeader(this@KoalaCardActivity))
            refresh.setRefreshFooter(BallPulseFooter(this@KoalaCardActivity))
            refresh.setOnRefreshListener {
                pageNumber = 1
                // The collector reads isRefresh when the response arrives to decide between
                // replacing and appending, so it must be set before the request.
                isRefresh = true
                mViewModel.getMyCardData(pageNumber)
            }
            refresh.setOnLoadMoreListener {
                // For example, after the first load pageNumber is 1, so the first load-more
                // requests page 2.
                pageNumber++
                isRefresh = false
                mViewModel.getMyCardData(pageNumber)
            }
            listview.apply {
                layoutManager = GridLayoutManager(this@KoalaCardActivity,2)
                itemAnimator?.changeDuration = 0L
                setHasFixedSize(true)
                addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        11F.dip2px(),
                        false
                    )
                )
                isNestedScrollingEnabled = false
                adapter = mAdapter
            }

        }
        observeCardData()
    }
    /**
     * Starts as true so the first load from initView clears the list and finishes the refresh
     * indicator.
     */
    var isRefresh = true

    private fun observeCardData() {
        lifecycleScope.launch {
            mViewModel.cardDataFlow.collectLatest {
                dismissLoadingDialog()
                if(isRefresh) {
                    mediaList.clear()
                    getSmartVBing()?.apply { refresh.finishRefresh() }
                }else {
                    getSmartVBing()?.apply { refresh.finishLoadMore() }
                }
                mediaList.addAll(it.medias)
                // The empty view depends on the whole accumulated list, so an empty later page
                // leaves existing cards showing.
                getSmartVBing()?.noCards?.visible(mediaList.isEmpty())
                mAdapter.notifyDataSetChanged()
            }
        }
    }


    override fun setListener() {
        super.setListener()
        getSmartVBing()?.apply {
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. skips the call when initView never assigned the viewer.
        mTransferee?.destroy()
    }
}
