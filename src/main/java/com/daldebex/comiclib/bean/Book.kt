package com.daldebex.comiclib.bean

/** A comic (book): its code is the key of every book/... request. */
data class Book(
    val code: String? = null,
    val name: String? = null,
    val cover: String? = null,
    val author: String? = null,
    val desc: String? = null,
    val price: Price? = null,
    val chapters: List<Chapter>? = null
) {
    /** Coins to unlock one chapter. */
    data class Price(val unit_price: Int? = null)
}
