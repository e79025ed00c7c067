package com.evberen.mollie.rsp

/** GET user. */
data class UserAiMessageBean(val profile: Profile? = null)
