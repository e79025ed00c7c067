/*
 * Fetches an anchor's detail by id and sends follow or unfollow requests, reporting each outcome
 * on its own shared flow. Each request runs inside httpScope, with the network call and the emit
 * placed in onStart and the failure handling in onError. A failed detail load emits null, while a
 * failed follow or unfollow only shows a toast.
 */
package com.evberen.mollie.vml

import com.garvotix.cn.core.toast
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.base.BaseViewModel
import com.evberen.mollie.rsp.AnchorDetail
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class DetailViewModel : BaseViewModel() {
    /**
     * This flow has no replay, so a collector that subscribes after the emit misses the detail; a
     * null value means the load failed.
     */
    val detailDataFlow = MutableSharedFlow<AnchorDetail?>()
    fun reqDetailData(id: Int) {
        httpScope(this) {
            onStart = {
                detailDataFlow.emit(AppService.api.userDetail(id).appData())
            }
            onError = {
                emitNull(detailDataFlow)
            }
        }
    }

    val followingFlow = MutableSharedFlow<Int>()
    fun follow(id:Int){
        val obj =  JSONObject()
        obj.put("user_id",id)
        // The body is a JSON object of the form {"user_id": id}; unfollow sends the same shape.
        val requestBody = obj.toString().toRequestBody("application/json".toMediaTypeOrNull())


        httpScope(this){
            // Emits 1 only after followUser returns, so the value marks a finished request rather
            // than carrying the new follow state.
            onStart = {
                AppService.api.followUser(requestBody).appData()
                followingFlow.emit(1)
            }
            onError = {
                toast(it.message.toString())
            }
        }
    }

    val cancelFollowFlow = MutableSharedFlow<Int>()

    fun unfollow(id:Int){
        val obj =  JSONObject()
        obj.put("user_id",id)
        val requestBody = obj.toString().toRequestBody("application/json".toMediaTypeOrNull())

        httpScope(this){
            onStart = {
                AppService.api.unfollowUser(requestBody).appData()
                cancelFollowFlow.emit(1)
            }
            onError = {
                toast(it.message.toString())
            }
        }
    }
}
