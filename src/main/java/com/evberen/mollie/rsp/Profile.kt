package com.evberen.mollie.rsp

/** The signed-in user's profile (login, user). vip.expired_at is in epoch seconds. */
data class Profile(
    val head: String? = null,
    val nickname: String? = null,
    val age: Int? = null,
    val gender: Int? = null,
    val mood: String? = null,
    val attrs: Attrs? = null,
    val vip: Vip? = null
) {
    /**
     * expired_at is null when the server sends no VIP expiry.
     */
    data class Vip(val expired_at: Long? = null)
}
