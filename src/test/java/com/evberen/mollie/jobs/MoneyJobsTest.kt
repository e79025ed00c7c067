/*
 * Robolectric tests that drive the app like a user, from the main screen through the coin store,
 * the coin record, the VIP page, the daily check-in, rewarded videos, a third-party pay page and
 * the welcome-back offer. Each test runs against AppHost.server and checks the server's last
 * answers, toasts and which views are shown. AppHost.runUntil polls a condition up to a time
 * limit, AppHost.follow returns the next started activity, and tap waits out the click throttles
 * before clicking. Setup resets the ad settings and the SPUtils cache before launching the main
 * activity, so each test starts with fresh state.
 */
package com.evberen.mollie.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.daldebex.comiclib.baseAndAd.AdUtil
import com.evberen.mollie.AppHost
import com.evberen.mollie.HostRunner
import com.evberen.mollie.ApplicationManager
import com.evberen.mollie.base.BaseViewModel
import com.evberen.mollie.eaf.KoalaStoreAdapter
import com.evberen.mollie.R
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.parentUi.ui.KoalaMainActivity
import com.evberen.mollie.parentUi.ui.KoalaMarketActivity
import com.evberen.mollie.parentUi.ui.KoalaSignInActivity
import com.evberen.mollie.vtic.dialogPop.KoalaUserBackDialog
import com.evberen.mollie.parentUi.ui.KoalaRecordActivity
import com.evberen.mollie.parentUi.ui.KoalaVipViewActivity
import com.evberen.mollie.parentUi.ui.KoalaWebShowActivity
import com.garvotix.cn.core.shareCache
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(HostRunner::class)
class MoneyJobsTest {
    /**
     * A getter rather than a stored value, so each use reads AppHost.server again.
     */
    private val server get() = AppHost.server
    private lateinit var main: KoalaMainActivity

