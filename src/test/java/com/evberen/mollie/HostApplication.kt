package com.evberen.mollie

import android.content.ContentProvider
import android.content.pm.ProviderInfo
import androidx.startup.InitializationProvider
import com.facebook.internal.FacebookInitProvider
import com.garvotix.cn.core.SmartConfig
import org.robolectric.shadows.ShadowChoreographer

/**
 * SmartApplication as Android starts it: the manifest's content providers are created before
 * Application.onCreate (Robolectric starts none by itself), with SmartConfig pointed at the stand-in server.
 * Frames come as the looper's clock passes, as on a device: Robolectric's default runs one at once whenever one is
 * asked for, so a view that animates for as long as it shows never lets the looper go idle.
 */
class HostApplication : SmartApplication() {
    override fun onCreate() {
        // Paused before anything starts, so every frame waits for the looper clock.
        ShadowChoreographer.setPaused(true)
        // Set before the providers and super.onCreate, so startup code already reads the test
        // server's addresses.
        SmartConfig.baseUrl = AppHost.server.baseUrl()
        SmartConfig.wss = AppHost.server.wsUrl()
        val providers: List<Pair<ContentProvider, String>> = listOf(
            FacebookInitProvider() to "$packageName.FacebookInitProvider",
            InitializationProvider() to "$packageName.androidx-startup"
        )
        // attachInfo runs each provider's onCreate, in list order, before the Application's own.
        for ((provider, authority) in providers) provider.attachInfo(this, ProviderInfo().also { it.authority = authority })
        super.onCreate()
    }
}
