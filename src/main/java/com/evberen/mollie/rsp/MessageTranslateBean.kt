package com.evberen.mollie.rsp

import com.garvotix.cn.oracalib.GameMessage

/** Raw answer of POST trans (msg is the translation); position and messageBean are set locally. */
class MessageTranslateBean : WDBaseBean() {
    /**
     * Stays -1 until the caller records which row asked for the translation.
     */
    var position: Int = -1
    var messageBean: GameMessage? = null
}
