/*
 * Drives the app's mine tab and the screens it leads to against the test server, checking both
 * what the UI shows and what the server then holds. Most tests start from `mineTab`, which waits
 * for rights and the user's own profile before anything is tapped, and clear the recorded started
 * activities so that each assertion sees only the intent its own tap produced. Server state is
 * read directly over HTTP with the app's cached token through `serverUser` and `payTrade`, and the
 * server's last recorded answers are read through `answer`. The image pick, pay pages and push
 * service are driven by hand through Robolectric shadows rather than through real system
 * components.
 */
package com.evberen.mollie.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evberen.mollie.AppHost
import com.evberen.mollie.HostRunner
import com.evberen.mollie.ApplicationManager
import com.evberen.mollie.R
import com.evberen.mollie.childUi.KoalaMineFragment
import com.evberen.mollie.parentUi.ui.KoalaCardActivity
import com.evberen.mollie.parentUi.ui.KoalaEmailActivity
import com.evberen.mollie.parentUi.ui.KoalaFixInfoActivity
import com.evberen.mollie.parentUi.ui.KoalaFollowActivity
import com.evberen.mollie.parentUi.ui.KoalaMainActivity
import com.evberen.mollie.parentUi.ui.KoalaMarketActivity
import com.evberen.mollie.parentUi.ui.KoalaSettingActivity
import com.evberen.mollie.parentUi.ui.KoalaVipViewActivity
import com.evberen.mollie.parentUi.ui.KoalaWebShowActivity
import com.evberen.mollie.socketOfService.SocketService
import com.garvotix.cn.core.shareCache
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(HostRunner::class)
class MineJobsTest {
    /**
     * A getter rather than a stored value, so each use reads whatever server `AppHost` holds for
     * the current device.
     */
    private val server get() = AppHost.server
    private val app get() = RuntimeEnvironment.getApplication()

