/*
 * Room access to reading positions. REPLACE on the code and userId key keeps one row per user and
 * comic, overwriting the older position.
 */
package com.garvotix.cn.oracalib

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ComicHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(comic: ComicHistoryEntity)

    @Query("SELECT * FROM ComicHistoryEntity WHERE code = :code AND userId = :userId")
    fun get(code: String, userId: Int): ComicHistoryEntity?

    @Query("DELETE FROM ComicHistoryEntity")
    fun clear()
}
