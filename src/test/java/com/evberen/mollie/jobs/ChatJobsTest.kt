/*
 * Exercises the chat room end to end against AppHost's local server: sending and replies, queued
 * sends, deleting, failed sends and resending, translation, paid scenes and styles, feedback,
 * rating prompts, the conversation list, the message banner and restoring chats after a reinstall.
 * Tests act through views and check each result in up to three places: the room's chatData, the
 * local store read through MySqlData, and the server, queried through AppService.api, raw HTTP or
 * server helpers. Replies are recognised by the character quoting the sent text, and every wait
 * polls AppHost.runUntil with limits long enough for the server round trip and the syncs that
 * follow.
 */
package com.evberen.mollie.jobs

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evberen.mollie.AppHost
import com.evberen.mollie.HostRunner
import com.evberen.mollie.AppService
import com.evberen.mollie.R
import com.evberen.mollie.childUi.KoalaAiInfoFragment
import com.evberen.mollie.childUi.KoalaConversationFragment
import com.evberen.mollie.databinding.ClianCommentAiDialogBinding
import com.evberen.mollie.databinding.ClianGameRoomLeftItemBinding
import com.evberen.mollie.databinding.ClianGameRoomRightItemBinding
import com.evberen.mollie.databinding.ClianRateThisAppDialogBinding
import com.evberen.mollie.parentUi.ui.KoalaChatRoomActivity
import com.evberen.mollie.parentUi.ui.KoalaMainActivity
import com.evberen.mollie.parentUi.ui.KoalaMarketActivity
import com.evberen.mollie.parentUi.ui.KoalaStartLayout
import com.evberen.mollie.parentUi.ui.KoalaSceneActivity
import com.evberen.mollie.vtic.dialogPop.KoalaAiFeedbackDialog
import com.evberen.mollie.vtic.dialogPop.KoalaChatModelDialog
import com.garvotix.cn.core.MessageStates
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.oracalib.GameMessage
import com.garvotix.cn.oracalib.MySqlData
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(HostRunner::class)
class ChatJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads AppHost's current server.
     */
    private val server get() = AppHost.server

    /** A user's tap, past the app's click throttles (one counts looper time, the lists' one real time). */
    private fun tap(v: View) {
        // runUntil with a condition that never holds serves as a plain wait of the given length;
        // the same form is used for waits throughout.
        AppHost.runUntil(1050) { false }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        v.performClick()
    }

    /**
     * Builds and sets up a room with a fixed intro and scene 0 unless given; the controller is
     * returned so tests can end the room's lifecycle themselves.
     */
    private fun open(roleId: Int, scene: Int = 0): ActivityController<KoalaChatRoomActivity> =
        Robolectric.buildActivity(KoalaChatRoomActivity::class.java, Intent(app, KoalaChatRoomActivity::class.java)
            .putExtra("roleId", roleId).putExtra("intro", "An intro").putExtra("scene", scene)).setup()

    /** Waits for the character's greeting in the open room. */
    private fun greeting(room: KoalaChatRoomActivity) =
        assertTrue("greeting", AppHost.runUntil(15000) { room.chatData.any { it.isComing == 1 && it.content.startsWith("Hi ") } })

    /** Opens the chat room and waits for the character's greeting. */
    private fun greeted(roleId: Int): KoalaChatRoomActivity = open(roleId).get().also { greeting(it) }

    /**
     * Goes through the throttled tap, so back-to-back sends are each accepted.
     */
    private fun send(room: KoalaChatRoomActivity, text: String) {
        room.smartVBing!!.editContent.setText(text)
        tap(room.smartVBing!!.ivSend)
    }

    /**
     * A reply counts when an incoming message contains the sent text wrapped in double quotes; the
     * 20 s limit covers the server's answer and the pull that delivers it.
     */
    private fun replied(room: KoalaChatRoomActivity, to: String) =
        AppHost.runUntil(20000) { room.chatData.any { it.isComing == 1 && it.content.contains("\"$to\"") } }

    /**
     * Reads the stored messages for the current user and role synchronously, treating null as an
     * empty list.
     */
    private fun stored(roleId: Int) = runBlocking { MySqlData.getChatMessages(shareCache.getUserId, roleId) ?: emptyList() }

    /**
     * Scrolls the game list to the first message matching m and returns that row's data binding as
     * T; T must match the row's layout, left for incoming and right for sent, or the cast fails.
     */
    private inline fun <reified T : ViewDataBinding> row(room: KoalaChatRoomActivity, crossinline m: (GameMessage) -> Boolean): T {
        val list = room.smartVBing!!.gameList
        var holder: RecyclerView.ViewHolder? = null
        assertTrue(AppHost.runUntil {
            val pos = room.chatData.indexOfFirst(m) // again each time: a pull may reload the list meanwhile
            list.scrollToPosition(pos)
            holder = list.findViewHolderForAdapterPosition(pos); holder != null
        })
        return DataBindingUtil.getBinding(holder!!.itemView)!!
    }

    /**
     * Taps confirm in a popup, by default the latest one shown.
     */
    private fun confirm(pop: PopupWindow = shadowOf(app).latestPopupWindow) = tap(pop.contentView.findViewById(R.id.confirm))

    /**
     * Fetches the server's user record as raw JSON with the app's stored token, so tests can see
     * settings the app pushed there.
     */
    private fun serverUser() = (java.net.URL(server.baseUrl() + "user").openConnection() as java.net.HttpURLConnection)
        .apply { setRequestProperty("Authorization", "Bearer " + shareCache.getToken) }.inputStream.reader().readText()

    /** Buys the smallest coin pack through the third-party page, paid by the test's own call. */
    private fun buyCoins() {
        val body = "{\"code\":\"com.share.mollie.app.1\"}".toRequestBody("application/json".toMediaTypeOrNull())
        // The recharge is started through the app's API, and the returned trade is then marked
        // paid on the test server; callers wait for the new balance to reach the app by itself.
        val no = runBlocking { AppService.api.rechargeDataMoney(body) }.data!!.trade_no
        assertTrue(server.markTradePaid(no))
    }

    @Test
    fun greetingSendingAndTheReplyReachTheRoomDatabaseAndConversationRow() {
        AppHost.launchToMain()
        val room = greeted(101)
        // Whitespace alone is refused with a toast and sends nothing.
        room.smartVBing!!.editContent.setText("  ")
        tap(room.smartVBing!!.ivSend)
        assertEquals("Input cannot be empty", ShadowToast.getTextOfLatestToast())
        send(room, "Hello there")
        assertTrue(replied(room, "Hello there"))
        // Exactly one stored copy of the text, in SUCCESS state, and the conversation row's
        // content holds it as well.
        assertTrue(AppHost.runUntil { stored(101).count { it.content == "Hello there" } == 1 })
        assertEquals(MessageStates.SUCCESS.code, stored(101).single { it.content == "Hello there" }.message_state)
        assertTrue(AppHost.runUntil { MySqlData.getOtherUserTableForId(101)?.content?.contains("Hello there") == true })
        // The counter reads 1, so the refused blank send did not count.
        assertEquals(1, shareCache.chatMessageNumToday)
        assertTrue(room.smartVBing!!.editContent.isEnabled)
        // A reply that quotes an unpaired quote shows all of its text
        send(room, "Say \"hi")
        assertTrue(replied(room, "Say \"hi"))
        // The reply quotes the user's text, so its content contains "Say "hi" with the unpaired
        // quote inside; the row must show that whole content.
        val reply = room.chatData.first { it.isComing == 1 && it.content.contains("\"Say \"hi\"") }
        val tv = row<ClianGameRoomLeftItemBinding>(room) { it.message_id == reply.message_id }.tvMessage
        assertTrue(AppHost.runUntil { tv.text.toString() == reply.content })
    }

    @Test
    fun twoMessagesSentBeforeTheFirstAnswerAreEachStoredAsSentUnderTheirServerIds() {
        AppHost.launchToMain()
        val room = greeted(104)
        send(room, "First one")
        room.smartVBing!!.editContent.setText("Second one")
        room.smartVBing!!.editContent.onEditorAction(EditorInfo.IME_ACTION_SEND) // the keyboard's send key, before the first answer
        assertTrue(replied(room, "First one") && replied(room, "Second one"))
        // The server's list is the reference for ids: each text must be stored once, under the
        // msg_id the server gave it and in SUCCESS state.
        val sent = runBlocking { AppService.api.receiveDataMessage(104, null, null, null, null) }.data.messages.orEmpty()
        for (t in listOf("First one", "Second one")) {
            val id = sent.single { it.content.text == t }.msg_id
            assertTrue(t, AppHost.runUntil { stored(104).singleOrNull { it.content == t }?.let { it.message_id == id && it.message_state == MessageStates.SUCCESS.code } == true })
        }
    }

    @Test
    fun deletingOneMessageThenAllAndTheCharacterGreetsAgain() {
        AppHost.launchToMain()
        val room = greeted(102)
        send(room, "Delete me")
        assertTrue(replied(room, "Delete me"))
        assertTrue(AppHost.runUntil { stored(102).any { it.content == "Delete me" && it.message_state == MessageStates.SUCCESS.code } })
        // The delete icon sits on the user's own row, the right layout, and asks for confirmation;
        // the message must then leave both the store and the room.
        tap(row<ClianGameRoomRightItemBinding>(room) { it.content == "Delete me" }.imageDelete)
        confirm()
        assertTrue(AppHost.runUntil { stored(102).none { it.content == "Delete me" } && room.chatData.none { it.content == "Delete me" } })

        // Exactly one greeting is stored before the clear-all; afterwards the store holds a single
        // message, a greeting, so the room greeted again and kept nothing else.
        val greetings = stored(102).count { it.content.startsWith("Hi ") }
        tap(room.smartVBing!!.mtDelete)
        confirm()
        assertTrue(AppHost.runUntil(20000) { stored(102).let { s -> s.size == 1 && s[0].content.startsWith("Hi ") } })
        assertEquals(1, greetings)
        assertTrue(AppHost.runUntil { room.chatData.none { it.content.contains("Delete me") } })
    }

    @Test
    fun aSendCutOffByLeavingIsFailedAndResentFromTheRoom() {
        AppHost.launchToMain()
        val c = open(103)
        val room = c.get()
        greeting(room)
        room.smartVBing!!.editContent.setText("Are you there")
        // Unlike tap, only the looper is advanced before the click, and the room is destroyed
        // right after it, so the send is still in flight when the room goes.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        room.smartVBing!!.ivSend.performClick()
        c.pause().stop().destroy()
        // The leaving room stores the unfinished send in FAILE state.
        val failed = stored(103).single { it.content == "Are you there" }
        assertEquals(MessageStates.FAILE.code, failed.message_state)

        // The server may have stored the cut-off send: its reply then comes to the reopened room and the pulls that follow
        // reload the list. The user taps once the room has settled.
        val again = greeted(103)
        val reached = runBlocking { AppService.api.receiveDataMessage(103, null, null, null, null) }.data.messages.orEmpty()
        if (reached.any { it.content.text == "Are you there" }) assertTrue(replied(again, "Are you there"))
        // Two seconds of settling, so replies and reloads are done before the failed row is looked
        // up.
        AppHost.runUntil(2000) { false }
        // Counted from the store, so a reply to the cut-off send that already came is part of
        // before.
        val replies = { stored(103).count { it.isComing == 1 && it.content.contains("\"Are you there\"") } }
        val before = replies()
        val r = row<ClianGameRoomRightItemBinding>(again) { it.content == "Are you there" && it.isSendError() }
        assertEquals(View.VISIBLE, r.ivResend.visibility)
        val resent = again.chatData.first { it.content == "Are you there" && it.isSendError() }
        r.ivResend.performClick()
        assertEquals(1, again.chatData.count { it === resent }) // the failed row is resent in place, not listed again
        // Exactly one more reply is stored, and every stored copy of the text ends in SUCCESS
        // state.
        assertTrue(AppHost.runUntil(20000) { replies() == before + 1 })
        assertTrue(AppHost.runUntil { stored(103).filter { it.content == "Are you there" }.all { it.message_state == MessageStates.SUCCESS.code } })
    }

    @Test
    @Config(qualifiers = "fr")
    fun translatingAReplyAndTheEnglishChatMode() {
        AppHost.launchToMain()
        val room = greeted(104)
        val greeting = room.chatData.first { it.isComing == 1 }
        // Translating the greeting stores the translation on that message in MySqlData and shows
        // it in chatData.
        tap(row<ClianGameRoomLeftItemBinding>(room) { it.message_id == greeting.message_id }.ivTranslate)
        assertTrue(AppHost.runUntil { MySqlData.getChatMessageForId(greeting.message_id)?.translate == "[fr] " + greeting.content })
        assertTrue(room.chatData.any { it.translate == "[fr] " + greeting.content })

        val toggle = room.smartVBing!!.ivTranslate
        assertEquals(View.VISIBLE, toggle.visibility)
        // Turning the mode on sets auto-translate and the server's language to en; turning it off
        // sets the server back to fr.
        tap(toggle)
        assertEquals("English chat mode is on", ShadowToast.getTextOfLatestToast())
        assertTrue(shareCache.getAutoTranslate)
        assertTrue(AppHost.runUntil { serverUser().contains("\"language\":\"en\"") })
        tap(toggle)
        assertEquals("English chat mode is off", ShadowToast.getTextOfLatestToast())
        assertTrue(AppHost.runUntil { serverUser().contains("\"language\":\"fr\"") })
    }

    @Test
    fun aScenarioCostsCoinsThenSwitchesTheRoom() {
        AppHost.launchToMain()
        val room = greeted(105)
        // The room starts in the scene labelled Daily chat.
        assertTrue(AppHost.runUntil { room.smartVBing!!.mtScene.text == "Daily chat" })
        shadowOf(app).clearNextStartedActivities()
        tap(room.smartVBing!!.mtScene)
        val scenes = AppHost.follow<KoalaSceneActivity>()!!
        val list = scenes.findViewById<RecyclerView>(R.id.listview)
        assertTrue(AppHost.runUntil { list.findViewHolderForAdapterPosition(1) != null })
        // Without coins, confirming scene 1 opens the market instead of switching.
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        confirm()
        var next: Intent? = null
        assertTrue(AppHost.runUntil { next = shadowOf(app).nextStartedActivity; next != null })
        assertEquals(KoalaMarketActivity::class.java.name, next!!.component!!.className)

        buyCoins()
        // The test makes no request for the balance; the assertion waits for 60 to arrive in
        // shareCache by itself.
        assertTrue("balance over the socket", AppHost.runUntil { shareCache.getBalance.toInt() == 60 })
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        confirm()
        // With coins the same confirm switches the room to scenario 1 and closes the scene list,
        // and the server's entry for that scenario then has token 0.
        assertTrue(AppHost.runUntil { room.scenarioNow == 1 })
        assertTrue(scenes.isFinishing)
        assertEquals(0, runBlocking { AppService.api.chatScene(105) }.data!!.scenarios!![1].token)
    }

    @Test
    fun chatStyleSheetListsTheRoomsStylesAndSwitches() {
        AppHost.launchToMain()
        val room = greeted(106)
        tap(room.smartVBing!!.ivChatModel)
        // The sheet is found by tag, so the tag must match the one the room shows it with.
        val sheet = room.supportFragmentManager.findFragmentByTag("chatModelDialog") as KoalaChatModelDialog
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.listview)
        // Role 106 offers three styles, and the first row must be laid out before any tap.
        assertTrue(AppHost.runUntil { list.adapter?.itemCount == 3 && list.findViewHolderForAdapterPosition(0) != null })
        buyCoins()
        assertTrue(AppHost.runUntil { shareCache.getBalance.toInt() == 60 })
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        // Picking style 1 after buying coins closes the sheet, and the next reply is expected to
        // mention in a romantic way.
        assertTrue(AppHost.runUntil { !sheet.isAdded })
        send(room, "Style?")
        assertTrue(AppHost.runUntil(20000) { room.chatData.any { it.isComing == 1 && it.content.contains("in a romantic way") } })
    }

    @Test
    fun reportingAReplySendsTheReasonForTheLastMessage() {
        AppHost.launchToMain()
        val room = greeted(101)
        tap(room.smartVBing!!.mtFeedback)
        val sheet = room.supportFragmentManager.findFragmentByTag("FbDialog") as KoalaAiFeedbackDialog
        // Feedback already on the server is counted first so only the new entry is read.
        val before = server.feedback().size
        tap(sheet.requireView().findViewById(R.id.confirm))
        assertTrue(AppHost.runUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.feedback_thank) })
        val f = server.feedback().drop(before).single()
        assertEquals("101", f["anchor_id"])
        assertEquals(room.chatData.last().message_id, f["msg_id"])
        // The report names the character as anchor_id and the room's last message as msg_id, with
        // this reason text though the test picks no reason.
        assertEquals("Unnecessary OOC Alert", f["content"])
        assertTrue(AppHost.runUntil(3000) { !sheet.isAdded })
    }

    @Test
    fun theNinthMessageOffersRatingTheCharacterAndTheTwelfthTodayTheApp() {
        AppHost.launchToMain()
        val c = open(102)
        val room = c.get()
        greeting(room)
        assertTrue(AppHost.runUntil { room.mViewModel.aiInfo != null })
        // Counters are set one short: the next send is the ninth in this room and the twelfth
        // today.
        room.msgTimes = 8
        shareCache.chatMessageNumToday = 11
        send(room, "Nine")
        assertTrue(replied(room, "Nine"))
        // The ninth message shows the rate-character bar, not the rate-app popup.
        assertEquals(View.VISIBLE, room.smartVBing!!.relativePop.visibility)
        assertFalse(shadowOf(app).latestPopupWindow?.isShowing == true && DataBindingUtil.getBinding<ViewDataBinding>(shadowOf(app).latestPopupWindow.contentView) is ClianRateThisAppDialogBinding)
        tap(room.smartVBing!!.relativePop)
        val rate = shadowOf(app).latestPopupWindow
        // The review is typed into the comment popup and confirmed; the server must then list it
        // among the character's comments.
        DataBindingUtil.getBinding<ClianCommentAiDialogBinding>(rate.contentView)!!.tvTips.setText("Lovely talks")
        confirm(rate)
        assertTrue(AppHost.runUntil { ShadowToast.showedToast("Thank you for your review") })
        val comments = runBlocking { AppService.api.aiComments(102) }.data!!.comments
        assertTrue(comments.any { it.content == "Lovely talks" })

        // The twelfth message today opens the rate-app popup at once and records a rate time; a
        // 3-star rating ends with a success toast and the has-rating flag.
        send(room, "Twelve")
        val pop = shadowOf(app).latestPopupWindow
        val b = DataBindingUtil.getBinding<ClianRateThisAppDialogBinding>(pop.contentView)!!
        assertTrue(shareCache.getRateTime > 0)
        b.rating.rating = 3f
        confirm(pop)
        assertEquals("Scoring successful", ShadowToast.getTextOfLatestToast())
        assertTrue(shareCache.getHasRating)

        // Left and opened again, the room's profile sheet scrolls the character's reviews, this one among them
        c.pause().stop().destroy()
        val again = open(102)
        val sheet = AppHost.profileSheet(again.get())
        // Looked up on each poll, as the info fragment and its scrolling view appear only after
        // the sheet loads; a review counts once a shown child's text matches.
        val reviews = { sheet.childFragmentManager.fragments.filterIsInstance<KoalaAiInfoFragment>().firstOrNull()?.smartVBinding?.danMuView }
        assertTrue(AppHost.runUntil(15000) { reviews()?.let { v -> (0 until v.childCount).any { v.getChildAt(it).isShown &&
            v.getChildAt(it).findViewById<TextView>(R.id.tv_content).text == "Lovely talks" } } == true })
        again.pause().stop().destroy()
    }

    @Test
    fun conversationListOpensAndHidesAChatWhoseReadRepliesAreNotCounted() {
        val main = AppHost.launchToMain()
        val room = greeted(103)
        send(room, "List me")
        assertTrue(replied(room, "List me"))
        AppHost.runUntil(1000) { false } // a pull the reply's arrival started ends first: two at once may undo the read marks
        // The sync pulls the reply, unread at the server, once 3 s have passed since its newest message (or did already, on a
        // notice of the app's own); the open room reads it
        assertTrue(AppHost.runUntil(20000) { System.currentTimeMillis() / 1000 - shareCache.getMessageTime!! >= 3 })
        LiveEventBus.get<Any>("noticeGetNewMessage").post("1")
        // The newest sent_at on the server; the stored message time passing it shows the pull took
        // in the reply.
        val replyAt = runBlocking { AppService.api.receiveDataMessage(103, null, null, null, null) }.data.messages.orEmpty().maxOf { it.sent_at }
        assertTrue(AppHost.runUntil { shareCache.getMessageTime!! > replyAt })
        AppHost.runUntil(1000) { false }
        room.finish()
        // Opens the message tab; the conversation fragment sits one level down, so the child
        // managers of main's fragments are searched.
        main.findViewById<View>(R.id.mb_message).performClick()
        val list = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<KoalaConversationFragment>().firstOrNull() }
        assertTrue(AppHost.runUntil { list()?.chatData?.any { it.userId == 103 } == true })
        val f = list()!!
        // The sync's list refresh and a closed room's come in the same moment: the row is listed once
        LiveEventBus.get<Any>("refreshConversationList").post("1")
        LiveEventBus.get<Any>("refreshSmartMessageRecent").post("1")
        assertTrue(AppHost.runUntil { f.chatData.any { it.userId == 103 } })
        AppHost.runUntil(500) { false }
        assertEquals(1, f.chatData.count { it.userId == 103 })
        val rv = f.smartVBinding!!.swipeList
        assertTrue(AppHost.runUntil { rv.findViewHolderForAdapterPosition(0) != null })
        // The open room read the reply, so read is 0 and the unread mark is gone.
        assertEquals(0, f.chatData.single { it.userId == 103 }.read)
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.time_unread).visibility)
        shadowOf(app).clearNextStartedActivities()
        tap(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        // nextStartedActivity is read once without waiting, so the tap must start the room
        // straight away.
        val i = shadowOf(app).nextStartedActivity
        assertEquals(KoalaChatRoomActivity::class.java.name, i.component!!.className)
        assertEquals(103, i.getIntExtra("roleId", -1))
        // The sync's refresh empties the list as the hide button is tapped, before the row is drawn again: nothing is hidden
        val hide = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteHide)
        LiveEventBus.get<Any>("refreshConversationList").post("1")
        hide.performClick()
        assertTrue(AppHost.runUntil { f.chatData.any { it.userId == 103 } && rv.findViewHolderForAdapterPosition(0) != null })
        // Once the row is drawn again, a real tap on hide removes it from the list and the
        // conversation table, leaving the empty view.
        tap(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.deleteHide))
        assertTrue(AppHost.runUntil { f.chatData.none { it.userId == 103 } })
        assertTrue(MySqlData.getOtherUserTable().none { it.userId == 103 })
        assertTrue(AppHost.runUntil { f.smartVBinding!!.llNoChat.visibility == View.VISIBLE })
    }

    @Test
    fun aMessagePulledAfterLeavingTheRoomShowsTheBannerOnTheMainScreen() {
        AppHost.launchToMain()
        AppHost.last!!.pause().stop().destroy() // Back closes the main screen; the running app is opened again from its icon
        val main = AppHost.openFromIcon()
        val c = open(105)
        val room = c.get()
        greeting(room)
        Thread.sleep(3000) // the sync skips pulls within 3 s of the newest message
        send(room, "See you later")
        // The send is waited on until stored as SUCCESS before the room closes, so the pull after
        // leaving includes it.
        assertTrue(AppHost.runUntil { stored(105).any { it.content == "See you later" && it.message_state == MessageStates.SUCCESS.code } })
        c.pause().stop().destroy()
        var banner: View? = null
        // The banner is added to main's window decor and found by id on each poll.
        assertTrue(AppHost.runUntil(15000) { banner = main.window.decorView.findViewById(R.id.notify_inline); banner?.isShown == true })
        val shown = android.os.SystemClock.uptimeMillis()
        assertEquals("Kai", banner!!.findViewById<TextView>(R.id.at_name).text.toString())
        // The newest message that the sync pulled: the user's own, as the reply 1.5 s later falls in its 3 s skip
        val text = banner!!.findViewById<TextView>(R.id.at_message).text.toString()
        assertTrue(text.contains("See you later"))
        // The banner text equals the conversation row's content.
        assertEquals(MySqlData.getOtherUserTableForId(105)!!.content, text)
        shadowOf(app).clearNextStartedActivities()
        (banner!!.parent as View).performClick()
        val i = shadowOf(app).nextStartedActivity
        assertEquals(KoalaChatRoomActivity::class.java.name, i.component!!.className)
        assertEquals(105, i.getIntExtra("roleId", -1))
        assertEquals("conversation", i.getStringExtra("intro"))
        assertTrue(AppHost.runUntil(5000) { banner!!.parent.parent == null })
        // The banner goes about 3 s after it appeared; the 2900 to 3100 ms window on uptime allows
        // for the polling steps.
        assertTrue(android.os.SystemClock.uptimeMillis() - shown in 2900..3100)
    }

    @Test
    fun aReinstallSyncsTheNewestChatsBackAndTheRoomLoadsOlderOnesOnScrollingUp() {
        AppHost.launchToMain()
        val room = greeted(106)
        val greeting = room.chatData.first { it.isComing == 1 }.message_id
        repeat(10) { send(room, "Remember me $it") }
        assertTrue(replied(room, "Remember me 9"))
        // Reinstalled on the same device: the app's screens and storage are gone, the server keeps the guest and its chats
        AppHost.endScreens()
        // Clearing the smart_cache preferences and the database leaves the app with no stored
        // user, so it starts as new.
        app.getSharedPreferences("smart_cache", 0).edit().clear().commit()
        AppHost.deleteDatabase()
        // Launched through the package's launcher intent, as an icon tap would.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        var a = AppHost.follow<Activity>(15000)
        // A start screen may come first; its guest button then leads on to main.
        if (a is KoalaStartLayout) {
            tap(a.findViewById(R.id.rl_guest))
            a = AppHost.follow(15000)
        }
        assertTrue(a is KoalaMainActivity)
        // The sync brings back the newest 20 of the 21 messages and the conversation row
        assertTrue(AppHost.runUntil { stored(106).count { it.content.contains("Remember me 9") } == 2 })
        assertTrue(AppHost.runUntil { MySqlData.getOtherUserTableForId(106)?.nickName == "Ethan" })
        assertEquals(20, stored(106).size)
        assertTrue(stored(106).none { it.message_id == greeting })

        val again = open(106, 0).get()
        val list = again.smartVBing!!.gameList
        // Being able to scroll up means the list is taller than the screen, which the pull at the
        // top below needs.
        assertTrue(AppHost.runUntil { again.chatData.size >= 20 && list.canScrollVertically(-1) })
        // The room settles: it greets again and stores the greeting, and each reload scrolls to the newest row 1 s later
        var reloaded = android.os.SystemClock.uptimeMillis()
        // onChanged marks each full reload; the room counts as settled 1.5 s after the last one,
        // once idle and at the bottom.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { reloaded = android.os.SystemClock.uptimeMillis() }
        })
        greeting(again)
        assertTrue(AppHost.runUntil(20000) {
            stored(106).any { it.content.startsWith("Hi ") } && android.os.SystemClock.uptimeMillis() - reloaded > 1500 &&
                list.scrollState == RecyclerView.SCROLL_STATE_IDLE && !list.canScrollVertically(1)
        })
        // The user scrolls up to the first message and pulls a little further, and pulls again if the room asked for no older ones
        val older = "\"msg_id\":\"$greeting\""
        for (pull in 1..3) {
            list.scrollToPosition(0)
            assertTrue(AppHost.runUntil { !list.canScrollVertically(-1) })
            val t = android.os.SystemClock.uptimeMillis()
            val x = list.width / 2f
            // A drag from near the top: down at y 100, five moves 60 px apart every 50 ms, then up
            // at 400, 300 px in all.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100f, 0))
            for (k in 1..5) list.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 50, MotionEvent.ACTION_MOVE, x, 100f + k * 60, 0))
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, 400f, 0))
            // Stops as soon as the last answer to the message list request holds the greeting; at
            // most three pulls.
            if (AppHost.runUntil(3000) { server.lastAnswer("GET chat/message/list")?.contains(older) == true }) break
        }
        // The older page is stored too, which brings the greeting back.
        assertTrue(AppHost.runUntil { stored(106).any { it.message_id == greeting } })
    }
}
