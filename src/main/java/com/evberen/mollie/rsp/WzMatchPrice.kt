/*
 * Holds a price record as a data class where every field has a default except aht4hr, so callers
 * always have to pass that Float.
 */
package com.evberen.mollie.rsp

data class WzMatchPrice(var both: Int=0, val male: Int=0,
                        val female: Int=0,
                        val gag3dsd: Int=9,
                        val fda3fd: String? = null,
                        val gad3f: Long=0,
                        val aht4hr: Float,
                        val gfd3sc4: Int=9,
                        val ou5iu: String?=null
                        )
