/*
 * Shows the VIP benefits screen and sells one VIP or first-purchase offer through SmartPayUtil. In
 * initView, updateBuyButton picks the offer from ApplicationManager.appRights, stores rightId and
 * price, and binds the buy button. When a purchase completes, or a past bill is reported,
 * postServer reads those two fields and caches and submits the receipt. refreshUserVipInfo runs at
 * start and on every "userInfoSmartUpdate" event, and it decides whether the buy button stays
 * visible. vipEquityManager fills the benefits banner, and only updateBuyButton calls it.
 */
package com.evberen.mollie.parentUi.ui

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.android.billingclient.api.Purchase
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.ApplyRightsCode
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.visible
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.ApplicationManager
import com.evberen.mollie.AppService
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.databinding.ClianVipViewPageBinding
import com.evberen.mollie.eaf.KoalaVipPageAdapter
import com.evberen.mollie.rsp.KoalaEquityBean
import com.evberen.mollie.rsp.KoalaVipEquity
import com.evberen.mollie.rsp.UserAiMessageBean
import com.evberen.mollie.smartPay.PayOrderCache
import com.evberen.mollie.smartPay.SmartPayUtil
import com.evberen.mollie.vml.HomeViewModel
import com.youth.banner.indicator.CircleIndicator
import org.json.JSONObject
import kotlin.math.ceil

/**
 * 用户vip章程
 * */
class KoalaVipViewActivity : SmartDataViewActivity<ClianVipViewPageBinding, HomeViewModel>() {
    override fun getLayoutRes(): Int = R.layout.clian_vip_view_page
    private val pay by lazy { SmartPayUtil() }
    override val mViewModel: HomeViewModel by viewModels()
    /**
     * Set only by updateBuyButton and read by postServer; if no usable offer is found, both stay 0
     * and are still sent.
     */
    private var rightId = 0
    private var price = 0.0
    override fun initView() {
        onScreenPadding(smartVBing?.rlParent, false)
        smartVBing?.iamgeBack?.setOnClickListener {
            finish()
        }
        LiveEventBus.get<Any>("userInfoSmartUpdate").observe(this) {
            refreshUserVipInfo()
        }
        // New purchases and past bills both go through postServer, so both use the same rightId
        // and price.
        pay.setOnPayListener { purchase, code, purchase_order_id, orderId ->
            postServer(purchase, code, purchase_order_id, orderId)
        }
        pay.setOnHistoryBillListener { purchase, code, purchase_order_id, orderId ->
            postServer(purchase, code, purchase_order_id, orderId)
        }
        // When appRights is null, updateBuyButton is skipped, so neither the price nor the
        // benefits banner is filled.
        ApplicationManager.appRights?.let { updateBuyButton(it) }
        refreshUserVipInfo()
    }

    /**
     * 展示首个可用的首充/VIP权益价格并绑定购买按钮
     */
    private fun updateBuyButton(rightsList: List<KoalaEquityBean.Rights>) = smartVBing?.apply {
        var isRights: KoalaEquityBean.Rights? = null
        if (rightsList.isNotEmpty()) {
            val simpleTime = System.currentTimeMillis() / 1000
            for (item in rightsList) {
                // Entries without a right code are skipped rather than ending the search.
                val code = item.right?.code ?: continue
                if (code == ApplyRightsCode.FIRSTTOKEN.code
                        || code == ApplyRightsCode.VIPTOKEN.code
                ) {
                    // The window is in seconds: available_at is inclusive and expired_at is
                    // exclusive. With available_at 100, expired_at 200 and now 200, the entry is
                    // rejected.
                    isRights = if (simpleTime < item.available_at
                            || simpleTime >= item.expired_at
                            || item.isIs_used
                    ) null else item
                    val rights = isRights
                    if (rights != null) {
                        if (rights.isIs_used) {
                            tvBuyVip.visible(false)
                        } else {
                            rightId = rights.id
                            price = rights.right.desc.price?.toDouble() ?: 0.0
                            vipPrice.text = "\$${price}, grab it now"
                            tvBuyVip.setUnSecondClickListener {
                                val productId = rights.right.desc.token_code
                                pay.pay(this@KoalaVipViewActivity, productId, 1, price)
                            }
                        }
                    }
                    // Only the first entry with a matching code is checked; if it is rejected,
                    // later entries are not examined and isRights stays null.
                    break
                }
            }
        } else {
            tvBuyVip.visible(false)
        }
        // Gets null when no offer qualified, which vipEquityManager handles as zero gems.
        vipEquityManager(isRights?.right?.desc)
    }

