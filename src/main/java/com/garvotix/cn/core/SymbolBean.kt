package com.garvotix.cn.core

/** A quote character found at [index]; [type] 1 is a straight quote, 2 a curly one. */
data class SymbolBean(val index: Int, val type: Int)
