package com.garvotix.cn.core

import android.app.Activity
import android.graphics.Rect

/** Reports the soft keyboard's height in px when it opens or changes, and 0 when it closes. */
class SoftKeyBoardListener(activity: Activity) {
    private var listener: ((Int) -> Unit)? = null
    /**
     * Starts at -1 so the first layout always reports, even a height of 0.
     */
    private var last = -1

    init {
        val root = activity.window.decorView
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            root.getWindowVisibleDisplayFrame(r)
            // A covered strip under a fifth of the window is taken to be the navigation bar.
            val height = (root.height - r.bottom).let { if (it > root.height / 5) it else 0 }
            if (height != last) {
                last = height
                listener?.invoke(height)
            }
        }
    }

    /**
     * Only one listener is held; a new one replaces the last.
     */
    fun onSoftKeyBoardListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
