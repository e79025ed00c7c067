/*
 * Sends sign-out and account-deletion requests through AppService.api and reports success to
 * observers via logoutFlow. Each call sits between showLoad(1) in onStart and showLoad(2) in
 * onComplete, and onError only logs the message.
 */
package com.evberen.mollie.vml

import com.blankj.utilcode.util.LogUtils
import com.garvotix.cn.core.HttpCode
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SettingViewModel:BaseViewModel() {
    // Emits 1 after sign-out, 2 after account deletion
    var  logoutFlow  = MutableSharedFlow<Int>(0)

    fun logout() {
        val jsonObject = JSONObject()
        // The user id is read when logout() is called, before httpScope starts.
        jsonObject.put("user_id",shareCache.getUserId)
        val requestBody = jsonObject.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        httpScope {
            onStart {
                showLoad(1)

                AppService.api.logout(requestBody).appData()
                // Reached only when the logout call and appData() return without throwing.
                logoutFlow.emit(1)
            }.onError {
                LogUtils.e(it.message)

            }.onComplete {
                showLoad(2)

            }

        }
    }

    fun deleteAccount() {
        httpScope {
            onStart {
                showLoad(1)

                // Only a success code emits 2; any other answer leaves the account signed in.
                if (AppService.api.deleteAccount().errorCode == HttpCode.SUCCESS.code)
                    logoutFlow.emit(2)
            }.onError {
                LogUtils.e(it.message)

            }.onComplete {
                showLoad(2)

            }

        }
    }
}
