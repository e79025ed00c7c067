/*
 * Shows a paged three-column grid of comics, opens the reader for a tapped one, and may offer to
 * resume the most recently read comic. initView sets up the list and load-more footer, then
 * requests the first page. Each load-more raises page, and reqComicData appends that batch to
 * cartoonData and resubmits it. If more than 24 hours have passed since the last stamp,
 * readHistoryData runs after two seconds: it fills the dialog from the newest history entry and
 * the local chapter record, then stamps the time.
 */
package com.daldebex.comiclib.active

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.daldebex.comiclib.R
import com.daldebex.comiclib.adapters.ComicListAdapter
import com.daldebex.comiclib.api.AppService
import com.daldebex.comiclib.baseAndAd.KoalaParentActivity
import com.daldebex.comiclib.bean.Cimoc
import com.daldebex.comiclib.databinding.KoalaListPageMainBinding
import com.daldebex.comiclib.dialog.LastReadPositionDialog
import com.garvotix.cn.core.GridSpacingItemDecoration
import com.garvotix.cn.core.dip2px
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.netClient.httpScope
import com.garvotix.cn.oracalib.MySqlData
import com.scwang.smart.refresh.footer.BallPulseFooter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KoalaListMainActivity : KoalaParentActivity<KoalaListPageMainBinding>() {


    override fun getLayoutRes(): Int = R.layout.koala_list_page_main

    private lateinit var mAdapter: ComicListAdapter
    /**
     * Holds every page fetched so far, so each new batch adds to the rows instead of replacing
     * them.
     */
    private val cartoonData = mutableListOf<Cimoc>()
    private val lastDialog by lazy { LastReadPositionDialog(this) }

    override fun initView() {
        showLoadingDialog()
        mAdapter = ComicListAdapter()
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean: Cimoc = adapter.getItem(position) as Cimoc
            sendActivity(ReaderActivity::class.java, Bundle().apply {
                // The reader gets the comic code under "comicCode"; a null book gives a null
                // extra.
                putString("comicCode", bean.book?.code)
            })
        }
        binding?.cartoonList?.let { rv ->
            rv.layoutManager = GridLayoutManager(this, 3)
            rv.addItemDecoration(GridSpacingItemDecoration(3, dip2px(10f), false))
            rv.adapter = mAdapter
        }
        binding?.smart?.let {
            // Pull-to-refresh is off, so only the load-more footer fetches further pages.
            it.setEnableRefresh(false)
            it.setRefreshFooter(BallPulseFooter(this))
            it.setOnLoadMoreListener {
                // Incremented before the request, so the first load-more fetches page 2.
                page++
                reqComicData()
            }
        }
        reqComicData()
        lastDialog.continueReader = { code ->
            sendActivity(ReaderActivity::class.java, Bundle().apply {
                putString("comicCode", code)
            })
        }
        // offer the last-read dialog at most once a day
        if (System.currentTimeMillis() / 1000 - shareCache.lastShowComicDialogTime > 24 * 3600) {
            lifecycleScope.launch {
                delay(2000)
                readHistoryData()
            }
        }
    }

    /**
     * Set when the instance is created, so the initial call from initView requests page 1.
     */
    private var page = 1
    private fun reqComicData() {
        httpScope {
            onStart {
                AppService.api.comicList(page).appData()?.let {
                    it.books?.let { books ->
                        cartoonData.addAll(books)
                    }
                }
                mAdapter.submitList(cartoonData)
            }
            onComplete {
                binding?.smart?.finishLoadMore()
                // Stops the footer animation and closes the loading dialog opened at the start of
                // initView.
                dismissLoadingDialog()
            }
        }
    }

    private fun readHistoryData() {
        httpScope {
            onStart {
                AppService.api.readHistory(1, 1).appData()?.let {
                    it.viewed?.let { viewed ->
                        if (viewed.isEmpty()) return@let
                        val localData = MySqlData.queryComic(viewed[0].book?.code!!, shareCache.getUserId)
                        lastDialog.setData(
                            viewed[0].book?.cover ?: "",
                            localData?.chapterIndex ?: 1,
                            viewed[0].book?.code
                        )
                        lastDialog.show()
                    }
                }
            }
            onComplete {
                // Stored in seconds to match the comparison in initView.
                shareCache.lastShowComicDialogTime = System.currentTimeMillis() / 1000
            }
        }
    }

    override fun setListener() {
        super.setListener()
        binding?.aiBack?.setOnClickListener {
            finish()
        } ?: return
        binding?.imageHis?.setOnClickListener {
            sendActivity(ReaderHistoryActivity::class.java)
        }
    }
}
