package com.evberen.mollie.smartPay

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * Edge-to-edge windows ignore adjustResize, so the content's first child is resized by hand: down
 * to the keyboard's top edge plus the bottom inset the layout pads itself with (so that padding
 * sits behind the keyboard), and back to full height when the keyboard hides.
 */
object AndroidBug5497Workaround {
    fun assistActivity(activity: Activity, bottomInset: Int) {
        val child: View = activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: return
        val frame = Rect()
        val location = IntArray(2)
        // Starts at -1 so the first layout pass always applies a height.
        var previous = -1
        child.viewTreeObserver.addOnGlobalLayoutListener {
            child.getWindowVisibleDisplayFrame(frame)
            val usable = frame.bottom
            // Unchanged frames are skipped, so requestLayout does not retrigger this listener on
            // every pass.
            if (usable == previous) return@addOnGlobalLayoutListener
            previous = usable
            val full = child.rootView.height
            child.getLocationInWindow(location)
            // The keyboard counts as shown when it hides more than a quarter of the root. With a
            // root of 2000 and a frame bottom of 1200, 800 > 500, so height = 1200 - top +
            // bottomInset.
            child.layoutParams.height =
                if (full - usable > full / 4) usable - location[1] + bottomInset else ViewGroup.LayoutParams.MATCH_PARENT
            child.requestLayout()
        }
    }
}
