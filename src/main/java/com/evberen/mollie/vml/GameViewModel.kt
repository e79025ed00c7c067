/*
 * View model for a chat screen with one AI role, chosen by roleID. On creation it loads the role's
 * detail and the chat base data in parallel and starts the card request. The other methods share
 * one pattern: build a JSON body, send it inside an httpScope block, and emit the result to a
 * MutableSharedFlow that the screen collects. Several emit null on error so collectors still get
 * an answer. Some calls also change local state (shareCache counters, locally stored messages) or
 * post a LiveEventBus event. removeAllMessage leads into changeScene.
 */
package com.evberen.mollie.vml

import android.view.View
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.HttpCode
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.toast
import com.garvotix.cn.netClient.httpScope
import com.garvotix.cn.oracalib.GameMessage
import com.garvotix.cn.oracalib.deleteMessageOfOtherId
import com.garvotix.cn.oracalib.deleteSingleMessage
import com.evberen.mollie.AppService
import com.evberen.mollie.base.BaseViewModel
import com.evberen.mollie.parentUi.ui.KoalaMarketActivity
import com.evberen.mollie.rsp.AnchorDetail
import com.evberen.mollie.rsp.GameSceneBean
import com.evberen.mollie.rsp.KoalaChatModel
import com.evberen.mollie.rsp.MessageTranslateBean
import com.evberen.mollie.rsp.ReceiveMessage
import com.evberen.mollie.rsp.SendMessageBean
import com.evberen.mollie.rsp.WDAiCardListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GameViewModel(internal val roleID: Int) : BaseViewModel() {
    /**
     * These shared flows keep the default replay of 0, so a value emitted while nothing is
     * collecting is dropped and is not shown to later collectors.
     */
    val chatModelFlow = MutableSharedFlow<KoalaChatModel?>()

    val detailDataFlow = MutableSharedFlow<AnchorDetail?>()

    //  场景数据数据
    val sceneDataFlow = MutableSharedFlow<GameSceneBean?>()

    // 翻译某条消息数据
    val translateSingleFlow = MutableSharedFlow<MessageTranslateBean>()

    // 发送消息
    val sendMessageServiceFlow = MutableSharedFlow<SendMessageBean?>()

    // 已读消息
    val readMessageFlow = MutableSharedFlow<Int>()

    // 获取AI卡面
    val cardDataFlow = MutableSharedFlow<WDAiCardListBean?>()

    // 发送hi
    val sayHiNotice = MutableSharedFlow<ReceiveMessage?>()

    /**
     * Set when the detail request finishes; it stays null before then or when that request fails.
     */
    var aiInfo: AnchorDetail? = null
    init {
        viewModelScope.launch {
            try {
                // Both deferreds start before either is awaited, so the two requests run at the
                // same time. The detail is still emitted first, even if the chat model arrives
                // earlier.
                val detailDeferred = requestAnchorDetail()
                val chatModelDeferred = requestChatModelData()
                detailDataFlow.emit(detailDeferred.await().also { aiInfo = it })
                chatModelFlow.emit(chatModelDeferred.await())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs apart from the coroutine above and does not wait for it, so card data can arrive
        // before or after the detail.
        reqCardData(roleID)
    }

    fun storeClick(view: View){
        sendToActivity(KoalaMarketActivity())
    }


    /**
     * 抓取聊天界面底座数据
     */
    suspend fun requestChatModelData() = viewModelScope.async {
        // The returned Deferred already runs in viewModelScope. Any exception becomes a null
        // result, so await() gives null instead of throwing.
        try {
            AppService.api.chatModel().appData<KoalaChatModel>()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 场景数据
     */
    fun loadSceneData(type: Int) {
        httpScope {
            setOnStart {
                // The caller's type is stamped onto the result so the collector can tell which
                // request this answers. When the body is null, no type is set and null is emitted.
                AppService.api.chatScene(roleID).appData<GameSceneBean>().apply {
                    this?.type = type
                    sceneDataFlow.emit(this)
                }
            }
            setOnError {
                // Emitting null on failure lets collectors leave a loading state instead of
                // waiting for ever.
                sceneDataFlow.emitNull(null)
            }
        }
    }

    /**
     * 抓取详情
     */
    suspend fun requestAnchorDetail() = viewModelScope.async {
        try {
            AppService.api.userDetail(roleID).appData<AnchorDetail>()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * AI 卡数据
     */
    private fun reqCardData(user_id: Int) {
        httpScope {
            setOnStart {
                // roleID from init is passed as user_id here.
                AppService.api.mediaList(user_id,15,1).appData<WDAiCardListBean>().apply {
                    cardDataFlow.emit(this)
                }
            }
            setOnError {
                cardDataFlow.emitNull(null)
                LogUtils.d(it.message)
            }
        }
    }

    fun commentAIRole(comment: String) {
        val reqParams = JSONObject().apply {
            // Only the comment text comes from the caller; rating and aid are fixed by this
            // method.
            this.put("rating", 4)
            this.put("aid", roleID)
            this.put("content", comment)
        }.toString()

        val requestBody =
            reqParams.toRequestBody("application/json".toMediaTypeOrNull())

        httpScope {
            setOnStart {
                // The loader shown here is dismissed by showLoad(2) in setOnComplete, which runs
                // whether or not the toast is shown.
                showLoad(1)
                // The thanks toast is shown only when the server accepted the review.
                if (AppService.api.commentAI(requestBody).errorCode == HttpCode.SUCCESS.code)
                    toast("Thank you for your review")
            }
            setOnComplete {
                showLoad(2)
            }
        }
    }

    fun requestGreeting() {
        val reqParams = JSONObject().apply {
            this.put("user_id", roleID)
            this.put("v", 2)
        }.toString()

        val requestBody =
            reqParams.toRequestBody("application/json".toMediaTypeOrNull())

        httpScope {
            setOnStart {
                AppService.api.touchUser(requestBody).appData<ReceiveMessage>()
                    .apply {
                        // appData may give null, and that null is emitted as it is.
                        sayHiNotice.emit(this)
                    }
            }
            setOnError {
                sayHiNotice.emitNull(null)
            }
        }
    }


    fun translateMessageOfOne(
        content: String?,
        target: String,
        bean: GameMessage,
        position: Int
    ) {
        val reqParams = JSONObject().apply {
            put("q", content)
            put("target", target)
        }.toString()

        val requestBody =
            reqParams.toRequestBody("application/json".toMediaTypeOrNull())

        httpScope {
            setOnStart {
                AppService.api.translate(requestBody)
                    .apply {
                        // The row position and its message are copied onto the response so the
                        // collector can update that exact row without searching the list.
                        this.position = position
                        this.messageBean = bean
                        translateSingleFlow.emit(this)
                    }
            }
            setOnError {
                // On failure nothing is emitted on translateSingleFlow, so a waiting row gets no
                // answer.
                LogUtils.e(it.message)
            }
        }
    }

    fun sendMessageToService(
        aiId: Int,
        toType: Int,
        messageType: Int,
        content: String?,
        url: String?,
        mediaId: String?,
        giftId: Int,
        localId: String,
    ) {
        // With org.json, put with a null value adds no key, so a null content, url or mediaId is
        // left out of the nested content object.
        val reqParams = JSONObject().apply {
            put("to", aiId)
            put("to_type", toType)
            this.put("content", JSONObject().apply {
                put("type", messageType)
                put("text", content)
                put("url", url)
                put("media_id", mediaId)
                put("gift_id", giftId)
            })
        }.toString()

        val requestBody =
            reqParams.toRequestBody("application/json".toMediaTypeOrNull())

        httpScope {
            setOnStart {
                AppService.api.sendMessage(requestBody)
                    .apply {
                        // The daily counter and timestamp change only when the call returns. A
                        // failed send goes to setOnError and leaves them unchanged.
                        shareCache.chatMessageNumToday += 1
                        shareCache.chatMessageTimeToday = System.currentTimeMillis()
                        // The answer names the message it answers by the id that message was sent under.
                        oldMessageId = localId
                        sendMessageServiceFlow.emit(this)
                    }
            }
            setOnError {
                LogUtils.e(it.message)
                sendMessageServiceFlow.emitNull(null)
            }
        }
    }


    /**
     * JSONException can come from building the body before any request is made.
     */
    @Throws(JSONException::class)
    fun removeMessageFromServer(
        message: GameMessage,
        onSuccess: () -> Unit,
    ) {
        val reqParams = JSONObject().apply {
            put("msg_ids", JSONArray().apply {
                put(message.message_id)
            })
        }.toString()

        val requestBody =
            reqParams.toRequestBody("application/json".toMediaTypeOrNull())

        httpScope {
            setOnStart {
                AppService.api.removeMessages(requestBody).apply {
                    if (errorCode == HttpCode.SUCCESS.code) {
                        // The local copy is deleted and onSuccess called only when the server
                        // reports success. Any other code does nothing further.
                        deleteSingleMessage(message)
                        onSuccess.invoke()
                    }
                }
            }
            setOnError {
                LogUtils.e(it.message)
            }
        }
    }


    fun removeAllMessage(
        scenario: Int
    ) {
        val reqParams = JSONObject().apply {
            put("op", "remove")
            put("other_id", roleID)
            put("scenario", scenario)
        }.toString()

        val requestBody =
            reqParams.toRequestBody("application/json".toMediaTypeOrNull())

        httpScope {
            setOnStart {
                // The removal result is not checked; changeScene runs whenever the call returns
                // without throwing.
                AppService.api.removeMessages(requestBody)
                changeScene(scenario)
            }
            setOnError {
                LogUtils.e(it.message)
            }
        }
    }

    internal fun changeScene(index: Int) {
        val reqParams = JSONObject().apply {
            put("aid", roleID)
            put("index", index)
            put("v",2)
        }
        // This scope is not tied to viewModelScope, so the request is not cancelled when the view
        // model is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            val requestBody =
                reqParams.toString().toRequestBody("application/json".toMediaTypeOrNull())
            // runs on this IO scope, not on the view model's scope
            httpScope {
                setOnStart {
                    AppService.api.changeScene(requestBody)
                        .apply {
                            if (errorCode == HttpCode.SUCCESS.code) {
                                // When the change succeeds, all local messages with this role are
                                // cleared and listeners on "noticeAiSendMessage" are told to
                                // continue.
                                deleteMessageOfOtherId(roleID)
                                LiveEventBus.get<Any>("noticeAiSendMessage").post("1")
                            }
                        }
                }
            }
        }
    }

    fun setMessageRead(
        messageIds: List<String>,
    ) {
        val reqParams = JSONObject().apply {
            put("other_id", roleID)
            put("msg_ids", JSONArray().apply {
                // An empty list sends an empty msg_ids array.
                messageIds.forEach {
                    put(it)
                }
            })
        }.toString()

        val requestBody =
            reqParams.toRequestBody("application/json".toMediaTypeOrNull())

        httpScope {
            setOnStart {
                AppService.api.readMessages(requestBody)
                // The flow emits 1 once the call returns, whatever its error code; only a thrown
                // error skips it.
                readMessageFlow.emit(1)
            }
            setOnError {
                LogUtils.e(it.message)
            }
        }
    }


    fun updateServerLanguage(lang: String) {
        val reqParams = JSONObject().apply {
            put("settings", JSONObject().apply {
                put("language", lang)
            })
        }.toString()

        val requestBody =
            reqParams.toRequestBody("application/json".toMediaTypeOrNull())

        httpScope {
            setOnStart {
                // The response is not checked and failures are only logged, so callers get no
                // signal either way.
                AppService.api.updateUser(requestBody)
            }
            setOnError {
                LogUtils.e(it.message)
            }
        }
    }
}
