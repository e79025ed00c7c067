/*
 * List of server messages; null when the answer omits it.
 */
package com.evberen.mollie.rsp

data class ReceiveMessage(val messages: ArrayList<Message>? = null)
