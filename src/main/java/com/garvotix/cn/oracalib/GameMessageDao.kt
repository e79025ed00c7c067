/*
 * Room access to chat messages keyed by message_id. save replaces any row with the same id. The
 * update queries change one column by id and affect nothing when the id is unknown.
 */
package com.garvotix.cn.oracalib

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GameMessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(message: GameMessage)

    @Delete
    fun delete(message: GameMessage)

    /**
     * Deletes that character's messages whatever the own_user_id.
     */
    @Query("DELETE FROM GameMessage WHERE other_user_id = :otherUserId")
    fun deleteForOther(otherUserId: Int)

    @Query("SELECT * FROM GameMessage WHERE message_id = :id")
    fun get(id: String): GameMessage?

    /** Oldest first. */
    @Query("SELECT * FROM GameMessage WHERE own_user_id = :own AND other_user_id = :other AND scenario = :scenario ORDER BY sendTime, rowid")
    fun list(own: Int, other: Int, scenario: Int): List<GameMessage>

    /**
     * Same ordering as the scenario query but across every scenario; rowid orders messages with
     * equal sendTime.
     */
    @Query("SELECT * FROM GameMessage WHERE own_user_id = :own AND other_user_id = :other ORDER BY sendTime, rowid")
    fun list(own: Int, other: Int): List<GameMessage>

    @Query("UPDATE GameMessage SET read = :read WHERE message_id = :id")
    fun setRead(id: String, read: Long)

    @Query("UPDATE GameMessage SET message_state = :state WHERE message_id = :id")
    fun setState(id: String, state: Int)

    @Query("UPDATE GameMessage SET translate = :translate WHERE message_id = :id")
    fun setTranslate(id: String, translate: String)

    @Query("DELETE FROM GameMessage")
    fun clear()
}
