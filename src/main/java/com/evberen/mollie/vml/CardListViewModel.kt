/*
 * Fetches paged card lists and unlocks cards via AppService.api, publishing results on shared
 * flows the UI collects. reqCardData reuses one endpoint: type 0 feeds cardDataFlow, while other
 * types only read the unlock-all price. unlockCard posts a one-key JSON body, emits an UnlockRsp
 * on a success code and toasts the server message otherwise.
 */
package com.evberen.mollie.vml

import com.blankj.utilcode.util.LogUtils
import com.garvotix.cn.core.HttpCode
import com.garvotix.cn.core.toast
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.base.BaseViewModel
import com.evberen.mollie.rsp.UnlockRsp
import com.evberen.mollie.rsp.WDAiCardListBean
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CardListViewModel : BaseViewModel() {
    val cardDataFlow: MutableSharedFlow<WDAiCardListBean?> = MutableSharedFlow()
    val unlockAllPriceFlow: MutableSharedFlow<Int> = MutableSharedFlow()
    val unlockCardFlow: MutableSharedFlow<UnlockRsp> = MutableSharedFlow()
    fun reqCardData(user_id: Int, page: Int, type: Int) {
        httpScope(this) {
            setOnStart {
                // Type 0 requests 15 items per page; other types request 5, since only unlock_all
                // is read from the result.
                val bean: WDAiCardListBean? = AppService.api.mediaList(
                    user_id,
                    if (type == 0) 15 else 5,
                    page
                ).appData()
                if (type == 0) {
                    cardDataFlow.emit(bean)
                } else {
                    // A null bean or a missing unlock_all emits nothing, so price collectors get
                    // no update.
                    bean?.unlock_all?.let {
                        unlockAllPriceFlow.emit(it.token)
                    }
                }
            }
            setOnError {
                cardDataFlow.emitNull(null)
                LogUtils.d(it.message)
            }
        }
    }

    //  解锁
    fun unlockCard(id: Int, unlockType: String) {
        // The key is the unlock type itself, so unlockType "pid" with id 7 sends {"pid":7}.
        val sendMessageRequest = JSONObject().apply {
            put(unlockType, id)
        }.toString()
        val requestBody = sendMessageRequest.toRequestBody("application/json".toMediaType())
        httpScope(this) {
            setOnStart {
                val data = AppService.api.lockDataCard(requestBody)
                if (data.errorCode == HttpCode.SUCCESS.code) {
                    // Only "pid" maps to 1; every other key maps to 2, giving for example
                    // UnlockRsp(0, 2).
                    val type = if (unlockType == "pid") {
                        1
                    } else {
                        2
                    }
                    unlockCardFlow.emit(UnlockRsp(0, type))
                } else toast(data.message.toString())
            }
            setOnError {
                LogUtils.e(it.message)
                toast(it.message.toString())
            }
        }
    }
}
