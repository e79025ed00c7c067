package com.evberen.mollie.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.evberen.mollie.AppHost
import com.evberen.mollie.HostRunner
import com.evberen.mollie.R
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.parentUi.ui.KoalaEmailActivity
import com.evberen.mollie.parentUi.ui.KoalaLanguageActivity
import com.evberen.mollie.parentUi.ui.KoalaLoginLayout
import com.evberen.mollie.parentUi.ui.KoalaMainActivity
import com.evberen.mollie.parentUi.ui.KoalaPasswordActivity
import com.evberen.mollie.parentUi.ui.KoalaSettingActivity
import com.evberen.mollie.parentUi.ui.KoalaStartLayout
import com.garvotix.cn.core.SmartConfig
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.oracalib.MySqlData
import com.garvotix.cn.oracalib.OtherUserTable
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

@RunWith(HostRunner::class)
class AccountJobsTest {
    /**
     * These are getters rather than stored values, so each use reads AppHost's lazily started
     * server and the current Application.
     */
    private val server get() = AppHost.server
    private val app get() = RuntimeEnvironment.getApplication()

    /** Each test is a fresh install on its own device. */
    @Before
    fun newDevice() {
        AppHost.newDevice()
        // Clears every key in utilcode's "Utils" preferences file, not only the KEY_UDID that
        // newDevice removes.
        SPUtils.getInstance("Utils").clear()
    }

    /**
     * Parses the server's last answer for a call such as "POST login" as a JSON object.
     */
    private fun answer(call: String) = JsonParser.parseString(server.lastAnswer(call)).asJsonObject
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Advances the main looper's clock by ms and runs whatever falls due, without any real time
     * passing.
     */
    private fun idle(ms: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A user's tap: past the 1 s click throttle, then the click and the looper. */
    private fun tap(a: Activity, id: Int) = tap(a.findViewById(id))
    /**
     * Idling 1100 ms first puts each click past the throttle window of the previous tap. The 300
     * ms runUntil that follows always runs to its end, driving the looper while a network reply
     * arrives.
     */
    private fun tap(v: View) { idle(1100); v.performClick(); AppHost.runUntil(300) { false } }
    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    /**
     * Creates, starts and resumes the activity directly, as if the system had launched it with
     * intent.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Starts whatever activity the app asked for next, waiting up to 15 s, and fails with the
     * expected and actual screens if it is not a T; a null result fails the same way.
     */
    private inline fun <reified T : Activity> next(): T {
        val a = AppHost.follow<Activity>(15000)
        assertTrue("expected ${T::class.simpleName}, got $a", a is T)
        return a as T
    }

    /**
     * Opens the launcher activity and returns the screen it hands on to; the !! fails the test if
     * none comes within 15 s.
     */
    private fun launch(): Activity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        start(Class.forName(launch.component!!.className) as Class<Activity>, launch)
        return AppHost.follow<Activity>(15000)!!
    }

    /**
     * The popup window shown most recently in the app; the settings and binding screens show their
     * confirm and cancel choices in one.
     */
    private fun popup(): PopupWindow = shadowOf(app).latestPopupWindow

    @Test
    fun launchFreshInstallRegistersDeviceAndLogsInAsGuestTest() {
        val wss = SmartConfig.wss
        SmartConfig.wss = wss.replace("127.0.0.1", "localhost") // the app's own socket default differs from the region's
        // The finally restores the shared SmartConfig.wss for later tests, even when the launch
        // throws.
        val main = try { AppHost.launchToMain() } finally { SmartConfig.wss = wss }
        // The server reports a device it has never seen as new in its init answer.
        assertTrue(answer("POST init").getAsJsonObject("data")["is_new"].asBoolean)
        assertEquals(server.baseUrl(), shareCache.apiUrl)
        assertEquals(server.wsUrl(), shareCache.socketUrl)
        assertNotNull(SmartApplication.last)
        // The token and id of the guest login in the server's answer must be the ones shareCache
        // now holds.
        val login = answer("POST login").getAsJsonObject("data")
        assertEquals(login["api_token"].asString, shareCache.getToken)
        assertEquals(login["id"].asInt, shareCache.getUserId)
        assertTrue(shareCache.login)
        assertFalse(main.isFinishing)
    }

