/*
 * Numeric codes that server replies are compared against, by name.
 */
package com.garvotix.cn.core

enum class HttpCode(val code: Int) {
    SUCCESS(0),
    UNAUTHORIZED(401),
    EMAIL_USE(6002)
}
