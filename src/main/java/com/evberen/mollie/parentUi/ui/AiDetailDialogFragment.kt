/*
 * Shows an AI character's details in a bottom sheet that opens fully expanded, with an about page
 * and a card list page in a pager that only the radio group can switch. Callers hand over the data
 * with setAIDetailData before the view exists. onViewCreated restores saved state, asks the view
 * model for fresh details, builds the pages and then starts the flow collectors and listeners. The
 * view model's flows drive the heart count, its progress bar and the follow state, and each follow
 * change is written to MySqlData and posted on LiveEventBus. Other bus events carry load-more
 * requests to the card page, report when loading ends and tell the child lists whether the outer
 * scroller has left its top.
 */
package com.evberen.mollie.parentUi.ui

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.toast
import com.garvotix.cn.core.visible
import com.garvotix.cn.oracalib.MySqlData
import com.evberen.mollie.R
import com.evberen.mollie.childUi.KoalaAiInfoFragment
import com.evberen.mollie.childUi.KoalaCardListFragment
import com.evberen.mollie.databinding.ClianAiinfoActivityBinding
import com.evberen.mollie.rsp.AnchorDetail
import com.evberen.mollie.rsp.WDAiCardListBean
import com.evberen.mollie.vml.DetailViewModel
import com.scwang.smart.refresh.footer.BallPulseFooter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AiDetailDialogFragment : BottomSheetDialogFragment() {
    private var mDetailData: AnchorDetail? = null
    private var cardData: WDAiCardListBean? = null
    private var following = false

    private val fragmentList = ArrayList<Fragment>()
    var binding: ClianAiinfoActivityBinding? = null
    private val mViewModel: DetailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ClianAiinfoActivityBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // The sheet's container only exists once the dialog is shown. Its background is made
            // transparent so the layout's own background shows, and it is expanded so it never
            // opens half-way.
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.setBackgroundResource(android.R.color.transparent)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Must be called before the view is created. onViewCreated and addTab read these fields only
     * once; they are saved with the fragment's state and restored in onViewCreated.
     */
    fun setAIDetailData(data: AnchorDetail?, isFollowing: Boolean, cardData: WDAiCardListBean?) {
        this.mDetailData = data
        this.following = isFollowing
        this.cardData = cardData
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("detail", mDetailData)
        outState.putParcelable("cardData", cardData)
        // When detail data exists, its is_following flag wins over the field. That flag is the one
        // followChange updates, so a follow made while the sheet was open survives a restore.
        outState.putBoolean("following", mDetailData?.is_following ?: following)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            mDetailData = BundleCompat.getParcelable(it, "detail", AnchorDetail::class.java)
            cardData = BundleCompat.getParcelable(it, "cardData", WDAiCardListBean::class.java)
            following = it.getBoolean("following")
        }
        binding?.let { binding ->
            mDetailData?.is_following = following
            // With no detail data the request goes out with id 0.
            mViewModel.reqDetailData(mDetailData?.id ?: 0)
            binding.viewModel = mViewModel
            binding.bean = mDetailData
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.setRefreshFooter(BallPulseFooter(requireContext()))
            binding.refreshLayout.setOnLoadMoreListener {
                // Only page 1, the card list, can load more, so the request goes to it over the
                // bus. On any other page the footer is closed at once so it does not keep
                // spinning.
                if (binding.viewpager2.getCurrentItem() == 1) {
                    LiveEventBus.get<Any>("detailLoadMoreEvent").post("1")
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
            binding.ivClose.setOnClickListener {
                dismiss()
            }
            // The card page answers over this channel. A value of 1 ends loading with
            // finishLoadMore(true), while any other value or null uses the plain call. Observing
            // with the fragment as owner stops delivery once the fragment is destroyed.
            LiveEventBus.get<Int>("detailLoadMoreOVerEvent").observe(this) { integer ->
                if (integer != null && integer == 1) {
                    binding.refreshLayout.finishLoadMore(true)
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        addTab()
        observeFlows()
        setListener()
    }

    private fun observeFlows() {
        lifecycleScope.launch {
            mViewModel.detailDataFlow.collectLatest { data ->
                val lovelyValue = data?.hearts?.value ?: 0
                LiveEventBus.get<Int>("lovelyValue").post(lovelyValue)
                binding?.tvHeartNum?.text = lovelyValue.toString()
                lovelyProgress(lovelyValue)

            }
        }
        lifecycleScope.launch {
            mViewModel.followingFlow.collectLatest {
                // Every emission is treated as a successful follow, whatever value it carries. The
                // next collector handles unfollows the same way.
                followChange(true, getString(R.string.follow_success))
            }
        }
        lifecycleScope.launch {
            mViewModel.cancelFollowFlow.collectLatest {
                followChange(false, getString(R.string.cancel_follow))
            }
        }

    }

    fun followChange(isFollowing: Boolean, message: String) {
        mDetailData?.is_following = isFollowing
        // The local store is updated with id 0 when no detail data is set.
        MySqlData.setUserFollowing(mDetailData?.id ?: 0, isFollowing)
        LiveEventBus.get<Boolean>("clickSmartToFollowing").post(isFollowing)
        toast(message)
    }

    fun lovelyProgress(lovelyValue: Int) {
        // ofInt with a single value takes it as the end value, and each frame moves the bar one
        // step closer. For example, 40 hearts ends the one-second run with the bar at 40.
        val animator = ValueAnimator.ofInt(lovelyValue)
        animator.setDuration(1000)
        animator.addUpdateListener {
            try {
                // The listener can still run after the view is gone. Any exception is printed
                // instead of being thrown.
                binding?.progress?.setProgress(it.getAnimatedValue() as Int)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        animator.start()
    }

    private fun setListener() {
        binding?.let { binding ->
            binding.scroller.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
                if (scrollY == 0) {
                    // Reaching the top posts 0 every time, while leaving it posts 1 only once. For
                    // example, scrolling 0 → 50 → 120 posts 1 at 50 and nothing at 120, and going
                    // back to 0 posts 0 and re-arms the 1.
                    nestedScrollPosted = 0
                    LiveEventBus.get<Int>("childRecycleViewIsNestedScroll").post(0)
                } else {
                    if (nestedScrollPosted == 0) {
                        LiveEventBus.get<Int>("childRecycleViewIsNestedScroll").post(1)
                        nestedScrollPosted = 1
                    }
                }
            }
            binding.txtFollow.setUnSecondClickListener {
                // The button branches on the bean's current flag, so it flips after each
                // successful follow or unfollow. With no detail data it follows id 0.
                if (mDetailData?.is_following == true) {
                    mViewModel.unfollow(mDetailData?.id ?: 0)
                } else {
                    mViewModel.follow(mDetailData?.id ?: 0)
                }
            }
            binding.rgCard.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.mb_about_me) {
                    binding.refreshLayout.setEnableLoadMore(false)
                    binding.viewpager2.setCurrentItem(0, false)
                } else if (checkedId == R.id.mb_card) {
                    binding.refreshLayout.setEnableLoadMore(true)
                    binding.viewpager2.setCurrentItem(1, false)
                    // Opening the card page hides the card_red marker.
                    binding.cardRed.visible(false)
                }
            }
        }
    }

    // 1 once the child lists were told that the scroller left its top, 0 otherwise
    private var nestedScrollPosted = 0

    /**
     * Returns the binding, or null when there is no view, in which case no pages are built. The
     * list always holds exactly two pages here, so the pager's count is 2.
     */
    private fun addTab(): ClianAiinfoActivityBinding? {
        return binding?.let {
            fragmentList.clear()
            fragmentList.add(KoalaAiInfoFragment.newInstance(mDetailData))
            fragmentList.add(KoalaCardListFragment.newInstance(mDetailData, cardData))
            class MAdapter : FragmentStateAdapter(childFragmentManager, lifecycle) {

                override fun getItemCount(): Int {
                    return fragmentList.size
                }

                // A new page each time: the pager may drop a page and ask for it again.
                override fun createFragment(position: Int): Fragment {
                    return if (position == 0) KoalaAiInfoFragment.newInstance(mDetailData)
                    else KoalaCardListFragment.newInstance(mDetailData, cardData)
                }
            }
            it.viewpager2.adapter = MAdapter()
            // Swiping is turned off, so pages change only through rgCard or setMbCardCheck.
            it.viewpager2.getViewPager2().setUserInputEnabled(false)
            it
        }
    }

    fun setMbCardCheck(tab: Int) {
        try {
            // A tab value of 1 selects the card page. Any other value selects the about page and
            // turns load-more off.
            if (tab == 1) {
                binding?.mbCard?.isChecked = true
                binding?.refreshLayout?.setEnableLoadMore(true)
            } else {
                binding?.mbAboutMe?.isChecked = true
                binding?.refreshLayout?.setEnableLoadMore(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
