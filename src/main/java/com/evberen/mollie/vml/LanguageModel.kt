/*
 * One language option; mutable isSelect lets a list mark the choice.
 */
package com.evberen.mollie.vml

data class LanguageModel(
    val name: String, // 显示名称
    val tag: String,
    var isSelect: Boolean = false // 是否选中
)
