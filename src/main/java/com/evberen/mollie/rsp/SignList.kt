package com.evberen.mollie.rsp

/** GET checkin: the week's check-in days. */
data class SignList(
    val checkins: List<Checkins>? = null,
    val today_checked: Boolean = false,
    val is_vip: Boolean = false
)
