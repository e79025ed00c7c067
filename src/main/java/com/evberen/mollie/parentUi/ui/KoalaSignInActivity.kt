/*
 * Shows a daily check-in screen: a horizontal list of check-in days filled from the view model's
 * signDataFlow, and a sign button that claims today's reward. Once an ad has loaded, the button
 * claims a doubled reward after the ad is shown. initView builds the adapter, starts loading the
 * ad and begins collecting the flow, and setListener wires the buttons. The flow collector
 * rewrites data, signPosition and checkedToday on each emission, and the click handlers read
 * checkedToday to refuse a repeat claim.
 */
package com.evberen.mollie.parentUi.ui

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldebex.comiclib.baseAndAd.AdUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.visible
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.databinding.ClianCheckInViewBinding
import com.evberen.mollie.eaf.KoalaSignInAdapter
import com.evberen.mollie.rsp.Checkins
import com.evberen.mollie.vml.CheckInViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class KoalaSignInActivity :
    SmartDataViewActivity<ClianCheckInViewBinding, CheckInViewModel>() {
    override val mViewModel: CheckInViewModel by viewModels()
    /**
     * Assigned in initView before observeSignData starts collecting, because the collector calls
     * setTodayPosition and notifyDataSetChanged on it.
     */
    lateinit var dailyAdapter: KoalaSignInAdapter
    /**
     * The adapter holds this list, and the collector clears and refills it in place before
     * notifying, so the field must not be reassigned.
     */
    val data = mutableListOf<Checkins>()
    /**
     * Number of checked entries in the latest emission; for example, checkins marked checked,
     * checked, unchecked give 2.
     */
    var signPosition = 0
    var checkedToday = false

    override fun getLayoutRes(): Int = R.layout.clian_check_in_view
    override fun initView() {
 
        dailyAdapter = KoalaSignInAdapter(data).apply {
            // A day click closes the screen and posts postCheckInVipSmartEvent.
            dailyClick = {
                finish()
                LiveEventBus.get<Any>("postCheckInVipSmartEvent").post("1")
            }
        }
        smartVBing?.run {
            viewModel = mViewModel
            listview.layoutManager = LinearLayoutManager(this@KoalaSignInActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL }
            listview.adapter = dailyAdapter
            
            // Once the ad is loaded, offer the double reward on the sign button
            AdUtil.loadAd(this@KoalaSignInActivity,3) {
                this.tvNormalSignIn.visible(true)
                btnSign.apply {
                    setBackgroundResource(R.mipmap.qe2_ad_double_bg)
                    text = "Get double"
                }
            }
        }
        observeSignData()
    }

    override fun setListener() {
        super.setListener()
        smartVBing?.run {
            btnSign.setUnSecondClickListener {
                if (checkedToday) {
                    val checkTip = getString(R.string.check_tip)
                    showSnack(checkTip)
                    return@setUnSecondClickListener
                }

                // tvNormalSignIn is made visible only in the ad-loaded callback, so its shown
                // state picks the doubled, ad-gated claim.
                if (tvNormalSignIn.isShown)
                    AdUtil.showAd(this@KoalaSignInActivity) {
                        // checkedToday is set before the request goes out, so a second tap shows the
                        // check tip instead of claiming twice; the non-ad path waits for the next
                        // signDataFlow emission to set it.
                        checkedToday = true
                        mViewModel.checkInDay(true)
                    }
                else
                    mViewModel.checkInDay(false)
            }
            // Claims the single reward even after the ad has loaded, under the same repeat-claim
            // check.
            tvNormalSignIn.setUnSecondClickListener {
                if (checkedToday) {
                    val checkTip = getString(R.string.check_tip)
                    showSnack(checkTip)
                } else {
                    mViewModel.checkInDay(false)
                }
            }
        }

    }

    private fun observeSignData() {
        lifecycleScope.launch {
            mViewModel.signDataFlow.collectLatest { data ->
                signPosition = 0
                // The backing list is cleared before the null check, so a null emission leaves the
                // adapter's list empty; the adapter is told of either outcome below.
                this@KoalaSignInActivity.data.clear()
                data?.run {
                    checkedToday = today_checked
                    if (!checkins.isNullOrEmpty()) {
                        // Counts every checked entry, not only a leading run, so gaps still add to
                        // the position.
                        checkins.indices.forEach {
                            if (checkins[it].checked) signPosition += 1
                        }
                        dailyAdapter.setTodayPosition(signPosition, this.is_vip)
                        this@KoalaSignInActivity.data.addAll(checkins)
                    }
                }
                dailyAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        // Posted before super.onDestroy, so listeners hear of the close as the screen is torn
        // down.
        LiveEventBus.get<Any>("closeSmartDailyDialogEvent").post("1")
        super.onDestroy()
    }
}
