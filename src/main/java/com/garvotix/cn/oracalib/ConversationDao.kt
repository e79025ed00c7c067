/*
 * Room access to conversation rows keyed by userId. Saving replaces any row with the same userId,
 * and each update query changes one column of one row.
 */
package com.garvotix.cn.oracalib

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ConversationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(user: OtherUserTable)

    @Query("SELECT * FROM OtherUserTable WHERE userId = :userId")
    fun get(userId: Int): OtherUserTable?

    /** Shown rows, oldest first. */
    @Query("SELECT * FROM OtherUserTable WHERE show = 1 ORDER BY time")
    fun shown(): List<OtherUserTable>

    /**
     * Requires both show and followed. Ascending time places null times first in SQLite.
     */
    @Query("SELECT * FROM OtherUserTable WHERE show = 1 AND followed = 1 ORDER BY time")
    fun shownFollowed(): List<OtherUserTable>

    @Query("UPDATE OtherUserTable SET userCover = :cover WHERE userId = :userId")
    fun setCover(userId: Int, cover: String?)

    @Query("UPDATE OtherUserTable SET followed = :followed WHERE userId = :userId")
    fun setFollowed(userId: Int, followed: Boolean)

    @Query("UPDATE OtherUserTable SET read = :read WHERE userId = :userId")
    fun setRead(userId: Int, read: Int)

    /**
     * 1 shows the row and 0 hides it from both shown lists.
     */
    @Query("UPDATE OtherUserTable SET show = :show WHERE userId = :userId")
    fun setShow(userId: Int, show: Int)

    @Query("DELETE FROM OtherUserTable")
    fun clear()
}
