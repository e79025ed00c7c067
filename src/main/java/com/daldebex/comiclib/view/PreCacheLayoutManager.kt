package com.daldebex.comiclib.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Lays out [extraSpace] screens beyond each end of the list, so the next pages load early. */
class PreCacheLayoutManager(context: Context) : LinearLayoutManager(context) {
    var extraSpace = 0

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // Zero or negative falls back to the default extra space.
        if (extraSpace <= 0) return super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        // For example, extraSpace 2 on a vertical list 1920px tall lays out 3840px beyond each
        // end.
        val space = extraSpace * if (orientation == VERTICAL) height else width
        extraLayoutSpace[0] = space
        extraLayoutSpace[1] = space
    }
}
