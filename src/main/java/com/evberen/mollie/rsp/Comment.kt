/*
 * Wraps a single rating string; it has no other fields or logic.
 */
package com.evberen.mollie.rsp

data class Comment(
    val rating: String
)