    /** Each test is a fresh install on its own device. */
    @Before
    fun newDevice() = AppHost.newDevice()

    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Advances the main looper's clock by `ms`, running any posted or delayed work that falls due
     * within that span.
     */
    private fun idle(ms: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Waits 1100 ms first so that a click throttle of about one second cannot swallow consecutive
     * taps, then lets the looper run for 300 ms; the condition never holds, so the call acts
     * purely as a wait.
     */
    private fun tap(v: View) { idle(1100); v.performClick(); AppHost.runUntil(300) { false } }
    private fun tap(a: Activity, id: Int) = tap(a.findViewById<View>(id))
    /**
     * Parses the body of the server's last answer to a call such as "GET user" into a JSON object,
     * and gives null when that call has not been answered yet.
     */
    private fun answer(call: String) = server.lastAnswer(call)?.let { JsonParser.parseString(it).asJsonObject }

    /** The account as the server holds it, read through its API with the app's token. */
    private fun serverUser(): JsonObject {
        // Talks to the server directly, bypassing the app, so the assertions check what was stored
        // rather than what the app cached.
        val c = URL(server.baseUrl() + "user").openConnection()
        c.setRequestProperty("Authorization", "Bearer " + shareCache.getToken)
        return JsonParser.parseString(c.getInputStream().reader().readText()).asJsonObject.getAsJsonObject("data")
    }

    /**
     * Pops the next recorded started activity and returns its class name, or null when nothing was
     * started since the last clear.
     */
    private fun startedClass(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** The main screen of a fresh guest, on its mine tab once the profile and rights have arrived. */
    private fun mineTab(): KoalaMainActivity {
        val main = AppHost.launchToMain()
        // Waits for rights to arrive before switching tabs, because the tab's content is checked
        // only once they exist.
        assertTrue(AppHost.runUntil { ApplicationManager.appRights != null })
        tap(main, R.id.mb_mine)
        // Waits for a user answer whose id matches the cached user id, so the profile on screen
        // belongs to this device's account.
        assertTrue(AppHost.runUntil { answer("GET user")?.getAsJsonObject("data")?.get("id")?.asInt == shareCache.getUserId })
        assertTrue(AppHost.runUntil { main.findViewById<View>(R.id.mine_name)?.isShown == true })
        AppHost.runUntil(500) { false }
        // Clears anything started during launch, so a later `startedClass` returns only what the
        // test's own tap caused.
        shadowOf(app).clearNextStartedActivities()
        return main
    }

    private fun <T : Activity> open(main: Activity, id: Int): T {
        shadowOf(app).clearNextStartedActivities()
        tap(main, id)
        // Waits up to 5000 for the tapped entry's activity and casts it to the caller's type.
        return AppHost.follow(5000)!!
    }

    /** The user grants the media permissions and picks a small image in the system picker the app opened. */
    private fun pickImage(host: FragmentActivity, tapTarget: View) {
        // The last upload answer before the pick, kept so the wait below can tell when a new
        // upload has been answered.
        val before = server.lastAnswer("POST upload")
        // Granted up front so the tap goes straight to the picker instead of stopping at a
        // permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES)
        tap(tapTarget)
        // The tap must have asked the host for an `ACTION_PICK` result; that same request intent
        // is answered below.
        val req = shadowOf(host).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, req.intent.action)
        shadowOf(app).clearNextStartedActivities()
        val png = File(app.filesDir, "face.png")
        // Writes a 40×30 RGB PNG into the app's files directory; it stands as the picked photo and
        // is delivered as a file `Uri` with `RESULT_OK`.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png)
        shadowOf(host).receiveResult(req.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        assertTrue(AppHost.runUntil { server.lastAnswer("POST upload") != before })
        AppHost.runUntil(500) { false }
    }

    /**
     * The URL the server returned for the latest upload; the assertions expect the profile's head,
     * its first photo and the cached avatar to all equal it.
     */
    private fun uploadedUrl() = answer("POST upload")!!.getAsJsonObject("data")["url"].asString

    @Test
    fun mineTabShowsAccountAndEachEntryOpensItsScreenTest() {
        val main = mineTab()
        val user = serverUser()
        val texts = AppHost.texts(main)
        // `texts` is passed as the failure message, so a miss prints everything the screen showed.
        assertTrue(texts.toString(), texts.contains(user.getAsJsonObject("profile")["nickname"].asString))
        assertTrue(texts.contains("ID: ${user["id"].asInt}"))
        assertEquals(shareCache.getBalance, main.findViewById<TextView>(R.id.mine_diamond).text.toString())
        assertTrue(main.findViewById<View>(R.id.image_to_vip).isShown)

        // Tapping the avatar is expected to open a dialog; it is dismissed so the entry taps below
        // reach the screen.
        tap(main, R.id.mine_head)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        ShadowDialog.getLatestDialog().dismiss()

        // Pairs each view id with the activity its tap must start; the diamond counter and the
        // market entry both lead to the market screen.
        val entries = listOf(
            R.id.mine_settings to KoalaSettingActivity::class, R.id.mine_card to KoalaCardActivity::class,
            R.id.ct_diamond to KoalaMarketActivity::class, R.id.mine_market to KoalaMarketActivity::class,
            R.id.mine_follow to KoalaFollowActivity::class, R.id.image_to_vip to KoalaVipViewActivity::class,
            R.id.bindingEmail to KoalaEmailActivity::class, R.id.mine_contact to KoalaWebShowActivity::class
        )
        for ((id, cls) in entries) {
            shadowOf(app).clearNextStartedActivities()
            tap(main, id)
            // The resource entry name is the failure message, so a failing pair names its view.
            assertEquals(main.resources.getResourceEntryName(id), cls.java.name, startedClass())
        }
        shadowOf(app).clearNextStartedActivities()
        tap(main, R.id.cl_profile)
        val profile = shadowOf(app).nextStartedActivity
        assertEquals(KoalaFixInfoActivity::class.java.name, profile.component!!.className)
        // A fresh guest is expected to open the editor with age "18", and with the gender the
        // server holds.
        assertEquals("18", profile.getStringExtra("age"))
        assertEquals(user.getAsJsonObject("profile")["gender"].asString, profile.getStringExtra("gender"))
    }

    /** A trade for the item, paid at the server. */
    private fun payTrade(code: String) {
        // Creates a trade for the item `code` through the server's API with the app's token, then
        // marks it paid on the server, as a completed purchase would.
        val c = URL(server.baseUrl() + "user/token").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer " + shareCache.getToken)
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"code\":\"$code\"}".toByteArray()) }
        val trade = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject.getAsJsonObject("data")["trade_no"].asInt
        assertTrue(server.markTradePaid(trade))
    }

