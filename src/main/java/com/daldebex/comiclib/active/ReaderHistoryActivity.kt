/*
 * Shows the user's reading history as a three-column grid of comics, fetched page by page from
 * AppService.api.readHistory. initView builds the adapter, makes each tapped item open
 * ReaderActivity, sets up the list and the load-more footer, then requests the first page. Each
 * load-more raises page and requests again. Results pile up in cartoonData, which is handed back
 * to the adapter after every page, and the request's onComplete block stops the footer.
 */
package com.daldebex.comiclib.active

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.daldebex.comiclib.R
import com.daldebex.comiclib.adapters.ComicListAdapter
import com.daldebex.comiclib.api.AppService
import com.daldebex.comiclib.baseAndAd.KoalaParentActivity
import com.daldebex.comiclib.bean.Cimoc
import com.daldebex.comiclib.databinding.KoalaListPageMainBinding
import com.garvotix.cn.core.GridSpacingItemDecoration
import com.garvotix.cn.core.dip2px
import com.garvotix.cn.core.visible
import com.garvotix.cn.netClient.httpScope
import com.scwang.smart.refresh.footer.BallPulseFooter

class ReaderHistoryActivity : KoalaParentActivity<KoalaListPageMainBinding>() {
    lateinit var mAdapter: ComicListAdapter
    /**
     * Page number sent to readHistory; starts at 1 and only ever grows, since refresh is
     * disabled and each load-more adds one.
     */
    var page = 1
    /**
     * Holds every page fetched so far, and the whole list is resubmitted after each request;
     * nothing clears it.
     */
    val cartoonData=ArrayList<Cimoc>()

    override fun getLayoutRes(): Int {
        return R.layout.koala_list_page_main
    }

    override fun initView() {
        mAdapter= ComicListAdapter()
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val itemData = adapter.getItem(position) as Cimoc
            // Passes the tapped comic's book code under the "comicCode" key, which is null when
            // the item has no book.
            sendActivity(ReaderActivity(), Bundle().apply {
                putString("comicCode",itemData.book?.code)
            })
        }
        binding?.apply {
            textTitle.text=getString(R.string.my_history)
            visible(imageHis,false)
            cartoonList.layoutManager=GridLayoutManager(this@ReaderHistoryActivity,3)
            // The span count of 3 must match the GridLayoutManager above, or the 10dp spacing is
            // worked out for the wrong column count.
            cartoonList.addItemDecoration(GridSpacingItemDecoration(3, dip2px(10f),false))
            cartoonList.adapter=mAdapter
            // Only load-more is possible, so the list only ever grows and page is never reset.
            smart.setEnableRefresh(false)
            smart.setRefreshFooter(BallPulseFooter(this@ReaderHistoryActivity))
            smart.setOnLoadMoreListener {
                // Raise page before requesting, so the first load-more asks for page 2.
                page++
                reqReadHistoryData()
            }
        }
        // Initial load with page still 1.
        reqReadHistoryData()
    }
    private fun reqReadHistoryData() = httpScope {
        onStart = {
            val bean = AppService.api.readHistory(page).appData()
            bean?.viewed?.let {
                cartoonData.addAll(it)
            }
            mAdapter.submitList(cartoonData)
        }
        // Runs when the request finishes, so the footer animation stops for each load-more.
        onComplete = {
            binding?.smart?.finishLoadMore()
        }
    }

    override fun setListener() {
        super.setListener()
        binding?.apply {
            aiBack.setOnClickListener {
                finish()
            }
        }
    }
}
