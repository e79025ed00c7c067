package com.evberen.mollie.rsp

/** A followed character (user/followings). */
data class Follower(val id: Int = 0, val profile: ProfileAnchor? = null)
