/*
 * Loads store token data when constructed and exposes it through a state flow, and sends
 * right-apply and video-reward requests as JSON bodies. Each request runs inside httpScope, with
 * the network call in the start block and cleanup in the completion block. The store load and the
 * apply request are bracketed by showLoad(1) and showLoad(2). The reward path emits the granted
 * token count on a shared flow, then posts a bus event.
 */
package com.evberen.mollie.vml

import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.base.BaseViewModel
import com.evberen.mollie.rsp.GsTokens
import com.evberen.mollie.rsp.KoalaRightApplyBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class AppStoreViewModel : BaseViewModel() {

    /**
     * Holds null until the store response arrives; the nullable cast lets a null response through
     * unchanged.
     */
    val storeDataFlow = MutableStateFlow<GsTokens?>(null)

    /**
     * Has no replay or buffer, so a reward emitted while nothing collects is dropped.
     */
    val watchVideoRewardFlow = MutableSharedFlow<Int>()

    /**
     * The store load starts as soon as the view model is built, so collectors may first see the
     * initial null.
     */
    init {
        showLoad(1)
        getStoreData()
    }


    private fun getStoreData() {
        httpScope(this) {
            setOnStart {
                val resData =
                    AppService.api.tokenDataListData().appData() as GsTokens?
                storeDataFlow.emit(resData)
            }
            setOnError { e ->
                LogUtils.e(e.message)
            }
            setOnComplete {
                showLoad(2)
            }
        }
    }

    fun getApply(id: Int?, code: String?) {
        val jsonObject = JSONObject()
        // With org.json, putting null removes the key, so a null id or code leaves that field out
        // of the body.
        jsonObject.put("id", id)
        jsonObject.put("code", code)
        val requestBody =
            jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        httpScope(this) {
            setOnStart {
                showLoad(1)
                AppService.api.postDataRightsApplyData(requestBody)
            }
            setOnError { e ->
                LogUtils.e(e.message)
            }
            setOnComplete {
                showLoad(2)
            }
        }
    }

    fun getReward(token: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("code", "watch_video_draw_token")
        jsonObject.put("token", token)
        val requestBody =
            jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        httpScope(this) {
            setOnStart {
                val resData =
                    AppService.api.postDataRightsApplyData(requestBody).appData() as KoalaRightApplyBean?
                val tempToken = resData?.token ?: 10
                watchVideoRewardFlow.emit(tempToken)
            }

            setOnComplete {
                // Posted after the reward request's completion block runs, using the fixed key and
                // payload "1".
                LiveEventBus.get<Any>("noticeVideoAdSmartHide")
                    .post("1")
            }
        }

    }
}