    @Test
    fun failedInitShowsItsMessageAndRetriesTest() {
        // The ports are saved so the server can restart on the same ones, keeping the URLs in
        // SmartConfig valid.
        val port = URI(server.baseUrl()).port
        val wsPort = URI(server.wsUrl()).port
        server.stop()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        try {
            @Suppress("UNCHECKED_CAST")
            start(Class.forName(launch.component!!.className) as Class<Activity>, launch)
            // The toast text serves as the assertion message, so a failure shows what was toasted;
            // the expected toast names the unreachable port.
            assertTrue(toast(), AppHost.runUntil(15000) { toast()?.contains("$port") == true })
            // No screen has been started while init keeps failing.
            assertNull(shadowOf(app).peekNextStartedActivity())
        } finally {
            // The finally restarts the server even if the assertions fail, so later tests find it
            // running.
            server.start(port, wsPort)
        }
        // Eight seconds of looper time let the app's retry fall due; the retry then reaches the
        // main screen.
        idle(8000)
        next<KoalaMainActivity>()
    }

    @Test
    fun splashAndInterstitialAdGatesTest() {
        // DateUtils.isToday counts days in the default time zone; in one where it is now midday the last ad, 11 minutes
        // back, falls on today at any hour of the run
        val zone = TimeZone.getDefault()
        // Worked example: at UTC hour 9 the zone becomes GMT+03:00, where it is 12:00; at UTC hour
        // 20 it becomes GMT-08:00, again 12:00. Now and 11 minutes before therefore share a date.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format(12 - ZonedDateTime.now(ZoneOffset.UTC).hour)))
        // The default zone is restored in finally, so other tests keep the JVM's zone.
        try { splashAndInterstitialAdGates() } finally { TimeZone.setDefault(zone) }
    }

    private fun splashAndInterstitialAdGates() {
        // the framework's clock (DateUtils.isToday) on the same day as the app's
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        AppHost.launchToMain()
        // logged in: the launcher shows the splash ad (first today), which closes to the main screen
        assertTrue(launch() is KoalaMainActivity)
        // Exactly one ad has been counted today.
        assertEquals(1, shareCache.getOpenScreenTodayTimes)
        // within interval_minute (10) of the last ad: straight to the main screen, no ad
        assertTrue(launch() is KoalaMainActivity)
        assertEquals(1, shareCache.getOpenScreenTodayTimes)
        // past the interval but 10 ads today already: no ad
        val elevenMinAgo = System.currentTimeMillis() - 11 * 60_000
        shareCache.getOpenScreenTime = elevenMinAgo
        shareCache.getOpenScreenTodayTimes = 10
        val main = launch() as KoalaMainActivity
        // The count staying at 10 is what shows that no ad was opened.
        assertEquals(10, shareCache.getOpenScreenTodayTimes)
        // interstitial: same daily limit and interval, position from ad/ini
        SmartApplication.insetScreenAd(1, main)
        // At 10 today, position 1 opens no interstitial either.
        assertEquals(10, shareCache.getOpenScreenTodayTimes)
        shareCache.getOpenScreenTodayTimes = 3
        SmartApplication.insetScreenAd(2, main)
        assertEquals(3, shareCache.getOpenScreenTodayTimes)
        SmartApplication.insetScreenAd(1, main)
        // Position 1 now shows an ad, taking the count from 3 to 4; the wait covers the ad coming
        // up through the looper.
        AppHost.runUntil(2000) { shareCache.getOpenScreenTodayTimes == 4 }
        assertEquals(4, shareCache.getOpenScreenTodayTimes)
        SmartApplication.insetScreenAd(1, main)
        // A second call straight after falls within the interval from the ad just counted, so the
        // count stays at 4.
        assertEquals(4, shareCache.getOpenScreenTodayTimes)
    }

