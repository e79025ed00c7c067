package com.evberen.mollie.rsp

/**
 * GET right. A right is usable while available_at <= now < expired_at (epoch seconds) and it is
 * not used.
 */
data class KoalaEquityBean(val rights: List<Rights>? = null) {
    data class Rights(
        val id: Int = 0,
        val right: Right = Right(),
        val available_at: Long = 0,
        val expired_at: Long = 0,
        val is_used: Boolean = false
    ) {
        /**
         * Reads is_used, so the two never differ.
         */
        val isIs_used: Boolean get() = is_used

        data class Right(val code: String = "", val desc: Desc = Desc()) {
            /**
             * price is a decimal string and stays "0" when absent.
             */
            data class Desc(
                val price: String = "0",
                val token_code: String = "",
                val token_amount: Int = 0,
                val original_token_amount: Int = 0
            )
        }
    }
}
