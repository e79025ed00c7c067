/*
 * Describes a sent message; msg_id can be reassigned and k365 has no default.
 */
package com.evberen.mollie.rsp

data class SendInfo(
    var msg_id: String,
    val sent_at: Int = 0,
    val bg: Int = 9,
    val jk576: String? = null,
    val k675: Long = 0,
    val k365: Float,
    val k978: Int = 9,
    val k476: String? = null
)
