/*
 * Fetches the home screen's anchor list and banner data through AppService.api and publishes each
 * result, or null on error, on a shared flow for the screen to collect. Neither flow replays, so a
 * value emitted while nothing collects is lost.
 */
package com.evberen.mollie.vml

import com.blankj.utilcode.util.LogUtils
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.base.BaseViewModel
import com.evberen.mollie.rsp.AnchorList
import com.evberen.mollie.rsp.BannerData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {
    val aiListFlow = MutableSharedFlow<AnchorList?>()
    val bannerFlow = MutableSharedFlow<BannerData?>()

    /**
     * Runs on the IO dispatcher and emits the decoded list on aiListFlow, or null from onError, so
     * collectors must read null as a failed load. Every page also sends a null and the fixed 15.
     */
    fun reqAiList(gender: Int?, quick: String?, type: String?, hasNsfw: Int?, page: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            httpScope {
                onStart = {
                    aiListFlow.emit(
                        AppService.api.anchorList(
                            gender,
                            quick,
                            type,
                            hasNsfw,
                            null,
                            15,
                            page
                        ).appData()
                    )
                }
                onError = {
                    aiListFlow.emitNull()
                }
            }
        }
    }



    fun requestBanner() {
        httpScope {
            onStart = {
                bannerFlow.emit(AppService.api.bannerList(1).appData())
            }
            onError = {
                bannerFlow.emitNull()
                LogUtils.e( "==BannerData==Error:${it.message}")
            }
        }
    }
}
