/*
 * Changes a user's chat background on the server, then mirrors it in local storage and signals the
 * UI through updateChatCoverFlow.
 */
package com.evberen.mollie.vml

import com.garvotix.cn.netClient.httpScope
import com.garvotix.cn.oracalib.MySqlData
import com.evberen.mollie.AppService
import com.evberen.mollie.base.BaseViewModel
import com.evberen.mollie.rsp.GifChatCover
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CardManagerViewModel : BaseViewModel() {
    val updateChatCoverFlow: MutableSharedFlow<Int> = MutableSharedFlow()

    /**
     * 对话背景
     * **/
    fun updateChatBg(id: Int, cover: GifChatCover) {
        // showLoad(1) here pairs with showLoad(2) in setOnComplete, which brackets the request.
        showLoad(1)
        val json = JSONObject().apply {
            put("user_id", id)
            put("chat_cover", cover.id)
        }.toString()
        val requestBody = json.toRequestBody("application/json".toMediaType())
        httpScope(this) {
            setOnStart {
                AppService.api.touchUser(requestBody).appData()
                // The stored cover prefers l and falls back to thumb when l is null; it is written
                // only after touchUser has returned in the same block.
                MySqlData.setUserCover(id, cover.l ?: cover.thumb)
                updateChatCoverFlow.emit(1)
            }
            setOnComplete {
                showLoad(2)
            }
        }
    }
}
