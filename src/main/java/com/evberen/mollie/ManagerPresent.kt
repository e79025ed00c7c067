/*
 * Fetches chat, user, rights and ad data on IO coroutines and reports results to an
 * AppDataListener, then turns fetched messages and chat users into local database rows. Each
 * request method starts its own IO scope and wraps the call in httpScope. The onStart block makes
 * the request, and onError hands null to the listener. solveMessage writes messages through
 * MySqlData and returns the peer ids involved. solveChatUser reads those stored messages back to
 * build per-user rows and new-message events. The methods share shareCache (own user id, last
 * fetch time), SmartApplication.insetScreenAd and MySqlData.
 */
package com.evberen.mollie

import android.os.Build
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.ChatMessageCode
import com.garvotix.cn.core.MessageStates
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.netClient.httpScope
import com.garvotix.cn.oracalib.GameMessage
import com.garvotix.cn.oracalib.MySqlData
import com.garvotix.cn.oracalib.OtherUserTable
import com.evberen.mollie.rsp.InsetScreenAdBean
import com.evberen.mollie.rsp.KoalaEquityBean
import com.evberen.mollie.rsp.PickerMessageUser
import com.evberen.mollie.rsp.RqaReceiveMessageBean
import com.evberen.mollie.rsp.ShowNotifyData
import com.evberen.mollie.rsp.UserAiMessageBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Presenter whose request methods return results only through listener callbacks. None of them
 * returns a value to the caller.
 */
class ManagerPresent(private val listener: AppDataListener) : AppPreListener {

    /**
     * Unwraps the rights payload with appData, so the listener may get null even when the request
     * itself succeeds.
     */
    override fun getRightData() {
        CoroutineScope(Dispatchers.IO).launch {
            httpScope(this) {
                it.onStart = {
                    val oracaBean =
                        AppService.api.rightsDataAndInterestsData().appData<KoalaEquityBean?>()
                    listener.rspRight(oracaBean)
                }
                // On failure the listener still gets a callback, with null, so it can tell failure
                // apart from a pending request.
                it.onError = {
                    launch {
                        listener.rspRight(null)
                    }
                }
            }
        }
    }

