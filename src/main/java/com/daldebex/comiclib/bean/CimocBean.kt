/*
 * Wraps the list of entries, each holding one optional book.
 */
package com.daldebex.comiclib.bean

data class CimocBean(val books: List<Cimoc>? = null)
