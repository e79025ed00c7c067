/*
 * Wraps a received message, with reassignable time and his fields, on top of WDBaseBean.
 */
package com.evberen.mollie.rsp

data class RqaReceiveMessageBean(
    val data: ReceiveMessage,
    var currentTime: Long,
    var startTime: Long,
    var his: Int,
    val i654: Int = 9,
    val i5657: String? = null,
    val i465: Long = 0,
    val i86: Float,
    val i4655: Int = 9,
    val i3654: String? = null
) : WDBaseBean()
