/*
 * Loads the sign-in list when created and again after a successful check-in, and publishes each
 * result on signDataFlow. A check-in sends a JSON body carrying the double flag. On a success code
 * it posts false to the noticeCheckInBtnShow event, shows a toast, reloads the list, then waits
 * two seconds before finishing. Failures of either request are only logged.
 */
package com.evberen.mollie.vml

import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.HttpCode
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.R
import com.evberen.mollie.base.BaseViewModel
import com.evberen.mollie.rsp.SignList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CheckInViewModel : BaseViewModel() {

    /**
     * A default MutableSharedFlow has no replay, so only collectors already subscribed at emission
     * receive a result, and a null from appData() is emitted as is.
     */
    val signDataFlow = MutableSharedFlow<SignList?>()

    init {
        getSignData()
    }

    private fun getSignData() {
        httpScope(this) {
            onStart = {
                val result = AppService.api.signDataList().appData()
                signDataFlow.emit(result)
            }

            onError = {
                LogUtils.e(it.message)
            }
        }
    }

    fun checkInDay(isDouble: Boolean) {
        val json = JSONObject().apply {
            put("double", isDouble)
        }

        // For example, checkInDay(true) sends {"double":true} with the application/json media
        // type.
        val body = json.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())

        httpScope(this) {
            onStart = {

                val result = AppService.api.dailyDataSign(body)

                if (HttpCode.SUCCESS.code == result.errorCode) {
                    LiveEventBus.get<Boolean>("noticeCheckInBtnShow").post(false)
                    this@CheckInViewModel.showToastMessage(R.string.signed_success)
                    getSignData()
                    // leave the screen shortly after a successful check-in
                    delay(2000)
                    this@CheckInViewModel.finish()
                }

            }

            onError = {
                LogUtils.e(it.message)
            }
        }
    }

}
