package com.evberen.mollie.rsp

/** WS frame NEW_MESSAGE. */
data class SocketMessage(val data: Message = Message())