    /**
     * 刷新用户信息
     * */
    private fun refreshUserVipInfo() = httpScope {
        setOnStart {
            val user = AppService.api.userMessage().appData<UserAiMessageBean>()
            // No VIP record means the user can still buy.
            if (null == user?.profile?.vip) {
                smartVBing?.tvBuyVip?.visible(true)
            } else {
                try {
                    val expiredAt = user.profile?.vip?.expired_at
                    // Membership counts as active only while expired_at, in seconds, is still in
                    // the future; then the header image changes and the buy button is hidden.
                    if (expiredAt != null && expiredAt > (System.currentTimeMillis() / 1000)) {
                        smartVBing?.apply {
                            ivTopVip.setImageResource(R.mipmap.aeg_vip_top_bg)
                            tvBuyVip.visible(false)
                        }
                    } else {
                        smartVBing?.tvBuyVip?.visible(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 提交参数
     * */
    private fun postServer(
            purchase: Purchase,
            code: String,
            purchase_order_id: String,
            orderId: String,
    ) {
        // The body is {"code", "receipt": {"purchaseToken", "order_id"}, "right_id"}, and order_id
        // takes the purchase order id from the pay callback.
        val json = JSONObject()
        val payBody = JSONObject()
        json.put("code", code)
        payBody.put("purchaseToken", purchase.purchaseToken)
        payBody.put("order_id", purchase_order_id)
        json.put("receipt", payBody)
        json.put("right_id", rightId)
        val oda = json.toString()
        //添加到缓存
        PayOrderCache.setRechargeTicket(2, code, oda, price, orderId)
        //提交
        mViewModel.payPostToService(json, 2, code, price, orderId)
    }

    /**
     * VIP权益管理
     * */
    private fun vipEquityManager(desc: KoalaEquityBean.Rights.Right.Desc?) {
        val mapMenu = intArrayOf(
                R.mipmap.sdg2_vip_equity1,
                R.mipmap.gge_vip_equity2,
                R.mipmap.sdg2_vip_equity3,
                R.mipmap.sdg2_vip_equity4,
                R.mipmap.aeg_vip_equity5,
                R.mipmap.sdg2_vip_equity6,
                R.mipmap.aeg_vip_equity7
        )
        val mapTitle = resources.getStringArray(R.array.vip_right_menu)
        val mMap = ArrayList<KoalaVipEquity>()
        // Reads seven titles by index, so the vip_right_menu array must hold at least seven
        // entries.
        for (i in 0 until 7) {
            mMap.add(KoalaVipEquity(mapTitle[i], mapMenu[i]))
        }
        val mPage = ArrayList<String>()
        // With seven items this gives ceil(7/4) = 2 pages. It is worked out before the VIP removal
        // below, so there are still 2 pages when only six items remain.
        val page = ceil((mMap.size * 1.0) / 4).toInt()
        for (i in 0 until page) {
            mPage.add("")
        }
        // VIP users lose the first gem item; other users have its title rewritten from the offer's
        // gem amounts.
        if (ApplicationManager.vip) {
            mMap.removeAt(0)
        } else {
            val token = desc?.token_amount ?: 0
            val originalToken = desc?.original_token_amount ?: 0
            if (token == originalToken) {
                mMap[0].name = "Get $token Free Gems"
            } else {
                // For example, token_amount 120 and original_token_amount 100 give (20/100*100) =
                // 20, shown as "Get 120 Free Gems(20% Sale)". A null desc never gets here, because
                // both amounts then default to 0 and take the equal branch.
                val num =
                        ((desc!!.token_amount - desc.original_token_amount).toFloat() / desc.original_token_amount.toFloat() * 100).toInt()
                mMap[0].name = "Get ${desc.token_amount} Free Gems($num% Sale)"
            }
        }
        val mAdapter = KoalaVipPageAdapter(this, mPage, mMap)
        // Sets up the banner with a circle indicator, lets the user swipe it, and ties it to this
        // activity's lifecycle.
        smartVBing?.viewpager?.setAdapter(mAdapter, true)?.setIntercept(false)
                ?.setIndicator(CircleIndicator(this))
                ?.setIndicatorNormalColor(ContextCompat.getColor(this, R.color.indicator_normal))
                ?.setIndicatorSelectedColor(ContextCompat.getColor(this, R.color.indicator_selector))
                ?.setUserInputEnabled(true)?.addBannerLifecycleObserver(this)
    }

}
