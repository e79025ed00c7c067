package com.evberen.mollie.rsp

/** ini.ad: rewarded-video rules; a view pays min_token..max_token coins. */
data class AdTime(
    val enabled: Boolean = false,
    val interval_minute: Int = 5,
    val max_count: Int = 5,
    val min_token: Int = 6,
    val max_token: Int = 12
)
