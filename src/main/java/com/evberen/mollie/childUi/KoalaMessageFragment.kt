/*
 * Shows two message tabs in a ViewPager2, along with the diamond balance and a rewarded-video
 * icon. A timer flow ticks every 10 seconds and calls loadRewardVideo on the main thread. That
 * call loads an ad and reveals the icon only when today's count and the minimum interval allow it.
 * Tapping the icon plays the ad, picks a random token amount and posts it through getReward, which
 * restarts the timer when done. Balance, today's count and the last reward time all live in
 * shareCache, and initAdToday resets the count once that time is no longer today.
 */
package com.evberen.mollie.childUi

import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.LogUtils
import com.daldebex.comiclib.baseAndAd.AdUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.toast
import com.garvotix.cn.core.visible
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.ApplicationManager
import com.evberen.mollie.R
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.base.SmartBindingFragment
import com.evberen.mollie.databinding.ClianMessgeFragmentBinding
import com.evberen.mollie.parentUi.ui.KoalaMarketActivity
import com.evberen.mollie.rsp.KoalaRightApplyBean
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class KoalaMessageFragment : SmartBindingFragment<ClianMessgeFragmentBinding>() {

    /**
     * Holds the job last launched by startFlow; it is cancelled when an ad load begins, on the
     * hide event, and in onDestroy.
     */
    private var adManagerJob: Job? = null
    companion object {
        fun newInstance() = KoalaMessageFragment()
    }
    private val fragmentList = ArrayList<Fragment>()
    override fun getLayoutId(): Int = R.layout.clian_messge_fragment
    override fun initView(view: View) {
        smartVBinding?.token = shareCache.getBalance
        initAdToday()
        smartVBinding?.apply {
            // Maps the two radio buttons to pages 0 and 1; swiping is disabled in addTab, so pages
            // change only through this listener.
            rgCard.setOnCheckedChangeListener { group, checkId ->
                when (checkId) {
                    R.id.mb_chat_conversation -> {
                        viewpager2.currentItem = 0
                    }

                    R.id.mb_followed -> {
                        viewpager2.currentItem = 1
                    }
                }
            }
            this.tvDiamond.setUnSecondClickListener {
                sendActivity(KoalaMarketActivity())
            }
        }
        //监听看完广告 更新钻石数
        LiveEventBus.get<String>("diamondSmartUpdate").observe(this) { event ->
            smartVBinding?.token = shareCache.getBalance
        }

        // After the icon is hidden, any running timer is stopped and a new one started, so polling
        // resumes from a fresh 10-second wait.
        LiveEventBus.get<String>("noticeVideoAdSmartHide").observe(this) {
            smartVBinding?.videoAd?.visible(false)
            if (adManagerJob?.isActive == true) {
                adManagerJob?.cancel()
            }
            startFlow()
        }

        addTab()
    }


    private fun addTab() = smartVBinding?.apply {
        // The list is cleared first, so calling addTab again rebuilds two pages rather than
        // appending duplicates.
        fragmentList.clear()
        fragmentList.add(KoalaConversationFragment.newInstance())
        fragmentList.add(FollowedConversationFragment.newInstance())
        val adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {

            override fun getItemCount(): Int = fragmentList.size

            // Returns the stored instance for the position instead of creating a new one.
            override fun createFragment(position: Int): Fragment = fragmentList.get(position)
        }
        viewpager2.adapter = adapter
        viewpager2.setUserInputEnabled(false)
        videoAd?.setUnSecondClickListener {
            AdUtil.showAd(requireActivity()) {
                smartVBinding?.videoAd?.visible(false)
                val manager = SmartApplication.adManager
                val token =
                    Random.nextInt(manager?.min_token ?: 6, (manager?.max_token ?: 12) + 1)
                getReward(token)
            }
        }
        startFlow()
    }

    fun loadRewardVideo() {
        val adManager = SmartApplication.adManager
        // The timer is cancelled before loading so no further ticks arrive while the ad loads. The
        // isAdded check avoids requireContext throwing on a detached fragment.
        if (adManager != null && adManager.enabled && adCanShowing()) {
            adManagerJob?.cancel()
            if (isAdded){
                requireContext().let {
                    AdUtil.loadAd(it, 1) {
                        adIconShowing()
                    }
                }
            }
        }
    }

    /**
     * The enabled check runs before each delay, so once adManager is null or disabled the flow
     * completes and the collecting job finishes.
     */
    private fun timerFlow(): Flow<Int> {
        return flow {
            while (true) {
                if (SmartApplication.adManager?.enabled != true) {
                    break
                }
                delay(10000)
                emit(1)
            }
        }.flowOn(
            Dispatchers.IO
        )
    }

    fun startFlow() {
        // Uses its own scope rather than the fragment's, so only an explicit cancel stops it; the
        // finally block logs on either cancellation or completion.
        adManagerJob = CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            try {
                // collectLatest cancels unfinished handling of the previous tick when a new one
                // arrives.
                timerFlow().collectLatest {
                    // 处理interval，例如判断是否展示广告等
                    withContext(Dispatchers.Main) {
                        loadRewardVideo()
                    }
                }
            } finally {
                LogUtils.d("=======adManagerJob==取消")
            }
        }
    }

    /**
     * 聊天界面的广告icon显示
     */
    private fun adIconShowing() {
        try {
            // The day reset runs again before the limit check, because the icon can appear after
            // the day has changed.
            initAdToday()
            if (adCanShowing()) smartVBinding?.videoAd?.visible(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAdToday() {
        // getRewardTime is in milliseconds; if it does not fall on today, the daily count restarts
        // at 0.
        if (!DateUtils.isToday(shareCache.getRewardTime)) {
            shareCache.getTodayTimes = 0
        } else {
            System.out.println("===messageFragment=====today=")
        }
    }

    private fun adCanShowing(): Boolean {
        // With the defaults (max 5, interval 5 minutes) this is true when fewer than 5 ads were
        // watched today and more than 300 seconds have passed since the last reward. Each time is
        // truncated to whole seconds before subtracting.
        if (shareCache.getTodayTimes < (SmartApplication.adManager?.max_count ?: 5) && ((System.currentTimeMillis() / 1000 - shareCache.getRewardTime / 1000) > (SmartApplication.adManager?.interval_minute
                ?: 5) * 60)
        ) {
            return true
        }
        return false
    }

    //领取奖励
    private fun getReward(token: Int) {
        lifecycleScope.launch {
            val maps = JSONObject().apply {
                put("code", "watch_video_draw_token")
                put("token", token)
            }
            val requestBody: RequestBody = maps.toString()
                .toRequestBody("application/json".toMediaTypeOrNull())
            httpScope{
                onStart {
                   // The toast shows the server's token value, falling back to 10 when the bean or
                   // its token is null, not the locally drawn number.
                   val bean =  (AppService.api.postDataRightsApplyData(requestBody).appData() as KoalaRightApplyBean?)?.token?:10
                    toast(
                        String.format(
                            getString(R.string.Congratulations),
                            bean
                        )
                    )
                }
                onComplete {
                    // Restarts the timer, because loadRewardVideo cancelled it before the ad was
                    // shown.
                    startFlow()
                    val price = SmartApplication.tokens?.right?.desc?.price?.toDouble() ?: 0.0
                    // The extra event fires only for a non-VIP user when the price is positive and
                    // today's count is exactly 3 or 6.
                    if (price > 0 && (shareCache.getTodayTimes == 3 || shareCache.getTodayTimes == 6) && !ApplicationManager.vip) {
                        LiveEventBus.get<String>("watchRewardAdEvent").post("")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The timer's scope is not bound to the lifecycle, so it must be cancelled here.
        adManagerJob?.cancel()
        super.onDestroy()
    }
}
