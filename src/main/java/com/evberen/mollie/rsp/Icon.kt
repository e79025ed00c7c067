package com.evberen.mollie.rsp

/**
 *
 *tab 底部栏的 icon
 */
data class Icon(
    var icon: Int? = null,
    var normal: String? = null,
    val selected: String? = null,
    val w321: Int = 9,
    val r531: String? = null,
    val f543: Long = 0,
    val y4356: Float,
    val d543: Int = 9,
    val u4556: String? = null,
)
