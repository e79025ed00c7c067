package com.daldebex.comiclib.bean

/** A chapter; content (its page images) comes only with book/{code}/{index}. */
data class Chapter(
    val index: Int = 0,
    val name: String? = null,
    var locked: Boolean = false,
    val unlock_by_ad: Boolean = false,
    var nowShowPosition: Boolean = false,
    val content: Content? = null
) {
    /**
     * Each files entry is one page image; null when the answer omits it.
     */
    data class Content(val files: List<String>? = null)
}
