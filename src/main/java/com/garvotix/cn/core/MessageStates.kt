/*
 * Numeric send states of a message: 0, 1, 2.
 */
package com.garvotix.cn.core

enum class MessageStates(val code: Int) {
    SUCCESS(0),
    FAILE(1),
    SENDING(2)
}
