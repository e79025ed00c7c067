/*
 * Extension functions on KoalaChatRoomActivity that run a chat screen. They rebuild the activity's
 * chatData list from locally stored GameMessage rows and keep the RecyclerView adapter and scroll
 * position in step with it. They also send, resend, translate, delete and mark messages read. A
 * send first saves a SENDING row locally and adds it to the list, then asks mViewModel to deliver
 * it; sendSuccess and sendError later rewrite the row held in chatMessageBean and reload the list.
 * An AI reply shows first as a placeholder row in replyMessage, which is dropped after 20 seconds
 * if it is still set. These functions share activity state (chatData, canLoadMore,
 * isTranslateClick, hasShowIntro, oldTime), so each one relies on the flags the others leave
 * behind.
 */
package com.evberen.mollie.parentUi

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.widget.span.span
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.ChatMessageCode
import com.garvotix.cn.core.MessageStates
import com.garvotix.cn.core.checkPushSwitchStatus
import com.garvotix.cn.core.dip2px
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.toast
import com.garvotix.cn.core.visible
import com.garvotix.cn.oracalib.GameMessage
import com.garvotix.cn.oracalib.MySqlData
import com.garvotix.cn.oracalib.deleteSingleMessage
import com.garvotix.cn.oracalib.getGameAllMessage
import com.garvotix.cn.oracalib.saveGameMessage
import com.garvotix.cn.oracalib.saveOtherUser
import com.garvotix.cn.oracalib.setReadMessage
import com.garvotix.cn.oracalib.setUserReadMessage
import com.garvotix.cn.oracalib.updateAIMessageStatus
import com.evberen.mollie.ApplicationManager
import com.evberen.mollie.R
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.databinding.ClianChatroomViewPageBinding
import com.evberen.mollie.eaf.KoalaGameRoomAdapter
import com.evberen.mollie.parentUi.ui.KoalaChatRoomActivity
import com.evberen.mollie.rsp.Message
import com.evberen.mollie.rsp.SendMessageBean
import com.evberen.mollie.smartPay.firebaseReport
import com.evberen.mollie.vtic.dialogPop.aiRoleRateDialog
import com.evberen.mollie.vtic.dialogPop.centerTipsDialog
import com.evberen.mollie.vtic.dialogPop.showRateAppDialogIfDue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/*
 * 聊天室逻辑拆分出来管理
 */
