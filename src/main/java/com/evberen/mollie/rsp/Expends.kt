/*
 * Page of coin-record lines; null when the answer omits it.
 */
package com.evberen.mollie.rsp

data class Expends(val expends: List<Expend>? = null)
