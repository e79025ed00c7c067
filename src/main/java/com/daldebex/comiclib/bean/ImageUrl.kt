package com.daldebex.comiclib.bean

/**
 * Plain value holder for one page image; the shown code gives no range or relation between num and
 * maxNum, and chapterName may be null.
 */
data class ImageUrl(
    val url: String,
    val num: Int,
    val maxNum: Int,
    val chapterPosition: Int,
    val chapterName: String?
)
