/*
 * Loads the current user's followed anchors ten at a time and adds each page to followData, which
 * backs mAdapter. getMyFollowed reads page but never changes it, so callers must advance page
 * themselves and call clearList when they start over. After each load, emptyFlow reports whether
 * the whole accumulated list is empty, and followedData is signalled when the request completes.
 */
package com.evberen.mollie.vml

import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.base.BaseViewModel
import com.evberen.mollie.eaf.KoalaFollowedAdapter
import com.evberen.mollie.rsp.Follower
import kotlinx.coroutines.flow.MutableSharedFlow

class FollowManagerViewModel : BaseViewModel() {
    @JvmField
    var followData = mutableListOf<Follower>()
    var emptyFlow = MutableSharedFlow<Boolean>()
    // followData 改变操作刷新时需要调用adapter.submit 和设置emptyview
    var mAdapter = KoalaFollowedAdapter()
        .apply {
            setHasStableIds(true)
        }
    var page = 1

    /**
     * Only empties the list: page keeps its value and the adapter is not given a new list.
     */
    fun clearList() {
        followData.clear()
    }

    //自己的关注播主
    val followedData = MutableSharedFlow<Int>()

    fun getMyFollowed() {
        httpScope(this) {
            onStart = {
                AppService.api.followings(10, page)
                    .appData()?.followings?.let {
                    if (it.isNullOrEmpty().not()) {
                        it.let {
                            followData.addAll(it)
                            mAdapter.submitList(followData)
                        }
                    }
                }
                emptyFlow.emit(followData.isNullOrEmpty())
            }
            onComplete = {
                try {
                    emitNull(followedData, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

}
