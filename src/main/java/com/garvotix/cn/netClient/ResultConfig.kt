package com.garvotix.cn.netClient

import kotlinx.coroutines.CoroutineScope

/**
 * 回调处理类
 */
class ResultConfig(
    var onError: (e: ApiException) -> Unit = {},
    var onStart: suspend CoroutineScope.() -> Unit = {},
    var onComplete: () -> Unit = {}
)
