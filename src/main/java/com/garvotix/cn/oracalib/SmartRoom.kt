/*
 * Defines the app's Room database over three tables, each reached through one DAO property, and
 * keeps one shared instance in the companion object. getInstance builds it on first call, and a
 * database file still at schema version 1 is upgraded by migration1To2, which adds the nowScene
 * column.
 */
package com.garvotix.cn.oracalib

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [OtherUserTable::class, ComicHistoryEntity::class, GameMessage::class], version = 2, exportSchema = false)
@TypeConverters(DataConvert::class)
abstract class SmartRoom : RoomDatabase() {
    abstract val userDao: ConversationDao
    abstract val comicHistoryDao: ComicHistoryDao
    abstract val messageDao: GameMessageDao


    companion object {
        /**
         * Marked volatile so that a thread skipping the lock still sees the instance once another
         * thread has assigned it.
         */
        @Volatile
        private var room: SmartRoom? = null

        //兼容旧版本数据库
        private val migration1To2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //添加nowScene列
                database.execSQL("ALTER TABLE OtherUserTable ADD COLUMN nowScene INTEGER NOT NULL DEFAULT 0")
            }
        }


        @JvmStatic
        fun getInstance(context: Application): SmartRoom {
            if (room == null) {
                synchronized(SmartRoom::class.java) {
                    // Checked again inside the lock because another thread may have built the
                    // database while this one waited.
                    if (room == null) {
                        room = Room.databaseBuilder(context, SmartRoom::class.java, "SmartKora.db")
                            .allowMainThreadQueries()
                            .addMigrations(migration1To2).build()
                    }
                }
            }
            return room!!
        }

        fun closeDb() {
            room?.close()
        }
    }

}
