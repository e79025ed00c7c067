package com.evberen.mollie.parentUi

import android.os.Build
import androidx.lifecycle.lifecycleScope
import coil.load
import com.blankj.utilcode.util.LogUtils
import com.evberen.mollie.AppService
import com.evberen.mollie.R
import com.evberen.mollie.parentUi.ui.KoalaChatRoomActivity
import com.evberen.mollie.rsp.GifChatCover
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.netClient.httpScope
import com.garvotix.cn.oracalib.deleteSingleMessage
import com.garvotix.cn.oracalib.getGameAllMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the running reply poll, if any. getNewMessage cancels it before starting another, so only
 * one poll runs at a time.
 */
private var replyPoll: Job? = null

/**
 * Loads the role's detail into mViewModel.aiInfo (read by the send, rate and menu paths) and shows
 * the big cover: type 0 keeps the cover chosen for this chat, type 1 (none chosen) shows the
 * role's own chat cover.
 */
fun KoalaChatRoomActivity.getGiftData(roleId: Int, type: Int) {
    httpScope {
        onStart = {
            AppService.api.userDetail(roleId).appData()?.let {
                mViewModel.aiInfo = it
                // With type 1, a role that has no chat cover falls back to its profile cover.
                if (type == 1) setBigCover(it.chat_cover_obj ?: it.profile?.cover_obj) else setBigCover()
            }
        }
    }
}

/** Shows [cover] as the chat background: by default the cover chosen for this chat, else the role's. */
fun KoalaChatRoomActivity.setBigCover(
    cover: GifChatCover? = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        intent.getParcelableExtra("GifChatCover", GifChatCover::class.java)
    else @Suppress("DEPRECATION") intent.getParcelableExtra("GifChatCover"))
        ?: mViewModel.aiInfo?.let { it.chat_cover_obj ?: it.profile?.cover_obj }
) {
    // The l image is preferred over thumb. If there is no cover or neither URL, nothing loads and
    // the current image stays.
    val url = cover?.let { it.l ?: it.thumb } ?: return
    smartVBing?.coverAi?.load(url) {
        placeholder(R.mipmap.byer_list_item_def)
    }
}

/**
 * Fetches the role's reply: asks the message sync (ApplicationManager) to pull new messages, every
 * 4 s (it skips pulls within 3 s of the newest message) up to 5 times, until the newest stored message of this chat is the role's
 * finished reply.
 * Each pull that stores messages posts refreshSmartMessage. [msg] is the send answer, only logged.
 */
fun KoalaChatRoomActivity.getNewMessage(msg: String? = null) {
    LogUtils.d("getNewMessage", msg)
    // Cancelling first keeps repeated sends from stacking polls that would post duplicate pull
    // requests.
    replyPoll?.cancel()
    // lifecycleScope cancels the poll when the activity is destroyed.
    replyPoll = lifecycleScope.launch {
        repeat(5) {
            LiveEventBus.get<String>("noticeGetNewMessage").post("1")
            delay(4000)
            // The typing placeholder is skipped, so it is never taken as the newest message.
            val last = getGameAllMessage(shareCache.getUserId, roleId, scenarioNow)
                .lastOrNull { it.message_id != replyMessage?.message_id }
            // isComing == 1 marks the role's message. If no finished reply shows up in 5 rounds,
            // about 20 s, the poll ends without further action.
            if (last != null && last.isComing == 1 && last.is_ended) return@launch
        }
    }
}

/**
 * On refreshSmartMessage ([type]: "1" socket, "2" sync, "3" first sync): a reply from the role
 * stored since the typing placeholder was shown removes the placeholder, then the list is reloaded.
 */
fun KoalaChatRoomActivity.subEventRefreshCollector(type: String) {
    LogUtils.d("refreshSmartMessage", type)
    replyMessage?.let { r ->
        val replied = getGameAllMessage(shareCache.getUserId, roleId, scenarioNow).any {
            // A null sendTime counts as 0. For example, a placeholder at 1000 and a reply with no
            // time give 0 >= 1000, which is false, so that reply does not count.
            it.isComing == 1 && it.message_id != r.message_id && (it.sendTime ?: 0L) >= (r.sendTime ?: 0L)
        }
        if (replied) {
            // The placeholder is removed before the reload below, so it does not appear next to
            // the reply.
            deleteSingleMessage(r)
            replyMessage = null
        }
    }
    // The list reloads on every event, whether or not a placeholder was pending.
    refreshDataList(newMessage = true)
}
