package com.daldebex.comiclib.view

/** Taps on the reader's ZoomRecyclerView, in view coordinates. */
interface OnTapGestureListener {
    /**
     * With double tap on, this fires only once the double-tap timeout rules out a second tap.
     */
    fun onSingleTap(x: Float, y: Float)
    fun onLongPress(x: Float, y: Float)
}
