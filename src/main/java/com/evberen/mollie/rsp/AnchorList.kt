/*
 * Holds an optional AnchorDetail list; only e4334 lacks a default.
 */
package com.evberen.mollie.rsp

data class AnchorList(
    val anchors: ArrayList<AnchorDetail>? = null,
    val utb4: Int = 9,
    val gs4gc: String? = null,
    val sg4: Long = 0,
    val e4334: Float
)
