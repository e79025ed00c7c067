/*
 * Slides all registered views sideways by one shared offset and back. slide animates that offset
 * from its current value to 0 or to plus or minus the width, applying it as translationX on every
 * registered view. A request made before layout is retried after posting. A request made during a
 * running slide waits for it to end. Every touch event passes through the fling detector before
 * normal dispatch, so children still get their touches.
 */
package com.evberen.mollie.vtic

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import kotlin.math.abs

/**
 * Slides the registered views off one side (clear) and back (restore). A horizontal fling toward
 * the slide side clears, the opposite fling restores. A call made while a slide runs waits for it.
 */
class ClearScreenLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    /**
     * Registered views; adding the same view twice keeps one entry.
     */
    private val clearViews = mutableListOf<View>()
    private var direction = SlideDirection.RIGHT
    /**
     * Current translation; each new slide starts from it, so a restore during a half slide
     * continues from where the views are.
     */
    private var offset = 0f
    private var anim: ValueAnimator? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
            // Only clearly horizontal flings count: vx=1000, vy=600 is ignored because 1000 <
            // 1200.
            if (abs(vx) < abs(vy) * 2) return false
            // With RIGHT a rightward fling (vx > 0) clears and a leftward one restores; LEFT
            // reverses this.
            if ((vx > 0) == (direction == SlideDirection.RIGHT)) clearWithAnim() else restoreWithAnim()
            return true
        }
    })

    fun addClearViews(vararg views: View) {
        views.forEach { if (it !in clearViews) clearViews.add(it) }
    }

    fun setSlideDirection(direction: SlideDirection) {
        this.direction = direction
    }

    fun clearWithAnim() = slide(true)

    fun restoreWithAnim() = slide(false)

    private fun slide(clear: Boolean) {
        // Before layout the width is 0, so the target would be wrong; the call is repeated after a
        // post.
        if (!isLaidOut) {
            post { slide(clear) }
            return
        }
        val running = anim
        if (running != null && running.isRunning) {
            // Each waiting call adds its own end listener, so queued slides run one after another
            // when the current one ends.
            running.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = slide(clear)
            })
            return
        }
        // With width 1080: clearing toward RIGHT targets 1080, toward LEFT -1080, and restoring
        // targets 0.
        val target = if (!clear) 0f else if (direction == SlideDirection.RIGHT) width.toFloat() else -width.toFloat()
        anim = ValueAnimator.ofFloat(offset, target).apply {
            duration = 300
            addUpdateListener { a ->
                offset = a.animatedValue as Float
                clearViews.forEach { it.translationX = offset }
            }
            start()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        detector.onTouchEvent(ev)
        // The detector's result is ignored, so a fling never consumes the events the children
        // receive.
        return super.dispatchTouchEvent(ev)
    }
}
