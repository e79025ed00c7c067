/*
 * Holds one chat model choice: id, name and description, plus a price that can be changed in
 * place.
 */
package com.evberen.mollie.rsp

data class ChatModelStyle(
    val id: Int,
    val name: String,
    val desc: String,
    var price: Int
)
