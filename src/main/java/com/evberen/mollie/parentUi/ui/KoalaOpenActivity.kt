/*
 * Runs the launch screen: it holds the system splash, reports how long launch is taking, starts
 * loading a splash ad and posts device details to the init endpoint. The init reply sets the API
 * and socket addresses and picks the route. A logged-in user goes through an ad check that either
 * shows the splash ad or opens the main screen. Other users go to the start screen or to a guest
 * login, whose result arrives on the view model's loginShare flow. Each route that leaves starts
 * another activity and finishes this one.
 */
package com.evberen.mollie.parentUi.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashExListener
import com.blankj.utilcode.util.DeviceUtils
import com.garvotix.cn.core.SmartConfig
import com.garvotix.cn.core.hasSimCard
import com.garvotix.cn.core.isDeviceInVPN
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.toast
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.R
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.rsp.InsetScreenAdBean
import com.evberen.mollie.rsp.WaInit
import com.evberen.mollie.smartPay.firebaseReport
import com.evberen.mollie.vml.AccountViewModel
import com.singular.sdk.Events
import com.singular.sdk.Singular
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone

class KoalaOpenActivity : AppCompatActivity() {


    /**
     * Kept so that openScreenAdData can later release the keep-on-screen condition set in
     * onCreate.
     */
    var splashScreen: SplashScreen? = null

    private val mViewModel by viewModels<AccountViewModel>()
    /**
     * Seconds since launch, counted by the timer coroutine started in onCreate; only the values 5
     * and 10 trigger reports.
     */
    var stopTime: Int = 0

    /**
     * Holds the timer coroutine so that both onDestroy and the loop itself can cancel it.
     */
    private var job: Job? = null

    private var reTimes = 0

    /**
     * Target view for the splash ad; it is assigned in onCreate before any call that can show the
     * ad.
     */
    lateinit var container: FrameLayout
    var splashAd: ATSplashAd? = null

    /**
     * Creates the ad object once and reuses it, so a repeated call only reloads the existing
     * instance with the same listener.
     */
    private fun loadAd() {
        if (splashAd == null) {
            splashAd = ATSplashAd(
                this, "YOUR_SPLASH_PLACEMENT_ID", listener, 5000
            )
        }
        splashAd?.loadAd()
    }

