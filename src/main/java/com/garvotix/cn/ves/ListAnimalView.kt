package com.garvotix.cn.ves

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/** The Lottie "typing" animation of a chat row; playback stops when the row leaves the window. */
class ListAnimalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LottieAnimationView(context, attrs, defStyleAttr) {
    /**
     * A looping animation would otherwise keep running for a row that is no longer in the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
    }
}
