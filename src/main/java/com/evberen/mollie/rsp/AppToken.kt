/*
 * Groups Item values; items needs an argument, and only gid and hasChecked are mutable.
 */
package com.evberen.mollie.rsp

data class AppToken(
    var gid: Int = 0,
    val name: String? = null,
    val icon: Icon? = null,

    val desc: String? = null,

    var hasChecked: Boolean = false,

    val items: MutableList<Item>,
    val a3432: Int = 0,
    val d23: String? = null,
    val e34: String? = null
)
