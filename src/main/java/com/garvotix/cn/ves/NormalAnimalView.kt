/*
 * Lottie animation view that cancels its animation when detached from the window, so playback
 * stops once the view leaves the screen.
 */
package com.garvotix.cn.ves

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

class NormalAnimalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    LottieAnimationView(context, attrs, defStyleAttr) {
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
    }

}
