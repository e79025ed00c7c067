/*
 * String codes naming token kinds, each carried in code.
 */
package com.garvotix.cn.core

enum class ApplyRightsCode(val code: String) {
    BACKTOKEN("back_token"),
    BACKDRAWTOKEN("back_draw_token"),
    FIRSTTOKEN("first_token"),
    VIPTOKEN("vip_token")
}
