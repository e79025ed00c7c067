/*
 * Shows a coin store in which coin packages are grouped by payment method, starts purchases, and
 * offers a rewarded ad for free coins. The view model's storeDataFlow feeds storeDataFix, which
 * fills the pay-type row and the item grid. A tap on an item goes to Google billing through
 * googlePay when payType is 2, and to the view model's thirdPost otherwise. Results come back
 * later: billing purchases arrive through the pay utility's listeners into postServer, and
 * third-party success arrives as a LiveEventBus event. Because of that, orderID and price must
 * already hold the tapped item's values when those handlers fire.
 */
package com.evberen.mollie.parentUi.ui

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.angcyo.widget.span.span
import com.daldebex.comiclib.baseAndAd.AdUtil
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.GridSpacingItemDecoration
import com.garvotix.cn.core.dip2px
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.toast
import com.garvotix.cn.core.visible
import com.evberen.mollie.R
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.databinding.ClianStorePageViewBinding
import com.evberen.mollie.eaf.KoalaPayTypeAdapter
import com.evberen.mollie.eaf.KoalaStoreAdapter
import com.evberen.mollie.rsp.AppToken
import com.evberen.mollie.rsp.Item
import com.evberen.mollie.smartPay.PayOrderCache
import com.evberen.mollie.smartPay.SmartPayUtil
import com.evberen.mollie.vml.AppStoreViewModel
import com.singular.sdk.Singular
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

class KoalaMarketActivity : SmartDataViewActivity<ClianStorePageViewBinding, AppStoreViewModel>() {

    override val mViewModel: AppStoreViewModel by viewModels()
    override fun getLayoutRes(): Int = R.layout.clian_store_page_view

    /**
     * Items currently shown in the grid. The pay-type click handler replaces this with the
     * selected pay type's own items list rather than copying it.
     */
    private var storeData: MutableList<Item> = mutableListOf()

    /**
     * Pay types filled by storeDataFix. Entry 0 is selected by default and supplies the order ids
     * used for third-party items.
     */
    private var parentData: MutableList<AppToken> = mutableListOf()
    private val pay234 by lazy { SmartPayUtil() }
    private val itemAdapter by lazy {
        KoalaPayTypeAdapter()
    }
    /**
     * Written on each item tap and read later by postServer and the thirdPaySuccess handler, so
     * both always use the most recently tapped item.
     */
    private var orderID = ""
    private var price = 0.0

    /**
     * gid of the selected pay type. Only 2 routes taps to googlePay. storeDataFix overwrites it
     * with the first pay type's gid.
     */
    private var payType = 2
    private lateinit var storeAdapter: KoalaStoreAdapter

    override fun initView() {
        onScreenPadding(smartVBing?.llParent, false)
        storeAdapter = KoalaStoreAdapter()

        smartVBing?.apply {
            // The pay-type row shows only when GetISRelease is true. The contact link also needs a
            // non-empty PayLostPath, because that is the page it opens.
            payTypeList.visible(shareCache.GetISRelease)
            contactUs.visible(shareCache.GetISRelease && !shareCache.PayLostPath.isNullOrEmpty())
            payTypeList.layoutManager = LinearLayoutManager(this@KoalaMarketActivity)
                .apply { orientation = RecyclerView.HORIZONTAL }
            payTypeList.itemAnimator?.changeDuration = 0
            payTypeList.adapter = itemAdapter
            // Checks only the tapped pay type, shows its items and reassigns grid icons by
            // position. icons has six entries, so a pay type is expected to have at most six
            // items.
            itemAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as AppToken
                payType = item.gid
                storeData = item.items
                parentData.forEach {
                    it.hasChecked = false
                }
                parentData[position].hasChecked = true
                itemAdapter.submitList(parentData)
                storeData.forEachIndexed { index, _ ->
                    storeData[index].icon = (icons[index])
                }
                storeAdapter.submitList(storeData)
            }
            vm = mViewModel
            storeList.layoutManager = GridLayoutManager(this@KoalaMarketActivity, 2)
            storeList.setHasFixedSize(true)
            storeList.addItemDecoration(GridSpacingItemDecoration(2, 12f.dip2px(), false))
            storeList.isNestedScrollingEnabled = false
            storeList.itemAnimator?.changeDuration = 0
            storeAdapter.setHasStableIds(true)
            storeList.adapter = storeAdapter

            // The coin label is the "My coins" text, two spaces, then the cached balance in white.
            // The diamondSmartUpdate handler rebuilds it the same way.
            token.text = span {
                append(getString(R.string.My_coins))
                appendSpace(2)
                text(shareCache.GetBalance) {
                    textColor = Color.parseColor("#ffffff")
                }
            }
            toRecord.setUnSecondClickListener { sendActivity(KoalaRecordActivity()) }
        }

