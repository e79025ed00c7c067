/*
 * Shows an anchor's media cards in a two-column grid and handles unlocking them one at a time or
 * all at once. initView reads the anchor detail and preloaded card data from the arguments, builds
 * the adapter and subscribes to event-bus keys; getData then calls refreshCardList, which rebuilds
 * the list starting with the cover. subVm collects the view model flows: loaded card pages are
 * appended to the list, the adapter is refreshed and the bean is re-posted, and unlock results
 * trigger a reload. A card tap or unlock-all tap stores the price and position in fields that
 * showTipDialog reads when it is confirmed, so those fields must be set before the dialog opens.
 */
package com.evberen.mollie.childUi

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hitomi.tilibrary.transfer.Transferee
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.GridSpacingItemDecoration
import com.garvotix.cn.core.dip2px
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.toast
import com.garvotix.cn.core.visible
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartVmDataFragment
import com.evberen.mollie.databinding.ClianAiCardlistLayoutBinding
import com.evberen.mollie.eaf.KoalaCardListAdapter
import com.evberen.mollie.parentUi.ui.KoalaMarketActivity
import com.evberen.mollie.rsp.AnchorDetail
import com.evberen.mollie.rsp.Media
import com.evberen.mollie.rsp.WDAiCardListBean
import com.evberen.mollie.vml.CardListViewModel
import com.evberen.mollie.vtic.dialogPop.centerTipsDialogTop
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class KoalaCardListFragment : SmartVmDataFragment<ClianAiCardlistLayoutBinding, CardListViewModel>() {

    override val mViewModel: CardListViewModel by viewModels()
    private var page = 1
    /**
     * The same list object is handed to the adapter; refreshCardList clears it and the card-data
     * collector appends to it.
     */
    var data = mutableListOf<Media>()
    lateinit var mAdapter: KoalaCardListAdapter
    /**
     * Price the open dialog compares with the coin balance; set by a single-card tap (that card's
     * token) or by the unlock-all tap (unlockAllNum).
     */
    private var unlockCoinNum = 0
    private var unlockAllNum = 0
    private var mTransferee: Transferee? = null
    private var cardData: WDAiCardListBean? = null
    private var lovelyValue = 0
    /**
     * Index into data of the last tapped card, used when the single-card dialog is confirmed and
     * when an idType 1 unlock result arrives.
     */
    var nowUnlockImgPosition = 0

    var mDetailData: AnchorDetail? = null

    companion object {
        /**
         * Stores both values as parcelables under "detail" and "cardData", the keys initView reads
         * back; either may be null.
         */
        fun newInstance(bean: AnchorDetail?, cardData: WDAiCardListBean?): KoalaCardListFragment {
            val fragment = KoalaCardListFragment()
            val bundle = Bundle()
            bundle.putParcelable("detail", bean)
            bundle.putParcelable("cardData", cardData)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.clian_ai_cardlist_layout
    }

    override fun initView(view: View) {

        // From API 33 the class-typed getParcelable overload is used; older releases only have the
        // untyped form.
        mDetailData = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("detail", AnchorDetail::class.java)
        } else {
            arguments?.getParcelable("detail")
        }

        cardData = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("cardData", WDAiCardListBean::class.java)
        } else {
            arguments?.getParcelable("cardData")
        }

        // Heart balance used for free unlocks; 0 when the detail or its hearts are missing, then
        // replaced by each "lovelyValue" event.
        lovelyValue = mDetailData?.hearts?.value ?: 0

        mTransferee = Transferee.getDefault(requireContext())

        smartVBinding?.let {

            mAdapter = KoalaCardListAdapter(data, mDetailData?.id)
            // A card is unlocked with hearts when the balance covers its heart price, otherwise
            // its coin price is stored and a paid dialog opens; for example 5 hearts against a
            // price of 10 takes the dialog path. A null id or price throws inside the try, so the
            // tap only prints a stack trace.
            mAdapter.onCardBack = { bean, pos ->
                nowUnlockImgPosition = pos
                try {
                    if (lovelyValue >= bean.unlock!!.hearts!!) {
                        mViewModel.unlockCard(bean.id!!, "pid")
                    } else {
                        unlockCoinNum = bean.unlock!!.token!!
                        showTipDialog(1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            mAdapter.setHasStableIds(true)
            it.listview.run {
                layoutManager = GridLayoutManager(requireContext(), 2)
                val ani: RecyclerView.ItemAnimator? = itemAnimator
                // A zero change duration stops the item change animation from playing on every
                // notify.
                ani?.changeDuration = 0
                this.setHasFixedSize(true)
                this.addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        dip2px(11f),
                        false
                    )
                )
                adapter = mAdapter
            }

            // Uses the unlock-all price from the latest card data or price flow, since
            // unlockCoinNum may still hold a single card's price.
            it.relativeUnlock.setUnSecondClickListener {
                unlockCoinNum = unlockAllNum
                showTipDialog(2)
            }

            it.scrollParent.isNestedScrollingEnabled = false

            // Any nonzero value turns nested scrolling of the outer scroll view on; zero turns it
            // off.
            LiveEventBus.get<Int>("childRecycleViewIsNestedScroll").observe(this) { value ->
                if (value != 0) {
                    it.scrollParent.isNestedScrollingEnabled = true
                } else {
                    it.scrollParent.isNestedScrollingEnabled = false
                }
            }

            LiveEventBus.get<Int>("lovelyValue").observe(this) {
                lovelyValue = it
            }

            LiveEventBus.get<String>("detailLoadMoreEvent").observe(this) {
                // The page counter grows with each load-more; refreshCardList sets it back to 1
                // with the data.
                page++
                mDetailData?.let { it1 -> mViewModel.reqCardData(it1.id, page, 0) }
            }

        }

        subVm()

    }

    override fun getData() {
        super.getData()
        refreshCardList()
    }

    /**
     * With a equal to 0 the list is filled at once from the card data passed in the arguments; any
     * other value only requests page 1, and the cards arrive later through cardDataFlow. The cover
     * is added in both cases.
     */
    fun refreshCardList(a: Int = 0) {
        data.clear()
        page = 1
        // The anchor's cover always comes first and is shown as unlocked
        data.add(Media(mDetailData?.profile?.cover_obj).also { it.is_unlocked = true })

        if (a == 0) {
            cardData?.let {
                data.addAll(it.medias)
                smartVBinding?.let { it1 ->
                    it1.unlockAllPrice.text = "x" + it.unlock_all.token
                }
                // A zero unlock-all price hides the unlock-all bar; otherwise that price becomes
                // the amount the unlock-all dialog checks.
                if (it.unlock_all.token == 0) {
                    smartVBinding?.let { it1 ->
                        it1.relativeUnlock.visible(false)
                    }
                } else {
                    unlockAllNum = cardData!!.unlock_all.token
                    smartVBinding?.let { it1 ->
                        it1.relativeUnlock.visible(true)
                    }
                }
            }
        } else {
            mDetailData?.let {
                mViewModel.reqCardData(it.id, 1, 0)
            }

        }

    }

    private fun subVm() {
        lifecycleScope.launch {
            // collectLatest cancels a still-running handler when a new value arrives; null
            // emissions are ignored.
            mViewModel.cardDataFlow.collectLatest {

                it?.let {

                    smartVBinding?.let { it1 ->
                        it1.unlockAllPrice.text = "x" + it.unlock_all.token
                    }
                    if (it.unlock_all.token == 0) {
                        smartVBinding?.let { it1 ->
                            it1.relativeUnlock.visible(false)
                        }
                    } else {
                        unlockAllNum = it.unlock_all.token
                        smartVBinding?.let { it1 ->
                            it1.relativeUnlock.visible(true)
                        }
                    }
                    // New cards are appended after whatever is already in data, so pages
                    // accumulate until refreshCardList clears the list.
                    data.addAll(it.medias)

                    // Posts 1 on "detailLoadMoreOVerEvent" when the list is empty and 2 otherwise.
                    if (data.isEmpty()) {
                        LiveEventBus.get<Int>("detailLoadMoreOVerEvent").post(1)
                    } else {
                        LiveEventBus.get<Int>("detailLoadMoreOVerEvent").post(2)
                    }

                    mAdapter.notifyDataSetChanged()
                    // The bean's medias are replaced by the whole accumulated list, cover
                    // included, before it is posted on "postCardListData".
                    it.medias = data
                    LiveEventBus.get<WDAiCardListBean>("postCardListData").post(it)
                }

            }
        }

        lifecycleScope.launch {
            // Updates only the label and the stored unlock-all price, without changing the
            // visibility of the unlock-all bar.
            mViewModel.unlockAllPriceFlow.collectLatest {
                smartVBinding?.let { it1 ->
                    it1.unlockAllPrice.text = "x" + it
                }
                unlockAllNum = it
            }
        }

        lifecycleScope.launch {
            // Each unlock result requests page 1 again with a third argument of 1; idType 1 marks
            // the tapped card unlocked in place, and idType 2 with rsp 0 rebuilds the list through
            // refreshCardList(1).
            mViewModel.unlockCardFlow.collectLatest {
                mDetailData?.let {
                    mViewModel.reqCardData(it.id, 1, 1)
                }

                if (it.idType == 1) {
                    data[nowUnlockImgPosition].is_unlocked = true
                } else if (it.idType == 2) {
                    if (it.rsp == 0) {
                        refreshCardList(1)
                    }
                }
            }
        }

    }



    /**
     * On confirm, type 1 unlocks the card at nowUnlockImgPosition with "pid" and any other type
     * unlocks everything for the anchor id with "aid"; a balance below unlockCoinNum shows a toast
     * and opens the market activity instead.
     */
    private fun showTipDialog(type: Int) {
        centerTipsDialogTop(
            String.format(
                getString(R.string.unlock_single_card),
                unlockCoinNum
            ),
            R.mipmap.dyrt_unlock_card_,
            R.string.Unlock_cards,
            smartVBinding?.scrollParent
        ) {
            // The balance is compared with the price stored by the tap: a single card's token, or
            // the unlock-all price from the loaded data.
            if (shareCache.getBalance.toInt() >= unlockCoinNum) {
                if (type == 1) {
                    mViewModel.unlockCard(data[nowUnlockImgPosition].id!!, "pid")
                } else {
                    mDetailData?.let { mViewModel.unlockCard(it.id, "aid") }
                }
            } else {
                toast(getString(R.string.balance_not))
                sendActivity(KoalaMarketActivity())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the image viewer created in initView.
        mTransferee?.destroy()
    }
}
