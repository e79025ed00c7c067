/*
 * Sets up process-wide services when the app starts and holds global state shared by the rest of
 * the app. onCreate installs SmartConfig first, then registers a broadcast receiver and a process
 * lifecycle observer, then initializes Singular, Firebase and the Facebook SDK. The class also
 * serves as Coil's ImageLoaderFactory. Its companion object keeps mutable flags, ad settings, a
 * weakly held activity list and the gate for interstitial ads, all of which live for the whole
 * process.
 */
package com.evberen.mollie

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Build

import androidx.lifecycle.ProcessLifecycleOwner

import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

import com.daldebex.comiclib.baseAndAd.InsetScreenAdUtil
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.garvotix.cn.core.SmartConfig
import com.evberen.mollie.rsp.AdIni
import com.evberen.mollie.rsp.AdTime
import com.evberen.mollie.rsp.FSLast
import com.evberen.mollie.rsp.KoalaEquityBean
import com.evberen.mollie.socketOfService.HeartBroadCast
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import java.lang.ref.WeakReference

open class SmartApplication : Application(),ImageLoaderFactory {
    /**
     * Held for the process lifetime, since it is registered on the application context.
     */
    private var managerBroadCast: HeartBroadCast? = null
    override fun onCreate() {
        super.onCreate()
        SmartConfig.installApplication(this)
        initHeart()
        singular()
        FirebaseApp.initializeApp(this)
        Firebase.initialize(this)
        // Auto-init is enabled before fullyInitialize so the SDK starts in that mode, and
        // AppEventsLogger.activateApp follows once the SDK is initialized.
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        AppEventsLogger.activateApp(this)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setIsDebugEnabled(false)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }


    private fun initHeart() {
        managerBroadCast = HeartBroadCast()
        // From API 33, registerReceiver accepts an export flag; RECEIVER_EXPORTED lets broadcasts
        // sent by other apps reach this receiver, while older versions use the flagless overload.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(
                managerBroadCast,
                IntentFilter("COM.SMARTKOALA.MANAGER.MESSAGE"),
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                managerBroadCast, IntentFilter(
                    "COM.SMARTKOALA.MANAGER.MESSAGE"
                )
            )
        }
        // The observer is attached to the process-level lifecycle, so it sees the whole app moving
        // between foreground and background, not single activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            ApplicationManager()
        )
    }

    /**
     * Coil calls this once to build its singleton loader, because the Application implements
     * ImageLoaderFactory.
     */
    override fun newImageLoader(): ImageLoader {
        // Hardware bitmaps are disabled, so decoded images stay in regular memory where their
        // pixels can be read.
        return ImageLoader.Builder(this)
            .allowHardware(false)
            .components {
                // ImageDecoderDecoder needs the platform ImageDecoder added in API 28; older
                // devices fall back to GifDecoder for animated GIFs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .crossfade(true)
            .build()
    }

    private fun singular(){
        val config = SingularConfig(
            "YOUR_SINGULAR_API_KEY",
            "YOUR_SINGULAR_SECRET"
        )
        // The custom user id is a fixed literal, so every install reports the same value.
        config.withCustomUserId("Mollie-Default")

        Singular.init(this, config)
    }

    companion object {
        var onceSubNotice: Boolean = false
        var isNewUser: Boolean = false
        var changeLanguage: Boolean = false
        var insetScreenAd: AdIni? = null
        var isShowNotification: Boolean = true
        /**
         * Activities are weakly held here; finishAllActivity finishes those still alive and then
         * empties the list.
         */
        var activityList: MutableList<WeakReference<Activity>> = ArrayList()
        /**
         * Duplicates are not filtered, and the list only shrinks in finishAllActivity, so
         * references to destroyed activities stay until then.
         */
        fun addActivity(activity: Activity) {
            activityList.add(WeakReference(activity))
        }

        fun finishAllActivity() {
            for (activity in activityList) {
                activity.get()?.finish()
            }
            activityList.clear()
        }

        var last: FSLast? = null
        var tokens: KoalaEquityBean.Rights? = null
        var adManager: AdTime? = null
        var socketCanClient: Boolean = true

        /**
         * Shows an interstitial only when settings are loaded, both ad.enabled and ad_free.enabled
         * are exactly true (null counts as off), and position is listed. Example: position 3 with
         * positions [1, 3] and interval_minute null calls loadAd with 10.
         */
        fun insetScreenAd(position: Int, activity: Activity) {
            val ad = insetScreenAd
            if (ad != null) {
                if (ad.ad.enabled == true && ad.ad_free.enabled == true && ad.ad_free.position.contains(
                        position
                    )
                ) {
                    InsetScreenAdUtil.loadAd(
                        activity,
                        insetScreenAd?.ad_free?.interval_minute ?: 10
                    ) {
                        // The ad is shown from the load callback, so showing waits for loadAd to
                        // finish.
                        InsetScreenAdUtil.showAd(activity)
                    }
                }
            }
        }
    }
}
