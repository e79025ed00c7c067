/*
 * Bottom sheet that shows a book's chapters in a five-column grid and handles taps on them. The
 * caller fills the list with setChapters and registers callbacks before the sheet is created.
 * Tapping an unlocked chapter hands it to jumpToChapter and closes the sheet. Tapping a locked
 * chapter opens an unlock panel instead, whose video and coin buttons fire their callbacks, clear
 * the chapter's locked flag and dismiss. All views read the one shared chapters list, which is
 * changed in place and resubmitted.
 */
package com.daldebex.comiclib.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.daldebex.comiclib.adapters.ChapterListAdapter
import com.daldebex.comiclib.baseAndAd.AdUtil
import com.daldebex.comiclib.bean.Chapter
import com.daldebex.comiclib.databinding.KoalaChapterListDialogBinding
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.garvotix.cn.core.GridSpacingItemDecoration
import com.garvotix.cn.core.dip2px
import com.garvotix.cn.core.getShareCache
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.toast
import com.garvotix.cn.core.visible

class ChapterDialog(activity: Context) : BaseBottomDialog(activity) {

    override fun contentLayoutId(): Int {
        return 2
    }

    private var binding: KoalaChapterListDialogBinding? = null

    /**
     * The binding stays null until this runs, and onCreate skips all view setup while it is null.
     */
    override fun addInnerContent() {
        binding =
            KoalaChapterListDialogBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        bottomPopupContainer.addView(binding?.root)
    }

    /**
     * The chapter and adapter position of the last tap; the unlock buttons act on these, and -1
     * means no tap yet.
     */
    private var clickIndex: Chapter? = null
    private var clickPosition :Int = -1

    private val mAdapter: ChapterListAdapter by lazy {
        ChapterListAdapter()
    }

    /**
     * The adapter is always given this same list, so reversing, unlocking and highlighting all
     * change it in place and then resubmit it.
     */
    private val chapters = mutableListOf<Chapter>()


    private var jumpToChapter: ((Chapter) -> Unit)? = null
    fun getJumpToChapter(): ((Chapter) -> Unit)? {
        return jumpToChapter
    }

    fun setJumpToChapter(jumpToChapter: ((Chapter) -> Unit)?) {
        this.jumpToChapter = jumpToChapter
    }

    private var coinUnlockBack: ((Chapter) -> Unit)? = null
    fun getCoinUnlockBack(): ((Chapter) -> Unit)? {
        return coinUnlockBack
    }

    fun setCoinUnlockBack(coinUnlockBack: ((Chapter) -> Unit)?) {
        this.coinUnlockBack = coinUnlockBack
    }

    private var playVideoBack: ((Chapter) -> Unit)? = null
    fun getPlayVideoBack(): ((Chapter) -> Unit)? {
        return playVideoBack
    }

    fun setPlayVideoBack(playVideoBack: ((Chapter) -> Unit)?) {
        this.playVideoBack = playVideoBack
    }

    override fun onCreate() {
        super.onCreate()

        binding?.let { binding ->


            binding.tvChapterNum.text = "Chapters (${chapters.size})"

            binding.chapterList.layoutManager = GridLayoutManager(context, 5)
            // The span count of 5 matches the GridLayoutManager above, and 11dp is turned into
            // pixels for the gaps.
            binding.chapterList.addItemDecoration(
                GridSpacingItemDecoration(
                    5,
                    dip2px(11f),
                    false
                )
            )
            binding.chapterList.adapter = mAdapter

            mAdapter.submitList(chapters)


            binding.ivReverse.setOnClickListener {
                // The reverse happens in place, so any later tap position refers to the reversed
                // order.
                chapters.reverse()
                mAdapter.submitList(chapters)


            }

            binding.unlockOfVideo.setUnSecondClickListener {

                clickIndex?.let {
                    playVideoBack?.let { it1 -> it1(it) }

                    // The chapter is marked unlocked only here, locally; the grid shows the change
                    // the next time the list is submitted.
                    chapters[clickPosition].locked = false
                }

                binding.unlockChapterUi.visible(false)
                dismiss()
            }

            binding.unlockOfCoin.setUnSecondClickListener {
                val securityInfo = getShareCache()
                val myBalance = securityInfo.getGetBalance()

                // The balance is read as a string and parsed, so "35" shows the toast and keeps
                // the sheet open, while "40" or more unlocks.
                if (Integer.parseInt(myBalance) >= 40) {
                    clickIndex?.let {
                        this.coinUnlockBack?.let { it1 -> it1(it) }
                        chapters[clickPosition].locked = false
                    }
                    binding.unlockChapterUi.visible(false)
                    dismiss()

                } else {
                    toast("Your balance is insufficient")
                }


            }
        }




        mAdapter.setOnDebouncedItemClick(1000L) { adapter, view, position ->
            val item = adapter.getItem(position) as Chapter
            clickIndex = item
            clickPosition = position
            if (item.locked) {
                // The video button appears only after the ad-load callback runs, while the unlock
                // panel opens at once for any locked chapter.
                if (item.unlock_by_ad) {
                    AdUtil.loadAd(context, 2) {

                        binding?.unlockOfVideo?.visible(true)

                    }
                }
                binding?.unlockChapterUi?.visible(true)


            } else {
                jumpToChapter?.let {
                    it(item)
                }

                binding?.unlockChapterUi?.visible(false)
                dismiss()
            }

            // The highlight moves to the tapped chapter whether it is locked or not: every flag is
            // cleared, then only one is set.
            chapters.forEach {

                it.nowShowPosition = false
            }

            chapters[position].nowShowPosition = true
            mAdapter.submitList(chapters)


        }

    }

    /**
     * This appends rather than replaces, so a second call lists the chapters twice; onCreate's
     * header count only sees what was added before it ran.
     */
    fun setChapters(list: List<Chapter>) {

        chapters.addAll(list)

    }


    /**
     * This matches on Chapter.index rather than list position, so it still works after a reverse;
     * if no index matches, nothing is highlighted.
     */
    fun updateChapterShowPosition(index: Int) {
        chapters.forEach {
            it.nowShowPosition = false
            if (it.index == index) {
                it.nowShowPosition = true
            }
        }
        mAdapter.submitList(chapters)
    }

    /**
     * Both unlock views are hidden again so that the next time the sheet opens, it starts with
     * only the grid.
     */
    override fun onDismiss() {
        super.onDismiss()
        binding?.unlockOfVideo?.visible(false)

        binding?.unlockChapterUi?.visible(false)
    }
}
