package com.evberen.mollie.rsp

import com.google.gson.annotations.SerializedName

/**
 * Raw (unwrapped) answers: error_code/message as in ResultPublicData, code/msg as the chat and
 * translate endpoints send them.
 */
open class WDBaseBean {
    /**
     * error_code in JSON maps to errorCode. Both code styles default to 0 when absent.
     */
    @SerializedName("error_code")
    var errorCode: Int = 0
    var message: String? = null
    var msg: String? = null
    var code: Int = 0
}
