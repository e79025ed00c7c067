/*
 * Runs at app startup through androidx.startup: it first initialises ads via AdUtil, then
 * configures LiveEventBus so observers stay active regardless of lifecycle state, events are kept
 * rather than auto-cleared, and logging is off.
 */
package com.evberen.mollie.initUp

import android.content.Context

import androidx.startup.Initializer

import com.daldebex.comiclib.baseAndAd.AdUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Config

class LiveEventBusInit : Initializer<Config> {
    override fun create(context: Context): Config {
        AdUtil.initAd(context)
        return LiveEventBus.config()
            .autoClear(false)
            .lifecycleObserverAlwaysActive(true)
            .enableLogger(false)
    }

    /**
     * No dependencies, so startup may run this initializer in any order.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()
}
