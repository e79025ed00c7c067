package com.garvotix.cn.oracalib

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.garvotix.cn.core.MessageStates

/**
 * One chat message row. Times are epoch seconds; read 0 means unread; isComing 1 received, 2 sent.
 * duration and mediaTime are 0 at every call site. is_ended is false while an AI reply is still
 * streaming (or for the local "typing" placeholder).
 */
@Entity
data class GameMessage(
    @PrimaryKey var message_id: String,
    var own_user_id: Int,
    var other_user_id: Int,
    var content: String,
    var translate: String?,
    var read: Long,
    var message_type: Int,
    var duration: Long,
    @JvmField var isComing: Int,
    var file_path: String?,
    var sendTime: Long?,
    var message_state: Int,
    var media_id: String?,
    var mediaTime: Long,
    var giftId: Int,
    var translateType: Int,
    var translationContent: String?,
    var avatar: String?,
    var scenario: Int,
    @JvmField var is_ended: Boolean = true
) {
    /** 1 when the row shows its time header (set while the list is built). */
    @Ignore
    var showTime: Int = 0

    /** A GameMessageRole value for rows the screen adds itself; stored rows are 0. */
    @Ignore
    var role: Int = 0

    /** The "typing" placeholder has no text yet and shows an animation instead. */
    fun isShowAnim() = content.isEmpty() && message_state == MessageStates.SENDING.code

    /**
     * Content and animation are exclusive: exactly one of them shows.
     */
    fun isContentShow() = !isShowAnim()

    /**
     * Null and empty translations both hide the translation.
     */
    fun isTransLateShow() = !translate.isNullOrEmpty()

    /**
     * Follows content visibility, not whether a translation exists.
     */
    fun isShowTranslate() = isContentShow()

    fun isSending() = message_state == MessageStates.SENDING.code

    fun isSendError() = message_state == MessageStates.FAILE.code
}
