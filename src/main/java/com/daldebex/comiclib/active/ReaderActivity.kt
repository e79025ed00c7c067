/*
 * Shows one comic as a single vertical strip of page images that grows chapter by chapter as the
 * reader scrolls. On start it reads the comic code from the intent, loads the chapter list,
 * restores the last chapter and page from local history, fetches that chapter's images and then
 * scrolls to the saved page. Scrolling to the end of the strip appends the next chapter, or shows
 * the unlock panel if that chapter is locked. Each scroll tracks the image under the top edge to
 * update the chapter title and page counter. The chapters list gives each chapter a position, the
 * chapterImageUrls list holds every loaded image and backs the adapter, and onPause writes the
 * current chapter and page back to history.
 */
package com.daldebex.comiclib.active

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.daldebex.comiclib.R
import com.daldebex.comiclib.adapters.ComicDetailHeadAdapter
import com.daldebex.comiclib.adapters.ComicReadAdapter
import com.daldebex.comiclib.api.AppService
import com.daldebex.comiclib.baseAndAd.AdUtil
import com.daldebex.comiclib.baseAndAd.KoalaParentActivity
import com.daldebex.comiclib.bean.Book
import com.daldebex.comiclib.bean.Chapter
import com.daldebex.comiclib.bean.ComicDetailBean
import com.daldebex.comiclib.bean.ImageUrl
import com.daldebex.comiclib.databinding.KoalaStreamReaderActivityBinding
import com.daldebex.comiclib.dialog.ChapterDialog
import com.daldebex.comiclib.view.OnTapGestureListener
import com.daldebex.comiclib.view.PreCacheLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.garvotix.cn.core.HttpCode
import com.garvotix.cn.core.getProgress
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.toast
import com.garvotix.cn.core.visible
import com.garvotix.cn.netClient.httpScope
import com.garvotix.cn.oracalib.ComicHistoryEntity
import com.garvotix.cn.oracalib.MySqlData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Registered as the recycler view's tap listener, so a single tap anywhere on the strip toggles
 * the top bar.
 */
