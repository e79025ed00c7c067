package com.evberen.mollie.rsp

/** A chat message as the server sends it (chat/message/list, WS NEW_MESSAGE). Times in epoch s. */
data class Message(
    val msg_id: String = "",
    val sender_id: Int = 0,
    val to: Int = 0,
    val content: Content = Content(),
    val sent_at: Long = 0,
    val read_at: Long = 0,
    val scenario: Int = 0
) {
    /**
     * is_ended defaults to true, so content without the field counts as ended.
     */
    data class Content(
        val text: String = "",
        val type: Int = 0,
        val url: String? = null,
        val media_id: String? = null,
        val gift_id: Int = 0,
        val is_ended: Boolean = true
    )
}