    @Test
    fun forcedLogoutOnUnauthorizedThenGuestLoginFromStartTest() {
        val main = AppHost.launchToMain()
        val id = shareCache.getUserId
        // A row for user 7 in the other-user table lets the test check that a forced logout wipes
        // local data.
        MySqlData.saveOtherUserTable(OtherUserTable().apply { userId = 7 })
        // the session ends at the server; the main screen's next call is answered UNAUTHORIZED
        post("logout", shareCache.getToken)
        // Posting userInfoSmartUpdate makes the main screen call the server, and the 401 answer it
        // gets starts the forced logout.
        LiveEventBus.get<Any>("userInfoSmartUpdate").post("1")
        val startScreen = next<KoalaStartLayout>()
        // The toast carries the server's UNAUTHORIZED message.
        assertEquals("UNAUTHORIZED", toast())
        assertTrue(main.isFinishing)
        assertFalse(shareCache.login)
        assertEquals("", shareCache.getToken)
        assertEquals(0, shareCache.getUserId)
        // Token, user id and the other-user row are all cleared.
        assertNull(MySqlData.getOtherUserTableForId(7))
        // J3: the same device logs in again as its guest account
        tap(startScreen, R.id.rl_guest)
        next<KoalaMainActivity>()
        val login = answer("POST login").getAsJsonObject("data")
        // The same device gets the same id back, with is_new false, so the guest account outlived
        // its session.
        assertEquals(id, login["id"].asInt)
        assertFalse(login["is_new"].asBoolean)
        assertTrue(shareCache.login)
    }

    private fun post(path: String, token: String): Int {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("Authorization", "Bearer $token")
        c.setRequestProperty("Content-Type", "application/json")
        c.doOutput = true
        c.outputStream.use { it.write("{}".toByteArray()) }
        return c.responseCode.also { c.inputStream.close() }
    }

