/*
 * Checks that shareCache's writers and its differently named readers share storage: each value set
 * through one property or setter reads back unchanged through another. setUp installs the
 * Robolectric application into SmartConfig first, since every cache access in the test follows
 * that call.
 */
package com.garvotix.cn.core

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TheCachesTest {

    @Before
    fun setUp() {
        SmartConfig.installApplication(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aValueWrittenUnderOneNameIsReadUnderTheOther() {
        shareCache.userId = 42
        shareCache.apiUrl = "http://127.0.0.1:1/"
        shareCache.setBalance("15")
        shareCache.getTodayTimes = 3
        shareCache.saveISRelease(true)
        shareCache.payLostPath = "lost"
        shareCache.showProfileDot = true

        assertEquals(42, shareCache.getUserId)
        assertEquals("http://127.0.0.1:1/", shareCache.getAppUrl)
        assertEquals("15", shareCache.GetBalance)
        // The balance set as a string reads back through both the GetBalance property and
        // getGetBalance().
        assertEquals("15", shareCache.getGetBalance())
        assertEquals(3, shareCache.GetTodayTimes)
        assertTrue(shareCache.GetISRelease)
        assertEquals("lost", shareCache.PayLostPath)
        assertTrue(shareCache.isShowProfileDot)
    }
}
