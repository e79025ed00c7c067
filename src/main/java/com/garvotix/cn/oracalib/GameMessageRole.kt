package com.garvotix.cn.oracalib

/** GameMessage.role of rows that are not plain user messages. */
object GameMessageRole {
    /**
     * 0 is a plain stored message and has no constant here.
     */
    const val AI = 1
    const val KOALA_TIPS = 2
    const val SYSTEM = 3
}
