package com.garvotix.cn.netClient

import com.google.gson.annotations.SerializedName

/** Wrapper of the init, email and login replies: {error_code, message, data}. */
data class StartResultData<out T>(
    @SerializedName("error_code") val errorCode: Int = -1,
    val message: String? = null,
    val data: T? = null
)
