/*
 * Carries a request failure's code, message and data, and for network or other errors posts a
 * throttled Error event.
 */
package com.garvotix.cn.netClient

import com.jeremyliao.liveeventbus.LiveEventBus

class ApiException(val code: Int, override val message: String?, val data: String = "") : RuntimeException(message) {
    init {
        if (code == NETWORK_ERROR || code == OTHER_ERROR) {
            val curTime = System.currentTimeMillis()
            if (curTime - lastTime >= 3000) {
                LiveEventBus.get<Any>("Error").post("1")
            }
            // Updated even when nothing is posted, so errors arriving every 2 s post only the
            // first one.
            lastTime = curTime
        }
    }
}
