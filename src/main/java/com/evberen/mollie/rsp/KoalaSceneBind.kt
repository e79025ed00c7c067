/*
 * Pairs an index with a position; both fields are mutable vars.
 */
package com.evberen.mollie.rsp

data class KoalaSceneBind(
    var index: Int,
    var position: Int
)
