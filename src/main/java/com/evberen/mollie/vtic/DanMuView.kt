/*
 * Scrolls item views across the view from right to left, cycling through the data. A
 * self-reposting Runnable launches one item at a time while running is set. Each launched view is
 * measured, placed on the next lane, and animated from the right edge to just past the left edge,
 * then removed. started records that start was called, so onResume only restarts after it. onPause
 * stops launching and pauses animators; onDestroy also cancels them and removes all views.
 */
package com.evberen.mollie.vtic

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import kotlin.random.Random

/**
 * Scrolls one view per item from the right edge to off the left edge, cycling through the data.
 * Items go to the lanes in turn; a new item is launched every min..max interval ms.
 */
class DanMuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var data: List<*> = emptyList<Any>()
    /**
     * Builds a view for an item; receives the context, the item and its index in data.
     */
    private var creator: ((Context?, Any?, Int) -> View)? = null
    private var lines = 1
    private var minInterval = 1000L
    private var maxInterval = 3000L
    private var animationTime = 5000L
    /**
     * Index of the next item to launch; setData resets it to 0.
     */
    private var next = 0
    /**
     * Lane for the next item, advanced round-robin over lines.
     */
    private var lane = 0
    private var started = false
    private var running = false
    private val animators = mutableListOf<Animator>()

    private val launcher = object : Runnable {
        override fun run() {
            if (!running) return
            launchOne()
            // Reposts itself after each launch. Delay is random from minInterval to maxInterval
            // inclusive (1000..3000 by default); if max is not above min, the delay is fixed at
            // minInterval.
            postDelayed(this, if (maxInterval > minInterval) Random.nextLong(minInterval, maxInterval + 1) else minInterval)
        }
    }

    fun setData(list: List<*>, creator: (Context?, Any?, Int) -> View) {
        data = list
        this.creator = creator
        next = 0
    }

    fun setDisplayLines(lines: Int) {
        // Kept at 1 or more, so the lane height and modulo never divide by zero.
        this.lines = lines.coerceAtLeast(1)
    }

    fun setMinIntervalTime(time: Long) {
        minInterval = time
    }

    fun setMaxIntervalTime(time: Long) {
        maxInterval = time
    }

    fun setAnimationTime(time: Long) {
        animationTime = time
    }

    fun start() {
        started = true
        resumeRunning()
    }

    fun onResume() {
        if (started) resumeRunning()
    }

    fun onPause() {
        running = false
        removeCallbacks(launcher)
        animators.forEach { it.pause() }
    }

    fun onDestroy() {
        started = false
        onPause()
        // Iterates a copy because cancel fires the end listener, which removes from animators.
        animators.toList().forEach { it.cancel() }
        animators.clear()
        removeAllViews()
    }

    private fun resumeRunning() {
        // Guard so repeated resumes do not post a second launcher.
        if (running) return
        running = true
        animators.forEach { it.resume() }
        post(launcher)
    }

    private fun launchOne() {
        val make = creator ?: return
        // With no creator, no data or a zero width, nothing is launched, but the launcher still
        // reposts itself and retries.
        if (data.isEmpty() || width == 0) return
        // Cycles the data: with 3 items, indexes run 0, 1, 2, 0, ...
        val index = next % data.size
        next = index + 1
        val v = make(context, data[index], index)
        addView(v)
        // Measured unconstrained to get its natural width, which sets how far it must travel to
        // leave the left edge.
        v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // Lane offset uses integer division: height 300 with 3 lines gives y = 0, 100, 200.
        v.translationY = (height / lines * lane).toFloat()
        lane = (lane + 1) % lines
        // Ends at minus the view's width so the item is fully off screen before removal.
        val a = ObjectAnimator.ofFloat(v, View.TRANSLATION_X, width.toFloat(), -v.measuredWidth.toFloat())
        a.duration = animationTime
        a.interpolator = LinearInterpolator()
        a.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Runs on normal end and also on cancel, removing the view and its animator.
                animators.remove(a)
                removeView(v)
            }
        })
        animators.add(a)
        a.start()
    }
}
