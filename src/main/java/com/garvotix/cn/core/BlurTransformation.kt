/*
 * Coil transformation that shrinks the image by sampling, then blurs it with three rounds of box
 * passes over packed ARGB ints. Each pass slides a window of 2*radius+1 pixels along every row,
 * keeping per-channel sums in s, and writes the mean transposed. Calling pass twice with swapped
 * dimensions therefore covers both axes and restores the original layout.
 */
package com.garvotix.cn.core

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/** Box blur (three passes, close to a Gaussian) of the image scaled down by [sampling]. */
@Suppress("UNUSED_PARAMETER")
class BlurTransformation(context: Context, private val radius: Int, private val sampling: Float) : Transformation {
    override val cacheKey = "${javaClass.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // For example, a width of 400 with sampling 4 gives 100. Neither side goes below 1.
        val w = (input.width / sampling).toInt().coerceAtLeast(1)
        val h = (input.height / sampling).toInt().coerceAtLeast(1)
        val out = Bitmap.createScaledBitmap(input, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
        val px = IntArray(w * h)
        val tmp = IntArray(w * h)
        out.getPixels(px, 0, w, 0, 0, w, h)
        repeat(3) {
            pass(px, tmp, w, h)
            pass(tmp, px, h, w)
        }
        out.setPixels(px, 0, w, 0, 0, w, h)
        return out
    }

    // Blurs each row of src and writes it transposed into dst, so two calls blur both directions.
    private fun pass(src: IntArray, dst: IntArray, w: Int, h: Int) {
        val r = radius.coerceAtLeast(1)
        val d = 2 * r + 1
        val s = IntArray(4)
        for (y in 0 until h) {
            val row = y * w
            s.fill(0)
            // Indices are clamped, so the window repeats the end pixel beyond each edge.
            for (i in -r..r) add(s, src[row + i.coerceIn(0, w - 1)], 1)
            for (x in 0 until w) {
                dst[x * h + y] = (s[0] / d shl 24) or (s[1] / d shl 16) or (s[2] / d shl 8) or (s[3] / d)
                add(s, src[row + (x + r + 1).coerceAtMost(w - 1)], 1)
                add(s, src[row + (x - r).coerceAtLeast(0)], -1)
            }
        }
    }

    private fun add(s: IntArray, p: Int, k: Int) {
        for (c in 0..3) s[c] += k * (p ushr (24 - 8 * c) and 255)
    }
}
