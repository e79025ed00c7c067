package com.evberen.mollie.rsp

/** Price of a locked card: hearts (intimacy) or coins. */
data class Unlock(val hearts: Int? = null, val token: Int? = null)
