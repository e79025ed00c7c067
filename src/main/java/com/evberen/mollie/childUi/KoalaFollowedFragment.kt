/*
 * Shows the items the view model loads through getMyFollowed in a two-column grid, paged by
 * pull-up load-more. The fragment asks for the first page during setup and only attaches the
 * adapter the view model holds. Two view model flows then drive the UI: one ends the load-more
 * animation and one toggles the empty placeholder.
 */
package com.evberen.mollie.childUi

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garvotix.cn.core.GridSpacingItemDecoration
import com.garvotix.cn.core.dip2px
import com.garvotix.cn.core.visible
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartVmDataFragment
import com.evberen.mollie.databinding.ClianConversationListLayoutBinding
import com.evberen.mollie.vml.FollowManagerViewModel
import com.scwang.smart.refresh.footer.BallPulseFooter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 粉丝
 */
class KoalaFollowedFragment:SmartVmDataFragment<ClianConversationListLayoutBinding,FollowManagerViewModel>() {

    /**
     * Scoped to this fragment, so the page counter and adapter stay with this fragment instance.
     */
    override val mViewModel: FollowManagerViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.clian_conversation_list_layout
    }

    override fun initView(view: View) {
        mViewModel.getMyFollowed()
        smartVBinding?.run {
            // Pull-down refresh is off, so only load-more at the bottom fetches data.
            refresh.setEnableRefresh(false)
            refresh.setRefreshFooter(BallPulseFooter(requireContext()))
            refresh.setOnLoadMoreListener {
                // The counter is raised before each request and never reset here, so paging only
                // moves forward.
                mViewModel.page++
                mViewModel.getMyFollowed()
            }
            listview.layoutManager = GridLayoutManager(requireContext(),2)
            listview.itemAnimator?.changeDuration = 0
            listview.setHasFixedSize(true)

            // The span count of 2 must match the GridLayoutManager's column count.
            listview.addItemDecoration(GridSpacingItemDecoration(2, dip2px(11f), false))
            listview.adapter = mViewModel.mAdapter
            // This cast only succeeds if the parent gives margin layout params; reassigning them
            // applies the 20dp side margins.
            val layoutParams = listview.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = dip2px(20f)  // 左边距
            layoutParams.marginEnd = dip2px(20f)  // 右边距
            listview.layoutParams = layoutParams
        }

        lifecycleScope.launch{
            mViewModel.followedData.collectLatest {
                // Any emission of followed data, even an empty page, stops the footer's loading
                // animation.
                smartVBinding?.refresh?.finishLoadMore()
            }
        }
        lifecycleScope.launch {
            mViewModel.emptyFlow.collectLatest {
                smartVBinding?.ivNoChat?.visible(it)
            }
        }
    }

    companion object {
        fun newInstance(): KoalaFollowedFragment{
            return KoalaFollowedFragment()
        }
    }
}
