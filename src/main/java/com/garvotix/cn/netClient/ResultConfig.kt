/*
 * Holds the three callbacks httpScope runs; each defaults to a no-op, so unset stages do nothing.
 */
package com.garvotix.cn.netClient

import kotlinx.coroutines.CoroutineScope

/**
 * 回调处理类
 */
class ResultConfig(
    @set:JvmName("assignOnError") var onError: (e: ApiException) -> Unit = {},
    @set:JvmName("assignOnStart") var onStart: suspend CoroutineScope.() -> Unit = {},
    @set:JvmName("assignOnComplete") var onComplete: () -> Unit = {}
) {
    // These return the config so calls chain; the set forms give Java names clear of the renamed
    // property setters.
    fun onStart(block: suspend CoroutineScope.() -> Unit) = apply { onStart = block }
    fun onError(block: (e: ApiException) -> Unit) = apply { onError = block }
    fun onComplete(block: () -> Unit) = apply { onComplete = block }
    fun setOnStart(block: suspend CoroutineScope.() -> Unit) = onStart(block)
    fun setOnError(block: (e: ApiException) -> Unit) = onError(block)
    fun setOnComplete(block: () -> Unit) = onComplete(block)
}
