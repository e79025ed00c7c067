package com.evberen.mollie.rsp

/** Trade state: 100 pending, 101 paid. */
data class TradeSta(val status: Int = 0)
