/*
 * Base ViewModel that tells its screen what to do through LiveData signals (close, loading state,
 * toast resource, activity to open) and runs the recharge network calls. postServer builds a
 * store-purchase receipt, caches it in PayOrderCache and hands it to payPostToService. On success
 * that call saves the trade number, waits six seconds and makes a single status check through
 * serverRechargeStatus. thirdPost posts only a code and, on success, sends a web-page activity
 * with a URL bundle; thirdRechargeStatus then polls the order status. Unauthorized responses are
 * broadcast on the "unSmartZLogin" event instead of being handled here.
 */
package com.evberen.mollie.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.LogUtils
import com.facebook.appevents.AppEventsLogger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.HttpCode
import com.garvotix.cn.core.SmartConfig
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.parentUi.ui.KoalaWebShowActivity
import com.evberen.mollie.rsp.RechargeStatus
import com.evberen.mollie.smartPay.FirebaseReportUtils
import com.evberen.mollie.smartPay.PayOrderCache
import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

open class BaseViewModel : ViewModel() {
    /**
     * Set to Unit by both backPage and finish; the value carries no data, so observers react to
     * the change itself.
     */
    private val close_ = MutableLiveData<Unit>()
    val close: MutableLiveData<Unit>
        get() = close_

    /**
     * thirdPost sets this to 1 before its request and thirdPayPost's onComplete sets it to 2, so
     * the pair brackets the third-party request.
     */
    private val showLoad_ = MutableLiveData<Int>()
    val showLoad: MutableLiveData<Int>
        get() = showLoad_

    /**
     * Holds an Int supplied by showToastMessage, not the message text itself.
     */
    private val showToast_ = MutableLiveData<Int>()
    val showToast: MutableLiveData<Int>
        get() = showToast_

    private val activityPath_ = MutableLiveData<Activity>()
    val activityPath: MutableLiveData<Activity>
        get() = activityPath_

    /**
     * Holds trade_no from the last successful thirdPayPost; stays 0 until one succeeds.
     */
    private var bestNewTradeNo = 0
    fun getBestNewTradeNo():Int{
        return bestNewTradeNo
    }
    fun setBestNewTradeNo(type:Int){
        bestNewTradeNo = type
    }

    fun sendToActivity(activity: Activity) {
        activityPath_.value = activity
    }

    /**
     * thirdPayPost posts a map with exactly one entry: the activity to open and its extras.
     */
    private val activityDataPath_ = MutableLiveData<Map<Activity, Bundle>>()
    val activityDataPath: MutableLiveData<Map<Activity, Bundle>>
        get() = activityDataPath_

    fun sendToActivity(map: Map<Activity, Bundle>) {
        activityDataPath_.value = map
    }

    fun showToastMessage(text: Int) {
        showToast_.value = text
    }

    /**
     * The View argument is not read; the effect is the same as finish.
     */
    fun backPage(view: View) {
        close_.value = Unit
    }

    fun finish() {
        close_.value = Unit
    }

    fun showLoad(value: Int) {
        showLoad_.value = value
    }

    /**
     * Launches in viewModelScope so callers without a coroutine can still call the suspending
     * emit; the unchecked cast lets the default null be emitted as T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> MutableSharedFlow<T>.emitNull(t: T? = null) {
        viewModelScope.launch {
            this@emitNull.emit(t as T)
        }
    }

    /**
     * The JVM name keeps this wrapper from clashing with the member extension above, which
     * compiles to the same parameter list.
     */
    @JvmName("emitNullOf")
    fun <T> emitNull(flow: MutableSharedFlow<T>, t: T? = null) = flow.emitNull(t)

    fun postServer(
        purchase: Purchase,
        code: String,
        purchase_order_id: String,
        orderId: String,
        price: Double
    ) {
        // Built shape: {"code", "receipt": {"purchaseToken", "order_id"}, "right_id"}, where
        // right_id is added only when SmartApplication.tokens is non-null.
        val receipt = JSONObject()
        val iap = JSONObject()
        receipt.put("code", code)
        iap.put("purchaseToken", purchase.purchaseToken)
        iap.put("order_id", purchase_order_id)
        receipt.put("receipt", iap)
        val tokens = SmartApplication.tokens
        if (tokens != null) {
            receipt.put("right_id", tokens.id)
        }
        val rechargeTickets = receipt.toString()
        // Cached under gid 2 before the request, with the same serialized receipt that is then
        // sent.
        PayOrderCache.setRechargeTicket(
            2, code, rechargeTickets, price, orderId
        )
        // gid 2 marks the store-purchase path; payPostToService calls dropChipCommitOrder only for
        // that value.
        payPostToService(receipt, 2, code, price, orderId)
    }

    @Throws(JSONException::class)
    fun thirdPost(code: String) {
        // Loading state 1 here is cleared to 2 by thirdPayPost's onComplete.
        showLoad(1)
        val receipt = JSONObject()
        receipt.put("code", code)
        thirdPayPost(receipt)
    }

