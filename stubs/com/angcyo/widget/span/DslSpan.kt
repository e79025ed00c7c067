// Stand-in for DslSpan (com.angcyo.widget.span), which no registry serves: builds a SpannableStringBuilder.
package com.angcyo.widget.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

fun span(action: DslSpan.() -> Unit): CharSequence = DslSpan().apply(action).builder

class DslSpan {
    val builder = SpannableStringBuilder()

    fun append(text: CharSequence?) {
        builder.append(text ?: "")
    }

    /** A blank of [size] px. */
    fun appendSpace(size: Int) {
        add(" ", listOf(object : ReplacementSpan() {
            override fun getSize(p: Paint, t: CharSequence?, s: Int, e: Int, fm: Paint.FontMetricsInt?) = size
            override fun draw(c: Canvas, t: CharSequence?, s: Int, e: Int, x: Float, top: Int, y: Int, b: Int, p: Paint) {}
        }))
    }

    fun text(text: CharSequence?, action: DslTextSpan.() -> Unit = {}) {
        val style = DslTextSpan().apply(action)
        val spans = mutableListOf<Any>()
        style.textColor?.let { spans += ForegroundColorSpan(it) }
        val face = (if (style.textBold) Typeface.BOLD else 0) or (if (style.textItalic) Typeface.ITALIC else 0)
        if (face != 0) spans += StyleSpan(face)
        if (style.textSize > 0) spans += AbsoluteSizeSpan(style.textSize)
        style.onClickSpan?.let { click ->
            spans += object : ClickableSpan() {
                override fun onClick(widget: View) {
                    click(widget, style)
                }

                override fun updateDrawState(ds: TextPaint) {}
            }
        }
        add(text ?: "", spans)
    }

    private fun add(text: CharSequence, spans: List<Any>) {
        val start = builder.length
        builder.append(text)
        spans.forEach { builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}

/** Makes the click spans of a TextView respond to taps. */
object SpanClickMethod {
    fun install(view: TextView) {
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