    @Test
    fun mineTabShowsVipAfterAPaidVipTradeTest() {
        val main = AppHost.launchToMain()
        assertTrue(AppHost.runUntil { ApplicationManager.appRights != null })
        payTrade("com.share.mollie.app.7")
        tap(main, R.id.mb_mine)
        val vip = main.findViewById<ImageView>(R.id.image_to_vip)!!
        // Waits until the image is drawn from the VIP cover resource, which happens only once the
        // paid trade has reached the app.
        assertTrue(AppHost.runUntil { shadowOf(vip.drawable).createdFromResId == R.mipmap.sdg2_vip_member_cover })
        assertTrue(vip.isShown)
        assertTrue(main.findViewById<View>(R.id.mine_market)!!.isShown)
    }

    @Test
    fun editFullProfileUploadsAvatarAndSavesTest() {
        val main = mineTab()
        val edit = open<KoalaFixInfoActivity>(main, R.id.cl_profile)
        pickImage(edit, edit.findViewById(R.id.head_img))
        edit.findViewById<EditText>(R.id.nickname).setText("Moon")
        edit.findViewById<EditText>(R.id.ageEt).setText("16")
        edit.findViewById<EditText>(R.id.heightEt).setText("180")
        edit.findViewById<EditText>(R.id.hobby).setText("chess")
        // "chess" has five characters, so the counter reads its length against 100.
        assertEquals("5/100", edit.findViewById<TextView>(R.id.hobbySize).text.toString())
        edit.findViewById<View>(R.id.rb_binary).performClick()
        tap(edit, R.id.save)
        assertTrue(AppHost.runUntil { edit.isFinishing })

        val p = serverUser().getAsJsonObject("profile")
        assertEquals("Moon", p["nickname"].asString)
        // The age was typed as 16, yet the server is expected to hold 18; likewise the binary
        // option is expected to be stored as gender 3.
        assertEquals(18, p["age"].asInt)
        assertEquals(3, p["gender"].asInt)
        assertEquals(uploadedUrl(), p["head"].asString)
        assertEquals(uploadedUrl(), p.getAsJsonArray("photos")[0].asString)
        assertEquals("180", p.getAsJsonObject("attrs")["height"].asString)
        assertEquals("chess", p.getAsJsonObject("attrs")["hobbies"].asString)
        // Race was never set, so the saved attributes must not carry that key at all.
        assertFalse(p.getAsJsonObject("attrs").has("race"))
        assertEquals(uploadedUrl(), shareCache.getAvatar)
        assertEquals("Moon", shareCache.getUserName)
        assertTrue(AppHost.runUntil { AppHost.texts(main).contains("Moon") })
        assertFalse(shareCache.isShowProfileDot)
    }

    @Test
    fun profileWithEmptyNicknameOrBadAgeIsNotSavedTest() {
        val main = mineTab()
        val nick = shareCache.getUserName
        // Empties the cached name before the editor opens, so it starts with a blank nickname.
        shareCache.userName = ""
        val edit = open<KoalaFixInfoActivity>(main, R.id.cl_profile)
        val save = edit.findViewById<View>(R.id.save)
        tap(save)
        assertEquals(edit.getString(R.string.input_nickname_tip), toast())
        val name = edit.findViewById<EditText>(R.id.nickname)
        name.setText("A")
        // The save button follows the nickname field: enabled with any text, disabled once it is
        // cleared again.
        assertTrue(save.isEnabled)
        name.setText("")
        assertFalse(save.isEnabled)
        name.setText("Moon")
        // A non-numeric age with a valid nickname must also keep the profile from saving: after a
        // second, the server nickname is unchanged and the screen is still open.
        edit.findViewById<EditText>(R.id.ageEt).setText("old")
        tap(save)
        AppHost.runUntil(1000) { false }
        assertEquals(nick, serverUser().getAsJsonObject("profile")["nickname"].asString)
        assertFalse(edit.isFinishing)
    }

