/*
 * Holds one check-in's normal, VIP and token amounts, with a name and checked flag that can be
 * changed.
 */
package com.evberen.mollie.rsp

data class Checkins(
    val amount_normal: Int = 0,
    val amount_vip: Int = 0,
    var name: String? = null,
    val token_amount: Int = 0,
    var checked: Boolean = false
)
