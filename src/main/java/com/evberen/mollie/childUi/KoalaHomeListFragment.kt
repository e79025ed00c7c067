/*
 * Shows one home-page category of AI characters as a two-column grid, chosen by the queryType
 * argument, and reloads or pages through it on demand. The view model's aiListFlow supplies each
 * AnchorList, and the isRefresh flag decides whether the page replaces aiListData or is appended
 * to it. Page numbers sit in the shared KoalaParentHomeFragment.pageMap, and request() only loads
 * when nowPagePosition equals this tab's queryType, so hidden tabs ignore refresh and load-more
 * events. getData() must run before the first request, since it sets nowPagePosition and turns the
 * loading shimmer on.
 */
package com.evberen.mollie.childUi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.GridSpacingItemDecoration
import com.garvotix.cn.core.dip2px
import com.garvotix.cn.oracalib.MySqlData
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartVmDataFragment
import com.evberen.mollie.databinding.ClianRecycleviewLayoutBinding
import com.evberen.mollie.eaf.KoalaHomeListAdapter
import com.evberen.mollie.parentUi.ui.KoalaChatRoomActivity
import com.evberen.mollie.rsp.AnchorDetail
import com.evberen.mollie.rsp.AnchorList
import com.evberen.mollie.rsp.GifChatCover
import com.evberen.mollie.smartPay.firebaseReport
import com.evberen.mollie.vml.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/******** 首页各分类的ai列表 */
class KoalaHomeListFragment :
    SmartVmDataFragment<ClianRecycleviewLayoutBinding, HomeViewModel>() {

    override val mViewModel: HomeViewModel by viewModels()
    private lateinit var mAdapter: KoalaHomeListAdapter
    private val aiListData = mutableListOf<AnchorDetail>()
    private var queryType: Int = 0
    /**
     * Passed unchanged to every list request; nothing in this fragment changes it.
     */
    private var hasNSFW: Int? = 0

    override fun getLayoutId(): Int {
        return R.layout.clian_recycleview_layout
    }

    /**
     * Gives the placeholder sentence for null or empty text, and the intro unchanged otherwise.
     */
    private fun introOrPlaceholder(intro: String?): String {
        return if (intro.isNullOrEmpty()) {
            "No intro yet. Chat and find out by yourself."
        } else {
            intro
        }
    }

    override fun initView(view: View) {
        // A missing argument bundle or key gives 0, the recommend category in request().
        queryType = arguments?.getInt("queryType") ?: 0
        // Each new view starts this tab at page 1, which also ensures the pageMap[queryType]!!
        // lookups in request() find an entry.
        KoalaParentHomeFragment.pageMap[queryType] = 1

        smartVBinding?.apply {
            mAdapter = KoalaHomeListAdapter().apply {
                // The clicked id is stored in the shared nowCheckId so the noticeCoverUpdate
                // handler can later find this item again by id. The scene is 0 when the local
                // table has no row for the id.
                itemClick = { item, position ->
                    firebaseReport("click_role_list")
                    val targetBean = MySqlData.getOtherUserTableForId(item.id)
                    nowCheckId = item.id
                    //跳转到聊天界面
                    val ai2ChatRoom = KoalaChatRoomActivity()
                    sendActivity(ai2ChatRoom, Bundle().apply {
                        putInt("roleId", item.id)
                        putString("intro", introOrPlaceholder(item.profile.mood))
                        putParcelable("GifChatCover", item.chat_cover_obj)
                        putInt("scene", targetBean?.nowScene ?: 0)
                    })
                }
            }
            listview.layoutManager = GridLayoutManager(requireContext(), 2)
            listview.itemAnimator?.apply {
                this.changeDuration = 0  //避免item刷新时闪动
            }
            listview.setNestedScrollingEnabled(false)
            listview.setHasFixedSize(true)
            mAdapter.setHasStableIds(true)
            listview.addItemDecoration(GridSpacingItemDecoration(2, dip2px(11f), false))
            listview.adapter = mAdapter

        }
        viewModelSub()
        remoteEventSub()
    }


    private fun remoteEventSub() {
        LiveEventBus.get<GifChatCover>("noticeCoverUpdate").observe(this, Observer {
            // -1 means the item last opened from any tab is not in this list, so the whole list
            // reloads from page 1; a hidden tab, which request() skips, keeps its list and page.
            // Otherwise only the opened item's cover changes, with no network request.
            val nowCheckPosition = aiListData.indexOfFirst { item -> item.id == nowCheckId }
            if (nowCheckPosition == -1) {
                if (KoalaParentHomeFragment.nowPagePosition != queryType) return@Observer
                KoalaParentHomeFragment.pageMap[queryType] = 1  //重置掉 之前的分页
                isRefresh = true
                request()
            } else {
                //只更新点击过的那一项的封面
                aiListData[nowCheckPosition].chat_cover_obj?.m = it.m
                // nowCheckPosition is looked up by id in the current aiListData, so it indexes the
                // opened item even after a refresh.
                mAdapter.notifyItemChanged(nowCheckPosition)
            }
        })
        // A value of 1 replaces the list and any other value appends to it. request() uses the
        // page already in pageMap, so whoever posts this event must set the page number first.
        LiveEventBus.get<Int>("noticeRefreshOrLoadMore").observe(this, Observer {
            isRefresh = it == 1
            request()
        })
    }

    private fun viewModelSub() {
        lifecycleScope.launch {
            // isRefresh is read when each response arrives, not when it was requested. Null
            // responses are skipped.
            mViewModel.aiListFlow.collectLatest { aiListResponse ->
                aiListResponse?.apply {
                    when (isRefresh) {
                        true -> {
                            refreshList(this)
                        }

                        else -> {
                            more(this)
                        }
                    }
                }
            }
        }
    }

    override fun getData() {
        super.getData()
        // This must be set before request(), or the nowPagePosition guard there would skip this
        // tab's first load.
        KoalaParentHomeFragment.nowPagePosition = queryType
        // Marks the shimmer as showing, so the next refreshList hides it.
        firstLoad = 1
        request()
        smartVBinding?.listview?.apply {
            setDemoLayoutReference(R.layout.clian_shimmer_ai_layout)
            showShimmerAdapter()
        }
    }

    /**
     * 1 only from getData() until the next refresh response hides the shimmer.
     */
    private var firstLoad = 0

    /**
     * Starts true, so the first response replaces the list instead of appending to it.
     */
    private var isRefresh = true

    /**
     * Each tab maps to fixed request arguments. For example, queryType 3 with nowPagePosition 3
     * asks for "hot" at pageMap[3], but with nowPagePosition 2 nothing is sent. A queryType above
     * 6 sends nothing at all.
     */
    private fun request() {
        when (queryType) {
            0 -> {
                if (KoalaParentHomeFragment.nowPagePosition == 0) {
                    mViewModel.reqAiList(
                        null,
                        null,
                        "recommend",
                        hasNSFW,
                        KoalaParentHomeFragment.pageMap[0]!!
                    )
                }
            }

            1 -> {
                if (KoalaParentHomeFragment.nowPagePosition == 1) {
                    mViewModel.reqAiList(2, null, null, hasNSFW, KoalaParentHomeFragment.pageMap[1]!!)
                }
            }

            2 -> {
                if (KoalaParentHomeFragment.nowPagePosition == 2) {
                    mViewModel.reqAiList(1, null, null, hasNSFW, KoalaParentHomeFragment.pageMap[2]!!)
                }
            }

            3 -> {
                if (KoalaParentHomeFragment.nowPagePosition == 3) {
                    mViewModel.reqAiList(null, "hot", null, hasNSFW, KoalaParentHomeFragment.pageMap[3]!!)
                }
            }

            4 -> {
                if (KoalaParentHomeFragment.nowPagePosition == 4) {
                    mViewModel.reqAiList(null, "new", null, hasNSFW, KoalaParentHomeFragment.pageMap[4]!!)
                }
            }

            5 -> {
                if (KoalaParentHomeFragment.nowPagePosition == 5) {
                    mViewModel.reqAiList(null, "rate", null, hasNSFW, KoalaParentHomeFragment.pageMap[5]!!)
                }
            }

            6 -> {
                if (KoalaParentHomeFragment.nowPagePosition == 6) {
                    mViewModel.reqAiList(null, "rank", null, hasNSFW, KoalaParentHomeFragment.pageMap[6]!!)
                }
            }
        }
    }

    /**
     * Null anchors or an empty list leave aiListData empty. On the first refresh after getData(),
     * the shimmer stays for one more second before it is hidden.
     */
    fun refreshList(listResponse: AnchorList?) {
        listResponse ?: return
        try {
            aiListData.clear()
            listResponse.anchors?.apply {
                if (this.isNotEmpty()) {
                    aiListData += this
                }
            }
            mAdapter.submitList(aiListData)
            if (firstLoad == 1) {
                firstLoad = 0
                lifecycleScope.launch {
                    delay(1000L)
                    smartVBinding?.listview?.hideShimmerAdapter()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Empty anchors leave the list unchanged. Null anchors throw at the !!, which the catch
     * prints, so the list is also left unchanged.
     */
    fun more(listResponse: AnchorList?) {
        listResponse ?: return
        try {
            listResponse.anchors!!.apply {
                if (size > 0) {
                    aiListData += this
                    mAdapter.submitList(aiListData)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        // Shared by the tabs: the id of the item last opened from any of them, -1 before that.
        var nowCheckId = -1

        /**
         * The queryType is carried in the arguments and read back in initView.
         */
        fun newInstance(queryType: Int): KoalaHomeListFragment {
            return KoalaHomeListFragment().apply {
                arguments = Bundle().apply {
                    putInt(
                        "queryType", queryType
                    ) //根据存入的queryType 展示不同类型的数据
                }
            }
        }
    }
}
