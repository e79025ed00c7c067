/*
 * Banner ad entry: optional media URL and optional link target.
 */
package com.evberen.mollie.rsp

data class Ad(val media_url: String? = null, val link: Link? = null)
