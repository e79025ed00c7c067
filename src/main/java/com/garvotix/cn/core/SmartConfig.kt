package com.garvotix.cn.core

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/** App-wide settings; baseUrl and wss can be pointed elsewhere with -Dsmart.baseUrl / -Dsmart.wss. */
@SuppressLint("StaticFieldLeak")
object SmartConfig {
    /**
     * Must be set through installApplication before any read, or lateinit throws.
     */
    lateinit var context: Context
    /**
     * Each value falls back to its default only when the system property is absent.
     */
    var appId: String = System.getProperty("smart.appId") ?: "mollie"
    var baseUrl: String = System.getProperty("smart.baseUrl") ?: "http://127.0.0.1:8080/"
    var wss: String = System.getProperty("smart.wss") ?: "ws://127.0.0.1:8080/ws"

    fun installApplication(application: Application) {
        // The Application context lives as long as the process, which is why the static field is
        // allowed.
        context = application
    }
}
