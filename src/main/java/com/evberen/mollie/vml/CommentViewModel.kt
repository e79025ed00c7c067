/*
 * Fetches comments for an id and emits them on commentDataFlow, skipping the emission when
 * appData() yields null; request errors are dropped without logging.
 */
package com.evberen.mollie.vml

import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.base.BaseViewModel
import com.evberen.mollie.rsp.PickerComment
import kotlinx.coroutines.flow.MutableSharedFlow

class CommentViewModel : BaseViewModel() {

    /**
     * Non-null type, so the ?.also in aiComments keeps nulls off it.
     */
    val commentDataFlow = MutableSharedFlow<PickerComment>()

    fun aiComments(id: Int) {
        httpScope(this) {
            onStart = {
                AppService.api.aiComments(id).appData()?.also { result ->
                    commentDataFlow.emit(result)
                }
            }

            // errors are ignored here
            onError = {

            }

        }
    }
}
