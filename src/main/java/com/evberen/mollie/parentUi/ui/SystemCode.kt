package com.evberen.mollie.parentUi.ui

import android.app.Activity
import android.os.Bundle
import com.evberen.mollie.R
import com.evberen.mollie.parentUi.sendError
import com.evberen.mollie.smartPay.FirebaseReportUtils
import com.garvotix.cn.core.HttpCode
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.toast
import com.jeremyliao.liveeventbus.LiveEventBus

object SystemCode {
    /**
     * Shows what a failed request's error [code] means and reports it with [reportPage]. In the
     * chat room the pending message is marked failed so it can be resent. UNAUTHORIZED starts the
     * logout; a balance at or below [price] (the cost of the action) opens the store; otherwise
     * the server's [msg] is shown. [finish] closes the screen afterwards.
     */
    fun parseSystemCode(code: Int, price: Int, msg: String?, activity: Activity, finish: Boolean, reportPage: String) {
        // Every failure is reported, whatever the code.
        FirebaseReportUtils.getInstance().report("request_error", Bundle().apply {
            putInt("code", code)
            putString("page", reportPage)
        })
        (activity as? KoalaChatRoomActivity)?.sendError()
        // The first match wins. For any non-auth code, a balance at or below price shows the store
        // instead of msg. A non-numeric balance counts as 0.
        when {
            code == HttpCode.UNAUTHORIZED.code -> LiveEventBus.get<String>("unSmartZLogin").post("1")
            (shareCache.getBalance.toIntOrNull() ?: 0) <= price -> {
                toast(R.string.balance_not)
                LiveEventBus.get<Int>("diamondNotEnough").post(code)
            }
            !msg.isNullOrEmpty() -> toast(msg)
        }
        // Finishing happens after whichever branch ran, including none.
        if (finish) activity.finish()
    }
}
