/*
 * Receives the package-scoped broadcasts that SocketService sends for each websocket text frame,
 * reads the JSON "event_code", and turns each known code into a LiveEventBus notification. For new
 * chat messages it also stores text and picture messages through MySqlData before telling
 * listeners to refresh. Each branch returns once it has handled its code, so at most one branch
 * runs per broadcast. Codes that match no branch are dropped without any post.
 */
package com.evberen.mollie.socketOfService

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.ChatMessageCode
import com.garvotix.cn.core.MessageStates
import com.garvotix.cn.core.WebSocketEnum
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.oracalib.GameMessage
import com.garvotix.cn.oracalib.MySqlData
import com.evberen.mollie.rsp.BalanceUpdateBean
import com.evberen.mollie.rsp.ConnectSocketBean
import com.evberen.mollie.rsp.SocketMessage
import org.json.JSONObject

class HeartBroadCast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Only the action string set in SocketService.onMessage is handled, and any other action
        // does nothing.
        when (intent?.action) {
            "COM.SMARTKOALA.MANAGER.MESSAGE" -> {
                val message = intent.getStringExtra("message")
                message?.run {
                    val jsonObject = JSONObject(this)
                    // optInt returns 0 when "event_code" is missing or not numeric, so such a
                    // payload reaches a branch only if one of the WebSocketEnum codes is 0.
                    val code = jsonObject.optInt("event_code")
                    if (code == WebSocketEnum.SUCCESS.code) {
                        //连接成功
                        val bean = Gson().fromJson(this, ConnectSocketBean::class.java)
                        // Posts the server-assigned client_id from the connect acknowledgement so
                        // subscribers can hold on to it.
                        LiveEventBus.get<Any>("socketSmartID").post(bean.data.client_id)
                        return
                    }
                    //AI发来消息
                    if (code == WebSocketEnum.NEW_MESSAGE_AI.code) {
                        LiveEventBus.get<Any>("noticeGetNewMessage").post("1")
                        return
                    }

                    if (code == WebSocketEnum.NEW_MESSAGE.code) {
                        // Listeners get "2" here and "1" for the AI branch above, so they can tell
                        // the two sources apart.
                        LiveEventBus.get<Any>("noticeGetNewMessage").post("2")
                        val bean = Gson().fromJson(this, SocketMessage::class.java)
                        // The two id arguments are ordered relative to the local user, not by who
                        // sent the message. For example, if user 7 receives from 9, the first id
                        // is to (7), the second is 9 and the direction flag is 1. If 7 sent to 9,
                        // the ids are 7 and 9 and the flag is 2. Both timestamps are in seconds.
                        val message = GameMessage(
                            bean.data.msg_id,
                            if (bean.data.sender_id == shareCache.getUserId) bean.data.sender_id else bean.data.to,
                            if (bean.data.sender_id == shareCache.getUserId) bean.data.to else bean.data.sender_id,
                            bean.data.content.text,
                            "",
                            System.currentTimeMillis() / 1000,
                            bean.data.content.type,
                            0L,
                            if (bean.data.sender_id == shareCache.getUserId) 2 else 1,
                            bean.data.content.url,
                            System.currentTimeMillis() / 1000,
                            MessageStates.SUCCESS.code,
                            bean.data.content.media_id,
                            0L,
                            1,
                            0,
                            "",
                            shareCache.getAvatar,
                            bean.data.scenario,
                            bean.data.content.is_ended
                        )

                        val type = message.message_type
                        // Only text and picture types are saved, and other content types fall
                        // through unsaved. The refresh below is still posted for them.
                        when(type) {
                            ChatMessageCode.TEXTMESSAGE.code -> {
                                //文本消息
                                MySqlData.saveMessage(message)
                            }
                            ChatMessageCode.PICTUREMESSAGE.code -> {
                                //图片消息
                                MySqlData.saveMessage(message)
                            }
                        }
                        LiveEventBus.get<Any>("refreshSmartMessage").post("1")
                        return
                    }

                    //更新钻石
                    if (code == WebSocketEnum.UPDATE_ACCOUNT.code) {
                        val bean = Gson().fromJson(this, BalanceUpdateBean::class.java)
                        // The balance is stored as its string form. If Gson returns null, the
                        // stored balance stays as it was, but the update event below is still
                        // posted.
                        bean?.run { shareCache.setBalance("${data.balance}") }
                        LiveEventBus.get<Any>("diamondSmartUpdate").post("1")
                        return
                    }

                    //服务器告诉客户端刷新客户信息
                    if (code == WebSocketEnum.REFRESH_USERINFO.code) {
                        LiveEventBus.get<Any>("userInfoSmartUpdate").post("")
                        return
                    }

                    //权益刷新
                    if (code == WebSocketEnum.RIGHTS.code) {
                        LiveEventBus.get<Any>("userSmartRights").post("")
                        return
                    }
                }
            }
        }
    }
}
