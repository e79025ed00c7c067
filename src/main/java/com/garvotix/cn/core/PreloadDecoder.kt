/*
 * Stands in for real image decoding: whatever source Coil fetched, decode ignores it and returns a
 * black ColorDrawable marked as not sampled.
 */
package com.garvotix.cn.core

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import coil.decode.DecodeResult
import coil.decode.Decoder

internal object PreloadDecoder: Decoder {
    override suspend fun decode(): DecodeResult {
        val drawable =
            ColorDrawable(
                Color.BLACK
            )
        return DecodeResult(drawable = drawable, isSampled = false)
    }
}
