/*
 * Plain data holder; gv5gh is its only field without a default, so every caller must pass it.
 */
package com.evberen.mollie.rsp

data class WaInit(
    var last: FSLast? = null,
    val is_new: Boolean = false,
    val region: ArrayList<EqRegion>? = null,
    val l6lj: Int = 9,
    val k5my: String? = null,
    val yih5rt: Long = 0L,
    val gv5gh: Float,
    val sqq3er: Int = 9,
    val sgc4f: String? = null,
)
