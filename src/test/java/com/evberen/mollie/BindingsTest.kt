/*
 * Inflates every layout resource of the app and of the comic library through DataBindingUtil,
 * skipping three layouts that have no binding class. Each failure is kept with its exception, so
 * one assertion lists every broken layout at once, and a count check pins how many layouts the
 * list holds.
 */
package com.evberen.mollie

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /** Every data-binding layout of both packages inflates through its binding class, as the screens inflate them. */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(R.style.Theme_SmartKollar)
        val inflater = LayoutInflater.from(context)
        val plain = setOf("clian_danmu_child_view", "clian_expand_text_layout", "clian_shimmer_ai_layout")
        val failed = mutableListOf<String>()
        // Layout ids come by reflection over the generated R.layout fields of both modules;
        // associate keeps the last id when both modules define the same name.
        val layouts = (R.layout::class.java.fields + com.daldebex.comiclib.R.layout::class.java.fields)
            .filter { it.name !in plain }.associate { it.name to it.getInt(null) }
        for ((name, id) in layouts) {
            val binding = runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false) }
            if (binding.getOrNull() == null) failed.add("$name: ${binding.exceptionOrNull()}")
        }
        assertEquals(emptyList<String>(), failed)
        // Adding or removing a layout changes this count, so the plain set and the number 75 must
        // be kept in step with the resources.
        assertEquals(75, layouts.size)
    }
}