fun KoalaChatRoomActivity.toggleMenuAnim(): ClianChatroomViewPageBinding? {
    // With no binding, nothing is animated and null is returned.
    val binding = smartVBing ?: return null
    // post runs the animation after the view's pending layout pass, so the layout params it
    // resizes are in place.
    binding.llMenuLayout.post {
        val animator = ValueAnimator.ofFloat(0f, 1.0f)
        val  layoutParams =  binding.llMenuLayout.layoutParams
        animator.addUpdateListener {
            val ratio = it.animatedValue as Float
            // hasExpand picks the direction: collapsed grows from 0 to llHeight, expanded shrinks
            // from llHeight to 0; with llHeight 300 and ratio 0.25 that is 75 growing or 225
            // shrinking.
            if (!hasExpand) {
                layoutParams.height = (llHeight * ratio).toInt()
            } else {
                layoutParams.height = (llHeight - llHeight* ratio).toInt()
            }
            binding.llMenuLayout.layoutParams = layoutParams
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.llMenuLayout.visibility = View.VISIBLE
                // The icon is chosen from the state before the toggle, at the start of the 300 ms
                // run.
                if (hasExpand) {
                    binding.ivMore.setImageResource(R.mipmap.sse_show_menu)
                } else {
                    binding.ivMore.setImageResource(R.mipmap.bugh_hide_menu)
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                // hasExpand flips only when the animation ends, so a second call during the run
                // reads the old value and animates the same way again.
                hasExpand = !hasExpand
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.duration = 300
        animator.start()
    }
    return binding
}


fun KoalaChatRoomActivity.initRecyclerView() {
    val binding = smartVBing ?: return
    val adapter = KoalaGameRoomAdapter(chatData)
    // Tapping translate toggles: a message that already has a translation has it cleared in memory
    // and in the database; otherwise a translation is requested.
    adapter.translateCallBack = { p, bean ->
        if (bean.translate != null && bean.translate!!.isNotEmpty()){
            chatData[p.toInt()].translate = ""
            MySqlData.updateMessageTranslate(bean.message_id, "")
            adapter.notifyItemChanged(p.toInt())
        }else{
            // With isTranslateClick set, refreshListItem targets row p instead of the last row.
            isTranslateClick = true
            translateReq(bean, p.toInt())
        }

    }

    adapter.deleteSingleCall = { bean ->

        centerTipsDialog(
            this, getString(R.string.delete_message_tip),
            R.mipmap.dfine_delete_message_tip,
            R.string.delete_message
        ) {
            // After the server removal succeeds, the whole list is rebuilt from the database
            // instead of removing one row.
            mViewModel.removeMessageFromServer(bean) {
                deleteCheckItem()
            }

        }

    }
    adapter.reSendCallBack = {
        resendChatMessage(roleId, it)
    }

    gameAdapter = adapter
    layoutManager = LinearLayoutManager(this)
    // A zero change duration lets rows updated by notifyItemChanged redraw without a cross-fade.
    binding.gameList.itemAnimator?.changeDuration = 0
    // Stable ids must be switched on before the adapter is attached below, because RecyclerView
    // rejects the change once the adapter has observers.
    gameAdapter.setHasStableIds(true)
    binding.gameList.layoutManager = layoutManager
    binding.gameList.adapter = gameAdapter

    // On each layout, content that overflows the view turns stackFromEnd on, so long chats open at
    // the bottom; content that fits turns it off, so short chats stay top-aligned.
    binding.gameList.viewTreeObserver.addOnGlobalLayoutListener {
        val canScroll = (binding.gameList.computeVerticalScrollRange() > binding.gameList.computeVerticalScrollExtent())
        // The single-message state keeps stackFromEnd off even when the content overflows.
        if (canScroll && !layoutManager.stackFromEnd && !isOneMsgAndCloseTranslate) {
            layoutManager.stackFromEnd = true
            return@addOnGlobalLayoutListener
        }
        if (!canScroll && layoutManager.stackFromEnd) {
            layoutManager.stackFromEnd = false
        }
    }

    //滑到顶部时加载历史记录
    binding.gameList.addOnScrollListener(object :RecyclerView.OnScrollListener(){
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // A fetch starts only when the list is at its top, has stopped scrolling and
            // canLoadMore is set.
            if (!recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE && canLoadMore){
                // canLoadMore is cleared before posting, so one top-of-list stop sends one history
                // request until refreshDataList sets it again.
                canLoadMore = false
                LiveEventBus.get<Int>("getHistoryMessage").post(roleId)
            }
        }
    })
}


@SuppressLint("NotifyDataSetChanged")
fun KoalaChatRoomActivity.setGameChatAdapter(): ClianChatroomViewPageBinding? {
    // Without a binding the list is not touched and null is returned.
    val binding = smartVBing ?: return null
    try {
        chatData.clear()
        gameAdapter.notifyDataSetChanged()
        val list: List<GameMessage> = getGameAllMessage(shareCache.getUserId, roleId, scenarioNow)

        // With no stored messages, the role's messages are asked for over the event bus and the
        // intro row is shown; hasShowIntro makes later rebuilds add the intro again.
        if (list.isEmpty()) {
            LiveEventBus.get<Int>("getAiRoleMessage").post(roleId) //首次拉取数据
            hasShowIntro = true
            addIntroMessage(intro)
        }
        if (list.isNotEmpty()) {
            oldTime = list[0].sendTime!!
            // Send times are in seconds; a row shows its time when at least 300 s have passed
            // since the last row that showed one, e.g. 1000, 1200 and 1301 give shown, hidden,
            // shown. The first row always shows because the mark starts at 0.
            var lastShowTimeStamp = 0L
            list.forEach {
                if (it.sendTime!! - lastShowTimeStamp >= 60 * 5) {
                    it.showTime = 1
                    lastShowTimeStamp = it.sendTime!!
                } else {
                    it.showTime = 0
                }
                // oldTime ends as the smallest sendTime in the list and is stored as
                // shareCache.messageEndTime.
                if (oldTime > it.sendTime!!){
                    oldTime = it.sendTime!!
                }
            }
            shareCache.messageEndTime = oldTime
        }

        chatData.addAll(list)
        // A single message blocks the stackFromEnd switch in the layout listener.
        isOneMsgAndCloseTranslate = list.size == 1

    } catch (e: Exception) {
        e.printStackTrace()
    }

    gameAdapter.notifyDataSetChanged()
    if (chatData.size > 1) {
        binding.gameList.scrollToPosition(gameAdapter.itemCount - 1)
    }

    return binding
}

//重新发送
fun KoalaChatRoomActivity.resendChatMessage(aiId: Int, chat: GameMessage) {
    // The failed message goes back to SENDING with a fresh send time in seconds and is saved again
    // before delivery.
    chat.message_state = MessageStates.SENDING.code
    chat.sendTime = System.currentTimeMillis() / 1000
    saveGameMessage(chat)
    saveOtherUser(
        null,
        chat,
        mViewModel.aiInfo?.profile?.head ?: "",
        aiId,
        mViewModel.aiInfo?.profile?.nickname ?: "",
        mViewModel.aiInfo?.role ?: 2,
        scenarioNow
    )

    // The failed row is already in the list, so it is refreshed in place; it is now the message
    // waiting for its answer.
    gameAdapter.addData(chat)
    // chatMessageBean is the row that sendSuccess and sendError later rewrite.
    chatMessageBean = chat
    // The message id is passed both as the message id and as the local id that names the message
    // in the send's answer.
    mViewModel.sendMessageToService(
        aiId, ChatMessageCode.PERSONAL.code,
        chat.message_type,
        chat.content,
        chat.file_path,
        chat.message_id,
        chat.giftId,
        chat.message_id
    )

}

fun KoalaChatRoomActivity.aiSendMessage(aiId: Int) {
    // The AI reply placeholder is shown at once, and the greeting is requested only after a 2 s
    // delay.
    isAiMessage = true
    waitAiReplyMessage(aiId)
    lifecycleScope.launch {
        delay(2000)
        mViewModel.requestGreeting()
    }
}

fun KoalaChatRoomActivity.messageRead(aiId: Int) {
    unreadMessageIds.clear()
    // Unlike the list loads, this reads messages with only the user and aiId, without the scenario
    // argument.
    val messagesList = getGameAllMessage(shareCache.getUserId, aiId)
    messagesList.forEach {
        if (it.read == 0L) {
            unreadMessageIds.add(it.message_id)
        }
    }
    // When nothing is unread, no local update or server call is made.
    if (unreadMessageIds.isNotEmpty()) {
        // Marked read here too, so the conversation row's count, made from local messages, clears.
        val readAt = System.currentTimeMillis() / 1000
        unreadMessageIds.forEach { setReadMessage(it, readAt) }
        setUserReadMessage(aiId, 0)
        mViewModel.setMessageRead(unreadMessageIds)
    }
}

// 把角色介绍作为一条消息加入列表
fun KoalaChatRoomActivity.addIntroMessage(intro: String?) {
    // A null intro adds nothing.
    if (intro != null) {
        // The intro row goes only into chatData and is never saved, so each rebuild must add it
        // again while hasShowIntro is set.
        val mMessage =
            GameMessage(
                "13231131" + System.currentTimeMillis(), shareCache.getUserId, -11, intro,
                "", 1,
                ChatMessageCode.TEXTMESSAGE.code, 0,
                1, "" , System.currentTimeMillis() / 1000,
                MessageStates.SENDING.code , "", 0,
                0, 0, null, null,
                scenarioNow
            )
        chatData.add(mMessage)
    }

}

fun KoalaChatRoomActivity.waitAiReplyMessage(aiId: Int) {
    // The placeholder is saved with empty content and false as its last field, the field
    // insetChatMessage fills from is_ended, so refreshDataList keeps input off while it is the
    // last row.
    replyMessage =
        GameMessage(
            "24990234" + System.currentTimeMillis(), shareCache.getUserId, aiId, "",
            "", System.currentTimeMillis() / 1000, ChatMessageCode.TEXTMESSAGE.code, 0,
            1, "", System.currentTimeMillis() / 1000,
            MessageStates.SENDING.code, "", 0,
            0, 0, "", shareCache.getAvatar,
            scenarioNow, false
        )
    // The coroutine is tied to the activity's lifecycle: it saves the placeholder and reloads the
    // list, then waits 20 s.
    lifecycleScope.launch {
        val message: GameMessage = replyMessage!!
        saveGameMessage(message)
        refreshDataList()
        delay(20000)
        // If replyMessage is still set after the wait, the placeholder is deleted and input is
        // enabled again, so a reply that never comes does not lock the field.
        if (replyMessage != null) {
            deleteSingleMessage(replyMessage!!)
            replyMessage = null
            refreshDataList()
            setInputEnabled(true)
        }
    }
}

fun KoalaChatRoomActivity.setInputEnabled(enable: Boolean) {
    try {
        // If the binding is missing, nothing changes.
        smartVBing?.editContent?.apply {
            isEnabled = enable
            hint = if (enable) {
                getString(R.string.type_your_message) //"Type your message"
            } else {
                getString(R.string.chat_mate_typing) //"Chat mate is typing..."
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

@SuppressLint("NotifyDataSetChanged")
fun KoalaChatRoomActivity.refreshDataList(newMessage: Boolean = false, translate: Boolean = false) {
    // The rebuild runs on the UI thread, so any thread may call it.
    runOnUiThread {
        chatData.clear()
        gameAdapter.notifyDataSetChanged()
        val messagesList = getGameAllMessage(shareCache.getUserId, roleId, scenarioNow)
        if (messagesList.isNotEmpty()) {
            oldTime = messagesList[0].sendTime!!
            var lastShowTimeStamp = 0L
            messagesList.forEach {
                if (it.sendTime!! - lastShowTimeStamp >= 60 * 5) {
                    it.showTime = 1
                    lastShowTimeStamp = it.sendTime!!
                } else {
                    it.showTime = 0
                }
                if (oldTime > it.sendTime!!){
                    oldTime = it.sendTime!!
                }
            }
            // The intro row goes in front of the stored messages, and only when the store is not
            // empty.
            if (hasShowIntro){
                addIntroMessage(intro)
            }

            chatData.addAll(messagesList)
            shareCache.messageEndTime = oldTime

            // If the new last message has ended, a translate refresh just clears isTranslateClick,
            // while any other refresh scrolls to the end after 1200 ms.
            if (newMessage) {
                try {
                    if (translate && messagesList[messagesList.size -1].is_ended) {
                        isTranslateClick = false
                    } else if (!translate && messagesList[messagesList.size -1].is_ended) {
                        lifecycleScope.launch {
                            delay(1200)
                            val layoutManager = smartVBing?.gameList?.layoutManager as LinearLayoutManager
                            layoutManager.scrollToPositionWithOffset(messagesList.size - 1, 0)
                        }
                    }
                }catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            try {
                // Input is enabled only when the last stored message has ended; otherwise the
                // field shows the typing hint.
                if (messagesList[messagesList.size -1].is_ended) {
                    setInputEnabled(true)
                } else {
                    setInputEnabled(false)
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }

        }
        gameAdapter.notifyDataSetChanged()
        // One stored message clears canLoadMore, which the next check sets again while skipping
        // the scroll.
        if (messagesList.size == 1){
            isOneMsgAndCloseTranslate = true
            canLoadMore = false
        }else{
            isOneMsgAndCloseTranslate = false
        }

        // If canLoadMore was cleared, by a history request or a single message, the flag is set
        // again and the view stays where it is; otherwise, after 1 s, it smooth-scrolls to the end
        // if it can still move down.
        if (!canLoadMore){
            canLoadMore = true
        }else{
            if (chatData.size >= 1){
                lifecycleScope.launch {
                    try {
                        delay(1000)
                        if (smartVBing?.gameList?.canScrollVertically(1) == true){
                            layoutManager.smoothScrollToPosition(smartVBing?.gameList, null,
                                gameAdapter.itemCount - 1)
                            println("====messagelist======555555555=====")
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                }
            }
        }

    }
}


//翻译
fun KoalaChatRoomActivity.translateReq(bean: GameMessage, p: Int) {

    // The row is first marked with translateType 1 so it can show a pending state before the
    // request goes out.
    refreshListItem(p)
    // Only the language code of the device locale is sent, such as "en".
    val locale = Locale.getDefault().language

    mViewModel.translateMessageOfOne(
        bean.content,
        locale,
        bean,
        p
    )
}

fun KoalaChatRoomActivity.refreshListItem(position: Int = 0) {
    try {
        // Without a translate tap, the last row is updated; on an empty list the index -1 throws
        // and the exception is printed.
        if (!isTranslateClick) {
            chatData[chatData.size - 1].translateType = 1
            gameAdapter.notifyItemChanged(chatData.size - 1)
            smartVBing?.gameList?.scrollToPosition(chatData.size - 1)
        } else {
            chatData[position].translateType = 1
            gameAdapter.notifyItemChanged(position)
            smartVBing?.gameList?.scrollToPosition(position)

        }
    }catch (e: Exception) {
        e.printStackTrace()
    }
}

fun KoalaChatRoomActivity.refreshListItem(position: Int = 0, messageBean: GameMessage) {
    // Every row with the same message_id gets the translation, has translateType reset to 0 and
    // has the translation saved to the database.
    val length = chatData.size
    for (index in 0 until length) {
        if (chatData[index].message_id == messageBean.message_id) {
            chatData.get(index).translate = messageBean.translate
            chatData.get(index).translateType = 0
            MySqlData.updateMessageTranslate(messageBean.message_id, messageBean.translate.toString())
        }
    }
    try {
        // The row that is redrawn is chosen by the same isTranslateClick rule as the other
        // overload.
        if (!isTranslateClick) {
            gameAdapter.notifyItemChanged(chatData.size - 1)
            smartVBing?.gameList?.scrollToPosition(chatData.size - 1)
        } else {
            gameAdapter.notifyItemChanged(position)
            smartVBing?.gameList?.scrollToPosition(position)

        }

    }catch (e: Exception) {
        e.printStackTrace()
    }
}

/*
* 检查通知权限，未开启时显示提示卡片
* */
fun KoalaChatRoomActivity.checkNotificationPermission() {
    // The card shows only while push notifications are off, and tapping it opens this app's system
    // details settings.
    if (checkPushSwitchStatus(this)){  //true 开启通知
        smartVBing?.noticeCard?.apply{ visible(this, false) }
    }else{
        smartVBing?.noticeCard?.apply{ visible(this, true) }
        smartVBing?.noticeCard?.setOnClickListener {
            val intent = Intent()
            // The intent is started with FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)

        }
    }
}


//发送
fun KoalaChatRoomActivity.sendMessage(type: Int) {
    val binding = smartVBing ?: return
    // Input is trimmed, so text of only spaces counts as empty.
    val input = binding.editContent.text.toString().trim()
    if (input.length > 0) {
        binding.editContent.setText("")
        isAiMessage = false
        // The message is sent before the counters are checked, so the fifth send is out before the
        // notification card can appear.
        sendMessage(input)
        hideKeyboard()
        //第5条消息时检查通知
        msgTimes++
        if (msgTimes == 5) {
            checkNotificationPermission()
        }
        //第9条消息时显示评分弹窗
        if (msgTimes == 9) {
            showRateAiPop()
        }
        // The special dialog needs a token id above 0, a price above 0, exactly 10 messages today
        // and no VIP status.
        if (SmartApplication.tokens?.id?:0 > 0){
            if (SmartApplication.tokens?.right?.desc?.price?.toDouble()?:0.0 > 0 && shareCache.chatMessageNumToday == 10 && !ApplicationManager.vip){
                showSpecialDialog()
            }
        }
        // The app rating dialog is checked only when today's count is exactly 12.
        if (shareCache.chatMessageNumToday==12){ //第12条聊天数据显示
            showRateAppDialogIfDue(this)
        }

        firebaseReport("click_send_message_btn")
    } else {
        // Empty input warns only when type is 1; other types return silently.
        if (type == 1) {
            toast("Input cannot be empty")
        }
    }
}

fun KoalaChatRoomActivity.showRateAiPop() {
    val binding = smartVBing ?: return
    // The pop shows only while the role has not been commented on; a tap hides it and opens the
    // rating dialog, whose result is sent by commentAIRole.
    if (!(mViewModel.aiInfo?.is_commented!!)){
        binding.relativePop.apply{ visible(this, true) }
        binding.relativePop.setUnSecondClickListener {
            binding.relativePop.apply{ visible(this, false) }
            aiRoleRateDialog(this, binding.head){
                mViewModel.commentAIRole(it)

            }
        }
        // The label is the store text, 10 spaces, then a bold 14 dp "Rate Now >".
        binding.tvRatePop.text = span {
            append(getString(R.string.rate_pop_store))
            appendSpace(10)
            text ("Rate Now >") {
                setTextBold(true)
                setTextSize(dip2px(14f))
            }

        }
    }

}

fun KoalaChatRoomActivity.sendMessage(content: String) {
    // The id joins roleId and the current millis, e.g. roleId 7 and millis 123 give "7123". The
    // value 2 matches what insetChatMessage uses for the user's own messages. The final true marks
    // the message as ended, so input stays on.
    chatMessageBean = GameMessage(
        "" + roleId + System.currentTimeMillis(), shareCache.getUserId, roleId, content,
        "", System.currentTimeMillis() / 1000, ChatMessageCode.TEXTMESSAGE.code, 0,
        2, "", System.currentTimeMillis() / 1000,
        MessageStates.SENDING.code, "", 0,
        0, 0, "", shareCache.getAvatar,
        scenarioNow, true
    )

    saveGameMessage(chatMessageBean!!)
    saveOtherUser(
        null,
        chatMessageBean!!,
        mViewModel.aiInfo?.profile?.head ?: "",
        roleId,
        mViewModel.aiInfo?.profile?.nickname ?: "",
        mViewModel.aiInfo?.role ?: 2,
        scenarioNow
    )
    // The row is appended without a full rebuild.
    insertItem(chatMessageBean!!)

    // This sends an empty message id and gift 0, unlike a resend; the local id names the message in
    // the send's answer.
    mViewModel.sendMessageToService(roleId, ChatMessageCode.PERSONAL.code, ChatMessageCode.TEXTMESSAGE.code, content, "", "",0, chatMessageBean!!.message_id)

}

fun KoalaChatRoomActivity.insertItem(message: GameMessage) {

    chatData.add(message)
    // Only the new last position is announced, which keeps the rows already shown in place.
    gameAdapter.notifyItemInserted(chatData.size - 1)
    if (chatData.size >= 1){
        // The scroll to the end is launched on lifecycleScope after the insert notification.
        lifecycleScope.launch {
            try {
                smartVBing?.gameList?.scrollToPosition(gameAdapter.itemCount - 1)
            }catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}

fun KoalaChatRoomActivity.sendError() {
    // With no pending message, nothing happens; otherwise its stored row is marked failed and the
    // list is rebuilt.
    if (chatMessageBean != null){
        updateAIMessageStatus(chatMessageBean?.message_id!!, MessageStates.FAILE.code)
        refreshDataList()

    }

}

fun KoalaChatRoomActivity.sendSuccess(sendMessageBean: SendMessageBean) {

    // The row is deleted under its local id before the id is replaced by the server msg_id; doing
    // it after would miss the local row and leave a duplicate once the message is saved again as
    // SUCCESS.
    deleteSingleMessage(chatMessageBean!!)
    chatMessageBean!!.message_id = sendMessageBean.data!!.msg_id
    chatMessageBean!!.message_state = MessageStates.SUCCESS.code
    saveGameMessage(chatMessageBean!!)
    refreshDataList()

}

@SuppressLint("NotifyDataSetChanged")
fun KoalaChatRoomActivity.deleteCheckItem() {

    // This rebuild sets showTime like setGameChatAdapter but leaves oldTime and the scroll
    // position as they were.
    chatData.clear()
    gameAdapter.notifyDataSetChanged()
    val list: List<GameMessage> = getGameAllMessage(shareCache.getUserId, roleId, scenarioNow)
    if (list.isEmpty()) {
        LiveEventBus.get<Int>("getAiRoleMessage").post(roleId) //首次拉取数据
    }
    if (list.isNotEmpty()) {
        var lastShowTimeStamp = 0L
        list.forEach {
            if (it.sendTime!! - lastShowTimeStamp >= 60 * 5) {
                it.showTime = 1
                lastShowTimeStamp = it.sendTime!!
            } else {
                it.showTime = 0
            }
        }
    }
    // Here the intro row is added whenever hasShowIntro is set, even if messages are stored.
    if (hasShowIntro){
        addIntroMessage(intro)
    }

    chatData.addAll(list)
    gameAdapter.notifyDataSetChanged()

}

fun insetChatMessage(messages: ArrayList<Message>): GameMessage {

    // Only the first server message is converted; an empty list throws.
    val message = messages[0]
    val uid = shareCache.getUserId
    // The row is oriented to the current user: if the user sent it, owner is sender and peer is
    // to, with direction 2; otherwise owner is to and peer is sender, with direction 1. For uid 5,
    // sender 9 and to 5, that gives 5, 9 and 1.
    val mMessage =
        GameMessage(
            message.msg_id, if (message.sender_id == uid) message.sender_id else message.to,
            if (message.sender_id == uid) message.to else message.sender_id, message.content.text,
            "", System.currentTimeMillis() / 1000,
            message.content.type, 0,
            if (message.sender_id == uid) 2 else 1, "" ,message.sent_at,
            MessageStates.SUCCESS.code , "", 0,
            1, 0, "", shareCache.getAvatar,
            message.scenario, message.content.is_ended
        )

    return mMessage


}
