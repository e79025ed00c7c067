/*
 * Shows a detail screen for one anchor record passed in through the intent, with an info page and
 * a card-list page in a pager switched by a radio group. initView reads the extras, shows a
 * loading dialog and requests the detail, and observeFlows then collects the view model's flows.
 * Each detail emission updates the heart count, animates the progress bar, rebuilds the pager and
 * dismisses the dialog. Follow and unfollow results set is_following on the shared mDetailData and
 * post the new state on an event bus. Load-more on the refresh layout is passed to the card page
 * as an event and finished when a reply event arrives.
 */
package com.evberen.mollie.parentUi.ui

import android.animation.ValueAnimator
import android.os.Build
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.visible
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.childUi.KoalaAiInfoFragment
import com.evberen.mollie.childUi.KoalaCardListFragment
import com.evberen.mollie.databinding.ClianAiinfoActivityBinding
import com.evberen.mollie.rsp.AnchorDetail
import com.evberen.mollie.vml.DetailViewModel
import com.scwang.smart.refresh.footer.BallPulseFooter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class KoalaAiDetailActivity : SmartDataViewActivity<ClianAiinfoActivityBinding, DetailViewModel>() {
    private val detailViewModel: DetailViewModel by viewModels()
    private val fragmentList = ArrayList<Fragment>()
    var mDetailData: AnchorDetail? = null
    private var checkCardTab = 0
    override val mViewModel: DetailViewModel
        get() = detailViewModel

    override fun getLayoutRes(): Int = R.layout.clian_aiinfo_activity

    override fun initView() {
        // API 33 added the typed getParcelableExtra overload, so older versions use the untyped
        // one.
        mDetailData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("DetailData", AnchorDetail::class.java)
        } else {
            intent.getParcelableExtra("DetailData")
        }
        val isFollow = intent.getBooleanExtra("follow", false)
        // This is -1 when the extra is absent, and only a value of 1 makes addTab open on the card
        // page.
        checkCardTab = intent.getIntExtra("checkCard", -1)
        mDetailData?.is_following = isFollow
        showLoadingDialog()
        // With no detail data the request is sent with id 0.
        mViewModel.reqDetailData(mDetailData?.id ?: 0)
        smartVBing?.let { binding ->
            binding.viewModel = mViewModel
            binding.bean = mDetailData
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setRefreshFooter(BallPulseFooter(this))
            // Only page 1, the card list, handles load-more, so on any other page the footer is
            // finished at once and does not keep spinning.
            binding.refreshLayout.setOnLoadMoreListener {
                if (binding.viewpager2.currentItem == 1) {
                    LiveEventBus.get<String>("detailLoadMoreEvent").post("1")
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
            // A reply of 1 finishes load-more with success true, while any other value, including
            // null, uses the default finish.
            LiveEventBus.get<Int>("detailLoadMoreOVerEvent").observe(this) {
                if (it != null) {
                    if (it == 1) {
                        binding.refreshLayout.finishLoadMore(true)
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        observeFlows()
    }

    private fun observeFlows() {
        lifecycleScope.launch {
            mViewModel.detailDataFlow.collectLatest {
                // Only the heart value is copied from the fresh detail into mDetailData, and a
                // null emission writes 0.
                mDetailData?.hearts?.value = it?.hearts?.value ?: 0
                // The adapter is rebuilt on every emission, so each later detail emission resets
                // the pager.
                addTab()
                smartVBing?.tvHeartNum?.text = "${it?.hearts?.value ?: 0}"
                lovelyProgress(it?.hearts?.value ?: 0)
                dismissLoadingDialog()
            }
        }
        lifecycleScope.launch {
            mViewModel.followingFlow.collectLatest {
                followChange(true, getString(R.string.follow_success))
            }
        }
        lifecycleScope.launch {
            mViewModel.cancelFollowFlow.collectLatest {
                followChange(false, getString(R.string.cancel_follow))
            }
        }

    }

    fun followChange(isFollowing: Boolean, text: String) {
        mDetailData?.is_following = isFollowing
        LiveEventBus.get<Boolean>("clickSmartToFollowing").post(isFollowing)
        showSnack(text)
    }

    fun lovelyProgress(max: Int) {
        // A single value is treated as the end value, so the bar sweeps up to max over one second.
        val anim = ValueAnimator.ofInt(max)
        anim.duration = 1000
        anim.addUpdateListener { arg0 ->
            try {
                // The cast and the view update sit inside try, so a failed frame is only printed.
                smartVBing?.progress?.progress = arg0.animatedValue as Int
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        anim.start()
    }

    override fun setListener() {
        super.setListener()
        smartVBing?.apply {
            txtFollow.setUnSecondClickListener {
                // The choice uses the current is_following, which followChange updates only after
                // the view model reports a result.
                if (mDetailData?.is_following == true) {
                    detailViewModel.unfollow(mDetailData?.id ?: 0)
                } else {
                    detailViewModel.follow(mDetailData?.id ?: 0)
                }
            }
            rgCard.setOnCheckedChangeListener { _, id ->
                when (id) {
                    R.id.mb_about_me -> {
                        viewpager2.currentItem = 0
                    }

                    R.id.mb_card -> {
                        viewpager2.currentItem = 1
                        cardRed.visible(false)
                    }
                }
            }
        }
    }

    /**
     * fragmentList only supplies the item count of two, because createFragment builds new
     * fragments.
     */
    fun addTab() = smartVBing?.apply {
        fragmentList.clear()
        fragmentList.add(KoalaAiInfoFragment.newInstance(mDetailData))
        fragmentList.add(KoalaCardListFragment.newInstance(mDetailData, null))
        val adapter = object : FragmentStateAdapter(
            supportFragmentManager, lifecycle
        ) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            // A new page each time: the pager may drop a page and ask for it again.
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) KoalaAiInfoFragment.newInstance(mDetailData)
                else KoalaCardListFragment.newInstance(mDetailData, null)
            }
        }
        viewpager2.adapter = adapter
        // Swiping is turned off, so pages change only through the radio group.
        viewpager2.viewPager2.isUserInputEnabled = false
        if (checkCardTab == 1) {
            // Checking mbCard fires the rgCard listener, which moves the pager to page 1 and hides
            // cardRed.
            mbCard.isChecked = true
        }

    }

}
