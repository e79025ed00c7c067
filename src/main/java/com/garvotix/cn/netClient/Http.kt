package com.garvotix.cn.netClient

import com.garvotix.cn.core.SmartConfig
import com.garvotix.cn.core.shareCache

/** 请求连接超时时间（单位：秒） */
internal const val DEFAULT_CONNECT_TIMEOUT: Long = 10 //（单位：秒）

/** 读取超时时间（单位：秒） */
internal const val DEFAULT_READ_TIMEOUT: Long = 15 //（单位：秒）

/** 写入超时时间（单位：秒） */
internal const val DEFAULT_WRITE_TIMEOUT: Long = 15 //（单位：秒）

/**
 * A stored app URL wins; an empty one falls back to SmartConfig.baseUrl.
 */
fun getHttpUrl(): String {
    return shareCache.getAppUrl.ifEmpty {
        SmartConfig.baseUrl
    }
}

/**
 * 获取Service接口类
 */
fun <T : HttpService> Class<T>.service(): T {
    // Every service shares the single HttpClient Retrofit instance and its client.
    return HttpClient.retrofit.create(this)
}

@JvmName("serviceOf")
fun <T : HttpService> service(clazz: Class<T>): T = clazz.service()
