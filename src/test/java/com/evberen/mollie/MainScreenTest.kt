/*
 * Takes a fresh install to the main screen, then clicks the message tab and the mine tab and posts
 * a clickHome event. After each step it checks that exactly one visible fragment, of the expected
 * class, is showing.
 */
package com.evberen.mollie

import com.evberen.mollie.childUi.KoalaMessageFragment
import com.evberen.mollie.childUi.KoalaMineFragment
import com.evberen.mollie.childUi.KoalaParentHomeFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class MainScreenTest {

    /** A fresh install reaches the main screen, whose three tabs each show their fragment; clickHome returns home. */
    @Test
    fun theMainScreenSwitchesBetweenItsThreeTabs() {
        val main = AppHost.launchToMain()
        val binding = main.smartVBing!!
        // Lists the classes of the visible fragments in the manager's order, so equality with a
        // one-element list also proves that the other tabs are hidden.
        fun shown(): List<Class<*>> = main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }

        // The result of runUntil is ignored here; if the wait times out, the assertion below
        // reports which fragments were shown.
        AppHost.runUntil { shown() == listOf(KoalaParentHomeFragment::class.java) }
        assertEquals(listOf(KoalaParentHomeFragment::class.java), shown())
        binding.mbMessage.performClick()
        AppHost.runUntil { shown().contains(KoalaMessageFragment::class.java) }
        assertEquals(listOf(KoalaMessageFragment::class.java), shown())
        binding.mbMine.performClick()
        AppHost.runUntil { shown().contains(KoalaMineFragment::class.java) }
        assertEquals(listOf(KoalaMineFragment::class.java), shown())

        LiveEventBus.get<Any>("clickHome").post(1)
        assertTrue(AppHost.runUntil { shown() == listOf(KoalaParentHomeFragment::class.java) })
    }
}