    override fun onDestroy() {
        // The timer runs on its own IO scope, not the lifecycle scope, so it would keep ticking
        // after the activity ends unless cancelled here.
        job?.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashScreen = installSplashScreen()
        setContentView(R.layout.aure_open_screen_ad_layout)
        container = findViewById(R.id.ad_container)
        // The system splash stays up until the ad check after init releases it, so the ad can be
        // shown over a still screen; every other path leaves by finishing this activity instead.
        splashScreen?.setKeepOnScreenCondition {
            true
        }
        firebaseReport("enter_launch")
        // Example: the loop reports at stopTime 5 and 10, about five and ten seconds in, and at 11
        // cancels itself. The next delay then throws, the catch handles it and the loop stops.
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                while (isActive) {
                    when (stopTime) {
                        5 -> {
                            firebaseReport("launch_stop_five_seconds")
                        }

                        10 -> {
                            firebaseReport("launch_stop_ten_seconds")
                        }
                    }
                    if (stopTime > 10) {
                        job?.cancel()
                    }
                    delay(1000)
                    stopTime++
                }
            } catch (e: Exception) {
                job?.cancel()
                e.printStackTrace()
            }
        }
        // Loading starts before the init request, so the ad can be fetched while init runs;
        // openScreenAdData later checks isAdReady.
        loadAd()
        checkUserPermission(hasSimCard(this), isDeviceInVPN())
        lifecycleScope.launch {
            // collectLatest drops a pending emission if a newer one arrives, and emissions without
            // a usable api_token are ignored.
            mViewModel.loginShare.collectLatest {
                if (it?.api_token.isNullOrBlank()) return@collectLatest
                if (it?.is_new == true) {
                    Singular.event(Events.sngCompleteRegistration.toString())
                } else Singular.event(Events.sngLogin.toString())
                // Role 2 only sees a message and goes on to the start screen, not the main one.
                if (it?.role == 2) {
                    Toast.makeText(
                        this@KoalaOpenActivity, getString(R.string.custom_login), Toast.LENGTH_SHORT
                    ).show()
                    startActivity(Intent(this@KoalaOpenActivity, KoalaStartLayout::class.java))
                    finish()
                } else {
                    startActivity(
                        Intent(
                            this@KoalaOpenActivity, KoalaMainActivity::class.java
                        ).apply {
                            // These flags clear the existing task, so back cannot return to the
                            // launch screen; toMainActivity and jumpToMainActivity start the main
                            // screen without them.
                            addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                        })
                    finish()
                }
            }
        }
    }

    private var hasHandleJump = false // 防止多次触发跳转
    /**
     * Reached only from onAdDismiss; the flag makes sure a repeated dismiss callback starts the
     * main screen at most once.
     */
    private fun jumpToMainActivity() {
        if (hasHandleJump) return
        hasHandleJump = true
        val intent = Intent(this@KoalaOpenActivity, KoalaMainActivity::class.java)
        startActivity(intent)
        // 去掉正向淡入淡出动画
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * Only show, click and dismiss do work; load failures and timeouts are ignored here, because
     * openScreenAdData already routes to the main screen when the ad is not ready.
     */
    val listener = object : ATSplashExListener {
        override fun onAdClick(p0: ATAdInfo?) {
            Singular.event("AdClicked")
        }

        override fun onDownloadConfirm(
            p0: Context?,
            p1: ATAdInfo?,
            p2: ATNetworkConfirmInfo?,
        ) {

        }

        override fun onAdLoadTimeout() {
        }

        override fun onNoAdError(p0: AdError?) {

        }

        override fun onAdShow(p0: ATAdInfo?) {
            // The show count and time written here are what the ad check after init reads on the
            // next launch.
            shareCache.getOpenScreenTodayTimes = shareCache.getOpenScreenTodayTimes + 1
            shareCache.getOpenScreenTime = System.currentTimeMillis()
            Singular.event("AdPlay")
        }

        override fun onAdLoaded(p0: Boolean) {
        }

        override fun onAdDismiss(p0: ATAdInfo?, p1: ATSplashAdExtraInfo?) {
            // Closing the shown ad is the only way this path leaves the launch screen.
            jumpToMainActivity()
        }

        override fun onDeeplinkCallback(p0: ATAdInfo?, p1: Boolean) {

        }

    }

    // 上报设备信息并获取初始化配置
    private fun checkUserPermission(
        hasSimCard: Boolean, vpn: Boolean,
    ) {
        val timeZone: TimeZone = TimeZone.getDefault()
        // Request body shape: app_id and version at the top, then device holding udid, name, a
        // system object with language and timezone id, and a network object with the vpn and sim
        // flags.
        val json = JSONObject()
        json.put("app_id", SmartConfig.appId)
        json.put("version", "1.0.5")
        val array = JSONArray()
        val collection = JSONObject()
        collection.put("udid", DeviceUtils.getUniqueDeviceId())
        collection.put("name", Build.PRODUCT)
        val system = JSONObject()
        system.put("language", Locale.getDefault().language)
        system.put("timezone", timeZone.id)
        collection.put("system", system)
        val network = JSONObject()
        network.put("vpn", vpn)
        network.put("sim", hasSimCard)
        collection.put("network", network)
        array.put(collection)
        json.put("device", collection)
        val body = json.toString().toRequestBody("application/json".toMediaTypeOrNull())

        // A reply with no data goes straight on as not examined, while a thrown error takes the
        // retry path through eventSub(null).
        httpScope {
            onStart = {
                val data = AppService.api.initApp(body).data
                if (data != null) {
                    eventSub(data)
                } else {
                    toNavigation(false, false)
                }
            }

            // The error message is shown if present, then eventSub waits eight seconds and calls
            // this method again, so the request repeats for as long as it keeps failing.
            onError = {
                it.message?.let { message -> toast(message) }
                lifecycleScope.launch {
                    eventSub(null)
                }

            }
        }
    }

    /**
     * A non-null last marks the examined route. The first region, if any, supplies the API and
     * socket addresses; otherwise the SmartConfig defaults are used.
     */
    internal suspend fun eventSub(init: WaInit?) {
        if (init == null) {
            delay(8000)
            checkUserPermission(hasSimCard(this), isDeviceInVPN())
            return
        }
        if (init.last != null) {
            if (!init.region.isNullOrEmpty()) {
                val region = init.region[0]
                shareCache.apiUrl = region.api
                shareCache.socketUrl = region.im
                shareCache.saveISRelease(false)
            } else {
                // This is the only branch that saves the release flag as true: last is present but
                // no region is given.
                shareCache.saveISRelease(true)
                shareCache.apiUrl = SmartConfig.baseUrl
                shareCache.socketUrl = SmartConfig.wss
            }
            // Stored on the application before navigating, so later screens can read it.
            SmartApplication.last = init.last
            toNavigation(true, init.is_new)
        } else {
            if (!init.region.isNullOrEmpty()) {
                shareCache.saveISRelease(false)
                val region = init.region[0]
                shareCache.apiUrl = region.api
                shareCache.socketUrl = region.im
            } else {
                shareCache.saveISRelease(false)
                shareCache.apiUrl = SmartConfig.baseUrl
                shareCache.socketUrl = SmartConfig.wss
            }
            toNavigation(false, false)
        }
    }

    /**
     * A logged-in user always goes to the ad check, whatever isExamine says; isNew matters only
     * for an examined user who is not logged in.
     */
    internal suspend fun toNavigation(isExamine: Boolean, isNew: Boolean = false) {
        firebaseReport("launch_success")
        if (shareCache.login) {
            openScreenAdData()
        } else if (isExamine) {
            if (isNew) {
                // This branch starts no activity itself; leaving the screen is left to the
                // loginShare collector set up in onCreate.
                mViewModel.guestLogin()
            } else {
                startActivity(
                    Intent(
                        this@KoalaOpenActivity, KoalaStartLayout::class.java
                    )
                )
                finish()
            }
        } else {
            startActivity(
                Intent(
                    this@KoalaOpenActivity, KoalaStartLayout::class.java
                )
            )
            finish()
        }
    }//开屏广告

    private suspend fun openScreenAdData() {
        httpScope {
            // The ad config request and the decision that follows share a three-second limit; any
            // exception inside, the timeout included, falls to the catch and opens the main
            // screen.
            onStart = {
                withTimeout(3000) {
                    try {
                        val insetAd = AppService.api.insetScreenAdData().appData() as InsetScreenAdBean?
                        SmartApplication.insetScreenAd = insetAd?.ad_ini
                        // Skipping needs an explicit false; a missing config or a null enabled
                        // flag lets the check go on.
                        if (insetAd?.ad_ini?.ad?.enabled == false || insetAd?.ad_ini?.ad_free?.enabled == false) {
                            toMainActivity()
                            return@withTimeout
                        }
                        // The daily count resets once the last show time falls on an earlier day,
                        // so the limit of 10 applies per calendar day.
                        if (!DateUtils.isToday(shareCache.getOpenScreenTime)) {
                            shareCache.getOpenScreenTodayTimes = 0
                        }
                        // Example: interval_minute 10 gives 600 seconds. A last show 540 seconds
                        // ago fails the check and goes to the main screen; 700 seconds passes. A
                        // null position list counts as allowed.
                        if (insetAd?.ad_ini?.ad_free?.position?.contains(1) != false && shareCache.getOpenScreenTodayTimes < 10 && System.currentTimeMillis() / 1000 - shareCache.getOpenScreenTime / 1000 >= (insetAd?.ad_ini?.ad_free?.interval_minute
                                ?: 10) * 60
                        ) {
                            // The system splash is released only here, just before the ad is shown
                            // or the main screen opens.
                            splashScreen?.setKeepOnScreenCondition { false }
                            if (splashAd?.isAdReady == true) {
                                splashAd?.show(this@KoalaOpenActivity, container)
                            } else {
                                toMainActivity()
                            }

                        } else toMainActivity()
                    } catch (e: Exception) {
                        toMainActivity()
                    }
                }
            }
            onError = {
                toMainActivity()
            }
        }
    }

    /**
     * Starts the main screen without an animation or task flags and closes the launch screen; it
     * is the fallback on every ad check path that does not show the ad.
     */
    internal fun toMainActivity() {
        startActivity(
            Intent(
                this@KoalaOpenActivity, KoalaMainActivity::class.java
            )
        )
        overridePendingTransition(0, 0)
        finish()
    }


}
