package com.garvotix.cn.oracalib

import androidx.room.Entity

/** Where a user stopped reading a comic: chapter list position, chapter index, image position. */
@Entity(primaryKeys = ["code", "userId"])
data class ComicHistoryEntity(
    val code: String,
    val chapterPosition: Int,
    val chapterIndex: Int,
    val chapterImagePosition: Int,
    val userId: Int
)
