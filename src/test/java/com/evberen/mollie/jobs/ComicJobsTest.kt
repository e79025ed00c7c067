package com.evberen.mollie.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldebex.comiclib.active.KoalaListMainActivity
import com.daldebex.comiclib.active.ReaderActivity
import com.daldebex.comiclib.active.ReaderHistoryActivity
import com.daldebex.comiclib.dialog.LastReadPositionDialog
import com.evberen.mollie.AppHost
import com.evberen.mollie.HostRunner
import com.evberen.mollie.R
import com.evberen.mollie.parentUi.ui.KoalaMainActivity
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.oracalib.MySqlData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(HostRunner::class)
class ComicJobsTest {
    private val server get() = AppHost.server
    private lateinit var main: KoalaMainActivity

    /** Each test is a fresh install on its own device. */
    @Before
    fun start() {
        // The flag is static and outlives each activity, so it is reset before launch. The
        // recommendation test waits for the app itself to set it back to true.
        KoalaMainActivity.showRecommendComic = false
        main = AppHost.launchToMain()
    }

    /**
     * Searches depth-first, checking the view itself before its children. It returns the first
     * match in that order, or null.
     */
    private fun <T : View> find(v: View, cls: Class<T>): T? {
        if (cls.isInstance(v)) return cls.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), cls)?.let { return it }
        return null
    }

    private fun clickBanner(): KoalaListMainActivity {
        val banner = main.findViewById<View>(R.id.app_banner)
        // The click must wait until the banner is shown and holds an image, since the image is the
        // click target.
        assertTrue(AppHost.runUntil { banner.isShown && find(banner, ImageView::class.java) != null })
        find(banner, ImageView::class.java)!!.performClick()
        return AppHost.follow()!!
    }

    private fun reader(code: String) =
        Robolectric.buildActivity(ReaderActivity::class.java, Intent(main, ReaderActivity::class.java).putExtra("comicCode", code)).setup()

    /** A user's tap: past the 1 s click throttle, then the click and the looper. */
    private fun tap(v: View) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); v.performClick(); AppHost.runUntil(300) { false } }

    /**
     * Counts 0 while the adapter is unset, so polls may start before the first load.
     */
    private fun items(r: ReaderActivity) = r.binding!!.mRecyclerView.adapter?.itemCount ?: 0

    /** Scrolls the reader to its last item, as a user flinging to the end. */
    private fun scrollToEnd(r: ReaderActivity) {
        val rv = r.binding!!.mRecyclerView
        // Smooth scrolls only move while the looper runs, so each is followed by 1.5 s of looper
        // time. The large scrollBy then covers any distance still left, and the 1 px smooth scroll
        // adds one more scroll at the end.
        rv.smoothScrollToPosition(items(r) - 1)
        AppHost.runUntil(1500) { false }
        rv.scrollBy(0, 10000)
        rv.smoothScrollBy(0, 1)
        AppHost.runUntil(1500) { false }
    }

    /** The texts of the dialogs showing now. */
    private fun dialogTexts(): String = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .joinToString("|") { d -> mutableListOf<String>().also { walk(d.window!!.decorView, it) }.joinToString("|") }

    private fun walk(v: View, out: MutableList<String>) {
        if (v is TextView) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), out)
    }

    // J41: a banner opens the comic list, which loads book/list and pages on; an item opens the reader.
    @Test
    fun bannerOpensComicListThatLoadsMoreAndOpensReader() {
        val list = clickBanner()
        val rv = list.binding!!.cartoonList
        // The first page of book/list fills two items.
        assertTrue(AppHost.runUntil { (rv.adapter?.itemCount ?: 0) == 2 })
        list.binding!!.smart.autoLoadMore()
        // The next page answers with an empty books array, so the count must stay at 2.
        assertTrue(AppHost.runUntil { server.lastAnswer("GET book/list")!!.contains("\"books\":[]") })
        assertEquals(2, rv.adapter!!.itemCount)
        // Without a measure and layout no view holder exists, and the lookup returns null.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val reader = AppHost.follow<Activity>()
        assertTrue(reader is ReaderActivity)
        assertEquals("c1001", reader!!.intent.getStringExtra("comicCode"))
    }

    // J42: the reader shows the guide once, the chapter images, moves on past the end, saves and restores the position,
    // and stops at a locked chapter whose coin unlock is refused below 40 coins without asking the server.
    @Test
    fun readerReadsMovesOnSavesAndRestoresAndRefusesCoinUnlockWithoutCoins() {
        val ctl = reader("c1001")
        val r = ctl.get()
        assertTrue(r.binding!!.comicGuide.guideUi.isShown)
        assertTrue(AppHost.runUntil { items(r) == 5 }) // header + 4 images of chapter 1
        assertEquals("Chapter 1", r.binding!!.readerInfo.readerChapterTitle.text.toString())
        scrollToEnd(r)
        // 5 + 4: the four images of chapter 2 are appended below chapter 1.
        assertTrue(AppHost.runUntil { items(r) == 9 })
        assertEquals(main.getString(com.daldebex.comiclib.R.string.reader_load_next), ShadowToast.getTextOfLatestToast())
        ctl.pause() // right after chapter 2 is appended: the saved chapter position and index name the same chapter
        MySqlData.queryComic("c1001", shareCache.getUserId)!!.let { assertEquals(r.chapters[it.chapterPosition].index, it.chapterIndex) }
        ctl.resume()
        scrollToEnd(r) // the user reads on into chapter 2
        // nowChapterPosition is zero-based, so 1 is chapter 2.
        assertTrue(AppHost.runUntil { r.nowChapterPosition == 1 })
        ctl.pause()
        val saved = MySqlData.queryComic("c1001", shareCache.getUserId)!!
        assertEquals(1, saved.chapterPosition)
        ctl.stop().destroy()

        val r2 = reader("c1001").get()
        assertFalse(r2.binding!!.comicGuide.guideUi.isShown)
        assertTrue(AppHost.runUntil { items(r2) == 4 }) // chapter 2 only, no header
        assertEquals("Chapter 2", r2.binding!!.readerInfo.readerChapterTitle.text.toString())
        scrollToEnd(r2)
        val unlock = r2.binding!!.unlockLayout
        assertTrue(AppHost.runUntil { unlock.unlockCompat.isShown })
        // The locked third chapter adds no items, so chapter 2's four images are all that remain.
        assertEquals(4, items(r2))
        // The coin tap must be refused in the app. The last unlock answer stays the same object,
        // or stays null if none came.
        val before = server.lastAnswer("POST book/unlock")
        tap(unlock.unlockOfCoin)
        assertEquals("Your balance is insufficient", ShadowToast.getTextOfLatestToast())
        assertSame(before, server.lastAnswer("POST book/unlock"))
        // chapters is zero-based, so index 2 is the locked chapter.
        assertTrue(r2.chapters[2].locked)
    }

    // J42: a chapter that allows it is unlocked by the rewarded video and then loaded.
    @Test
    fun rewardedVideoUnlocksLockedChapter() {
        val r = reader("c1002").get()
        assertTrue(AppHost.runUntil { items(r) == 5 })
        scrollToEnd(r)
        val unlock = r.binding!!.unlockLayout
        assertTrue(AppHost.runUntil { unlock.unlockOfVideo.isShown })
        tap(unlock.unlockOfVideo)
        assertTrue(AppHost.runUntil { items(r) == 9 })
        // The unlock answer lists 2, and that chapter's four images bring the count from 5 to 9.
        assertTrue(server.lastAnswer("POST book/unlock")!!.contains("\"unlocked\":[2]"))
        assertFalse(unlock.unlockCompat.isShown)
    }

    // J41: after reading, the list offers the last-read comic once a day, though the list loads more first; continue
    // opens it; the history lists both.
    @Test
    fun lastReadPromptOnceADayAndReadingHistory() {
        // Each comic is opened until its first chapter loads. c1002 is read last, so it is the one
        // the prompt offers.
        for (code in listOf("c1001", "c1002")) {
            val ctl = reader(code)
            assertTrue(AppHost.runUntil { items(ctl.get()) == 5 })
            ctl.pause().stop().destroy()
        }

        val list = clickBanner()
        list.binding!!.smart.autoLoadMore()
        // The prompt comes only after the list has loaded more, hence the long wait.
        assertTrue(AppHost.runUntil(8000) { dialogTexts().contains("Last read to Chapter 1") })
        ShadowDialog.getShownDialogs().first { it is LastReadPositionDialog }.findViewById<View>(com.daldebex.comiclib.R.id.mb_continue_read).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, next.component!!.className)
        assertEquals("c1002", next.getStringExtra("comicCode"))
        // A positive show time is what holds the prompt back for the rest of the day.
        assertTrue(shareCache.lastShowComicDialogTime > 0)

        list.binding!!.imageHis.performClick()
        val his = AppHost.follow<ReaderHistoryActivity>()!!
        assertTrue(AppHost.runUntil { (his.binding!!.cartoonList.adapter?.itemCount ?: 0) == 2 })
        assertTrue(server.lastAnswer("GET book/viewed")!!.contains("c1002"))

        // A second visit on the same day must not prompt again.
        clickBanner()
        AppHost.runUntil(4000) { false }
        assertFalse(dialogTexts().contains("Last read"))
    }

    // J43: a comic banner (link type 3) makes the main screen offer the recommended comic once a day.

    @Test
    fun recommendedComicOfferedOnTheMainScreenOnceADay() {
        assertTrue(AppHost.runUntil { KoalaMainActivity.showRecommendComic })
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis()) // the app's clock starts at 1970, "today" for a 0 show time
        val back = AppHost.last!! // the user leaves the main screen and comes back
        // The last launched controller is still the main screen, so pausing and resuming it is the
        // user leaving and coming back.
        assertSame(main, back.get())
        back.pause().resume()
        var d: android.app.Dialog? = null
        assertTrue(AppHost.runUntil { d = ShadowDialog.getLatestDialog(); d?.isShowing == true })
        assertTrue(DateUtils.isToday(shareCache.recommendComicShowTime))
        // Earlier starts are dropped so the next started activity is the one the positive button
        // opened.
        shadowOf(main.application).clearNextStartedActivities()
        (d as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        var i: Intent? = null
        assertTrue(AppHost.runUntil { i = shadowOf(main.application).nextStartedActivity; i != null })
        assertEquals(ReaderActivity::class.java.name, i!!.component!!.className)
        assertTrue(i!!.getStringExtra("comicCode")!!.isNotEmpty())
        // A second return on the same day shows no new dialog, so the latest one is still d.
        back.pause().resume()
        AppHost.runUntil(2000) { false }
        assertSame(d, ShadowDialog.getLatestDialog())
    }
}
