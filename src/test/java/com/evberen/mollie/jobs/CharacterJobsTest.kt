/*
 * Drives the character screens end to end under Robolectric: the home tabs and paging, the comic
 * banner, search history, following, card unlocking, the detail page and screen recreation. Each
 * test starts from AppHost.launchToMain, acts through real views and clicks, and polls
 * AppHost.runUntil for asynchronous results instead of sleeping. Started activities are read from
 * the shadow application's queue, so tests clear that queue before the tap whose intent they check
 * and then take it with next(). Shared stores such as shareCache and MySqlData are read directly
 * to check what the screens saved.
 */
package com.evberen.mollie.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.daldebex.comiclib.active.KoalaListMainActivity
import com.evberen.mollie.AppHost
import com.evberen.mollie.HostRunner
import com.evberen.mollie.R
import com.evberen.mollie.childUi.KoalaCardListFragment
import com.evberen.mollie.childUi.KoalaFollowedFragment
import com.evberen.mollie.childUi.KoalaHomeListFragment
import com.evberen.mollie.childUi.KoalaParentHomeFragment
import com.evberen.mollie.eaf.KoalaHomeListAdapter
import com.evberen.mollie.parentUi.ui.AiDetailDialogFragment
import com.evberen.mollie.parentUi.ui.CardManagerActivity
import com.evberen.mollie.parentUi.ui.KoalaCardActivity
import com.evberen.mollie.parentUi.ui.KoalaAiDetailActivity
import com.evberen.mollie.parentUi.ui.KoalaChatRoomActivity
import com.garvotix.cn.oracalib.MySqlData
import com.evberen.mollie.parentUi.ui.KoalaFollowActivity
import com.evberen.mollie.parentUi.ui.KoalaMainActivity
import com.evberen.mollie.parentUi.ui.KoalaMarketActivity
import com.evberen.mollie.parentUi.ui.SearchActivity
import com.garvotix.cn.core.shareCache
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(HostRunner::class)
class CharacterJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every role id the home lists can show; tabs expected to list everything compare against this
     * set, and the unlock-all test shadows it with a local of the same name.
     */
    private val all = setOf(101, 102, 103, 104, 105, 106)

    /**
     * Polls until an activity has been started and returns its intent, or null if runUntil gives
     * up; each call takes one entry off the shadow's queue, so earlier starts must be cleared
     * first.
     */
    private fun next(): Intent? {
        var i: Intent? = null
        AppHost.runUntil { i = shadowOf(app).nextStartedActivity; i != null }
        return i
    }

    /**
     * Advances only the main looper's clock by ms and runs whatever becomes due, so posts delayed
     * by looper time fire without a real wait.
     */
    private fun pass(ms: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A user's tap, past the app's 1 s click throttle. */
    private fun tap(v: View) { pass(1100); v.performClick() }

    /**
     * The set of role ids in a list bound to KoalaHomeListAdapter, or null while the adapter is
     * missing or of another type; a set ignores order and duplicates, so tests check the size
     * separately where repeats matter.
     */
    private fun homeIds(rv: RecyclerView) = (rv.adapter as? KoalaHomeListAdapter)?.items?.map { it.id }?.toSet()

    /**
     * findViewHolderForAdapterPosition returns null until the RecyclerView has laid out that
     * position, so the row is waited for before it is tapped.
     */
    private fun tapRow(rv: RecyclerView, pos: Int) {
        AppHost.runUntil { rv.findViewHolderForAdapterPosition(pos) != null }
        tap(rv.findViewHolderForAdapterPosition(pos)!!.itemView)
    }

    /**
     * The first KoalaParentHomeFragment in the main activity; first() throws if the fragment has
     * not been added yet.
     */
    private fun home(main: KoalaMainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<KoalaParentHomeFragment>().first()

    /**
     * True once the latest toast shows the string with resource id; a later toast replaces the one
     * read, so it must be checked before anything else can toast.
     */
    private fun toastIs(id: Int) = AppHost.runUntil { ShadowToast.getTextOfLatestToast() == app.getString(id) }

    /**
     * Builds a chat room for roleId through the full lifecycle and waits until its view model
     * holds the character, which the profile sheet and card tests need before they open anything.
     */
    private fun chatRoom(roleId: Int): KoalaChatRoomActivity {
        val room = Robolectric.buildActivity(KoalaChatRoomActivity::class.java,
            Intent(app, KoalaChatRoomActivity::class.java).putExtra("roleId", roleId).putExtra("intro", "x")).setup().get()
        assertTrue(AppHost.runUntil { room.mViewModel.aiInfo != null })
        return room
    }

    /**
     * Clicks the card button in the profile sheet, then waits for the child KoalaCardListFragment
     * to hold at least two cards, because callers act on index 1.
     */
    private fun cards(d: AiDetailDialogFragment): KoalaCardListFragment {
        d.binding!!.mbCard.performClick()
        var f: KoalaCardListFragment? = null
        assertTrue(AppHost.runUntil { f = d.childFragmentManager.fragments.filterIsInstance<KoalaCardListFragment>().firstOrNull(); f?.data?.size ?: 0 > 1 })
        return f!!
    }

    @Test
    fun homeTabsListRefreshPageAndOpenChat() {
        val main = AppHost.launchToMain()
        val home = home(main)
        val b = home.smartVBinding!!
        // tabs and want pair up by index, and that index is also the queryType argument of the
        // list fragment a tab shows; for example tab 1 (mbFemale) must list 101, 102 and 103.
        val tabs = listOf(b.mbPopular, b.mbFemale, b.mbMale, b.mbHot, b.mbNew, b.mbRate, b.mbRank)
        val want = listOf(all, setOf(101, 102, 103), setOf(104, 105, 106), setOf(101, 102, 104), setOf(102, 103, 105), all, all)
        tabs.forEachIndexed { i, tab ->
            tab.performClick()
            // A lambda rather than a value: right after the click the tab's fragment may not exist
            // yet, so it is looked up again on every poll.
            val rv = { home.childFragmentManager.fragments.filterIsInstance<KoalaHomeListFragment>().firstOrNull { it.arguments?.getInt("queryType") == i }?.smartVBinding?.listview }
            assertTrue("tab $i", AppHost.runUntil { rv()?.let { homeIds(it) } == want[i] })
        }
        b.mbFemale.performClick()
        val rv = home.childFragmentManager.fragments.filterIsInstance<KoalaHomeListFragment>().first { it.arguments?.getInt("queryType") == 1 }.smartVBinding!!.listview
        // Loading more on the female tab moves its entry in pageMap to 2 while the list keeps the
        // same three ids.
        b.refresh.autoLoadMore()
        assertTrue(AppHost.runUntil { KoalaParentHomeFragment.pageMap[1] == 2 })
        assertTrue(AppHost.runUntil { b.refresh.state == RefreshState.None }) // the footer goes once the page has come
        assertEquals(setOf(101, 102, 103), homeIds(rv))
        // The set check alone would miss duplicated rows after load-more, so the count is checked
        // too.
        assertEquals(3, (rv.adapter as KoalaHomeListAdapter).items.size)
        // A refresh resets the tab's page to 1 and replaces the rows instead of appending, so the
        // list still holds 3 items.
        b.refresh.autoRefresh()
        assertTrue(AppHost.runUntil { KoalaParentHomeFragment.pageMap[1] == 1 })
        assertTrue(AppHost.runUntil { b.refresh.state == RefreshState.None })
        assertEquals(3, (rv.adapter as KoalaHomeListAdapter).items.size)
        val first = (rv.adapter as KoalaHomeListAdapter).items[0]
        // Starts from launching main are cleared so that next() returns the room opened by the row
        // tap.
        shadowOf(app).clearNextStartedActivities()
        tapRow(rv, 0)
        val i = next()!!
        assertEquals(KoalaChatRoomActivity::class.java.name, i.component!!.className)
        assertEquals(first.id, i.getIntExtra("roleId", -1))
        assertEquals(first.profile.mood, i.getStringExtra("intro"))
        // Opening from the home list passes scene 0 and a cover extra; the search test checks that
        // its own open carries no scene at all.
        assertEquals(0, i.getIntExtra("scene", -1))
        assertTrue(i.hasExtra("GifChatCover"))
    }

    @Test
    fun homeBannerLinkingComicsOpensComicList() {
        val main = AppHost.launchToMain()
        val banner = home(main).smartVBinding!!.appBanner
        assertTrue(AppHost.runUntil { KoalaMainActivity.showRecommendComic && banner.visibility == View.VISIBLE })
        // Returns the first ImageView with a click listener found depth-first under v, or null
        // when there is none.
        fun find(v: View): View? = if (v is ImageView && v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Banner pages are added asynchronously, so the search is polled until a clickable image
        // exists.
        assertTrue(AppHost.runUntil { find(banner) != null })
        shadowOf(app).clearNextStartedActivities()
        find(banner)!!.performClick()
        assertEquals(KoalaListMainActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun searchKeepsHistoryIgnoresEmptyAndClears() {
        val main = AppHost.launchToMain()
        shadowOf(app).clearNextStartedActivities()
        tap(home(main).smartVBinding!!.btnSearch)
        val s = AppHost.follow<SearchActivity>()!!
        val b = s.smartVBing!!
        // The search screen loads an initial list by itself; it is waited on so it cannot be
        // mistaken for the later search result.
        assertTrue(AppHost.runUntil { homeIds(b.listview) == setOf(101, 102, 104) })
        b.etSearch.setText("barista")
        // The search runs from the keyboard action and records the term in shareCache as a JSON
        // array.
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppHost.runUntil { homeIds(b.listview) == setOf(101) })
        assertEquals("[\"barista\"]", shareCache.getSearchBill)
        b.etSearch.setText("")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // An empty query must neither change the list nor add to the history; a second of looper
        // time gives any such work the chance to show before the checks.
        pass(1000)
        assertEquals(setOf(101), homeIds(b.listview))
        assertEquals("[\"barista\"]", shareCache.getSearchBill)
        tapRow(b.listview, 0)
        val i = next()!!
        assertEquals(101, i.getIntExtra("roleId", -1))
        // Rows opened from search carry no scene extra, unlike the home list, which sends 0.
        assertFalse(i.hasExtra("scene"))
        s.finish()

        // A fresh SearchActivity reads the history back from shareCache, so the label shows
        // without a new search.
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val b2 = again.smartVBing!!
        assertEquals(View.VISIBLE, b2.llHis.visibility)
        assertTrue(AppHost.texts(again).contains("barista"))
        // deleteSearchHis is called directly with the labels view and leaves an empty JSON array
        // in shareCache.
        again.deleteSearchHis(b2.labels)
        assertEquals("[]", shareCache.getSearchBill)
        assertFalse(AppHost.texts(again).contains("barista"))
    }

    @Test
    fun profileFollowListedThenUnfollow() {
        AppHost.launchToMain()
        val room = chatRoom(102)
        val d = AppHost.profileSheet(room)
        tap(d.binding!!.txtFollow)
        assertTrue(toastIs(R.string.follow_success))

        // A new follow screen must list the one followed character; its rows open the room with
        // intro "conversation" rather than a mood text.
        val follows = Robolectric.buildActivity(KoalaFollowActivity::class.java).setup().get()
        val f = follows.supportFragmentManager.fragments.filterIsInstance<KoalaFollowedFragment>().first()
        val rv = f.smartVBinding!!.listview
        assertTrue(AppHost.runUntil { rv.adapter?.itemCount == 1 })
        shadowOf(app).clearNextStartedActivities()
        tapRow(rv, 0)
        val i = next()!!
        assertEquals(102, i.getIntExtra("roleId", -1))
        assertEquals("conversation", i.getStringExtra("intro"))

        // 1.5 s of looper time moves past the click throttle, so the plain performClick on the
        // same follow button counts as a second tap and unfollows.
        pass(1500)
        d.binding!!.txtFollow.performClick()
        assertTrue(toastIs(R.string.cancel_follow))
        // A fresh follow screen must then show its empty view.
        val again = Robolectric.buildActivity(KoalaFollowActivity::class.java).setup().get()
        val f2 = again.supportFragmentManager.fragments.filterIsInstance<KoalaFollowedFragment>().first()
        assertTrue(AppHost.runUntil { f2.smartVBinding!!.ivNoChat.visibility == View.VISIBLE })
    }

    @Test
    fun unlockWithoutCoinsSendsToStore() {
        AppHost.launchToMain()
        val list = cards(AppHost.profileSheet(chatRoom(104)))
        assertFalse(list.data[1].is_unlocked)
        shadowOf(app).clearNextStartedActivities()
        tapRow(list.smartVBinding!!.listview, 1)
        // Tapping a locked card opens a confirm popup; confirming with too few coins shows the
        // balance toast and opens the market, and the card stays locked.
        val pop = shadowOf(app).latestPopupWindow
        assertNotNull(pop)
        pop.contentView.findViewById<View>(R.id.confirm).performClick()
        assertTrue(toastIs(R.string.balance_not))
        assertEquals(KoalaMarketActivity::class.java.name, next()!!.component!!.className)
        assertFalse(list.data[1].is_unlocked)
    }

    @Test
    fun unlockAllAfterACancelledCardAsksTheUnlockAllPrice() {
        AppHost.launchToMain()
        val list = cards(AppHost.profileSheet(chatRoom(104)))
        tapRow(list.smartVBinding!!.listview, 1)
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.cancel))
        // The unlock-all price is read from its label without the leading x, so it can be compared
        // with the popup's formatted tips.
        val all = list.smartVBinding!!.unlockAllPrice.text.toString().removePrefix("x")
        tap(list.smartVBinding!!.relativeUnlock)
        val tips = shadowOf(app).latestPopupWindow.contentView.findViewById<android.widget.TextView>(R.id.tv_tips)
        // After a single card's popup was cancelled, the unlock-all popup must show the unlock-all
        // price, not that card's.
        assertEquals(app.getString(R.string.unlock_single_card, all), tips.text.toString())
    }

    @Test
    fun detailPageOpenedOnTheCardTabShowsTheCardPage() {
        AppHost.launchToMain()
        val detail = chatRoom(103).mViewModel.aiInfo!!
        // The room's loaded character is passed as DetailData, and checkCard 1 must open the pager
        // on its second page, the card list.
        val page = Robolectric.buildActivity(KoalaAiDetailActivity::class.java, Intent(app, KoalaAiDetailActivity::class.java)
            .putExtra("DetailData", detail).putExtra("checkCard", 1)).setup().get()
        assertTrue(AppHost.runUntil { page.supportFragmentManager.fragments.any { it is KoalaCardListFragment } })
        assertEquals(1, page.smartVBing!!.viewpager2.currentItem)
    }

    /** The screen again after it is recreated (a rotation): its state saved, a new one made from that state. */
    private fun <T : android.app.Activity> recreated(c: ActivityController<T>): T {
        val state = android.os.Bundle()
        // The controller runs the teardown of a rotation, saving state between stop and destroy;
        // the new activity is built from the same class and intent and given that bundle in setup.
        c.pause().stop().saveInstanceState(state).destroy()
        return Robolectric.buildActivity(c.get().javaClass, c.get().intent).setup(state).get()
    }

    @Test
    fun profileSheetKeepsItsCharacterWhenTheRoomIsRecreated() {
        AppHost.launchToMain()
        val c = Robolectric.buildActivity(KoalaChatRoomActivity::class.java,
            Intent(app, KoalaChatRoomActivity::class.java).putExtra("roleId", 102).putExtra("intro", "x")).setup()
        assertTrue(AppHost.runUntil { c.get().mViewModel.aiInfo != null })
        // Opening the sheet first puts it in the saved fragment state.
        AppHost.profileSheet(c.get())
        val restored = recreated(c).supportFragmentManager.fragments.filterIsInstance<AiDetailDialogFragment>().first()
        assertTrue(AppHost.runUntil { restored.binding != null })
        // The restored sheet's binding must still hold character 102.
        assertEquals(102, restored.binding!!.bean?.id)
    }

    @Test
    fun followListShowsOneListAfterTheScreenIsRecreated() {
        AppHost.launchToMain()
        val again = recreated(Robolectric.buildActivity(KoalaFollowActivity::class.java).setup())
        // A condition that never holds makes runUntil a plain one-second wait, letting any late
        // fragment transaction after the restore run before counting.
        AppHost.runUntil(1000) { false }
        // Exactly one followed-list fragment: a restored one plus a newly added one would make
        // two.
        assertEquals(1, again.supportFragmentManager.fragments.filterIsInstance<KoalaFollowedFragment>().size)
    }

    @Test
    fun cardUnlockedByHeartsSetAsChatBackgroundAndListedInMyCards() {
        AppHost.launchToMain()
        val first = chatRoom(105)
        // Each of the five sends is waited on until the day's message count rises by one.
        repeat(5) { n ->
            first.smartVBing!!.editContent.setText("Hello $n")
            tap(first.smartVBing!!.ivSend)
            assertTrue(AppHost.runUntil { shareCache.chatMessageNumToday == n + 1 })
        }
        first.finish()
        val room = chatRoom(105)
        // With 5 hearts the tap on card 1 below unlocks it with no confirm popup.
        assertEquals(5, room.mViewModel.aiInfo!!.hearts!!.value)
        val list = cards(AppHost.profileSheet(room))
        val card = list.data[1]
        assertFalse(card.is_unlocked)
        tapRow(list.smartVBinding!!.listview, 1)
        // The card is looked up by id, since the unlock may reload or reorder the list.
        assertTrue(AppHost.runUntil { list.data.firstOrNull { it.id == card.id }?.is_unlocked == true })

        shadowOf(app).clearNextStartedActivities()
        tapRow(list.smartVBinding!!.listview, list.data.indexOfFirst { it.id == card.id })
        // Tapping the unlocked card opens the card manager; its backdrop button returns to role
        // 105's room and stores the card's image as that character's cover in MySqlData.
        val manager = AppHost.follow<CardManagerActivity>()!!
        tap(manager.findViewById(R.id.btn_set_backdrop))
        val i = next()!!
        assertEquals(KoalaChatRoomActivity::class.java.name, i.component!!.className)
        assertEquals(105, i.getIntExtra("roleId", -1))
        assertEquals(card.obj!!.l, MySqlData.getOtherUserTableForId(105)!!.userCover)

        // My cards then lists that one card and hides the empty view.
        val mine = Robolectric.buildActivity(KoalaCardActivity::class.java).setup().get()
        assertTrue(AppHost.runUntil { mine.findViewById<RecyclerView>(R.id.listview).adapter?.itemCount == 1 })
        assertEquals(View.GONE, mine.findViewById<View>(R.id.noCards).visibility)
    }

    @Test
    fun myCardsShowsTheEmptyViewWithoutCards() {
        AppHost.launchToMain()
        val mine = Robolectric.buildActivity(KoalaCardActivity::class.java).setup().get()
        // isShown needs the view and every parent to be visible, not just its own flag.
        assertTrue(AppHost.runUntil { mine.findViewById<View>(R.id.noCards).isShown })
    }
}
