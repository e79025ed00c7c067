/*
 * Loads and shows one rewarded video ad through the AnyThink SDK and keeps it in the shared
 * adBean. loadAd stores its callback and either runs it at once when an ad is ready or starts a
 * load whose listener runs it later. showAd stores a callback that the listener runs when the ad
 * closes. The ofLib of the latest loadAd call decides the side effects: 1 counts rewards in
 * shareCache, and 2 or 3 reload after a close.
 */
package com.daldebex.comiclib.baseAndAd

import android.app.Activity
import android.content.Context
import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.core.api.ATSDK
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.garvotix.cn.core.shareCache
import com.singular.sdk.Singular

object AdUtil {
    /**
     * Holds the text of the last load failure, and nothing here clears it.
     */
    var errorString: String? = null
    var adBean: AdBean? = AdBean()

    fun initAd(context: Context) {
        ATSDK.init(context, "YOUR_APP_ID", "YOUR_APP_KEY")
    }

    private var overCall: (() -> Unit)? = null
    private var loadedCall: (() -> Unit)? = null
    private var lastOfLib = 1

    fun loadAd(
        context: Context,
        ofLib: Int = 1,
        loaded: () -> Unit
    ) {
        lastOfLib = ofLib
        loadedCall = loaded
        // When an ad is already loaded, the callback runs synchronously and no new load starts.
        if (adBean?.rewardedAd?.isAdReady == true) {
            loaded.invoke()
        } else {
            // The ad object and its listener are made once; they use the ofLib and loaded of the
            // latest call.
            if (adBean!!.rewardedAd == null) {
                // rewarded_video ad
                adBean!!.rewardedAd = ATRewardVideoAd(context, "YOUR_REWARD_PLACEMENT_ID")
                adBean!!.rewardedAd?.setAdListener(object : ATRewardVideoListener {
                    override fun onRewardedVideoAdLoaded() {
                        val rewardedAd = adBean!!.rewardedAd
                        // The same ad object is wrapped again with the load time, so its listener
                        // stays attached.
                        adBean = AdBean(rewardedAd, System.currentTimeMillis())
                        loadedCall?.invoke()
                    }

                    override fun onRewardedVideoAdFailed(adError: AdError) {
                        errorString = adError.toString()
                        // Dropping the ad makes the next loadAd build a new object and listener,
                        // and loaded is not called for this failure.
                        adBean = AdBean(null, 0)
                        Log.e("TAG", "onRewardedVideoAdFailed:" + adError.fullErrorInfo)
                    }

                    override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
                        Singular.event("ad_play")
                    }

                    override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo) {
                    }

                    override fun onRewardedVideoAdPlayFailed(adError: AdError, atAdInfo: ATAdInfo?) {
                        Log.e("TAG", "onRewardedVideoAdPlayFailed:" + adError.fullErrorInfo)
                    }

                    override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo) {
                        // overCall is the earnReward passed to showAd, and it runs on every close
                        // whether or not onReward fired.
                        overCall?.invoke()
                        // With ofLib 1 nothing reloads here, so the next loadAd starts the load.
                        if (lastOfLib == 2) {
                            adBean!!.rewardedAd?.load()
                        }
                        if (lastOfLib == 3) {
                            adBean!!.rewardedAd?.load()
                        }
                    }

                    override fun onReward(atAdInfo: ATAdInfo) {
                        if (lastOfLib == 1) {
                            // Each granted reward adds one to getTodayTimes and stamps rewardTime.
                            shareCache.getTodayTimes = shareCache.getTodayTimes+1
                            shareCache.rewardTime = System.currentTimeMillis()
                        }
                    }

                    override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo) {
                        Singular.event("ad_clicked")
                    }
                })
            }

            adBean!!.rewardedAd?.load()
        }

    }


    fun showAd(activity: Activity, earnReward: () -> Unit) {
        overCall = earnReward
        // If no ad is ready nothing is shown, but earnReward stays stored and runs on the next
        // close.
        if (adBean?.rewardedAd?.isAdReady == true) {
            adBean!!.rewardedAd!!.show(activity)
        }
    }


    class AdBean(var rewardedAd: ATRewardVideoAd? = null, var time: Long = 0) {}

}
