/*
 * Fetches one page of the user's cards, ten per page, and publishes each non-null result through
 * cardDataFlow to the collecting screen.
 */
package com.evberen.mollie.vml

import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.base.BaseViewModel
import com.evberen.mollie.rsp.WDAiCardListBean
import kotlinx.coroutines.flow.MutableSharedFlow

class MyCardViewModel : BaseViewModel() {

    /**
     * Has no replay, so pages emitted with no active collector are dropped.
     */
    val cardDataFlow = MutableSharedFlow<WDAiCardListBean>()

    fun getMyCardData(page: Int) {
        httpScope {
            onStart = {
                val userCardsData =
                    AppService.api.myCards(10, page).appData<WDAiCardListBean>()
                userCardsData?.let {
                    cardDataFlow.emit(userCardsData)
                }
            }
        }
    }
}