    @Test
    fun googleSignInWithoutPlayServicesStaysOnStartScreenTest() {
        val startScreen = start(KoalaStartLayout::class.java)
        // The last login answer before the tap; comparing it at the end shows that no login
        // reached the server.
        val before = server.lastAnswer("POST login")
        tap(startScreen, R.id.rl_gp)
        val req = shadowOf(startScreen).nextStartedActivityForResult
        // The start screen asks for the sign-in result with request code 10.
        assertEquals(10, req.requestCode)
        // Google's sign-in screen as it runs on a device without Play Services; its result goes back to the app
        @Suppress("UNCHECKED_CAST")
        val hub = start(Class.forName(req.intent.component!!.className) as Class<Activity>, req.intent)
        AppHost.runUntil(3000) { hub.isFinishing }
        // The hub's result code and intent are handed back to the start screen by hand, because
        // Robolectric does not deliver results itself.
        shadowOf(startScreen).receiveResult(req.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        AppHost.runUntil(1000) { false }
        // A failed sign-in shows no toast, sends no login, stores no Google id and leaves the
        // start screen open.
        assertNull(toast())
        assertEquals(before, server.lastAnswer("POST login"))
        assertEquals("", shareCache.getGoogleId)
        assertFalse(startScreen.isFinishing)
    }

    @Test
    fun googleSignInResultLogsInWithTheAccountTest() {
        val startScreen = start(KoalaStartLayout::class.java)
        tap(startScreen, R.id.rl_gp)
        val req = shadowOf(startScreen).nextStartedActivityForResult
        // The result Google's sign-in screen returns for a chosen account
        val account = GoogleSignInAccount.zaa("g-${System.nanoTime()}", null, "player@gmail.test", "Player", null, null, null,
            Long.MAX_VALUE / 2000, "obfuscated", emptySet())
        // The extras under which the sign-in result is read back: the account and a success
        // status.
        val result = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        // Clears the pending start of the hub from the tap, so next() follows the activity that
        // the login opens.
        shadowOf(app).clearNextStartedActivities()
        shadowOf(startScreen).receiveResult(req.intent, Activity.RESULT_OK, result)
        // The Google id is stored within receiveResult itself, before any network reply arrives.
        assertEquals(account.id, shareCache.getGoogleId)
        next<KoalaMainActivity>()
        assertEquals("player@gmail.test", answer("POST login")["data"].asJsonObject["email"].asString)
        assertTrue(shareCache.login)
    }

    @Test
    fun registerByEmailThenLogInByEmailTest() {
        // nanoTime makes the address unused at the server on every run.
        val email = "u${System.nanoTime()}@mail.test"
        val startScreen = start(KoalaStartLayout::class.java)
        tap(startScreen, R.id.ci_register)
        val emailScreen = next<KoalaEmailActivity>()
        type(emailScreen, R.id.ct_email, "not-an-email")
        tap(emailScreen, R.id.ab_next)
        // An address without valid form is refused at the email step with input_email_tip.
        assertEquals(app.getString(R.string.input_email_tip), toast())
        type(emailScreen, R.id.ct_email, email)
        tap(emailScreen, R.id.ab_next)
        val pwdScreen = next<KoalaPasswordActivity>()
        // The password screen receives the address in the myEmail extra.
        assertEquals(email, pwdScreen.intent.getStringExtra("myEmail"))
        // A 5-character and a 13-character password are both refused, so the accepted length lies
        // between the two; secret1 has 7 characters.
        for (bad in listOf("12345", "1234567890123")) {
            type(pwdScreen, R.id.ct_password, bad)
            tap(pwdScreen, R.id.ab_next)
            assertEquals(app.getString(R.string.input_password_tip), toast())
        }
        type(pwdScreen, R.id.ct_password, "secret1")
        tap(pwdScreen, R.id.ab_next)
        next<KoalaMainActivity>()
        val id = shareCache.getUserId
        assertEquals(email, shareCache.getEmail)
        assertTrue(answer("POST login").getAsJsonObject("data")["is_new"].asBoolean)
        // Reaching the main screen finishes all three sign-up screens.
        assertTrue(emailScreen.isFinishing && pwdScreen.isFinishing && startScreen.isFinishing)

        // the used address is refused at the email step
        val again = start(KoalaEmailActivity::class.java)
        type(again, R.id.ct_email, email)
        tap(again, R.id.ab_next)
        // The refusal comes from the server, so the toast is awaited for up to 5 s.
        AppHost.runUntil(5000) { toast() == app.getString(R.string.email_have_use) }
        assertEquals(app.getString(R.string.email_have_use), toast())
        // No password screen follows a refused address.
        assertNull(shadowOf(app).peekNextStartedActivity())

        // J5: log in by email from the start screen
        shareCache.login = false
        // Signing out by hand makes no server call and leaves the stored email, which the login
        // screen then fills into its field.
        shareCache.saveToken("")
        tap(start(KoalaStartLayout::class.java), R.id.ci_email)
        val login = next<KoalaLoginLayout>()
        val nextBtn = login.findViewById<View>(R.id.ab_next)
        assertEquals(email, login.findViewById<EditText>(R.id.ct_email).text.toString())
        type(login, R.id.ct_password, "secre")
        // 5 characters leave Next disabled, while the 7 characters below enable it.
        assertFalse(nextBtn.isEnabled)
        type(login, R.id.ct_password, "wrong12")
        assertTrue(nextBtn.isEnabled)
        type(login, R.id.ct_email, "bad@")
        // An address without a domain is refused locally on the tap.
        tap(nextBtn)
        assertEquals(app.getString(R.string.input_email_tip), toast())
        type(login, R.id.ct_email, email)
        tap(nextBtn)
        // The server refuses the wrong password with this message, awaited for up to 5 s.
        AppHost.runUntil(5000) { toast() == "Wrong email or password" }
        assertEquals("Wrong email or password", toast())
        type(login, R.id.ct_password, "secret1")
        tap(nextBtn)
        next<KoalaMainActivity>()
        // The email login returns the account that was created at sign-up.
        assertEquals(id, answer("POST login").getAsJsonObject("data")["id"].asInt)
        assertTrue(shareCache.login)
    }

    @Test
    fun bindEmailToGuestAccountTest() {
        AppHost.launchToMain()
        val id = shareCache.getUserId
        val email = "b${System.nanoTime()}@mail.test"
        // index 1 opens the login screen for binding, which hides the register link.
        val bind = start(KoalaLoginLayout::class.java, Intent(app, KoalaLoginLayout::class.java).putExtra("index", 1))
        assertEquals(View.GONE, bind.findViewById<View>(R.id.ct_register).visibility)
        type(bind, R.id.ct_email, email)
        type(bind, R.id.ct_password, "secret1")
        tap(bind, R.id.ab_next)
        AppHost.runUntil(5000) { shadowOf(app).latestPopupWindow?.isShowing == true }
        // The bind answer holds the guest's own id together with the new email.
        val data = answer("POST login").getAsJsonObject("data")
        assertEquals(id, data["id"].asInt)
        assertEquals(email, data["email"].asString)
        assertEquals(email, shareCache.getEmail)
        // Cancelling the popup finishes the binding screen.
        popup().contentView.findViewById<View>(R.id.cancel).performClick()
        AppHost.runUntil(1000) { bind.isFinishing }
        assertTrue(bind.isFinishing)
    }

    @Test
    fun logOutAndDeleteAccountFromSettingsTest() {
        AppHost.launchToMain()
        val token = shareCache.getToken
        MySqlData.saveOtherUserTable(OtherUserTable().apply { userId = 7 })
        var settings = start(KoalaSettingActivity::class.java)
        tap(settings, R.id.logout)
        // Confirming in the popup sends the logout.
        tap(popup().contentView.findViewById(R.id.confirm))
        next<KoalaStartLayout>()
        assertEquals(0, answer("POST logout")["error_code"].asInt)
        assertFalse(shareCache.login)
        assertEquals("", shareCache.getToken)
        assertNull(MySqlData.getOtherUserTableForId(7))
        // After the logout, the server refuses the old token when it is used to read user.
        assertEquals(401, JsonParser.parseString(get("user", token)).asJsonObject["error_code"].asInt)

        // A guest login on the same device opens a new session before the delete.
        tap(start(KoalaStartLayout::class.java), R.id.rl_guest)
        next<KoalaMainActivity>()
        // A saved email lets the test see that deletion clears it.
        shareCache.saveEmail("kept@mail.test")
        settings = start(KoalaSettingActivity::class.java)
        tap(settings, R.id.delete)
        tap(popup().contentView.findViewById(R.id.confirm))
        next<KoalaStartLayout>()
        assertEquals(0, answer("POST user/destroy")["error_code"].asInt)
        assertEquals("", shareCache.getEmail)
        assertFalse(shareCache.login)
        // the account is gone: this device is new to the server again
        launch()
        assertTrue(answer("POST init").getAsJsonObject("data")["is_new"].asBoolean)
    }

    @Test
    fun deleteAccountAnsweredWithAnErrorKeepsTheAccountTest() {
        AppHost.launchToMain()
        shareCache.saveEmail("kept@mail.test")
        // the session ends at the server; the delete request is answered UNAUTHORIZED
        post("logout", shareCache.getToken)
        val settings = start(KoalaSettingActivity::class.java)
        tap(settings, R.id.delete)
        tap(popup().contentView.findViewById(R.id.confirm))
        // The wait runs the full 3 s unless the screen finishes.
        AppHost.runUntil(3000) { settings.isFinishing }
        assertEquals(401, answer("POST user/destroy")["error_code"].asInt)
        // With the session ended, user/destroy gets 401, and the settings screen and the stored
        // email both stay.
        assertFalse(settings.isFinishing)
        assertEquals("kept@mail.test", shareCache.getEmail)
    }

    /**
     * GETs a path with a bearer token and returns the response body as text.
     */
    private fun get(path: String, token: String): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return c.inputStream.use { it.readBytes().decodeToString() }
    }

