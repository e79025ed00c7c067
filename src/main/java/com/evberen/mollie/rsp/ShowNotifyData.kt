package com.evberen.mollie.rsp

/** The in-app new-message banner (event showNewMessageNotify). read is the unread count. */
data class ShowNotifyData(
    val icon: String?,
    val name: String,
    val content: String,
    val other_id: Int,
    val read: Int,
    val intro: String?,
    val userBg: String?
)
