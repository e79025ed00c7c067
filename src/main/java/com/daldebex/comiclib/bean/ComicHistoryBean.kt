package com.daldebex.comiclib.bean

/** book/viewed: the comics the user read, latest first. */
data class ComicHistoryBean(val viewed: List<Cimoc>? = null)
