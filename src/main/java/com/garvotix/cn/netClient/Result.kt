/*
 * Runs a request block on the main thread and turns any exception it throws into an ApiException
 * for onError. httpScope builds the config, runs onStart, maps a failure, then calls onComplete on
 * success and handled failure alike. The ViewModel and activity forms pass their scopes, and the
 * JvmName forms serve Java.
 */
package com.garvotix.cn.netClient

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * These two codes make ApiException post the throttled Error event; other codes never do.
 */
const val NETWORK_ERROR = 1002
const val OTHER_ERROR = -200

// 上次发送错误事件的时间，用于限制发送频率
internal var lastTime: Long = 0

/***
 * 网络请求统一处理
 */
fun CoroutineScope.httpScope(block: ResultConfig.() -> Unit) {
    val config = ResultConfig().apply(block)
    CoroutineScope(Dispatchers.Main).launch{
        try {
            config.onStart.invoke(this)
        } catch (e: Exception) {
            e.printStackTrace()
            // Cancellation and interruption both map to code 3; an unreachable host maps to
            // NETWORK_ERROR.
            val error = when (e) {
                is ApiException -> e
                is CancellationException -> ApiException(3, "")
                is HttpException -> try {
                    val response = e.response()
                    val errorResponse = response?.errorBody()?.string()
                    // {"error_code":1002,"message":"错误参数","data":"..."}
                    val failJsonObject = JsonParser.parseString(errorResponse).asJsonObject
                    // A null body or a missing key throws here, and the inner catch turns that
                    // into OTHER_ERROR.
                    val code = failJsonObject.get("error_code").asInt
                    // Kept as JSON text, so a string value keeps its quotes: abc is stored as
                    // "abc".
                    val data = failJsonObject.get("data").toString()
                    val msg = failJsonObject.get("message").asString
                    ApiException(code, msg, data)
                } catch (e: Exception) {
                    ApiException(OTHER_ERROR, e.message)
                }
                is UnknownHostException -> ApiException(NETWORK_ERROR, e.message)
                is InterruptedException -> ApiException(3, e.message)
                else -> ApiException(OTHER_ERROR, e.message)
            }
            config.onError(error)
        }
        // Runs after onStart finishes or after onError has handled its failure.
        config.onComplete()
    }

}

/***
 * 以Main线程启动一个协程，需要运行在主线程的回调都使用此方法。
 * 注意：内部为主线程，不能执行耗时操作
 */
fun ViewModel.httpScope(block: ResultConfig.() -> Unit) {
    viewModelScope.httpScope(block)
}

fun FragmentActivity.httpScope(block: ResultConfig.() -> Unit) {
    lifecycleScope.httpScope(block)
}

@JvmName("httpScopeOf")
fun httpScope(viewModel: ViewModel, block: ResultConfig.() -> Unit) = viewModel.httpScope(block)

@JvmName("httpScopeOf")
fun httpScope(scope: CoroutineScope, block: (ResultConfig) -> Unit) = scope.httpScope { block(this) }
