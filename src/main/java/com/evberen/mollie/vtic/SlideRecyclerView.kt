/*
 * Swipe-to-reveal handling for a RecyclerView whose rows are ViewGroups. onInterceptTouchEvent
 * records the down point, picks the touched row and measures its hidden trailing child, then
 * claims the gesture once a mostly horizontal move passes the touch slop. onTouchEvent then
 * scrolls that row's content and, on release, settles it open or closed. smoothScrollRow and
 * computeScroll share one Scroller and the scrollingRow it moves, so only one row animates at a
 * time. openRow is the one row left open; a touch elsewhere, a list drag or the row's detachment
 * clears it.
 */
package com.evberen.mollie.vtic

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A list whose rows slide left to show their last child (the delete action) when that child lies
 * past the row's right edge; other rows do not slide. A touch outside the open row closes it.
 */
class SlideRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Fling threshold is four times the system minimum, so only a decided flick overrides the
     * halfway rule on release.
     */
    private val flingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity * 4
    private val scroller = Scroller(context)
    private var tracker: VelocityTracker? = null
    private var row: ViewGroup? = null
    private var openRow: ViewGroup? = null
    private var scrollingRow: View? = null
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var sliding = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                sliding = false
                val hit = findChildViewUnder(e.x, e.y) as? ViewGroup
                // A down outside the open row only closes it. Returning true takes the whole
                // gesture, and sliding stays false, so the tapped row receives nothing.
                if (openRow != null && hit !== openRow) {
                    closeMenu()
                    return true
                }
                row = hit
                val menu = hit?.takeIf { it.childCount > 1 }
                    ?.let { r -> r.getChildAt(r.childCount - 1).takeIf { it.left >= r.width - r.paddingRight } }
                menuWidth = menu?.width ?: 0
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                // Horizontal travel must beat vertical travel, so vertical list scrolls pass
                // through to super.
                if (menuWidth > 0 && abs(dx) > slop && abs(dx) > abs(e.y - downY)) {
                    sliding = true
                    lastX = e.x
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val r = row
        if (!sliding || r == null) return super.onTouchEvent(e)
        val t = tracker ?: VelocityTracker.obtain().also { tracker = it }
        t.addMovement(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // A leftward finger move makes e.x smaller and raises scrollX, clamped to
                // 0..menuWidth. For example, menuWidth 200 and scrollX 180 with a 40 px move gives
                // 200.
                r.scrollTo((r.scrollX + lastX - e.x).toInt().coerceIn(0, menuWidth), 0)
                lastX = e.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                t.computeCurrentVelocity(1000)
                val vx = t.xVelocity
                // A fast fling decides by direction, and a negative (leftward) velocity opens.
                // Otherwise the row opens when more than half the menu shows, e.g. 120 of 200.
                val open = if (abs(vx) > flingVelocity) vx < 0 else r.scrollX > menuWidth / 2
                smoothScrollRow(r, if (open) menuWidth else 0)
                openRow = if (open) r else null
                sliding = false
                t.recycle()
                tracker = null
            }
        }
        return true
    }

    fun closeMenu() {
        openRow?.let { if (it.scrollX != 0) smoothScrollRow(it, 0) }
        openRow = null
    }

    private fun smoothScrollRow(v: View, toX: Int) {
        // A running animation is first jumped to its end on its own row, so that row is not left
        // half scrolled when the scroller is reused.
        if (!scroller.isFinished) {
            scroller.abortAnimation()
            scrollingRow?.scrollTo(scroller.finalX, 0)
        }
        scrollingRow = v
        scroller.startScroll(v.scrollX, 0, toX - v.scrollX, 0, 200)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        // Moves the animated row one frame per draw pass until the scroller reports it has
        // finished.
        if (scroller.computeScrollOffset()) {
            scrollingRow?.scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_DRAGGING) closeMenu()
    }

    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        // Recycled rows must come back unscrolled, and a detached open row is no longer tracked.
        child.scrollTo(0, 0)
        if (child === openRow) openRow = null
    }
}
