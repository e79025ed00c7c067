/*
 * Pairs an integer token with a required TradeSta value.
 */
package com.evberen.mollie.rsp

data class RechargeStatus(
    val token: Int,
    val trade: TradeSta
)