    @Test
    fun quickNameAndAvatarEditFromSettingsTest() {
        val main = mineTab()
        val settings = open<KoalaSettingActivity>(main, R.id.mine_settings)
        tap(settings, R.id.edit_profile)
        // The quick-edit sheet is found by its fragment tag; the settings activity hosts the
        // picker result for it.
        val sheet = settings.supportFragmentManager.findFragmentByTag("FixNameDialog") as DialogFragment
        val view = sheet.requireView()
        pickImage(settings, view.findViewById(R.id.image_head))
        view.findViewById<EditText>(R.id.edit_name).setText("Star")
        tap(view.findViewById(R.id.confirm))
        assertTrue(AppHost.runUntil { !sheet.isAdded })

        val p = serverUser().getAsJsonObject("profile")
        assertEquals("Star", p["nickname"].asString)
        assertEquals(uploadedUrl(), p["head"].asString)
        assertEquals(uploadedUrl(), shareCache.getAvatar)
        assertEquals("Star", shareCache.getUserName)
        assertTrue(AppHost.runUntil { AppHost.texts(main).contains("Star") })
    }

    @Test
    fun appFeedbackRefusesEmptyTextThenSendsCategoryAndTextTest() {
        val main = mineTab()
        tap(main, R.id.mine_feedback)
        // The feedback sheet belongs to the mine fragment's child fragment manager, not to the
        // activity's manager.
        val mine = main.supportFragmentManager.fragments.first { it is KoalaMineFragment }
        val sheet = mine.childFragmentManager.findFragmentByTag("Feedback") as DialogFragment
        val view = sheet.requireView()
        tap(view.findViewById(R.id.confirm))
        assertEquals(main.getString(R.string.feedback_not_null), toast())
        // The feedback count before sending, so the wait below expects exactly one new entry.
        val sent = server.feedback().size

        view.findViewById<View>(R.id.ar_violent).performClick()
        view.findViewById<EditText>(R.id.et_feedback).setText("too graphic")
        tap(view.findViewById(R.id.confirm))
        assertTrue(AppHost.runUntil { server.feedback().size == sent + 1 })
        assertTrue(AppHost.runUntil { toast() == main.getString(R.string.feedback_thank) })
        val category = view.findViewById<TextView>(R.id.ar_violent).text
        // The server is expected to receive the chosen category's label and the typed text, joined
        // by a comma.
        assertEquals("$category,too graphic", server.feedback().last()["content"])
        // The sheet is expected to have closed after 2100 ms of looper time following the thanks
        // toast.
        idle(2100)
        assertTrue(AppHost.runUntil { !sheet.isAdded })
    }

