/*
 * Loads and shows one interstitial ad through the AnyThink SDK and limits it by counters kept in
 * shareCache. loadAd checks the limits, then either runs its callback at once or loads the ad and
 * lets the listener run it. showAd shows only a ready ad. The listener counts each close and
 * reloads while under the cap, so the day count and last-shown time change only on close.
 */
package com.daldebex.comiclib.baseAndAd

import android.app.Activity
import android.content.Context
import android.text.format.DateUtils
import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.garvotix.cn.core.shareCache
import com.singular.sdk.Singular

object InsetScreenAdUtil {
    var errorString: String? = null
    var adBean: AdBean? = AdBean()
    private var loadedCall: (() -> Unit)? = null

    fun loadAd(
        context: Context,
        intervalMinutes: Int = 10,
        loaded: () -> Unit
    ) {
        // at most 10 interstitials a day, at least intervalMinutes apart
        if (!DateUtils.isToday(shareCache.getOpenScreenTime)) {
            // The count resets only when loadAd runs on a later day than the last close, and a
            // stored time of 0 also counts as not today.
            shareCache.getOpenScreenTodayTimes = 0
        }
        if (shareCache.getOpenScreenTodayTimes >= 10) {
            return
        }
        // Compares whole seconds: with the default 10 minutes the limit is 600, so a call 599 s
        // after the last close returns here.
        if (System.currentTimeMillis() / 1000 - shareCache.getOpenScreenTime / 1000 >= intervalMinutes * 60) {
        } else {
            return
        }
        // Only a loaded ad is shown at once; otherwise the existing object is loaded again, and the
        // listener runs the loaded of the latest call.
        loadedCall = loaded
        if (adBean?.mInterstitialAd?.isAdReady == true) {
            loaded.invoke()
        } else {
            if (adBean!!.mInterstitialAd == null) {
                adBean!!.mInterstitialAd = ATInterstitial(context, "YOUR_INTERSTITIAL_PLACEMENT_ID")
                // The listener is built once and keeps the intervalMinutes of the call that
                // created it, so later calls with another interval do not change its check.
                adBean!!.mInterstitialAd?.setAdListener(object : ATInterstitialListener {
                    override fun onInterstitialAdLoaded() {
                        val mInterstitialAd = adBean!!.mInterstitialAd
                        adBean = AdBean(mInterstitialAd)
                        // The limits are checked again because the load finishes later. A reload
                        // started at close finds about 0 s elapsed, so it returns here and the ad
                        // waits, ready, for the next loadAd.
                        if (shareCache.getOpenScreenTodayTimes >= 10) {
                            return
                        }
                        if (System.currentTimeMillis() / 1000 - shareCache.getOpenScreenTime / 1000 >= intervalMinutes * 60) {
                        } else {
                            return
                        }
                        loadedCall?.invoke()
                    }

                    override fun onInterstitialAdLoadFail(adError: AdError) {
                        errorString = adError.toString()
                        // A null ad makes the next loadAd build a new object and listener, and
                        // loaded is not called.
                        adBean = AdBean(null)
                    }

                    override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {
                        Singular.event("ad_clicked")
                    }

                    override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
                        Singular.event("ad_play")
                    }

                    override fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo?) {
                    }

                    override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo?) {
                    }

                    override fun onInterstitialAdVideoError(adError: AdError) {
                        Log.e("TAG", "onInterstitialAdVideoError:" + adError.fullErrorInfo)
                    }

                    override fun onInterstitialAdClose(atAdInfo: ATAdInfo?) {
                        // A showing counts only when the ad closes, so an ad that is shown but
                        // never closed does not raise the count.
                        shareCache.getOpenScreenTodayTimes = shareCache.getOpenScreenTodayTimes + 1
                        shareCache.getOpenScreenTime = System.currentTimeMillis()
                        if (shareCache.getOpenScreenTodayTimes < 10) {
                            adBean!!.mInterstitialAd?.load()
                        }
                    }
                })
            }

            adBean!!.mInterstitialAd?.load()
        }

    }


    fun showAd(activity: Activity) {
        // Does nothing unless a loaded ad is ready.
        if (adBean?.mInterstitialAd != null && adBean?.mInterstitialAd?.isAdReady == true) {
            adBean!!.mInterstitialAd!!.show(activity)
        }
    }


    class AdBean(var mInterstitialAd: ATInterstitial? = null) {}

}
