/*
 * Initialises OneSignal push at app startup through androidx.startup and reports success by
 * returning true.
 */
package com.evberen.mollie.initUp

import android.content.Context

import androidx.startup.Initializer

import com.onesignal.OneSignal

class OneSignalStarUp : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        // The first argument sets verbose logcat output, and the second turns off on-screen alert
        // logging.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(context)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        OneSignal.setNotificationWillShowInForegroundHandler { event ->
            event.notification.additionalData
            // Completing with null means notifications that arrive while the app is in the
            // foreground are not displayed.
            event.complete(null)
        }
        return true
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()
}
