package com.evberen.mollie

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The start command (README): starts the app from its launcher activity against the stand-in server and
 * prints each screen it reaches with its visible texts. Not part of the test suite (no *Test name).
 */
@RunWith(HostRunner::class)
class StartApp {
    @Test
    fun run() {
        val server = AppHost.server
        println("stand-in server: ${server.baseUrl()} ${server.wsUrl()}")
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        println("launcher: ${launch.component!!.className}")
        // The launcher class is cast unchecked from the launch intent.
        var activity: Activity? = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        var first = true
        while (activity != null) {
            // done is never true, so each screen gets the full 3 s for its calls before its texts
            // print.
            AppHost.runUntil(3000) { false }
            // Only the first screen prints the init answer.
            if (first) println("init answer: ${server.lastAnswer("POST init")}").also { first = false }
            println("screen: ${activity.javaClass.simpleName}")
            AppHost.texts(activity).forEach { println("  $it") }
            // Null after 15 s without a new activity ends the run.
            activity = AppHost.follow(15000)
        }
    }
}
