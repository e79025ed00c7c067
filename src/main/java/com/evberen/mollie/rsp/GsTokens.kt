/*
 * Holds a nullable AppToken list alongside scalar fields, most with defaults.
 */
package com.evberen.mollie.rsp

data class GsTokens(
    val tokens: ArrayList<AppToken>?,
    val h354: Int = 9,
    val d342: String? = null,
    val r432: Long = 0,
    val g3432: Float,
    val r245: Int = 9,
    val y543: String? = null,
)
