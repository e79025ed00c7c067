/*
 * Holds a single optional URL, null when the answer omits it.
 */
package com.evberen.mollie.rsp

data class DataUpload(val url: String? = null)
