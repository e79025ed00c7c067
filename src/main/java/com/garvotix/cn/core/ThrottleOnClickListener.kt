package com.garvotix.cn.core

import android.os.SystemClock
import android.view.View

/** Passes a click on only if the previous one was at least a second ago. */
class ThrottleOnClickListener(private val listener: View.OnClickListener) : View.OnClickListener {
    /**
     * Uses elapsedRealtime, so changes to the wall clock neither block nor release clicks. The
     * one-second window applies per listener.
     */
    private var last = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - last < 1000) return
        last = now
        listener.onClick(v)
    }
}
