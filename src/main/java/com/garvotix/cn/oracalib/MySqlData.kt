/*
 * Single entry point that routes each database call to the DAOs of the SmartRoom instance. The db
 * getter asks SmartRoom.getInstance on every use, with the application taken from
 * SmartConfig.context, so that context must be installed first. Only the two getChatMessages
 * overloads move to Dispatchers.IO themselves. Every other method runs its query on the calling
 * thread.
 */
package com.garvotix.cn.oracalib

import android.app.Application
import com.garvotix.cn.core.SmartConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app's local database: chat messages, conversation rows and comic reading positions. */
object MySqlData {
    private val db: SmartRoom
        get() = SmartRoom.getInstance(SmartConfig.context.applicationContext as Application)

    /** On logout: forgets every stored row. */
    fun clearDb() = db.run {
        // Three separate deletes, each run by its own DAO call.
        messageDao.clear()
        userDao.clear()
        comicHistoryDao.clear()
    }

    fun saveMessage(message: GameMessage) = db.messageDao.save(message)

    fun deleteMessage(message: GameMessage) = db.messageDao.delete(message)

    fun deleteMessageForOtherId(otherUserId: Int) = db.messageDao.deleteForOther(otherUserId)

    fun getChatMessageForId(id: String): GameMessage? = db.messageDao.get(id)

    /**
     * The DAO list is never null; the nullable type only widens the return.
     */
    suspend fun getChatMessages(ownUserId: Int, otherUserId: Int, scenario: Int): List<GameMessage>? =
        withContext(Dispatchers.IO) { db.messageDao.list(ownUserId, otherUserId, scenario) }

    suspend fun getChatMessages(ownUserId: Int, otherUserId: Int): List<GameMessage>? =
        withContext(Dispatchers.IO) { db.messageDao.list(ownUserId, otherUserId) }

    fun setChatMessageRead(id: String, read: Long) = db.messageDao.setRead(id, read)

    fun updateMessageStatus(id: String, state: Int) = db.messageDao.setState(id, state)

    fun updateMessageTranslate(id: String, translate: String) = db.messageDao.setTranslate(id, translate)

    /**
     * Replaces the whole row for that userId, so fields left at their defaults overwrite stored
     * ones; for example, show goes back to 1.
     */
    fun saveOtherUserTable(user: OtherUserTable) = db.userDao.save(user)

    fun getOtherUserTableForId(userId: Int): OtherUserTable? = db.userDao.get(userId)

    /** Shown conversations, oldest first. */
    fun getOtherUserTable(): List<OtherUserTable> = db.userDao.shown()

    /** Shown conversations with followed characters, oldest first. */
    fun getFollowUserTable(): List<OtherUserTable> = db.userDao.shownFollowed()

    fun setUserCover(userId: Int, cover: String?) = db.userDao.setCover(userId, cover)

    fun setUserFollowing(userId: Int, following: Boolean) = db.userDao.setFollowed(userId, following)

    fun setUserRead(userId: Int, read: Int) = db.userDao.setRead(userId, read)

    /** show 0 hides the conversation until it is saved again. */
    fun setUserShowing(userId: Int, show: Int) = db.userDao.setShow(userId, show)

    fun insertComic(comic: ComicHistoryEntity) = db.comicHistoryDao.save(comic)

    /**
     * Null when the user has no stored position for this comic.
     */
    fun queryComic(code: String, userId: Int): ComicHistoryEntity? = db.comicHistoryDao.get(code, userId)
}
