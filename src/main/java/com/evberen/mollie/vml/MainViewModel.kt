/*
 * Loads app configuration and check-in status as soon as the view model is created, exposes a
 * recommended comic through a shared flow, and registers push identifiers with the server. Each
 * request runs inside httpScope, and its results are written to shareCache. Later checks, such as
 * whether to open the sign-in screen, read those cached values, which may have been stored on an
 * earlier launch. The UI is told what to do through LiveEventBus events or sendToActivity rather
 * than through return values.
 */
package com.evberen.mollie.vml

import android.text.format.DateUtils
import com.blankj.utilcode.util.LogUtils
import com.daldebex.comiclib.bean.Cimoc
import com.daldebex.comiclib.bean.CimocBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.ApplicationManager
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.base.BaseViewModel
import com.evberen.mollie.parentUi.ui.KoalaSignInActivity
import com.evberen.mollie.rsp.SignList
import com.evberen.mollie.rsp.WdIni
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MainViewModel : BaseViewModel() {

    init {
        setAppIni()
        getSignData()
    }

    /**
     * Has no replay buffer, so a comic emitted while nothing is collecting is lost to later
     * subscribers.
     */
    var comicFlowData: MutableSharedFlow<Cimoc> = MutableSharedFlow()


    fun recommendComic() {
        httpScope {
            onStart = {
                val comicList = com.daldebex.comiclib.api.AppService.api.recommendComicList(
                    "recommend",
                    1
                )
                    .appData<CimocBean>()

                val books = comicList?.books
                if (!books.isNullOrEmpty()) {
                    // The show time and counter change only when at least one book came back, and
                    // only the first book is emitted.
                    shareCache.recommendComicShowTime = System.currentTimeMillis()
                    shareCache.recommendComicShowTimes += 1

                    comicFlowData.emit(books.get(0))
                }
            }
        }
    }


    /**
     * 配置参数初始化
     */
    private fun setAppIni() {
        httpScope {
            onStart = {

                val res = AppService.api.ini().appData<WdIni>()
                if (res != null) {
                    // A null response leaves the values cached earlier in place.
                    SmartApplication.adManager = res.ad
                    shareCache.contactUs = res.contact_url
                    shareCache.payLostPath = res.report_lost
                    shareCache.canCheckIn = res.checkin_on
                }
            }


        }
    }


    /**
     * 获取签到数据数据
     */
    private fun getSignData() {

        httpScope {
            onStart = {
                val signList = AppService.api.signDataList().appData<SignList>()

                if (signList != null && !signList.today_checked) {
                    LiveEventBus.get<Any>("noticeCheckInBtnShow").post(true)
                    // Zero means no first-open time was ever stored. The first launch only records
                    // the time, so the sign-in screen can open automatically only from a later
                    // day.
                    if (shareCache.firstOpenAppTime == 0L) {
                        shareCache.firstOpenAppTime = System.currentTimeMillis()
                    } else {
                        if (!DateUtils.isToday(shareCache.firstOpenAppTime) && shareCache.canCheckIn) {
                            // For example, if the app was first opened yesterday, today is
                            // unchecked and check-in is enabled, it waits five seconds and then
                            // opens KoalaSignInActivity.
                            delay(5000)
                            sendToActivity(KoalaSignInActivity())
                        }

                    }

                } else {
                    // This branch runs when today is already checked or the response was null.
                    // Clearing the count on a new day limits the VIP prompt to one showing per
                    // day.
                    if (!DateUtils.isToday(shareCache.vipRechargeShowTime)) {
                        shareCache.vipRechargeShowTimes = 0
                    }
                    // Four entries with three checked gives 3, which meets the limit. A null list
                    // counts as 0, so no prompt is shown.
                    if (((signList?.checkins?.filter { it.checked }?.size ?: 0) >= 3)
                        && (shareCache.vipRechargeShowTimes < 1)
                        && !ApplicationManager.vip
                    ) {
                        shareCache.vipRechargeShowTimes += 1
                        shareCache.vipRechargeShowTime = System.currentTimeMillis()
                        LiveEventBus.get<Any>("dailyCheckSmartThreeDayOn").post("1")
                    }
                }
            }

            onError = {
                LogUtils.e(it.message)
            }
        }
    }


    fun bindSocketOfServer(client_id: String, userId: String, pushToken: String) {
        // userId is sent under the onesignal_id key, and the bind response is not read.
        val jsonObject = JSONObject()
        jsonObject.put("client_id", client_id)
        jsonObject.put("onesignal_id", userId)
        jsonObject.put("push_token", pushToken)
        val requestBody =
            jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

        httpScope {
            onStart = {
                AppService.api.bindPusher(requestBody)
            }
        }

    }


}
