/*
 * Thin top-level functions that pass chat-message and conversation-row operations on to MySqlData.
 * The two reads run inside runBlocking, so the caller's thread waits until
 * MySqlData.getChatMessages returns, and they copy its result into a fresh list. saveOtherUser
 * turns the latest message into a conversation row for the other user.
 */
package com.garvotix.cn.oracalib

import com.garvotix.cn.core.ChatMessageCode
import kotlinx.coroutines.runBlocking

/**
 * Filters by scenario as well as by the two user ids, while the overload below leaves scenario
 * out. A null result from MySqlData gives an empty list, never null.
 */
fun getGameAllMessage(ownUserId: Int, otherUserId: Int, scenario: Int): List<GameMessage> {
    val list: MutableList<GameMessage> = ArrayList()
    runBlocking {
        val data = MySqlData.getChatMessages(ownUserId, otherUserId, scenario)
        data?.let {
            list.addAll(it)
        }
    }
    return list
}

fun getGameAllMessage(ownUserId: Int, otherUserId: Int): List<GameMessage> {
    val list: MutableList<GameMessage> = ArrayList()
    runBlocking {
        val data = MySqlData.getChatMessages(ownUserId, otherUserId)
        data?.let {
            list.addAll(it)
        }
    }
    return list
}

fun saveGameMessage(messageBean: GameMessage) {
    MySqlData.saveMessage(messageBean)
}

fun saveUserMessage(msg: OtherUserTable) {
    MySqlData.saveOtherUserTable(msg)
}

fun deleteSingleMessage(messageBean: GameMessage) {
    MySqlData.deleteMessage(messageBean)
}

fun deleteMessageOfOtherId(id: Int) {
    MySqlData.deleteMessageForOtherId(id)
}

fun updateAIMessageStatus(messageId: String, messageStatus: Int) {
    MySqlData.updateMessageStatus(messageId, messageStatus)
}

fun setReadMessage(messageId: String, read: Long) {
    MySqlData.setChatMessageRead(messageId, read)
}

fun setUserReadMessage(id: Int, read: Int) {
    MySqlData.setUserRead(id, read)
}

/**
 * Only text and picture messages write a row; any other message_type leaves the stored
 * conversation unchanged.
 */
fun saveOtherUser(
    userCover: String?,
    messageBean: GameMessage,
    userUrl: String,
    otherUserId: Int,
    nickName: String,
    role: Int,
    scene: Int
) {
    val messageType = messageBean.message_type
    if (messageType == ChatMessageCode.TEXTMESSAGE.code) {
        MySqlData.saveOtherUserTable(
            OtherUserTable(
                otherUserId,
                userUrl,
                nickName,
                messageBean.content,
                0,
                role,
                0,
                messageBean.sendTime,
                0,
                0,
                false,
                userCover,
                1,
                nowScene = scene
            )
        )
    } else if (messageType == ChatMessageCode.PICTUREMESSAGE.code) {
        // Picture messages store a fixed preview string instead of the content. They also leave
        // out the last three arguments the text branch passes: the boolean, userCover and the
        // trailing 1.
        MySqlData.saveOtherUserTable(
            OtherUserTable(
                otherUserId,
                userUrl,
                nickName,
                "You have a picture message ",
                0,
                role,
                0,
                messageBean.sendTime,
                0,
                0,
                nowScene = scene
            )
        )
    }
}