        // The 1000 ms debounce drops repeated taps within a second, so one tap starts only one
        // purchase.
        storeAdapter.setOnDebouncedItemClick(1000L) { adapter, view, position ->
            val bean = adapter.getItem(position) as Item
            orderID = bean.code
            if (payType == 2) {
                googlePay(bean)
            } else {
                // the price the thirdPaySuccess handler reports for this item
                price = bean.price?.toDoubleOrNull() ?: 0.0
                try {
                    // use the code of the first pay type's item with the same price as order id
                    parentData[0].items.firstOrNull { it.price == bean.price }?.let {
                        orderID = it.code
                    }
                    // thirdPost gets the tapped item's own code, while orderID may have been
                    // swapped above. The try catches the exception parentData[0] throws when no
                    // pay types are loaded.
                    mViewModel.thirdPost(bean.code)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // New purchases and history bills take the same path into postServer.
        pay234.setOnPayListener { purchase, code, purchaseOrderId, orderId ->
            postServer(purchase, code, purchaseOrderId, orderId)
        }
        pay234.setOnHistoryBillListener { purchase, code, purchaseOrderId, orderId ->
            postServer(purchase, code, purchaseOrderId, orderId)
        }
        subVm()
        subEvent()
    }

    private fun googlePay(itemBean: Item?) {
        itemBean?.let {
            val dataAppId = it.code
            price = it.price?.toDouble() ?: 0.00
            if (itemBean.type == 2) {
            } else if (itemBean.type == 3) {
                // The ShoppingNotReady and ShoppingIsReady events dismiss this dialog.
                showLoadingDialog()
                pay234.pay(this@KoalaMarketActivity, dataAppId, 1, it.price?.toDouble() ?: 0.0)
            } else {
                if (itemBean.price == "0.00" || itemBean.price == "0" || itemBean.price == "0.0") {
                    val thirdOrder = it.id
                    mViewModel.getApply(thirdOrder, dataAppId)
                } else {
                    showLoadingDialog()
                    pay234.pay(this@KoalaMarketActivity, dataAppId, 1, it.price?.toDouble() ?: 0.0)
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        smartVBing?.apply {

            // The ad entry is hidden only in the shown-ad callback, and the random reward is
            // requested there too.
            imageAdCover.setUnSecondClickListener {
                AdUtil.showAd(this@KoalaMarketActivity) {
                    tvAdTitle.visible(false)
                    imageAdCover.visible(false)
                    // nextInt excludes its upper bound, so max_token + 1 gives min_token to
                    // max_token coins, 6 to 12 by default.
                    mViewModel.getReward(
                        Random.nextInt(
                            SmartApplication.adManager?.min_token ?: 6,
                            (SmartApplication.adManager?.max_token ?: 12) + 1
                        )
                    )
                }
            }
            contactUs.setUnSecondClickListener {
                val bundle = Bundle()
                bundle.putString("url", shareCache.PayLostPath)
                sendActivity(KoalaWebShowActivity(), bundle)
            }

        }

    }


    private fun subVm() {
        lifecycleScope.launch {
            // collectLatest cancels the running block on a new emission, including the 500 ms
            // delay. So only the latest store data leads to an ad load.
            mViewModel.storeDataFlow.collectLatest {
                storeDataFix(it?.tokens)
                delay(500)
                loadRewardVideo()
            }
        }
        lifecycleScope.launch {
            mViewModel.watchVideoRewardFlow.collectLatest {
                // The Congratulations string is formatted with the emitted reward amount.
                toast(getString(R.string.Congratulations).format(it))
            }
        }
    }

    private fun subEvent() {
        smartVBing?.apply {
            LiveEventBus.get<Any>("diamondSmartUpdate")
                .observe(this@KoalaMarketActivity) {
                    token.text = span {
                        append(getString(R.string.My_coins))
                        appendSpace(2)
                        text(shareCache.GetBalance) {
                            textColor = Color.parseColor("#ffffff")
                        }
                    }
                }
            // Reports revenue to Singular using the last tapped price, then confirms the recharge
            // with the newest trade number and orderID.
            LiveEventBus.get<Any>("thirdPaySuccess").observe(this@KoalaMarketActivity) {
                Singular.customRevenue("third-purchase", "USD", price)
                mViewModel.thirdRechargeStatus(mViewModel.getBestNewTradeNo(), orderID, price)
            }
            LiveEventBus.get<Any>("ShoppingNotReady").observe(this@KoalaMarketActivity) {
                dismissLoadingDialog()
            }
            LiveEventBus.get<Any>("ShoppingIsReady").observe(this@KoalaMarketActivity) {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Two separate runCatching blocks mean a failure while building pay types still lets the grid
     * load. Example: tokens [gid 4 with 3 items, gid 2 with 5 items] makes index 0 checked, sets
     * payType to 4, and shows three items with the first three icons. A single pay type hides the
     * selector instead. An empty tokens list makes it[0] throw; the exception is printed and the
     * grid is left cleared.
     */
    internal fun storeDataFix(tokens: ArrayList<AppToken>?) {
        kotlin.runCatching {
            tokens?.let {
                parentData.addAll(tokens)
                if (tokens.size > 1) {
                    parentData.indices.forEach {
                        // Only gids 2, 4 and 5 get a logo; others get null. Through the safe call,
                        // a pay type with no icon object is left unchanged.
                        parentData[it].icon?.icon =
                            when (parentData[it].gid) {
                                2 -> R.mipmap.kex_google_pay
                                4 -> R.mipmap.oiex_v5_pay
                                5 -> R.mipmap.fls_stripe_pay_logo
                                else -> null
                            }
                    }
                    parentData[0].hasChecked = true
                    itemAdapter.submitList(parentData)
                } else {
                    smartVBing?.payTypeList?.visible(false)
                }
            }
        }.exceptionOrNull()?.printStackTrace()
        kotlin.runCatching {
            storeData.clear()
            tokens?.let {
                for (i in it[0].items.indices) {
                    it[0].items[i].icon = (icons[i])
                }
                payType = it[0].gid
                storeData.addAll(it[0].items)
                storeAdapter.submitList(storeData)
            }
            return
        }.exceptionOrNull()?.printStackTrace()
    }

    /**
     * Sends a body of the form {"code": code, "receipt": {"purchaseToken": token, "order_id":
     * purchaseOrderId}} with pay type 2. It is stored in PayOrderCache before being posted to the
     * service.
     */
    private fun postServer(
        purchase: Purchase, code: String, purchaseOrderId: String, orderId: String
    ) {
        val tradeNo = JSONObject()
        val orderNo = JSONObject()
        tradeNo.put("code", code)
        orderNo.put("purchaseToken", purchase.purchaseToken)
        orderNo.put("order_id", purchaseOrderId)
        tradeNo.put("receipt", orderNo)
        val rechargeBodyString = tradeNo.toString()
        PayOrderCache.setRechargeTicket(2, code, rechargeBodyString, price, orderId)
        mViewModel.payPostToService(tradeNo, 2, code, price, orderId)
    }

    /**
     * Loads a rewarded ad only when adManager exists, is enabled, and the daily count and interval
     * allow it. adIconShowing checks the limits again after the daily reset.
     */
    internal fun loadRewardVideo() {
        if (SmartApplication.adManager != null) {
            if (SmartApplication.adManager?.enabled == true && adCanShowing()) {
                AdUtil.loadAd(this, 1) {

                    adIconShowing()
                }
            }
        }
    }

    private fun adIconShowing() {
        kotlin.runCatching {
            initAdToday()
            if (adCanShowing()) {
                smartVBing?.apply {
                    tvAdTitle.visible(true)
                    imageAdCover.visible(true)
                    videoTimes.text =
                        "More Coins (${shareCache.GetTodayTimes}/${SmartApplication.adManager?.max_count ?: 5})"
                }
            }
            return
        }.exceptionOrNull()?.printStackTrace()
    }

    /**
     * GetRewardTime is in milliseconds, which is what DateUtils.isToday expects. If the last
     * reward was not today, the daily count restarts at 0.
     */
    private fun initAdToday() {
        if (!DateUtils.isToday(shareCache.GetRewardTime)) {
            shareCache.GetTodayTimes = 0
        } else {
            println("===messageFragment=====today=")
        }
    }

    /**
     * Both limits must hold: fewer than max_count rewards today (default 5), and more than
     * interval_minute × 60 seconds since the last reward. With the default of 5, that is more than
     * 300 s, so 301 s after a reward passes when the count is below the limit.
     */
    private fun adCanShowing(): Boolean {
        if (shareCache.GetTodayTimes < (SmartApplication.adManager?.max_count
                ?: 5) && (System.currentTimeMillis() / 1000 - shareCache.GetRewardTime / 1000) > (SmartApplication.adManager?.interval_minute
                ?: 5) * 60
        ) {
            return true
        }
        return false
    }


    /**
     * Six grid icons, assigned to store items by their position in the list.
     */
    private val icons = intArrayOf(
        R.mipmap.ssec_store_1,
        R.mipmap.ssec_store_2,
        R.mipmap.ssbc_store_3,
        R.mipmap.dyrt_store_4,
        R.mipmap.ssb_store_6,
        R.mipmap.qqei_store_7,
    )

    override fun onDestroy() {
        super.onDestroy()
    }
}