    /**
     * start_at is not sent to the server. It is copied onto the response so that solveChatUser can
     * later decide which messages count as new.
     */
    override fun chatUsers(userIds: List<Int>, start_at: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            // Body has the form {"ids":[...]}; for userIds [3, 7] it is {"ids":[3,7]}.
            val body = JSONObject()
            val listIds = JSONArray()
            userIds.forEach {
                listIds.put(it)
            }
            body.put("ids", listIds)
            val request: RequestBody =
                body.toString()
                    .toRequestBody("application/json".toMediaTypeOrNull())
            // The body is built before httpScope, so onStart only sends it.
            httpScope(this) {
                it.onStart = {
                    val messageUsers = AppService.api.userSummaryList(request)
                    messageUsers.startTime = start_at
                    listener.rspChatUser(messageUsers)
                }
                it.onError = {
                    launch {
                        listener.rspChatUser(null)
                    }
                }
            }
        }
    }

    /**
     * Nullable filters go to receiveDataMessage unchanged. The response is then tagged with the
     * values that solveMessage relies on.
     */
    override fun reqChatMessageByTime(
        other_id: Int?,
        start_at: Long?,
        end_at: Long?,
        limit_person: Int?,
        per_page: Int?,
        currentTime: Long,
        history: Int,
        roleType: Int?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            httpScope(this) {
                it.onStart = {
                    val oracaBean =
                        AppService.api.receiveDataMessage(
                            other_id,
                            start_at,
                            end_at,
                            limit_person,
                            per_page
                        )
                    if (roleType == 1) {
                        // Only for roleType 1: an empty or missing message list posts "1" on
                        // "noticeAiSendMessage" so that another part of the app can send an
                        // opening message.
                        if (oracaBean.data.messages.isNullOrEmpty()) {
                            //没有聊天消息，需要发一句
                            LiveEventBus.get<Any>("noticeAiSendMessage").post("1")
                        }
                    }
                    oracaBean.startTime = start_at ?: 0L
                    oracaBean.his = history
                    oracaBean.currentTime = currentTime
                    listener.rspChatMessage(oracaBean)
                }
                // A failed fetch reports null. The tagging fields are never set in that case.
                it.onError = {
                    launch {
                        listener.rspChatMessage(null)
                    }
                }
            }
        }
    }

    /**
     * Stores the result globally instead of calling the listener. No onError is set, so a failure
     * leaves insetScreenAd unchanged.
     */
    override fun getInsetScreenAdData(hasPay: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            httpScope(this) {
                it.onStart = {
                    val bean =
                        AppService.api.insetScreenAdData().appData<InsetScreenAdBean?>()
                    SmartApplication.insetScreenAd = bean?.ad_ini
                    if (hasPay) {
                        // A paying user keeps the ad config but with it disabled. A null bean
                        // leaves insetScreenAd null, and this line then does nothing.
                        SmartApplication.insetScreenAd?.ad?.enabled = false
                    }
                }
            }
        }
    }

    /**
     * Same pattern as getRightData, for the user profile.
     */
    override fun getUserInfo() {
        CoroutineScope(Dispatchers.IO).launch {
            httpScope(this) {
                it.onStart = {
                    val oracaBean =
                        AppService.api.userMessage().appData<UserAiMessageBean?>()
                    listener.userInfoRsp(oracaBean)
                }
                it.onError = {
                    launch {
                        listener.userInfoRsp(null)
                    }
                }
            }
        }
    }


    /**
     *  构建Message数据并保存，返回相关的用户ID
     */
    fun solveMessage(receiveMessage: RqaReceiveMessageBean): MutableList<Int> {
        // Collects one peer id per message, which may repeat until the dedupe at the end.
        val userIds = arrayListOf<Int>()
        val list = receiveMessage.data.messages
        if (!list.isNullOrEmpty()) {
            // Tracks the newest sent_at. For sent_at values 100, 250 and 180 it ends at 250.
            var messageTime = 0L
            list.forEach {
                if (it.sent_at > messageTime) {
                    messageTime = it.sent_at
                }
                // The peer is the receiver when this user sent the message, and the sender
                // otherwise.
                if (it.sender_id == shareCache.getUserId) {//发出去的
                    userIds.add(it.to)
                } else {//收到的聊天信息
                    userIds.add(it.sender_id)
                }
                // The stored row is looked up only to carry its translate text into the rebuilt
                // message.
                val oldData = MySqlData.getChatMessageForId(it.msg_id)
                // Read time: when startTime is 0 the message is stamped read at the current epoch
                // second. Otherwise the server's read_at is kept.
                val gameMessage = GameMessage(
                    it.msg_id, //聊天记录里的id数字
                    if (it.sender_id == shareCache.getUserId) it.sender_id else it.to,//自己发送的id 别人的id
                    if (it.sender_id == shareCache.getUserId) it.to else it.sender_id,//自己发送的id 别人的id
                    it.content.text,//发送内容
                    oldData?.translate,//发送翻译内容
                    if (receiveMessage.startTime == 0L) System.currentTimeMillis() / 1000 else it.read_at,//已读时间 0未读
                    it.content.type,//聊天信息类型
                    0,
                    if (it.sender_id == shareCache.getUserId) 2 else 1,//1接收 2发送
                    it.content.url, //用于图片聊天
                    it.sent_at,//消息创建时间
                    MessageStates.SUCCESS.code,//聊天记录状态，失败，成功...
                    it.content.media_id,//图片ID
                    0L,
                    it.content.gift_id,
                    0,
                    "",
                    shareCache.getAvatar,//用户头像
                    it.scenario,
                    true//AI聊天
                )
                // Only text and picture messages are saved. Any other type is built but dropped.
                when (gameMessage.message_type) {
                    ChatMessageCode.TEXTMESSAGE.code ->//文本聊天记录
                        MySqlData.saveMessage(gameMessage)

                    ChatMessageCode.PICTUREMESSAGE.code -> {//图片
                        MySqlData.saveMessage(gameMessage)
                    }
                }
            }
            // Only a his value of 0 moves the fetch cursor, to the newest sent_at plus 1. With 250
            // it saves 251, so the next fetch starts after that message.
            if (receiveMessage.his == 0) {
                //每次最新一次拉去时间戳，保存
                shareCache.messageTime = messageTime + 1
            }
            // Dedupe through a HashSet does not keep the original order. [5, 9, 5] becomes 5 and 9
            // in hash order.
            val temp = HashSet(userIds)
            userIds.clear()
            userIds.addAll(temp)
        }
        return userIds
    }


    /**
     * 构建使用者数据，更新使用者列表
     */
    fun solveChatUser(messageUsers: PickerMessageUser) {
        // Each user in the payload gets their row rebuilt from locally stored messages.
        val list = messageUsers.data?.users
        if (!list.isNullOrEmpty()) {
            // runBlocking holds the calling thread until every user is processed.
            runBlocking {
                list.forEach { user ->
                    var user_id = 0//需要通知的对方用户ID
                    val messageList = arrayListOf<GameMessage>()
                    val temp = MySqlData.getChatMessages(shareCache.getUserId, user.id)
                    if (temp != null) {
                        messageList.addAll(temp)
                    }
                    // After reversing, the first element is the one used as the row's preview and
                    // time.
                    messageList.reverse()
                    var unreadMessages = 0//未读消息数量
                    messageList.forEach {
                        // Counts incoming messages (isComing 1) whose read time is still 0.
                        if (it.read == 0L && it.isComing == 1) {//未读
                            unreadMessages++
                        }
                        // Comparison is inclusive. With startTime 1000, a message at sendTime 1000
                        // marks this user for notification.
                        if (it.sendTime!! - messageUsers.startTime >= 0) {//这一次需要更新数据
                            user_id = it.other_user_id
                        }
                    }
                    if (messageList.isNotEmpty()) {
                        // The filter runs only on API 24 and up. On older versions these messages
                        // stay in the list.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            messageList.removeIf {//去掉以24990234开头且内容为空的消息
                                it.message_id.substring(0, 8) == "24990234" && it.content!!.isEmpty()
                            }
                        }
                        // When removeIf drops every message, the user's row and notification are
                        // skipped.
                        val bean = messageList.firstOrNull() ?: return@forEach
                        // The existing row supplies userCover and nowScene so that a rebuild does
                        // not reset them.
                        val oldData = MySqlData.getOtherUserTableForId(user.id)
                        // An empty or missing nickname falls back to the id as text, so user 42
                        // shows "42". Picture previews use a fixed text.
                        val userTable = OtherUserTable(
                            userId = user.id,
                            headImage = user.profile?.head,
                            nickName = (user.profile?.nickname ?: "").ifEmpty { user.id.toString() },
                            content = when (bean.message_type) {
                                ChatMessageCode.TEXTMESSAGE.code -> bean.content//文本聊天记录内容
                                ChatMessageCode.PICTUREMESSAGE.code -> "Have a picture message"//聊天记录内容
                                else -> ""
                            },
                            unreadNum = 0,
                            user.role,
                            read = unreadMessages,
                            time = bean.sendTime,
                            contentType = bean.message_type,
                            is_ai = 1,
                            private = user.is_following,
                            userCover = oldData?.userCover,
                            scenario = 1,
                            nowScene = oldData?.nowScene ?: 0
                        )
                        // Saving replaces the row built from the latest message.
                        MySqlData.saveOtherUserTable(userTable)//保存起来
                    }
                    // Notifications fire only on incremental fetches (startTime not 0). They use
                    // the row just saved for user_id, read back from the database.
                    if (messageUsers.startTime != 0L && user_id > 0) {//发出新消息通知
                        val oldData = MySqlData.getOtherUserTableForId(user_id)
                        LiveEventBus.get(
                            "showNewMessageNotify",
                            ShowNotifyData::class.java
                        ).post(
                            ShowNotifyData(
                                icon = oldData?.headImage,
                                name = oldData?.nickName!!,
                                content = oldData.content!!,
                                other_id = oldData.userId,
                                oldData.read,
                                oldData.intro,
                                userBg = oldData.userCover
                            )
                        )
                    }
                }
            }
        }
    }
}
