package com.evberen.mollie.rsp

/** The latest app version and its change log. */
data class FSLast(val version: String? = null, val change_log: String? = null)
