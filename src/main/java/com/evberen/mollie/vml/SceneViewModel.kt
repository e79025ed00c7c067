/*
 * Loads anchor lists into one shared flow, from a hot list requested at construction and from
 * paged keyword searches, so collectors cannot tell which request produced a value. Both requests
 * call emitNull on failure; only search calls showLoad, with 1 before and 2 on completion.
 */
package com.evberen.mollie.vml

import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.base.BaseViewModel
import com.evberen.mollie.rsp.AnchorList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SceneViewModel : BaseViewModel() {
    init {
        getHot()
    }

    val aiListFlow = MutableSharedFlow<AnchorList?>()

    fun searchList(quick: String, page: Int) {
        // Wraps the request in a new IO-dispatcher scope of its own rather than a scope of the
        // view model.
        CoroutineScope(Dispatchers.IO).launch {
            httpScope {
                onStart {
                    showLoad(1)
                    aiListFlow.emit(AppService.api.searchList(quick, perPage = 15, page).appData())
                }
                onComplete {
                    showLoad(2)
                }
                onError {
                    aiListFlow.emitNull()
                }
            }
        }
    }

    fun getHot() {
        httpScope {
            onStart {
                // Always requests the first page of five items tagged "hot".
                aiListFlow.emit(AppService.api.hotList("hot", 5, 1).appData())
            }
            onError {
                aiListFlow.emitNull()
            }
        }
    }
}