    @Test
    fun changeLanguageRestartsMainScreenTest() {
        val lang = start(KoalaLanguageActivity::class.java)
        val list = lang.findViewById<RecyclerView>(R.id.listview)
        // Waits up to 500 ms for the list to lay out at least two rows.
        AppHost.runUntil(500) { list.childCount > 1 }
        val color = { i: Int -> list.getChildAt(i).findViewById<android.widget.TextView>(R.id.tv_name).currentTextColor }
        assertEquals(android.graphics.Color.WHITE, color(0)) // the stored language starts selected
        // Tapping row 1 stores position 1, sets the app locale to tags[1] and restarts the main
        // screen.
        tap(list.getChildAt(1))
        assertTrue(AppHost.runUntil { color(0) == android.graphics.Color.parseColor("#5C5974") }) // and only the tapped one stays so
        assertEquals(android.graphics.Color.WHITE, color(1))
        val tags = app.resources.getStringArray(R.array.language_array_tag)
        assertEquals(1, shareCache.getLanguagePosition)
        assertEquals(tags[1], AppCompatDelegate.getApplicationLocales().toLanguageTags())
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(KoalaMainActivity::class.java.name, intent.component!!.className)
        // Masking the flags checks that NEW_TASK and CLEAR_TASK are both set, whatever other flags
        // the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // The app-wide locale is reset, so later tests run with the default locale.
        AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.getEmptyLocaleList())
    }
}
