package com.evberen.mollie.rsp

/** A region's REST (api) and WebSocket (im) addresses. */
data class EqRegion(val api: String = "", val im: String = "")