    @Test
    fun webPagesLoadAndThirdPartyPayEndsOnItsPagesTest() {
        val main = mineTab()
        val contact = open<KoalaWebShowActivity>(main, R.id.mine_contact)
        val web = findWeb(contact.window.decorView)!!
        assertEquals(server.baseUrl() + "page/contact", shadowOf(web).lastLoadedUrl)

        val settings = open<KoalaSettingActivity>(main, R.id.mine_settings)
        val terms = open<KoalaWebShowActivity>(settings, R.id.terms_use)
        assertEquals("https://www.appsite.example/useragreement.html", shadowOf(findWeb(terms.window.decorView)!!).lastLoadedUrl)

        val pay = server.baseUrl() + "pay/1"
        // Builds the pay page directly with its start, success and failed URLs, as a third-party
        // payment flow would open it.
        fun payPage() = Robolectric.buildActivity(KoalaWebShowActivity::class.java, Intent(app, KoalaWebShowActivity::class.java)
            .putExtra("url", pay).putExtra("title", "pay").putExtra("success", "$pay/success").putExtra("failed", "$pay/failed")).setup().get()
        var paid = false
        // Records whether the success event is posted on the bus.
        LiveEventBus.get<Any>("thirdPaySuccess").observeForever { paid = true }
        val ok = payPage()
        val okWeb = findWeb(ok.window.decorView)!!
        // Reports the success URL as finished loading, which is what the page client reacts to.
        shadowOf(okWeb).webViewClient.onPageFinished(okWeb, "$pay/success")
        AppHost.runUntil(300) { false }
        assertTrue(paid)
        assertEquals(ok.getString(R.string.will_return_1), toast())
        // The screen is expected to be finishing after 1100 ms of looper time.
        idle(1100)
        assertTrue(ok.isFinishing)

        val left = payPage()
        // Leaving a pay page before it reaches either result URL counts as a failed payment.
        left.onBackPressed()
        assertEquals(left.getString(R.string.pay_failed), toast())
        assertTrue(left.isFinishing)
    }

    /**
     * Depth-first search of the view tree; returns the first `WebView` it reaches, or null.
     */
    private fun findWeb(v: View): WebView? {
        if (v is WebView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findWeb(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun updatePromptWhenInitOffersNewerVersionTest() {
        // Sets the installed version below the newer one the dialog is expected to offer, before
        // the launch that checks for updates.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.4"
        val main = AppHost.launchToMain()
        val dialog = main.supportFragmentManager.findFragmentByTag("update") as DialogFragment
        val view = dialog.requireView()
        assertEquals("Update to V1.0.5", view.findViewById<TextView>(R.id.btn_update).text.toString())
        assertEquals("ID:${shareCache.getUserId}", view.findViewById<TextView>(R.id.tv_id).text.toString())
        shadowOf(app).clearNextStartedActivities()
        tap(view.findViewById(R.id.btn_update))
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        tap(view.findViewById(R.id.cancel))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun pushRegistrationBindsTheWebsocketClientTest() {
        val main = AppHost.launchToMain()
        // With the default version, no update dialog may appear here.
        assertNull(main.supportFragmentManager.findFragmentByTag("update"))
        val start = shadowOf(app).nextStartedService
        assertEquals(SocketService::class.java.name, start.component!!.className)
        // The service is started by hand from the recorded intent, because Robolectric only
        // records started services and does not run them.
        val service = Robolectric.buildService(SocketService::class.java, start).create().startCommand(0, 1)
        try {
            assertTrue(AppHost.runUntil { answer("POST pusher/bind") != null })
            assertEquals(0, answer("POST pusher/bind")!!["error_code"].asInt)
            // the main screen is created again (a language change, a new sign-in) and starts the service once more:
            // a push still comes once
            fun frames(code: Int) = shadowOf(app).broadcastIntents.toList().count {
                // Counts broadcast frames carrying the given `event_code` in their message JSON.
                it.action == "COM.SMARTKOALA.MANAGER.MESSAGE" &&
                    JsonParser.parseString(it.getStringExtra("message")).asJsonObject["event_code"].asInt == code
            }
            assertTrue(AppHost.runUntil { frames(1000) >= 1 })
            // A second start must still deliver frames: the count goes on to reach 2.
            service.startCommand(0, 2)
            assertTrue(AppHost.runUntil { frames(1000) >= 2 })
            AppHost.runUntil(1000) { false }
            payTrade("com.share.mollie.app.1") // the server pushes the new balance
            assertTrue(AppHost.runUntil { frames(1003) >= 1 })
            AppHost.runUntil(1000) { false }
            // After both starts, the pushed event must arrive exactly once, not once per start.
            assertEquals(1, frames(1003))
        } finally {
            // Destroys the service even when an assertion fails.
            service.destroy()
        }
    }
}
