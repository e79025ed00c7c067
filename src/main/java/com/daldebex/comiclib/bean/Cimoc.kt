package com.daldebex.comiclib.bean

/** A list entry of book/list and book/viewed. */
data class Cimoc(val book: Book? = null)
