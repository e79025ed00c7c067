/*
 * Lifecycle observer that, on create, sends the first data requests for a logged-in user and links
 * LiveEventBus events to presenter requests. Responses return through the AppDataListener
 * callbacks. They store rights and VIP state in companion fields, pass chat messages on so their
 * users are fetched, and post refresh events. Message requests choose a time window from cached
 * times.
 */
package com.evberen.mollie

import android.text.format.DateUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.HttpCode
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.toast
import com.evberen.mollie.rsp.KoalaEquityBean
import com.evberen.mollie.rsp.PickerMessageUser
import com.evberen.mollie.rsp.RqaReceiveMessageBean
import com.evberen.mollie.rsp.UserAiMessageBean
import kotlinx.coroutines.delay

class ApplicationManager: DefaultLifecycleObserver, AppDataListener {

    /**
     * Shared state read without an instance: vip follows the last user-info response and appRights
     * the last non-null rights response.
     */
    companion object{
        var vip: Boolean =false
        var appRights: List<KoalaEquityBean.Rights>?=null
    }

    /**
     * Created on first use and given this manager, which implements AppDataListener.
     */
    private val managerPresent: ManagerPresent by lazy {
        ManagerPresent(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Starts the initial data requests and registers app-wide event observers
        registerEventObservers(owner)
    }

    // Keeps refresh notifications from being posted again within 500 ms
    private var sendRefresh=false

    private fun registerEventObservers(owner: LifecycleOwner) {
        // Only logged-in users trigger startup requests, and the daily chat message count resets
        // when its stored time is not today.
        if (shareCache.login){
            if (!DateUtils.isToday(shareCache.chatMessageTimeToday)){
                shareCache.chatMessageNumToday=0
            }
            managerPresent.getRightData()
            managerPresent.getUserInfo()
            requestMessage()
        }

        LiveEventBus.get<Any>("newUserSmartEvent").observe(owner) { SmartApplication.isNewUser = true }

        LiveEventBus.get<Any>("ShoppingNotReady").observe(owner) { toast("The product is not ready yet")}

        // After a ChangeLanguageNotice, the next Error event shows no toast and only clears the
        // flag; later errors toast again.
        LiveEventBus.get<Any>("Error").observe(owner) {
            if (!SmartApplication.changeLanguage){
                toast("Please check the network")
            }else{
                SmartApplication.changeLanguage=false
            }
        }

        LiveEventBus.get<Any>("ChangeLanguageNotice").observe(owner) { SmartApplication.changeLanguage=true }

        LiveEventBus.get<Any>("userInfoSmartUpdate").observe(owner) {
            managerPresent.getUserInfo()
        }

        LiveEventBus.get<Any>("userSmartRights").observe(owner) {
            if (shareCache.getUserId!=0){
                managerPresent.getUserInfo()
                managerPresent.getRightData() }
            }

        LiveEventBus.get<Any>("loginSmartSuccess").observe(owner) {
            if (shareCache.getUserId!=0){
                managerPresent.getUserInfo()
                managerPresent.getRightData()
                requestMessage()
                managerPresent.getInsetScreenAdData()
            }
        }

        // The payload is the other user's id, passed as history, so the request targets that
        // conversation.
        LiveEventBus.get<Int>("getHistoryMessage").observe(owner) { otherId ->
            if (shareCache.getUserId!=0)requestMessage(otherId)
        }

        LiveEventBus.get<Int>("getAiRoleMessage").observe(owner) { otherId ->
            if (shareCache.getUserId!=0)requestMessage(otherId,1)
        }

        LiveEventBus.get<Any>("noticeGetNewMessage").observe(owner) {requestMessage()  }

        LiveEventBus.get<Any>("noticeUserPayState").observe(owner) { if (shareCache.login)managerPresent.getInsetScreenAdData(true)}
    }

    /**
     * A null response keeps the previous rights; otherwise they are replaced and listeners are
     * told to refresh.
     */
    override suspend fun rspRight(right: KoalaEquityBean?) {
        if (right != null) {
            appRights= right.rights
            LiveEventBus.get<Any>("RefreshSmartAllRights").post("1")
        }
    }

    override suspend fun rspChatMessage(bean: RqaReceiveMessageBean?) {
        if (bean!=null){
            if (bean.errorCode == HttpCode.SUCCESS.code){
                // Users are requested only when solveMessage returns ids, starting from the
                // response's startTime, which must be non-null here.
                val toId=managerPresent.solveMessage(bean)
                if (toId.isNotEmpty()){managerPresent.chatUsers(toId,bean.startTime!!)}
            }else { LogUtils.e(bean.message.toString())}
        }
    }

    override suspend fun rspChatUser(bean: PickerMessageUser?) {
        if (bean!=null){
            if (bean.errorCode == HttpCode.SUCCESS.code){
                if (bean.data!=null){managerPresent.solveChatUser(bean)}
            }else { LogUtils.e(bean.message.toString())}
            // delay suspends this callback, so a response arriving within the 500 ms finds the
            // flag set and posts nothing; "3" is posted extra only when startTime is 0.
            if (!sendRefresh){
                sendRefresh=true
                if (bean.startTime==0L)LiveEventBus.get<Any>("refreshSmartMessage").post("3")
                LiveEventBus.get<Any>("refreshSmartMessage").post("2")
                LiveEventBus.get<Any>("refreshConversationList").post("1")
                delay(500)
                sendRefresh=false
            }

        }
    }

    override suspend fun userInfoRsp(bean: UserAiMessageBean?) {
        if (bean!=null){
            // VIP holds only while expired_at, in seconds, is later than now: expired_at 1000 at
            // now 999 gives true, at now 1000 false; a missing profile or vip gives false, and a
            // null bean keeps the old value.
            bean.profile?.vip?.also { vip=(it.expired_at?:0)>(System.currentTimeMillis()/1000) }?:kotlin.run { vip=false }
        }

    }

    /**
     * history is the other user's id, 0 for a general fetch. With no stored message time, roleType
     * 0 fetches everything up to now. A history id fetches that conversation, bounded by the
     * stored end time when roleType is 0. Otherwise new messages are fetched only after at least 3
     * s: stored 100, now 102 skips, now 103 fetches from 100.
     */
    private fun requestMessage(history:Int=0,roleType:Int=0) {
        try {
            if (shareCache.getMessageTime==0L){
                val times=System.currentTimeMillis()/1000
                if (roleType==0){
                    managerPresent.reqChatMessageByTime(null, null, null, null, null, times, 0, null)
                }else{
                    managerPresent.reqChatMessageByTime(history, null, null, null, null, times, history, roleType)
                }
            }else{
                val times=System.currentTimeMillis()/1000
                if (history>0){
                    if (roleType==0){
                        managerPresent.reqChatMessageByTime(history, null, shareCache.getMessageEndTime, null, null, times, history, null)
                    }else{
                        managerPresent.reqChatMessageByTime(history, null, null, null, null, times, history, roleType)
                    }
                }else{
                    if ((times-shareCache.getMessageTime!!)>=3){
                        managerPresent.reqChatMessageByTime(null, shareCache.getMessageTime, null, null, null, times, 0, null)
                    }
                }
            }
        }catch (e: Exception){e.printStackTrace()}
    }
}
