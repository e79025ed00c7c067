/*
 * Response envelope whose data is returned only when errorCode equals the success code; an
 * unauthorized code also posts the unSmartZLogin event.
 */
package com.garvotix.cn.netClient

import com.google.gson.annotations.SerializedName
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.HttpCode

data class ResultPublicData<out T>(
    val msg: String,
    var message: String? = null,
    @SerializedName("error_code") var errorCode: Int = -1,
    val data: T,
    var currentTime: Long,
    var startTime: Long,
    var filePath: String? = null,
    var fileType: Int = 0
) {
    fun appData(): T? {
        return when (errorCode) {
            HttpCode.SUCCESS.code -> {
                data
            }
            HttpCode.UNAUTHORIZED.code -> {
                //重新开启登陆
                LiveEventBus.get<Any>("unSmartZLogin").post("1")
                null
            }
            else -> {
                // Any other code yields null without posting an event.
                null
            }

        }
    }

    /**
     * The cast is unchecked, so a wrong R fails only where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("appDataAs")
    fun <R> appData(): R? = appData() as R?
}
