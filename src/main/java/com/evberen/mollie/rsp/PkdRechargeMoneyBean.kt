package com.evberen.mollie.rsp

import com.google.gson.annotations.SerializedName

/** Raw answer of POST user/token; code, gid and receipt are stamped on locally. */
class PkdRechargeMoneyBean {
    @SerializedName("error_code")
    var errorCode: Int = 0
    var message: String? = null
    /**
     * lateinit: reading data before the parser or caller sets it throws.
     */
    lateinit var data: Recharge
    var code: String = ""
    var gid: Int = 0
    var receipt: String = ""
}