class ReaderActivity : KoalaParentActivity<KoalaStreamReaderActivityBinding>(),
    OnTapGestureListener {

    /**
     * Created in initLayoutManager, which initView runs before initRecyclerView and before any
     * scroll callback or image load can use it.
     */
    lateinit var mLayoutManager: PreCacheLayoutManager
    /**
     * Wraps mReaderAdapter so that comicHeadAdapter can be placed before the image rows; the
     * recycler view is given helper.adapter, not mReaderAdapter, so its positions include the head
     * row whenever it is present.
     */
    lateinit var helper: QuickAdapterHelper

    //Last scrolled position
    var mLastPosition = 0

    //Last landing position
    var lastReadImagePosition = 0

    //Current chapter position
    var nowChapterPosition = 0

    //Code of comic
    var code: String? = null

    //Chapter data list
    var chapters: MutableList<Chapter> = mutableListOf()

    //if scroll to last chapter position
    var isScrollToLastReadPosition = true

    //if full screen
    private val mHideNav = true

    //if show status bar
    private var mHideInfo = false
    private val mShowTopbar = true

    //show the next comic level
    private var isShowNext = true
    /**
     * Renames the JVM setter of this property so that it does not share a signature with
     * Activity's own setProgress(int).
     */
    @set:JvmName("setProgressValue")
    var progress = 1
    /**
     * Holds the page count of the chapter shown, while progress holds the 1-based page within it;
     * for example page 3 of a 20-page chapter is progress 3 and max 20.
     */
    var max = 1

    //Bottom loading
    private var mLoadNext = true

    //Top loading
    private var mLoadPrev = false

    /**
     * Set by chapterChange and read by the menu button, the jump callback and onPause.
     */
    var chapter: Chapter? = null

    private val mReaderAdapter: ComicReadAdapter by lazy {
        ComicReadAdapter()
    }

    private val comicHeadAdapter: ComicDetailHeadAdapter by lazy {
        ComicDetailHeadAdapter()
    }

    /**
     * Its unlock and jump callbacks are registered in setListener; creating it lazily lets those
     * calls and loadChapterList share the same instance.
     */
    private val chapterDialog: ChapterDialog by lazy {
        ChapterDialog(this)
    }

    //Data Access
    var chapterImageUrls: MutableList<ImageUrl> = mutableListOf()


    override fun getLayoutRes(): Int = R.layout.koala_stream_reader_activity

    /**
     * Keeps the screen on, hides the title and goes fullscreen; on Android P and later it also
     * lets content draw into the display cutout area on the short edges.
     */
    override fun statusBarSetting() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val lp = window.attributes //全屏显示.支持显示到刘海区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.attributes = lp
    }

    /**
     * The navigation bar is hidden again with immersive sticky mode each time the window regains
     * focus, because the system can show the bars again while focus is away.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (mHideNav) {
            val uiOptions = (window.decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            window.decorView.systemUiVisibility = uiOptions
        }
        // mShowTopbar is always true, so FLAG_FULLSCREEN added in statusBarSetting is cleared here
        // and the status bar comes back.
        if (mShowTopbar) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * The comic code must be read first, because getChapterList unwraps it with !!, and the layout
     * manager must exist before initRecyclerView attaches it.
     */
    override fun initView() {
        code = intent.getStringExtra("comicCode")
        showGuideOnce()
        initLayoutManager()
        initRecyclerView()
        getChapterList()
    }

    override fun setListener() {
        super.setListener()
        binding?.apply {
            backLayout.readerBackBtn.setOnClickListener {
                finish()
            }
            backLayout.readerMenu.setOnClickListener {
                chapter?.also {
                    chapterDialog.updateChapterShowPosition(it.index)
                }
                chapterDialog.showDialog(true, false)
            }
        }
        // The dialog paths pass -1 as the chapter position and 2 as unlockFrom, so a successful
        // unlock goes through jumpToChapter instead of unlocking the next chapter in place; the ad
        // path sends type 2 and the coin path sends type 1.
        chapterDialog.setPlayVideoBack {
            AdUtil.showAd(this){
                unlockChapter(-1, it, 2, 2)
            }
        }
        chapterDialog.setCoinUnlockBack {
            unlockChapter(-1, it, 1, 2)
        }
        chapterDialog.setJumpToChapter {
            // Choosing the chapter that is already current does nothing, so its images are not
            // cleared and loaded again.
            if(it != chapter){
                jumpToChapter(it)
            }
        }

    }

    /**
     * Clears the flag before showing the guide, so it appears only on the first time the reader is
     * opened; the first drag in the strip hides it as well.
     */
    private fun showGuideOnce() {
        if (shareCache.firstIntoComicRead) {
            shareCache.firstIntoComicRead = false
            binding?.comicGuide?.guideUi?.visible(true)
        } else {
            binding?.comicGuide?.guideUi?.visible(false)
        }
    }

    private fun initLayoutManager() {
        mLayoutManager = PreCacheLayoutManager(this)
        mLayoutManager.orientation = androidx.recyclerview.widget.RecyclerView.VERTICAL
        mLayoutManager.extraSpace = 2
    }

    private fun initRecyclerView() {
        binding?.apply {
            helper = QuickAdapterHelper.Builder(mReaderAdapter).build()
            // With no item animator, appending a chapter's images or clearing the list does not
            // animate rows.
            mRecyclerView.itemAnimator = null
            mRecyclerView.layoutManager = mLayoutManager
            mRecyclerView.adapter = helper.adapter
            mRecyclerView.itemViewCacheSize = 5

            mRecyclerView.setScaleFactor(2f)
            mRecyclerView.setDoubleTap(false)
            mRecyclerView.setTapListener(this@ReaderActivity)
            mRecyclerView.addOnScrollListener(object :
                androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: androidx.recyclerview.widget.RecyclerView,
                    newState: Int
                ) {
                    // A drag hides the guide, the top bar and, unless the last row is visible, the
                    // unlock panel; the idle and settling states check whether the next chapter
                    // should load.
                    when (newState) {
                        androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING -> {
                            binding?.comicGuide?.guideUi.apply {
                                if (this != null && this.isShown) {
                                    binding?.comicGuide?.guideUi?.visible(false)
                                }
                            }
                            hideControl()

                            if (mLoadNext) {
                                val itemPosition =
                                    mLayoutManager.findLastVisibleItemPosition()
                                var imagePosition = itemPosition
                                // A position at or past the number of images is stepped back by
                                // one so it can index an image; with 10 images and a head row,
                                // last position 10 becomes 9.
                                if (itemPosition >= chapterImageUrls.size) {
                                    imagePosition--
                                }
                                if (imagePosition != (mReaderAdapter.itemCount - 1)) {
                                    if (unlockLayout.unlockCompat.isShown) {
                                        unlockLayout.unlockCompat.visible(false)
                                    }
                                }
                            }
                        }
                        androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE, androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING -> comicChapterLoad()
                    }
                }

                override fun onScrolled(
                    recyclerView: androidx.recyclerview.widget.RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    // Fires on scrolls and on layout passes; work is done only when the first
                    // visible image differs from mLastPosition, so small scrolls inside one image
                    // are skipped.
                    val firstVisibleItemPosition =
                        mLayoutManager.findFirstVisibleItemPosition()
                    var imagePosition = firstVisibleItemPosition
                    if (imagePosition >= chapterImageUrls.size) {
                        imagePosition--
                    }
                    if (imagePosition != mLastPosition) {
                        val itemNow: ImageUrl? = mReaderAdapter.getItem(imagePosition)
                        val lastItem: ImageUrl? = mReaderAdapter.getItem(mLastPosition)

                        // A different chapter name between the last and current item means a
                        // chapter boundary was crossed. The sign of dy gives the direction; a layout
                        // pass (dy 0), as when the next chapter's images are appended, counts too.
                        if (!lastItem?.chapterName.equals(itemNow?.chapterName)) {
                            if (dy > 0) {
                                chapterChange(itemNow?.chapterPosition!!, true)
                            } else {
                                chapterChange(itemNow?.chapterPosition!!, false)
                            }
                        }
                        // Takes the counter from the image's own page number and page count, so it
                        // stays correct across a boundary between two loaded chapters.
                        max = itemNow?.maxNum ?: 0
                        progress = itemNow?.num ?: 0
                        mLastPosition = imagePosition
                        updateProgress()
                    }
                }

            })
        }
    }

    /**
     * When the last visible row is the last adapter item, the chapter after the last loaded
     * image's chapter is requested; with 25 images whose last image belongs to chapter position 0,
     * visible row 24 leads to loadNext(0).
     */
    private fun comicChapterLoad() {
        if (mLoadPrev) {
            mLayoutManager.findFirstVisibleItemPosition()
        }
        if (mLoadNext) {
            val lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
            if (lastVisibleItem >= (mReaderAdapter.itemCount - 1)) {
                val temp = mReaderAdapter.itemCount - 1
                loadNext(mReaderAdapter.getItem(temp)!!.chapterPosition)
            }
        }
    }


    //get chapter data
    private fun getChapterList() {
        // History is read on the calling thread before the network request starts; a null result
        // means no saved position, so reading starts at chapter 0, page 0.
        val comic = MySqlData.queryComic(code!!, shareCache.getUserId)
        httpScope {
            onStart = { loadChapterList(comic) }
            onComplete = {}
        }
    }

    /**
     * Fetches the comic detail, fills the chapter list and dialog, and restores the saved
     * position; for saved chapter position 3 and image 12, chapters[3] is loaded and onComplete in
     * loadChapterImages then scrolls to 12.
     */
    private suspend fun loadChapterList(comic: ComicHistoryEntity?) {
        val comicDetail: ComicDetailBean? = AppService.api.comicDetail(code).appData()

        binding?.apply {
            // The coin label is set from the detail's unit price before the null checks below, so
            // it is filled whenever the view binding exists.
            unlockLayout.unlockCoinNum.text =
                String.format(
                    getString(R.string.coin_unlock_next_chapter),
                    comicDetail?.book?.price?.unit_price
                )
        }

        if (comicDetail == null) return

        val book: Book = comicDetail.book ?: return
        val tempChapters = (book.chapters) ?: return

        if (tempChapters.isNotEmpty()) {
            chapters.addAll(tempChapters)
            chapterDialog.setChapters(tempChapters)
            lastReadImagePosition = comic?.chapterImagePosition ?: 0
            //last chapter position
            nowChapterPosition = comic?.chapterPosition ?: 0
            // The book header row is added only when reading starts at the first chapter;
            // jumpToChapter removes it again.
            if (nowChapterPosition == 0) {
                comicHeadAdapter.setItem(comicDetail.book, 0)
                helper.addBeforeAdapter(comicHeadAdapter)
            }
            chapter = tempChapters.get(nowChapterPosition)
            chapterChange(nowChapterPosition)
            // normalLoad false keeps loadChapterImagesData from scrolling to the top, so the
            // saved-page scroll in onComplete decides the first position shown.
            loadChapterImages(chapter!!, true, false)
        }
    }

    fun preload(url: String) {
        // Runs the image through Coil with a decoder that returns a plain black drawable and with
        // the memory cache off, so the bytes are fetched without decoding a bitmap or keeping one
        // in memory.
        val request = ImageRequest.Builder(this)
            .data(url)
            .decoderFactory { _, _, _ ->
                Decoder {
                    // Skip real decoding and hand back a plain black drawable.
                    DecodeResult(drawable = ColorDrawable(Color.BLACK), isSampled = false)
                }
            }
            .memoryCachePolicy(CachePolicy.DISABLED)
            .build()
        imageLoader.enqueue(request)
    }

    //获取每一章的多图
    fun loadChapterImages(index: Chapter, isNextChapter: Boolean = true, normalLoad: Boolean = true) {
        // onComplete sets isShowNext again so another next-chapter load can start, and does the
        // saved-page scroll only once for each opening of the screen.
        httpScope {
            onStart = { loadChapterImagesData(index, isNextChapter, normalLoad) }
            onComplete = {
                isShowNext = true
                if (isScrollToLastReadPosition) {
                    isScrollToLastReadPosition = false
                    mLayoutManager.scrollToPosition(lastReadImagePosition)
                }
            }
        }
    }

    private suspend fun loadChapterImagesData(
        index: Chapter,
        isNextChapter: Boolean,
        normalLoad: Boolean
    ) {
        // Any null step in the response ends the load early; the images list, the loading view and
        // the adapter then stay as they were.
        val imagesResponseBean = AppService.api.chapterImages(code, index.index).appData()
        val loadedChapter = imagesResponseBean?.chapter ?: return
        val storyContent = loadedChapter.content ?: return
        val data = storyContent.files ?: return
        val images = ArrayList<ImageUrl>()
        // Each file becomes an ImageUrl with a 1-based page number, the chapter's page count, the
        // chapter's index in chapters (-1 if it is not in that list) and its name; three files
        // give pages 1/3, 2/3 and 3/3.
        for (i: Int in data.indices) {
            images.add(
                ImageUrl(
                    data[i],
                    i + 1,
                    data.size,
                    chapters.indexOf(index),
                    index.name,
                )
            )
            preload(data[i])
        }
        if (isNextChapter) {
            chapterImageUrls.addAll(images)
        } else {
            chapterImageUrls.addAll(0, images)
            if (mLastPosition == 0) {
                //防止预加载数据时滑动
                mLastPosition = images.size
            }
        }

        binding?.apply {
            readerLoading.visible(false)
            mRecyclerView.visible(true)

            // Only jumpToChapter uses the default normalLoad of true: the counter resets to page 1
            // of the new chapter and the strip scrolls to the top.
            if (normalLoad) {
                max = images.size
                progress = 1
                updateProgress()
                //history chapter jump
                mLayoutManager.scrollToPosition(0)
            }
            // On the first load with no saved page, the counter starts at page 1 of the loaded
            // chapter.
            if (isScrollToLastReadPosition) {
                if (lastReadImagePosition == 0) {
                    max = images.size
                    progress = 1
                    updateProgress()
                }
            }
        }
        // The whole list built so far is submitted, so chapters loaded earlier stay above the
        // newly appended one.
        mReaderAdapter.submitList(chapterImageUrls)
    }

    //load next chapter
    fun loadNext(chapterPosition: Int) {
        // Returns when there is no next chapter; with 5 chapters, position 4 gives next position
        // 5, which is past the last index 4.
        val nextChapterPosition = chapterPosition + 1
        if (nextChapterPosition > chapters.size - 1) {
            return
        }
        val chapter = chapters.get(nextChapterPosition)
        // A locked next chapter is not fetched; instead the unlock panel is shown once, and the
        // guard on isShown stops scroll events from registering the listeners again while it is
        // visible.
        if (chapter.locked) {
            binding?.apply {
                if (unlockLayout.unlockCompat != null && !unlockLayout.unlockCompat.isShown) {
                    unlockLayout.unlockOfVideo.visible(false)
                    unlockLayout.unlockCompat.visible(true)
                    // The video button stays hidden until the ad for this slot has loaded.
                    if (chapter.unlock_by_ad) {
                        AdUtil.loadAd(this@ReaderActivity, 2) {
                            binding?.apply {
                                unlockLayout.unlockOfVideo.visible(true)
                            }
                        }
                    }
                    // Compares the balance against 40 before asking the server; with a success,
                    // unlockFrom 1 unlocks chapters[chapterPosition + 1] and calls loadNext again.
                    this.unlockLayout.unlockOfCoin.setUnSecondClickListener {
                        if (shareCache.getBalance.toInt() >= 40) {
                            unlockChapter(
                                chapterPosition,
                                chapter
                            )
                        } else {
                            toast("Your balance is insufficient")
                        }
                    }
                    this.unlockLayout.unlockOfVideo.setUnSecondClickListener {
                        AdUtil.showAd(this@ReaderActivity) {
                            unlockChapter(
                                chapterPosition,
                                chapter, 2
                            )
                        }
                    }
                }
            }
            return
        }
        //防止滑动得太快多次加载
        if (isShowNext) {
            // Stays false until loadChapterImages completes, so repeated idle events while the
            // bottom is visible do not start duplicate fetches.
            isShowNext = false
            if (chapterPosition < chapters.size - 1) {
                toast(getString(R.string.reader_load_next))

                // The new images carry their own chapter position; nowChapterPosition moves only
                // when the reader scrolls into them.
                loadChapterImages(chapter, true, false)
            } else {
                toast(getString(R.string.reader_next_none))
            }
        }
    }


    private fun unlockChapter(
        chapterPosition: Int,
        index: Chapter,
        type: Int = 1,
        unlockFrom: Int = 1
    ) {
        // Builds the body {"indexes": [chapter index], "code": comic code, "type": type}.
        val jsonObject = JSONObject()
        val jArray = JSONArray()
        jArray.put(index.index)
        jsonObject.put("indexes", jArray)
        jsonObject.put("code", code)
        jsonObject.put("type", type)
        val json = jsonObject.toString()

        val requestBody: RequestBody =
            json.toRequestBody("application/json".toMediaTypeOrNull())

        httpScope {
            onStart = { unlockChapterRequest(requestBody, unlockFrom, chapterPosition, index) }
            // The unlock panel is hidden when the request finishes, whether or not the server
            // reported success.
            onComplete = {
                binding?.apply {
                    if (this.unlockLayout.unlockCompat != null && this.unlockLayout.unlockCompat.isShown) {
                        this.unlockLayout.unlockCompat.visible(false)
                    }
                }
            }
        }
    }

    private suspend fun unlockChapterRequest(
        requestBody: RequestBody,
        unlockFrom: Int,
        chapterPosition: Int,
        index: Chapter
    ) {
        val temp =  AppService.api.unlockComicChapter(requestBody)
        // Only the success code changes anything; any other code leaves the chapter locked with no
        // message.
        if (temp.errorCode == HttpCode.SUCCESS.code) {
            if (unlockFrom == 1) {
                // Marks the chapter unlocked locally, so the locked check in loadNext passes
                // without fetching the chapter list again.
                chapters[chapterPosition + 1].locked = false
                loadNext(chapterPosition)
            } else {
                jumpToChapter(index)
            }
        }
    }

    /**
     * The title shows the chapter's index field, not its position in the list, and is updated only
     * when the chapter has a name.
     */
    private fun chapterChange(chapterPosition: Int, isNextChapter: Boolean = true) {
        val nowChapter = chapters.get(chapterPosition)
        chapter = nowChapter
        nowChapterPosition = chapterPosition
        if (nowChapter.name != null) {
            binding?.readerInfo?.readerChapterTitle?.text = "Chapter ${chapter?.index}"
        }
    }

    /**
     * Removes the header row, makes the chosen chapter current, empties the strip behind the
     * loading view and loads the chapter fresh; if no chapter has a matching index, the current
     * position is left unchanged.
     */
    public fun jumpToChapter(index: Chapter) {
        helper.removeAdapter(comicHeadAdapter)
        val count = chapters.size
        for (i in 0 until count) {
            if (chapters[i].index == index.index) {
                nowChapterPosition = i
                chapterChange(i)
                break
            }
        }
        chapterImageUrls.clear()
        binding?.apply {
            readerLoading.visible(true)
            mRecyclerView.visible(false)
            if (unlockLayout.unlockCompat.isShown) {
                unlockLayout.unlockCompat.visible(false)
            }
        }
        loadChapterImages(index, true)
    }


    override fun onPause() {
        super.onPause()
        // Stores the page within the chapter as a 0-based image position clamped at 0, so progress
        // 7 is saved as 6 and progress 0 as 0; a missing current chapter is saved with index 1.
        var imagePosition = progress - 1
        if (imagePosition < 0) {
            imagePosition = 0
        }
        MySqlData.insertComic(
            ComicHistoryEntity(
                code!!,
                nowChapterPosition,
                chapter?.index?:1,
                imagePosition,
                shareCache.getUserId
            )
        )
    }

    fun updateProgress() {
        // Shows the values that were last written to progress and max; callers must set both
        // before calling it.
        binding?.readerInfo?.readerChapterPage?.text =
            getProgress(progress, max)
    }

    /**
     * 漫画阅读点击屏幕
     */
    override fun onSingleTap(x: Float, y: Float) {
        // The tap coordinates are ignored.
        switchControl()
    }

    /**
     * Slides the bar up by its own height over 300 ms, then marks it invisible, so it keeps its
     * space in the layout.
     */
    private fun hideControl() {
        binding?.apply {
            if (backLayout.readerBackLayout.isShown) {
                val slideUp: Animation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
                )
                slideUp.duration = 300
                backLayout.readerBackLayout.startAnimation(slideUp)
                backLayout.readerBackLayout.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Long presses on the strip are ignored.
     */
    override fun onLongPress(x: Float, y: Float) {}

    /**
     * Has no visibility check of its own; switchControl calls it only when the bar is hidden.
     */
    private fun showControl() {
        binding?.apply {
            val slideDown: Animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f
            )
            slideDown.duration = 300
            backLayout.readerBackLayout.startAnimation(slideDown)
            backLayout.readerBackLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Single taps alternate between the two animations, depending on whether the top bar is
     * currently shown.
     */
    private fun switchControl() {
        binding?.apply {
            if (backLayout.readerBackLayout.isShown) {
                hideControl()
            } else {
                showControl()
            }
        }
    }

}
