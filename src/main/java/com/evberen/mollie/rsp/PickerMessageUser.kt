package com.evberen.mollie.rsp

/** Raw answer of user/summary/list; startTime is the message cursor of the request, set locally. */
class PickerMessageUser : WDBaseBean() {
    val data: Data? = null
    /**
     * Not part of the answer; stays 0 until the requester sets it.
     */
    var startTime: Long = 0

    data class Data(val users: List<User>? = null)

    data class User(
        val id: Int = 0,
        val profile: ProfileAnchor? = null,
        val role: Int = 0,
        val is_following: Boolean = false
    )
}
