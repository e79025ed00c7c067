package com.garvotix.cn.oracalib

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One conversation row per character: the last message as a preview, its time, the unread count
 * (read), whether the user follows the character (constructor argument private), the chat cover,
 * the current scene, and whether the row is shown (a swiped-away row is hidden until saved again).
 */
@Entity
class OtherUserTable() {
    /**
     * Room builds rows through this no-argument constructor and the vars below.
     */
    @PrimaryKey
    var userId: Int = 0
    var headImage: String? = null
    var nickName: String? = null
    var content: String? = null
    var unreadNum: Int = 0
    var role: Int = 0
    var read: Int = 0
    var time: Long? = null
    var contentType: Int = 0
    @JvmField
    var is_ai: Int = 0
    var followed: Boolean = false
    var userCover: String? = null
    var scenario: Int = 1
    /**
     * Rows that have no value for this column read 0 through the schema default.
     */
    @ColumnInfo(defaultValue = "0")
    var nowScene: Int = 0
    var show: Int = 1
    var intro: String? = null

    /**
     * Ignored by Room. show and intro keep their defaults of 1 and null.
     */
    @Ignore
    constructor(
        userId: Int, headImage: String?, nickName: String?, content: String?, unreadNum: Int,
        role: Int, read: Int, time: Long?, contentType: Int, is_ai: Int,
        private: Boolean = false, userCover: String? = null, scenario: Int = 1, nowScene: Int = 0
    ) : this() {
        this.userId = userId
        this.headImage = headImage
        this.nickName = nickName
        this.content = content
        this.unreadNum = unreadNum
        this.role = role
        this.read = read
        this.time = time
        this.contentType = contentType
        this.is_ai = is_ai
        // followed takes the argument named private.
        this.followed = private
        this.userCover = userCover
        this.scenario = scenario
        this.nowScene = nowScene
    }
}
