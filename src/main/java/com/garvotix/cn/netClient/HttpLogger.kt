/*
 * OkHttp logging sink that accepts each log line and drops it.
 */
package com.garvotix.cn.netClient

import okhttp3.logging.HttpLoggingInterceptor

/**
 * 网络日志接收器，不输出内容
 *
 */
class HttpLogger: HttpLoggingInterceptor.Logger {

    private val messageBuffer = StringBuffer()

    override fun log(message: String) {
    }
}
