/*
 * Holds account fields with defaults; g43 has none, so callers must pass it, and only id is
 * mutable.
 */
package com.evberen.mollie.rsp

data class AppLogin(
    var id: Int = 0,
    val api_token: String? = null,
    val email: String? = null,
    val profile: Profile? = null,
    val role: Int = 0,
    val balance: Int = 0,
    val is_new: Boolean? = null,
    val b453: Int = 9,
    val y45: String? = null,
    val g453: Long = 0,
    val g43: Float,
    val g345: Int = 9,
    val g87: String? = null
)
