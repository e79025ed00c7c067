package com.evberen.mollie.rsp

/** A coin pack in the store (token/list). price is a decimal string such as "4.99". */
data class Item(
    val id: Int = 0,
    val code: String = "",
    val price: String? = null,
    val type: Int = 0,
    var icon: Int? = null,
    val token_amount: Int = 0,
    val original_token_amount: Int = 0
)