    private fun thirdPayPost(receipt: JSONObject) {
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = receipt.toString().toRequestBody(mediaType)
        httpScope {
            onStart = {
                val bestNewData = AppService.api.rechargeDataMoney(requestBody)
                if (bestNewData.errorCode == HttpCode.UNAUTHORIZED.code) {
                    LiveEventBus.get<Any>("unSmartZLogin").postAcrossProcess("1")
                } else if (bestNewData.errorCode == HttpCode.SUCCESS.code) {
                    setBestNewTradeNo(bestNewData.data.trade_no)
                    val map = HashMap<Activity, Bundle>()
                    // The activity is created with its bare constructor; here it serves only as
                    // the map key that names the target screen for the observer of
                    // activityDataPath.
                    val activity = KoalaWebShowActivity()
                    val bundle = Bundle()
                    bundle.putString("url", bestNewData.data.link)
                    bundle.putString("success", bestNewData.data.success)
                    bundle.putString("failed", bestNewData.data.failed)
                    bundle.putString("title", "pay")
                    map[activity] = bundle
                    sendToActivity(map)
                } else {
                    // Other error codes are only logged; onComplete still resets loading to 2.
                    LogUtils.e(bestNewData.message)
                }
            }
            onError = {
                LogUtils.e(it.message)
            }
            onComplete = {
                showLoad(2)
            }
        }
    }

    /**
     * gid tags the purchase path, code is the product code, and price and orderID are passed on
     * for purchase reporting once the status reads 101.
     */
    fun payPostToService(
        json: JSONObject,
        gid: Int,
        code: String,
        price: Double,
        orderID: String
    ) {
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = json.toString().toRequestBody(mediaType)

        httpScope {
            onStart = {
                val bestNewData = AppService.api.rechargeDataMoney(requestBody)
                if (bestNewData.errorCode == HttpCode.UNAUTHORIZED.code) {
                    LiveEventBus.get<Any>("unSmartZLogin").postAcrossProcess("1")
                } else if (bestNewData.errorCode == HttpCode.SUCCESS.code) {
                    // The response object is stamped with gid, code and receipt before
                    // dropChipCommitOrder, which reads those three fields from it.
                    bestNewData.gid = gid
                    bestNewData.code = code
                    bestNewData.receipt = json.toString()
                    // The trade number stays saved unless serverRechargeStatus later sees status
                    // 101 and removes it.
                    PayOrderCache.saveTradeNo(bestNewData.data.trade_no, price, code)
                    if (gid == 2) {
                        PayOrderCache.dropChipCommitOrder(
                            bestNewData.receipt,
                            bestNewData.code,
                            bestNewData.gid
                        )
                    }
                    // give the server time to settle the order before asking for its status
                    delay(6 * 1000L)
                    // Only one status check is made on this path; a non-101 result is not retried
                    // here.
                    serverRechargeStatus(bestNewData.data.trade_no, orderID, price)
                } else {
                    LogUtils.e(bestNewData.message)
                }
            }

            onError = {
                LogUtils.e(it.message)
            }
        }
    }

    /**
     * code is the server trade number, not the product code.
     */
    fun serverRechargeStatus(
        code: Int,
        orderID: String,
        price: Double
    ) {
        httpScope {
            onStart = {
                val service = AppService.api.rechargeStatus(code).appData<RechargeStatus>()
                val status = service?.trade?.status
                if (status == 101) {
                    // Reporting is wrapped so that an exception from either analytics call is
                    // printed and the cache removal and payment notice below still run.
                    try {
                        FirebaseReportUtils.getInstance().let {
                            it.reportPurchase(orderID, "USD", price)
                        }
                        AppEventsLogger.newLogger(SmartConfig.context)
                            .logPurchase(
                                BigDecimal(price),
                                Currency.getInstance("USD")
                            )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    PayOrderCache.removeTradeNo(code)
                    (LiveEventBus.get<Any>("noticeUserPayState")).post("1")
                }
            }
            onError = {
                LogUtils.e(it.message.toString())
            }
        }
    }

    /**
     * price may be null; then both purchase reports are skipped but the payment notice is still
     * posted on 101.
     */
    fun thirdRechargeStatus(
        code: Int,
        orderID: String,
        price: Double?
    ) {
        httpScope {
            onStart = {
                val service = AppService.api.rechargeStatus(code).appData<RechargeStatus>()
                val status = service?.trade?.status
                if (status == 100) {
                    // still pending: poll again after a delay
                    delay(5 * 1000L)
                    // Each retry starts a new request after 5 s, and polling goes on as long as
                    // the status stays 100. For example, the sequence 100, 100, 101 gives two
                    // waits, then reporting.
                    thirdRechargeStatus(code, orderID, price)
                } else if (status == 101) {
                    try {
                        price?.let {
                            AppEventsLogger.newLogger(SmartConfig.context)
                                .logPurchase(
                                    BigDecimal(it),
                                    Currency.getInstance("USD")
                                )
                            FirebaseReportUtils.getInstance().reportPurchase(orderID, "USD", price)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    (LiveEventBus.get<Any>("noticeUserPayState")).post("1")
                }
            }
            // A failed request is only logged, and no further poll is scheduled from here.
            onError = {
                LogUtils.e(it.message.toString())
            }
        }
    }

}
