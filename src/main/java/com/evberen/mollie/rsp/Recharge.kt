/*
 * Holds one recharge response; all fields are fixed except link, and v45564 must be supplied.
 */
package com.evberen.mollie.rsp

data class Recharge(
    val trade_no: Int = 0,
    var link: String? = null,
    val success: String? = null,
    val failed: String? = null,
    val e432: Int = 9,
    val t543: String? = null,
    val y4354: Long = 0,
    val v45564: Float,
    val u564: Int = 9,
    val i564: String? = null
)
