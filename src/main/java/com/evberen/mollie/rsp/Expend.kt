package com.evberen.mollie.rsp

/** One line of the coin record (user/expends): what was paid for, coins (+/-), epoch seconds. */
data class Expend(val id: Int = 0, val title: String? = null, val amount: Int = 0, val created_at: Long = 0)
