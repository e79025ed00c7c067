/*
 * Wraps the Google Play Billing client for one purchase at a time. pay() drops the earlier
 * connection, connects, finds the requested product among seven fixed SKUs and launches the
 * billing flow. Results come back through the PurchasesUpdatedListener built in pay(). That
 * listener consumes one-time products or acknowledges subscriptions, then hands each SKU to the
 * pay listener. Cancels and errors go to the error listener, while an already-owned item triggers
 * queryHistory(), which consumes owned purchases and reports them to the history listener; all
 * these callbacks share the billingClient and price fields, so listeners should be set before
 * results arrive.
 */
package com.evberen.mollie.smartPay

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.jeremyliao.liveeventbus.LiveEventBus
import com.singular.sdk.Singular

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SmartPayUtil {

    /**
     * Replaced on every pay() call and set to null by release(); the non-null assertions below
     * rely on pay() having built it first.
     */
    private var billingClient: BillingClient? = null
    private var purchasesUpdatedListener: PurchasesUpdatedListener? = null
    /**
     * Marker passed as base to handlePurchase; only calls whose base equals it retry consumption
     * after a server error.
     */
    private val consumeDelay = 1

    /**
     * Receives the purchase, a SKU, the Play order ID and a fourth string: the SKU again for
     * consumables, or the orderID given to pay() for subscriptions.
     */
    private var listener: ((Purchase, String, String, String) -> Unit)? = null
    /**
     * Called with 1 both for a user cancel and for a generic billing error, so the code alone does
     * not tell the two apart.
     */
    private var errorListener: ((Int) -> Unit)? = null
    /**
     * Fed by handlePurchaseHistory with the SKU in both the second and the fourth position.
     */
    private var historyListener: ((Purchase, String, String, String) -> Unit)? = null


    fun setOnPayListener(listener: ((Purchase, String, String, String) -> Unit)) {
        this.listener = listener
    }

    fun setOnErrorListener(errorListener: ((Int) -> Unit)) {
        this.errorListener = errorListener
    }

    fun setOnHistoryBillListener(historyListener: ((Purchase, String, String, String) -> Unit)) {
        this.historyListener = historyListener
    }

    /**
     * orderID must equal one of the SKUs listed in querySkuDetails, or no flow is launched. type 1
     * means a consumable in-app product, and any other value is treated as a subscription. A
     * non-zero orderAmount connects but skips the product query.
     */
    fun pay(activity: Activity, orderID: String, type: Int, priceAmount: Double, orderAmount: Int = 0) {
        // Ends the previous connection, if it is ready, before a new client is built for this
        // purchase.
        release()
        // Stored for the revenue report, which is made later in an async consume callback after
        // this method has returned.
        price = priceAmount
        // 初始化 PurchasesUpdatedListener 来监听支付状态的更改
        purchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult, purchases ->
                val responseCode = billingResult.responseCode
                // Response codes not listed here, such as SERVICE_UNAVAILABLE, reach no listener.
                when (responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        // Only PURCHASED consumables are consumed; pending ones are left for a
                        // later update.
                        if (type == 1) { // 消耗型商品
                            purchases?.apply {
                                for (purchase in purchases) {
                                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                        handlePurchase(purchase, consumeDelay)
                                    }
                                }
                            }
                        } else { // 非消耗型商品
                            purchases?.apply {
                                for (purchase in purchases) {
                                    // Subscriptions are passed on in any state;
                                    // handleSubscribePurchase filters for PURCHASED itself.
                                    handleSubscribePurchase(purchase,orderID)
                                }
                            }
                        }
                    } BillingClient.BillingResponseCode.USER_CANCELED ->{
                        errorListener?.invoke(1);
                    } BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                        // The item is still held unconsumed, so owned purchases are consumed and
                        // reported through the history listener instead of the pay listener.
                        queryHistory();
                    } BillingClient.BillingResponseCode.ERROR ->{
                        errorListener?.invoke(1);
                    }
                }
            }

        // 构建 BillingClient 对象
        billingClient = BillingClient.newBuilder(activity)
            .setListener(purchasesUpdatedListener!!)
            .enablePendingPurchases()
            .build()

        // 与 Google Play 建立连接
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {

            }

            // Product lookup starts only once setup reports OK; any other code is announced
            // through the ShoppingNotReady event.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // 连接成功，查询并启动支付流程
                    if (orderAmount == 0) {
                        querySkuDetails(orderID,activity,type)
                    }
                } else LiveEventBus.get<Any>("ShoppingNotReady").post(1)
            }

        })

    }

    /**
     * Queries all seven SKUs of the chosen type and launches a flow only for the entry whose sku
     * equals orderID; if none matches, nothing is posted and no flow starts.
     */
    fun querySkuDetails(orderID: String,activity: Activity,type: Int) {
        // 查询可用的 SKU 列表，并选择要购买的 SKU
        val skuList = ArrayList<String>()
        skuList.add("com.share.mollie.app.1")
        skuList.add("com.share.mollie.app.2")
        skuList.add("com.share.mollie.app.3")
        skuList.add("com.share.mollie.app.4")
        skuList.add("com.share.mollie.app.5")
        skuList.add("com.share.mollie.app.6")
        skuList.add("com.share.mollie.app.7")
        val params = SkuDetailsParams.newBuilder()
        // 消耗型商品
        if (type == 1) params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        else params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        billingClient!!.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList ->
            // 查询结果处理逻辑
            if(billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                skuDetailsList?.apply {

                    for (i in 0 until skuDetailsList.size) {
                        if (orderID == skuDetailsList[i].sku) {
                            toBuy(skuDetailsList[i],activity)
                        }
                    }
                }
            } else {
                // 查询失败，通知商店未就绪
                LiveEventBus.get<Any>("ShoppingNotReady").post(1)
            }

        }
    }

    private fun toBuy(skuDetails: SkuDetails,activity: Activity){
        // 启动支付流程
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        // Subscribers are told the store is ready just before the billing flow is launched.
        LiveEventBus.get<Any>("ShoppingIsReady").post(1)
        billingClient!!.launchBillingFlow(activity, flowParams).responseCode

    }

    /**
     * Last priceAmount given to pay(); both revenue reports read it, so a second pay() before a
     * consume finishes changes the amount reported.
     */
    private var price = 0.0

    /**
     * Main-thread handler, used only to schedule consume retries.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Consumes a one-time purchase so it can be bought again; on OK it reports revenue and calls
     * the pay listener once for each SKU in the purchase.
     */
    private fun handlePurchase(purchase: Purchase, base: Int) {

            val consumeParams =
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

            val listener: ConsumeResponseListener =
                ConsumeResponseListener { billingResult, purchaseToken ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Singular.revenue("USD", price, purchase)
                        purchase.skus.forEach {
                            this@SmartPayUtil.listener?.invoke(purchase, it, purchase.orderId!!, it)
                        }
                    } else if (base == consumeDelay) {
                        // 服务器报错时 5 秒后重试消耗
                        val debugMessage = billingResult.debugMessage
                        // Retries after 5000 ms only when the debug message contains the
                        // server-error text; each retry passes consumeDelay again, so it repeats
                        // every 5 s for as long as that error comes back.
                        if (debugMessage.contains("Server error, please try again")) {
                            handler.postDelayed({

                                handlePurchase(purchase, consumeDelay)
                            }, 5000)
                        }
                    }
                }
            // Skips consumption when release() has already cleared the client.
            if (billingClient != null) {
                billingClient?.apply {
                    consumeAsync(consumeParams, listener)
                }
            }



    }

    /**
     * Purchases that are already acknowledged or not PURCHASED are skipped, so a subscription
     * reaches the listener once, before it is acknowledged.
     */
    private fun handleSubscribePurchase(purchase: Purchase, orderNumber: String) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            GlobalScope.launch(Dispatchers.Main) {
                if (!purchase.isAcknowledged) {
                    //非消耗型商品类似-订阅
                    purchase.skus.forEach {
                        listener?.invoke(purchase, it, purchase.orderId!!, orderNumber)
                    }
                    // Acknowledgement runs only after the listener call, and its result callback
                    // is empty, so its outcome reaches no listener.
                    withContext(Dispatchers.IO) {
                        val acknowledgePurchaseParams =
                            AcknowledgePurchaseParams
                                .newBuilder()
                                .setPurchaseToken(
                                    purchase.purchaseToken
                                )
                        billingClient?.acknowledgePurchase(
                            acknowledgePurchaseParams.build()
                        ) {
                        }
                    }

                }
            }

        }
    }

    /**
     * Acknowledges a purchase and only logs the outcome, adding the response code and debug
     * message on failure.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        val listener = AcknowledgePurchaseResponseListener { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // 确认成功
                Log.i("ChipPayController", "Acknowledge purchase success")
            } else {
                // 确认失败
                Log.i(
                    "ChipPayController",
                    """Acknowledge purchase failed,code=${billingResult.responseCode},errorMsg=${billingResult.debugMessage}
     """.trimIndent()
                )
            }
        }

        billingClient!!.acknowledgePurchase(params, listener)
    }

    /**
     * Same consume step as handlePurchase but without any retry, and it reports to the history
     * listener.
     */
    private fun handlePurchaseHistory(purchase: Purchase) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        val listener: ConsumeResponseListener =
            ConsumeResponseListener { billingResult, purchaseToken ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Singular.revenue("USD", price, purchase)
                    purchase.skus.forEach {
                        historyListener?.invoke(purchase, it, purchase.orderId!!, it)
                    }
                }
            }
        billingClient?.apply {
            consumeAsync(consumeParams, listener)
        }
    }

    /**
     * Returns true when this app's own label loads as something other than "Market", and false
     * when the package lookup throws NameNotFoundException.
     */
    fun isGooglePlayInstalled(context: Context): Boolean {
        // 检查当前应用的 label 是否为 "Market"
        val pm = context.packageManager
        var app_installed = false
        try {
            val packageInfo = pm.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            if ("Market" != packageInfo.applicationInfo?.loadLabel(pm) as String) {
                app_installed = true
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        return app_installed
    }

    /**
     * Does nothing unless the client is connected and ready; only in-app purchases in PURCHASED
     * state are consumed.
     */
    fun queryHistory() {
        if (billingClient?.isReady == true) {
            billingClient!!.queryPurchasesAsync(
                BillingClient.SkuType.INAPP
            ) { billingResult: BillingResult, list: MutableList<Purchase> ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    list.forEach {
                        if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            handlePurchaseHistory(it)
                        }
                    }
                }
            }
        }


    }

    /**
     * A client that exists but is not ready is left in place here and is overwritten by the next
     * pay().
     */
    fun release() {
        if (billingClient?.isReady == true) {
            if (billingClient != null) {
                billingClient?.apply {
                    endConnection()
                }
                billingClient = null
            }
        }


    }
}
