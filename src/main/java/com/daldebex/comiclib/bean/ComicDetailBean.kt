/*
 * Wraps one book, which stays null when none is given.
 */
package com.daldebex.comiclib.bean

data class ComicDetailBean(val book: Book? = null)
