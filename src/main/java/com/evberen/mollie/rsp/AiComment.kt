/*
 * One comment entry; its content text may be null.
 */
package com.evberen.mollie.rsp

data class AiComment(val content: String? = null)
