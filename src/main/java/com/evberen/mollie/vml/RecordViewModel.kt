/*
 * Requests one page of spending records, ten per page, and emits the appData() result into a
 * shared flow for collectors to read; errors are only logged.
 */
package com.evberen.mollie.vml

import com.blankj.utilcode.util.LogUtils
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.base.BaseViewModel
import com.evberen.mollie.rsp.Expends
import kotlinx.coroutines.flow.MutableSharedFlow

class RecordViewModel:BaseViewModel() {
    /**
     * Has no replay, so a page emitted before anything collects is dropped.
     */
    val rechargeFlow= MutableSharedFlow<Expends?>()
    fun reqRecordData(page:Int){
        httpScope {
            onStart {
                rechargeFlow.emit(AppService.api.expendRecordData(perPage=10,page).appData())
            }
            onError {
                LogUtils.e(it.message)
            }
        }
    }
}
