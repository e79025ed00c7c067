/*
 * Codes of chat message kinds; TEXTMESSAGE and PERSONAL share value 1.
 */
package com.garvotix.cn.core

enum class ChatMessageCode(val code: Int) {
    TEXTMESSAGE(1),
    PICTUREMESSAGE(2),
    PERSONAL(1)
}
