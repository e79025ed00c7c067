/*
 * Logs the string at error level, writing "null" for null.
 */
package com.garvotix.cn.core

import android.util.Log

fun String?.loge(tag: String) {
    Log.e(tag, this ?: "null")
}
