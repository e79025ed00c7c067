package com.evberen.mollie.rsp

/** WS frame SUCCESS: the connection's id, to bind to the user. */
data class ConnectSocketBean(val data: Data = Data()) {
    /**
     * client_id is empty when the frame carries no data.
     */
    data class Data(val client_id: String = "")
}
