/*
 * Holds response data parsed with Gson: the JSON key current_sid fills currentSid, and styles may
 * be null.
 */
package com.evberen.mollie.rsp

import com.google.gson.annotations.SerializedName

data class KoalaChatModel(
    @SerializedName("current_sid")
    var currentSid:Int,
    val styles:List<ChatModelStyle>?=null
) : WDBaseBean()
