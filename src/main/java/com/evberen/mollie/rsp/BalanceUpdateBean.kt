package com.evberen.mollie.rsp

/** WS frame UPDATE_ACCOUNT. */
data class BalanceUpdateBean(val data: Data = Data()) {
    /**
     * balance is 0 when the frame lacks data.
     */
    data class Data(val balance: Int = 0)
}