    @Before
    fun start() {
        AdUtil.adBean = AdUtil.AdBean()
        (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        main = AppHost.launchToMain()
    }

    /**
     * Advances the paused main looper's clock by ms and runs whatever comes due in that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A user's tap, past the click throttles' second (the store list's counts real time). */
    private fun tap(v: View) {
        // The condition never holds, so runUntil uses its whole 1050 limit; idle then moves the
        // looper clock 1100 ms, so both clocks pass the throttle's second.
        AppHost.runUntil(1050) { false }
        idle(1100)
        // A hidden view fails the test here instead of taking a click a user could not make.
        assertTrue(v.isShown)
        v.performClick()
    }

    /**
     * The !! throws if row i has no view holder, that is, if it is not laid out yet.
     */
    private fun tapRow(rv: RecyclerView, i: Int) = tap(rv.findViewHolderForAdapterPosition(i)!!.itemView)

    /**
     * True once any toast with exactly this text has been shown before runUntil gives up.
     */
    private fun toast(text: String) = AppHost.runUntil { ShadowToast.showedToast(text) }

    /**
     * Null when the server has not answered that call; otherwise the answer parsed as JSON.
     */
    private fun answer(call: String) = server.lastAnswer(call)?.let { JSONObject(it) }

    private fun <T : View> Activity.v(id: Int): T = findViewById(id)

    private fun tab(id: Int) {
        main.v<View>(id).performClick()
        // A never-true condition, so this only lets 500 of time pass for the new tab to settle.
        AppHost.runUntil(500) { false }
    }

    private fun market(): KoalaMarketActivity {
        tab(R.id.mb_message)
        // The store is opened only once the ad manager exists.
        assertTrue(AppHost.runUntil { SmartApplication.adManager != null })
        tap(main.v(R.id.tv_diamond))
        return followTo()
    }

    /** The next started activity of type T, past any other the app opened first (the daily check-in opens itself). */
    private inline fun <reified T : Activity> followTo(): T {
        var a: Activity?
        do a = AppHost.follow() while (a != null && a !is T)
        return a as T
    }

    private fun storeList(m: Activity, n: Int): RecyclerView {
        val rv = m.v<RecyclerView>(R.id.store_list)
        // Both counts are needed: the adapter can hold n items before n row views are laid out.
        assertTrue(AppHost.runUntil { rv.adapter!!.itemCount == n && rv.childCount == n })
        return rv
    }

    /**
     * The !! throws if user/token was never answered.
     */
    private fun tradeNo() = answer("POST user/token")!!.getJSONObject("data").getInt("trade_no")

    /** The first recharge, posted as the store does once Play has charged it, then paid at the server. */
    private fun payFirstRecharge(vm: BaseViewModel) {
        // The user pays once the app is online: its socket has its client id, so the paid trade's pushes reach it
        val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        // Waits until some broadcast carries a "message" extra containing "client_id".
        assertTrue(AppHost.runUntil { app.broadcastIntents.any { it.getStringExtra("message")?.contains("client_id") == true } })
        // first throws if no loaded right has the code first_token.
        val right = ApplicationManager.appRights!!.first { it.right.code == "first_token" }
        val code = right.right.desc.token_code
        // Kept so the wait below accepts only a newer user/token answer, not one from before this
        // payment.
        val before = server.lastAnswer("POST user/token")
        vm.payPostToService(JSONObject().put("code", code)
            .put("receipt", JSONObject().put("purchaseToken", "t").put("order_id", "GPA.1")).put("right_id", right.id), 2, code, 0.99, code)
        assertTrue(AppHost.runUntil { server.lastAnswer("POST user/token").let { it != before && it?.contains("trade_no") == true } })
        // Marks the trade from the new answer as paid; the assert requires the server to report
        // success.
        assertTrue(server.markTradePaid(tradeNo()))
    }

    @Test
    fun j29StoreListsPlayItemsClaimsFreeOneAndPlayIsUnavailable() {
        val m = market()
        // The store shows five items in this case.
        val rv = storeList(m, 5)
        assertTrue(AppHost.runUntil { AppHost.texts(m).any { it.contains("19.99") } }) // the rows' bindings run on the next frame
        tapRow(rv, 0)
        // Row 0 is claimed for free and the server grants 10 tokens.
        assertTrue(AppHost.runUntil { answer("POST right/apply")?.optJSONObject("data")?.optInt("token") == 10 })
        // Kept to prove that tapping the Play item posts no trade: the answer must stay the same.
        val trades = server.lastAnswer("POST user/token")
        tapRow(rv, 1)
        assertTrue(toast("The product is not ready yet"))
        assertEquals(trades, server.lastAnswer("POST user/token"))
    }

    @Test
    fun j30RecordListsTheUsersCoinEntries() {
        val m = market()
        tapRow(storeList(m, 5), 0)
        assertTrue(AppHost.runUntil { answer("POST right/apply") != null })
        tap(m.v(R.id.toRecord))
        val r: KoalaRecordActivity = AppHost.follow()!!
        val list = r.v<RecyclerView>(R.id.listview)
        // Exactly one entry: the free claim made above.
        assertTrue(AppHost.runUntil { list.childCount == 1 })
        assertTrue(AppHost.runUntil { AppHost.texts(r).any { it.contains("Free coins") } })
    }

    private fun vipPage(): KoalaVipViewActivity {
        tab(R.id.mb_mine)
        val to = main.v<View>(R.id.image_to_vip)
        assertTrue(AppHost.runUntil { to.isShown })
        tap(to)
        return AppHost.follow()!!
    }

    @Test
    fun j31VipPageOffersRightPlayUnavailableAndVipOncePaid() {
        assertTrue(AppHost.runUntil { ApplicationManager.appRights != null })
        var vip = vipPage()
        val buy = vip.v<TextView>(R.id.tv_buy_vip)
        // Checked at once after opening, before the user answer arrives.
        assertTrue(AppHost.texts(vip).contains("\$0.99, grab it now"))
        assertTrue(AppHost.runUntil { answer("GET user") != null && buy.isShown })
        tap(buy)
        assertTrue(toast("The product is not ready yet"))
        payFirstRecharge(vip.mViewModel)
        // The buy check below runs on a page opened after the payment.
        vip.finish()
        vip = vipPage()
        assertTrue(AppHost.runUntil { !vip.v<View>(R.id.tv_buy_vip).isShown })
    }

    @Test
    fun j28VideoInMessageTabGivesCoinsThenWaitsTheInterval() {
        tab(R.id.mb_message)
        val ad = main.v<View>(R.id.video_ad)
        // Up to 15000 for the video button to show on the chats tab.
        assertTrue(AppHost.runUntil(15000) { ad.isShown })
        tap(ad)
        assertTrue(AppHost.runUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Congratulations") == true })
        val token = answer("POST right/apply")!!.getJSONObject("data").getInt("token")
        // The grant lies in 6..12, and the toast names the same number.
        assertTrue(token in 6..12 && ShadowToast.getTextOfLatestToast() == "Congratulations! You got $token gems")
        // One video watched today.
        assertEquals(1, shareCache.getTodayTimes)
        assertFalse(ad.isShown)
        tap(main.v(R.id.tv_diamond))
        val m: KoalaMarketActivity = AppHost.follow()!!
        storeList(m, 5)
        idle(1000)
        // A second later the store's video cover is still hidden, so the interval holds on that
        // screen too.
        assertFalse(m.v<View>(R.id.image_ad_cover).isShown)
    }

    @Test
    fun j33CheckInDoubledByTheAdOnceADayAfterAVideoOnTheChatsTab() {
        tab(R.id.mb_message)
        val ad = main.v<View>(R.id.video_ad)
        assertTrue(AppHost.runUntil(15000) { ad.isShown })
        tap(ad)
        assertTrue(AppHost.runUntil { shareCache.getTodayTimes == 1 })
        tab(R.id.mb_home)
        val open = main.v<View>(R.id.iv_checkIN)
        assertTrue(AppHost.runUntil(15000) { open.isShown })
        tap(open)
        val s: KoalaSignInActivity = AppHost.follow()!!
        val sign = s.v<TextView>(R.id.btn_sign)
        // The button offers the doubled reward only after the video watched above.
        assertTrue(AppHost.runUntil { sign.text == "Get double" })
        tap(sign)
        assertTrue(toast(s.getString(R.string.signed_success)))
        // The doubled check-in grants 10 tokens.
        assertEquals(10, answer("POST checkin")!!.getJSONObject("data").getInt("token"))
        tap(s.v(R.id.tv_normal_signIn))
        assertTrue(toast(s.getString(R.string.check_tip)))
        assertTrue(AppHost.runUntil(4000) { s.isFinishing })
        // The home screen's check-in entry is hidden once today is signed.
        assertFalse(open.isShown)
    }

    @Test
    fun theSignedDayNoLongerLeadsToTheVipCheckInAfterTheListReloads() {
        val open = main.v<View>(R.id.iv_checkIN)
        assertTrue(AppHost.runUntil(15000) { open.isShown })
        tap(open)
        val s: KoalaSignInActivity = AppHost.follow()!!
        val days = s.v<RecyclerView>(R.id.listview)
        // Looked up anew on each call, because the reload can replace day 1's view holder.
        val day1 = { days.findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue(AppHost.runUntil { day1() != null })
        tap(s.v(R.id.btn_sign))
        assertTrue(toast(s.getString(R.string.signed_success)))
        // the reloaded list shows day 1 signed; its VIP half was today's and no longer leads to the VIP check-in
        assertTrue(AppHost.runUntil { day1()?.findViewById<View>(R.id.ivSigned)?.isShown == true })
        // Clicked at once, without tap's wait or its shown check.
        day1()!!.findViewById<View>(R.id.relativeVipItem).performClick()
        assertFalse(s.isFinishing) // that click's handler finishes the screen
    }

    @Test
    fun j28VideoInTheStoreGivesCoinsAndHidesForTheInterval() {
        val m = market()
        val cover = m.v<View>(R.id.image_ad_cover)
        assertTrue(AppHost.runUntil(15000) { cover.isShown })
        // No videos counted yet on this fresh start.
        assertTrue(AppHost.texts(m).contains("More Coins (0/5)"))
        tap(cover)
        assertTrue(AppHost.runUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Congratulations") == true })
        assertEquals(1, shareCache.getTodayTimes)
        assertFalse(cover.isShown)
    }

    @Test
    fun j32FirstRechargeOfferOnHomeOpensTheVipPage() {
        val first = main.v<View>(R.id.iv_first)
        assertTrue(AppHost.runUntil(15000) { first.isShown })
        assertEquals("\$0.99 Get", main.v<TextView>(R.id.tvPrice).text.toString())
        tap(first)
        assertTrue(AppHost.follow<Activity>() is KoalaVipViewActivity)
        assertEquals("first_token", SmartApplication.tokens!!.right!!.code)
    }

    @Test
    fun j29ThirdPartyItemOpensItsPayPageAndPollsUntilPaid() {
        server.regions(false)
        // The app is relaunched with regions off, and finally turns them back on even if the
        // launch throws.
        try { main = AppHost.launchToMain() } finally { server.regions(true) }
        val m = market()
        val types = m.v<RecyclerView>(R.id.payTypeList)
        assertTrue(AppHost.runUntil { types.isShown && types.findViewHolderForAdapterPosition(1) != null })
        // The second pay type lists four items.
        tapRow(types, 1)
        val rv = storeList(m, 4)
        tapRow(rv, 0)
        val page: KoalaWebShowActivity = followTo()
        // the price reported for this trade is the tapped item's
        val price = KoalaMarketActivity::class.java.getDeclaredField("price").apply { isAccessible = true }.getDouble(m)
        // A delta of 0.0, so the prices must match exactly.
        assertEquals((rv.adapter as KoalaStoreAdapter).items[0].price!!.toDouble(), price, 0.0)
        var paid = false // what the status poll posts once the server says the trade is paid
        // Set by any post on "noticeUserPayState", so it cannot tell which trade was paid.
        LiveEventBus.get<Any>("noticeUserPayState").observeForever { paid = true }
        val pay = answer("POST user/token")!!.getJSONObject("data")
        val web = find(page.window.decorView, WebView::class.java)!!
        // The page loaded the link given in the pay answer.
        assertEquals(pay.getString("link"), shadowOf(web).lastLoadedUrl)
        assertTrue(server.markTradePaid(pay.getInt("trade_no")))
        // The pay page, once paid, goes on to its success address
        shadowOf(web).webViewClient.onPageFinished(web, pay.getString("success"))
        assertTrue(toast(page.getString(R.string.will_return_1)))
        assertTrue(AppHost.runUntil { paid })
        // Up to 3000 for the page to close itself.
        assertTrue(AppHost.runUntil(3000) { page.isFinishing })
    }

    @Test
    fun j32WelcomeBackOfferFollowsTheFirstRechargeAndGivesItsFreeCoins() {
        assertTrue(AppHost.runUntil { ApplicationManager.appRights != null })
        payFirstRecharge(main.mViewModel)
        val gift = main.v<View>(R.id.returnGift)
        assertTrue(AppHost.runUntil { gift.isShown })
        // Searches the child fragments of each of main's fragments; single throws unless exactly
        // one KoalaUserBackDialog is found.
        val dialog = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<KoalaUserBackDialog>().single()
        val view = dialog.requireView()
        // Exact text, with no space before "Get".
        assertEquals("\$1.99Get", view.findViewById<TextView>(R.id.iv_rg_button).text.toString())
        tap(view.findViewById(R.id.iv_free_button))
        // The free button grants 50 tokens.
        assertTrue(AppHost.runUntil { answer("POST right/apply")?.optJSONObject("data")?.optInt("token") == 50 })
        tap(view.findViewById(R.id.iv_rg_button))
        // Tapping buy selects back_token as the right before the not-ready toast appears.
        assertEquals("back_token", SmartApplication.tokens!!.right.code)
        assertTrue(toast("The product is not ready yet"))
    }

    /**
     * Depth-first and pre-order: returns the first view of cls, the root included, or null if the
     * tree has none.
     */
    private fun <T : View> find(v: View, cls: Class<T>): T? {
        if (cls.isInstance(v)) return cls.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), cls)?.let { return it }
        return null
    }
}
