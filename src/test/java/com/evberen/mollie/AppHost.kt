package com.evberen.mollie

import android.app.Activity
import android.app.Application
import android.app.Service
import android.os.Bundle
import android.provider.Settings
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import java.util.UUID
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.evberen.mollie.parentUi.ui.AiDetailDialogFragment
import com.evberen.mollie.parentUi.ui.KoalaChatRoomActivity
import com.evberen.mollie.parentUi.ui.KoalaMainActivity
import com.garvotix.cn.oracalib.SmartRoom
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ActivityReflector
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.reflector.Reflector.reflector
import standin.StandInServer
import java.time.Duration

/**
 * Runs the app as its host would under Robolectric: the stand-in server on loopback, SmartConfig pointed at
 * it, the manifest's startup provider set up, and the main looper driven while the app talks to the server.
 */
object AppHost {
    /**
     * Port 0 lets the system pick a free port. The server starts on first use.
     */
    val server: StandInServer by lazy { StandInServer().start(0) }


    /**
     * Keyed by class name, so a second start of a running service reaches the same instance, as on
     * Android.
     */
    private val services = mutableMapOf<String, Service>()

    /** Starts and stops the services the app asked for, as Android would (Robolectric only records the requests). */
    private fun runServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            // nextStartedService consumes each request, so the loop ends once all pending starts
            // are handled.
            val i = app.nextStartedService ?: break
            val s = services.getOrPut(i.component!!.className) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(i.component!!.className) as Class<Service>, i).create().get()
            }
            // Every start is delivered with flags 0 and startId 1.
            s.onStartCommand(i, 0, 1)
        }
        // A stop drops the instance, so a later start creates a new one. A stop for a service
        // never started is ignored.
        while (true) services.remove((app.nextStoppedService ?: break).component!!.className)?.onDestroy()
    }

    /** The screens the test's app has open; they stay alive past the test unless it ends them. */
    private val screens = mutableSetOf<Activity>()
    /**
     * Registered by launchToMain. endScreens works only on what this set holds.
     */
    private val screenWatch = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(a: Activity, state: Bundle?) { screens.add(a) }
        override fun onActivityDestroyed(a: Activity) { screens.remove(a) }
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
    }

    /** Drives the main looper, letting real time pass for the network, until [done] or the timeout. */
    fun runUntil(timeoutMs: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Each pass idles the looper, handles service requests, then checks done.
            ShadowLooper.idleMainLooper()
            runServices()
            if (done()) return true
            // Real time for the network threads, then 20 ms of looper clock so delayed posts fall
            // due. The default 10000 ms allows about 500 passes.
            Thread.sleep(20)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // A condition met during the last pass still counts.
        return done()
    }

    /** The controller of the activity [follow] started last, to pause and resume it as a user's return would. */
    var last: ActivityController<out Activity>? = null

    /** Starts the activity the app asked to start next, as Android would, or null if none within the timeout. */
    fun <T : Activity> follow(timeoutMs: Long = 10000): T? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: android.content.Intent? = null
        // The intent is consumed. A start that is not followed here is lost to later calls.
        runUntil(timeoutMs) { intent = app.nextStartedActivity; intent != null }
        val next = intent ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<T>
        // setup takes the activity through create, start and resume, as a launch does.
        return Robolectric.buildActivity(cls, next).setup().also { last = it }.get()
    }

    /** What uninstalling does to the app's database (Room's instance is a static that outlives a test). */
    fun deleteDatabase() {
        // Closing first keeps an open connection from outliving the deleted file. The field is
        // null when no test opened the database.
        SmartRoom::class.java.getDeclaredField("room").apply { isAccessible = true }.let { (it.get(null) as SmartRoom?)?.close(); it.set(null, null) }
        RuntimeEnvironment.getApplication().deleteDatabase("SmartKora.db")
    }

    /** A new device to the server: utilcode keeps the device id, and the first test's Application, in statics that outlive a test. */
    fun newDevice() {
        val context = RuntimeEnvironment.getApplication()
        // A random 16-character ANDROID_ID makes this look like a different device.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString().take(16))
        Utils.init(context)
        // Both the static and the stored KEY_UDID are cleared, so utilcode derives the id again
        // from the new ANDROID_ID.
        DeviceUtils::class.java.getDeclaredField("udid").apply { isAccessible = true }.set(null, null)
        SPUtils.getInstance("Utils").remove("KEY_UDID")
    }

    /** Ends the screens the app has open, as its process going away does (open ones still answer the app's events). */
    fun endScreens() = screens.toList().forEach {
        // The state is read before any step, so each activity goes only through the steps its
        // state needs: pause, then stop, then destroy.
        val state = (it as LifecycleOwner).lifecycle.currentState
        reflector(ActivityReflector::class.java, it).apply {
            if (state.isAtLeast(Lifecycle.State.RESUMED)) performPause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) performStop(true, "stop")
            performDestroy()
        }
    }

    /** Launches the app from its launcher activity and follows it to the main screen, as a fresh install does. */
    fun launchToMain(): KoalaMainActivity {
        val context = RuntimeEnvironment.getApplication()
        services.values.forEach { it.onDestroy() } // the last test's app is gone, its services with it (HostRunner ended its screens)
        services.clear()
        // Unregistering first keeps the callback from being registered twice across tests.
        context.unregisterActivityLifecycleCallbacks(screenWatch)
        context.registerActivityLifecycleCallbacks(screenWatch)
        // The database and device are reset before the launcher runs, so the launch sees a fresh
        // install.
        deleteDatabase()
        newDevice()
        return openFromIcon()
    }

    /** Opens the app from its launcher activity, as a tap on its icon does, and follows it to the main screen. */
    fun openFromIcon(): KoalaMainActivity {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var activity: Activity? = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        // follow returning null ends the loop, and the cast below then throws.
        while (activity != null && activity !is KoalaMainActivity) activity = follow(15000)
        return activity as KoalaMainActivity
    }

    /**
     * The room's profile sheet, which the room opens itself once the character's cards have come; then the user taps the
     * head. When the cards came before the character's details (the room asks for both at once), the sheet has no profile:
     * the user closes it, and the head tap opens it again with the details.
     */
    fun profileSheet(room: KoalaChatRoomActivity): AiDetailDialogFragment {
        val sheet = { room.supportFragmentManager.findFragmentByTag("infoDialog") as? AiDetailDialogFragment }
        assertTrue(runUntil { sheet()?.binding != null })
        // No bean means the cards came before the details.
        if (sheet()!!.binding!!.bean == null) {
            assertTrue(runUntil { room.mViewModel.aiInfo != null })
            sheet()!!.binding!!.ivClose.performClick()
            assertTrue(runUntil { sheet() == null })
        }
        room.headClick(View(room))
        assertTrue(runUntil { sheet()?.binding?.bean != null })
        // 600 ms covers the 0.5 s delay before the first-page turn.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the room turns it to its first page 0.5 s after showing it
        return sheet()!!
    }

    /** The texts a user sees on the activity's screen. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // isShown also needs every ancestor visible, so a hidden subtree is skipped whole.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
