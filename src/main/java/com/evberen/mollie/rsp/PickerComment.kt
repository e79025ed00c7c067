package com.evberen.mollie.rsp

/** anchor/comments. */
data class PickerComment(val comments: List<AiComment> = emptyList())
