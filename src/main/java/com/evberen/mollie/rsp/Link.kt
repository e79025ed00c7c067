/*
 * Holds a url with its type and user_id; every field defaults to zero or null.
 */
package com.evberen.mollie.rsp

data class Link(
    var type:Int=0,
    val user_id:Int=0,
    val url:String?=null
)
