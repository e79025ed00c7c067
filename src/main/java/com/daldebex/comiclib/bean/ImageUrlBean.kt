/*
 * Data class wrapping exactly one Chapter, with no other fields.
 */
package com.daldebex.comiclib.bean

data class ImageUrlBean(
    val chapter: Chapter
)
