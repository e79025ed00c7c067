/*
 * Numeric codes of websocket message kinds, 1000 through 1005.
 */
package com.garvotix.cn.core

enum class WebSocketEnum(val code: Int) {
    SUCCESS(1000),
    NEW_MESSAGE_AI(1001),
    NEW_MESSAGE(1002),
    UPDATE_ACCOUNT(1003),
    REFRESH_USERINFO(1004),
    RIGHTS(1005)
}
