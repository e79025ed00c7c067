/*
 * Runs the chat page for one AI role, whose id comes from the "roleId" intent extra and is handed
 * to GameViewModel through a custom factory. initView reads the intent extras and sets up the
 * list. It then starts the exchange for the current scene, and wires the view model flows in
 * collectViewModel and the app-wide LiveEventBus events in subEvent; setListener wires the
 * buttons. Many steps are handed to helpers imported from the parentUi package, and the internal
 * fields here are visible to them within the module, so fields such as chatData, scenarioNow,
 * chatMessageBean and replyMessage are shared between this class and those helpers. A sent message
 * waits in chatMessageBean until the answer on sendMessageServiceFlow renames it to the server id,
 * marks it successful and stores it; onDestroy calls sendError when the held message never reached
 * success.
 */
package com.evberen.mollie.parentUi.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.HttpCode
import com.garvotix.cn.core.MessageStates
import com.garvotix.cn.core.isBackground
import com.garvotix.cn.core.loge
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.toast
import com.garvotix.cn.core.visible
import com.garvotix.cn.oracalib.GameMessage
import com.garvotix.cn.oracalib.deleteSingleMessage
import com.garvotix.cn.oracalib.saveGameMessage
import com.evberen.mollie.R
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.databinding.ClianChatroomViewPageBinding
import com.evberen.mollie.eaf.KoalaGameRoomAdapter
import com.evberen.mollie.parentUi.aiSendMessage
import com.evberen.mollie.parentUi.toggleMenuAnim
import com.evberen.mollie.parentUi.getGiftData
import com.evberen.mollie.parentUi.getNewMessage
import com.evberen.mollie.parentUi.initRecyclerView
import com.evberen.mollie.parentUi.messageRead
import com.evberen.mollie.parentUi.refreshListItem
import com.evberen.mollie.parentUi.checkNotificationPermission
import com.evberen.mollie.parentUi.sendError
import com.evberen.mollie.parentUi.sendMessage
import com.evberen.mollie.parentUi.setBigCover
import com.evberen.mollie.parentUi.setGameChatAdapter
import com.evberen.mollie.parentUi.subEventRefreshCollector
import com.evberen.mollie.rsp.GameSceneBean
import com.evberen.mollie.rsp.GifChatCover
import com.evberen.mollie.rsp.KoalaSceneBind
import com.evberen.mollie.rsp.WDAiCardListBean
import com.evberen.mollie.smartPay.AndroidBug5497Workaround
import com.evberen.mollie.smartPay.FirebaseReportUtils
import com.evberen.mollie.smartPay.firebaseReport
import com.evberen.mollie.socketOfService.ServerBindManager
import com.evberen.mollie.vml.GameViewModel
import com.evberen.mollie.vtic.SlideDirection
import com.evberen.mollie.vtic.dialogPop.KoalaAiFeedbackDialog
import com.evberen.mollie.vtic.dialogPop.KoalaChatModelDialog
import com.evberen.mollie.vtic.dialogPop.centerTipsDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Locale

class KoalaChatRoomActivity : SmartDataViewActivity<ClianChatroomViewPageBinding, GameViewModel>() {
    /**
     * The factory hands roleId to GameViewModel, so the intent must carry the extra before
     * mViewModel is first touched; the view model is created on that first access.
     */
    override val mViewModel: GameViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return GameViewModel(roleId) as T
            }
        }
    }
    /**
     * Read lazily from the intent; a missing extra gives -1, which is passed on unchanged to the
     * view model and every helper taking a role id.
     */
    internal val roleId: Int by lazy { intent.getIntExtra("roleId", -1) }
    override fun getLayoutRes() = R.layout.clian_chatroom_view_page
    private var chatCover: GifChatCover? = null
    internal var intro: String? = null
    /**
     * The messages behind the list. The feedback button reads its last element, sayHiListener
     * reads indexes 0 and 1, and the send answer handler looks messages up by id and derives row
     * positions from its size.
     */
    internal var chatData:MutableList<GameMessage> = mutableListOf()
    private val fbDialog: KoalaAiFeedbackDialog by lazy {
        KoalaAiFeedbackDialog()
    }
    private val infoDialog: AiDetailDialogFragment by lazy { AiDetailDialogFragment() }
    internal var canLoadMore = true
    internal val unreadMessageIds: MutableList<String> = mutableListOf()
    lateinit var gameAdapter: KoalaGameRoomAdapter
    /**
     * The greeting poll started by sayHiListener; a new poll cancels the old one first, and
     * onDestroy cancels the last.
     */
    private var sayHiJob: Job? = null
    /**
     * Stored in whole seconds, as currentTimeMillis / 1000, and compared against the same unit in
     * the poll.
     */
    private var sayHiStartTime = 0L
    internal var isAiMessage = false
    private var scenario: GameSceneBean? = null
    internal var scenarioNow = 0
    private var cardData: WDAiCardListBean? = null
    internal var oldTime = 0L
    /**
     * Mirrors shareCache.getAutoTranslate; initView sets it from the cache and the translate
     * button flips both together.
     */
    private var autoTranslationSwitch = false
    /**
     * When true, sayHiListener checks chatData[1] instead of chatData[0].
     */
    internal var hasShowIntro = false
    internal var isTranslateClick = true
    internal lateinit var layoutManager: LinearLayoutManager
    internal var msgTimes = 0
    /**
     * The message whose send answer is being handled; set by id lookup in the answer handler,
     * cleared after it is added to the adapter, and checked for a non-success state in onDestroy.
     */
    internal var chatMessageBean: GameMessage? = null
    /**
     * If still set when the page is destroyed, it is deleted from the message store.
     */
    internal var replyMessage: GameMessage? = null
    private val chatModelDialog: KoalaChatModelDialog by lazy { KoalaChatModelDialog() }
    internal var isOneMsgAndCloseTranslate = false
    internal var hasExpand = false
    /**
     * Internal so the module's helpers can open the VIP page from here.
     */
    internal fun showSpecialDialog() {
       sendActivity<KoalaVipViewActivity>()
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // API 33 and up needs the typed getParcelableExtra overload; older versions use the
        // untyped one.
        val cover= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getParcelableExtra("GifChatCover", GifChatCover::class.java) else intent?.getParcelableExtra<GifChatCover>("GifChatCover")
        // A new intent closes the role detail dialog before the covers are reloaded.
        if (infoDialog.isVisible) {
            infoDialog.dismiss()
        }
        // The thumbnail is shown again with the cover's l image, or thumb when l is null, falling
        // back to the default item image on error.
        chatCover?.let {
            smartVBing?.coverAiThumb?.visible(true)
            val url = it.l ?: it.thumb
            smartVBing?.coverAiThumb?.apply {
                load(url) {
                    placeholder(R.mipmap.byer_list_item_def)
                    error(R.mipmap.byer_list_item_def)
                }
            }
        }
        // The big cover comes from the new intent; once it loads, loadBigCover fades the thumbnail
        // out over it.
        loadBigCover(cover)
    }

    override fun onResume() {
        super.onResume()
        // The socket service is bound only while the app is in the foreground and the
        // application's socketCanClient flag allows it.
        if (!isBackground(this) && SmartApplication.socketCanClient) {
            ServerBindManager.initService(this)
        }
    }

    /**
     * The menu's measured height, taken once after layout and before the menu is hidden.
     */
    internal var llHeight = 0
    override fun initView() {
        // Written by the onScreenPadding callback and read 50 ms later, when the workaround below
        // is attached.
        var height = 0
        onScreenPadding(smartVBing?.clearView, false) {
            height = it
        }
        intro = intent.getStringExtra("intro")
        chatCover=   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getParcelableExtra("GifChatCover", GifChatCover::class.java) else intent?.getParcelableExtra<GifChatCover>("GifChatCover")
        scenarioNow = intent.getIntExtra("scene", 0)
        // Notifications are suppressed while this page is open; onDestroy turns them back on.
        SmartApplication.isShowNotification = false
        // Runs only on the first visit ever: the flag is cleared, the profile dot flag is set, and
        // a red dot update is posted.
        if (shareCache.firstIntoChatPage) {
            shareCache.firstIntoChatPage = false
            shareCache.showProfileDot = true
            LiveEventBus.get<Int>("NoticeProfileRedDotUpdate").post(1)
        }
        initRecyclerView()
        // Scene 0 is the plain chat, which starts by asking the AI for a message. Any other scene
        // builds the game adapter from the stored history.
        if (scenarioNow == 0) {
            aiSendMessage(roleId)
        }else{
            setGameChatAdapter()
        }
        // Every scene's menu lists the scenarios, scene 0 included.
        mViewModel.loadSceneData(0)
        // post waits for layout, so the height is measured before the menu is set to GONE; hiding
        // it first would record 0.
        smartVBing?.llMenuLayout?.post {
            llHeight = smartVBing?.llMenuLayout?.height?:0
            smartVBing?.llMenuLayout?.visibility = View.GONE
        }
        chatCover?.let {
            smartVBing?.coverAiThumb?.visible(true)
            val url = it.l ?: it.thumb
            smartVBing?.coverAiThumb?.apply {
                load(url) {
                    placeholder(R.mipmap.byer_list_item_def)
                    error(R.mipmap.byer_list_item_def)
                }
            }

        }
        // The translate icon starts out matching the saved setting.
        if (!shareCache.getAutoTranslate) {
            autoTranslationSwitch = false
            smartVBing?.ivTranslate?.setImageResource(R.mipmap.dyrt_translate_off)
        } else {
            autoTranslationSwitch = true
            smartVBing?.ivTranslate?.setImageResource(R.mipmap.oipo_translate_on)
        }
        // The translate button is hidden when the device language is English.
        smartVBing?.ivTranslate?.visible(!Locale.getDefault().language.equals("en"))
        smartVBing?.vm = mViewModel
        // Shows the cached balance; the diamondSmartUpdate event writes it again.
        smartVBing?.token = shareCache.getBalance
        collectViewModel()
        subEvent()

        messageRead(roleId)

        clearScreen()
        // The keyboard workaround is attached on the lifecycle scope after 50 ms, using the height
        // recorded above.
        lifecycleScope.launch {
            delay(50)
            AndroidBug5497Workaround.assistActivity(this@KoalaChatRoomActivity, height)
        }
    }

    override fun setListener() {
        super.setListener()

        // The input grows to at most 7 lines and wraps text instead of scrolling sideways.
        smartVBing?.editContent?.maxLines = 7
        smartVBing?.editContent?.setHorizontallyScrolling(false)
        smartVBing?.ivMore?.setUnSecondClickListener {
            toggleMenuAnim()
        }
        smartVBing?.ivBack?.setUnSecondClickListener {
            "click_chat_page_back".firebaseReport()
            finish()
        }
        smartVBing?.ivSend?.setUnSecondClickListener {
            // The send button passes 1 and the keyboard's send action passes 0, so sendMessage can
            // tell the two apart.
            sendMessage(1)
        }
        smartVBing?.editContent?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessage(0)
            }
            // Returning false leaves the editor action to the default handling as well.
            false
        }

        smartVBing?.mtDelete?.setUnSecondClickListener {
            val content = getString(R.string.delete_message_all_tip)
            centerTipsDialog(
                this,
                content,
                R.mipmap.dfine_delete_message_tip,
                R.string.delete_message
            ) {
                // Runs only after the user confirms the dialog, and clears the messages of the
                // current scene.
                mViewModel.removeAllMessage(scenarioNow)
            }
        }
        smartVBing?.mtScene?.setUnSecondClickListener {
            val bundle = Bundle()
            // scenario stays null until sceneDataFlow has emitted, so the scene page can receive a
            // null GameScene.
            bundle.putParcelable("GameScene", scenario)
            bundle.putInt("roleId", roleId)
            sendActivity<KoalaSceneActivity>(bundle)

        }
        smartVBing?.ivChatModel?.setUnSecondClickListener {
            // showNow commits at once, so isAdded is already true on a quick second click and the
            // same fragment instance is not added twice.
            if(!chatModelDialog.isAdded&&!chatModelDialog.isVisible){
                chatModelDialog.showNow(supportFragmentManager, "chatModelDialog")
            }
        }
        smartVBing?.mtFeedback?.setUnSecondClickListener {
            // With no message in the list there is nothing to report.
            fbDialog.setFbData(roleId, (chatData.lastOrNull() ?: return@setUnSecondClickListener).message_id)
            if(!fbDialog.isAdded&&!fbDialog.isVisible){
                fbDialog.showNow(supportFragmentManager, "FbDialog")
            }
        }

        smartVBing?.ivTranslate?.setUnSecondClickListener {
            if (autoTranslationSwitch) {

                smartVBing?.ivTranslate?.setImageResource(R.mipmap.dyrt_translate_off)
                "English chat mode is off".toast()

            } else {

                smartVBing?.ivTranslate?.setImageResource(R.mipmap.oipo_translate_on)

                "English chat mode is on".toast()
            }
            // Flipped after the icon and toast, which read the old value, and before the new value
            // is saved and sent.
            autoTranslationSwitch = !autoTranslationSwitch

            shareCache.setAutoTranslate(autoTranslationSwitch)

            // The server gets "en" while English mode is on, and the device language otherwise.
            mViewModel.updateServerLanguage(
                if (autoTranslationSwitch)
                    "en"
                else
                    Locale.getDefault().language)
        }
    }

    /**
     * Registers the bottom area and the message list as the views the clear view slides away to
     * the right, then animates a clear followed at once by a restore.
     */
    private fun clearScreen() {
        smartVBing?.let {
            it.clearView.addClearViews(it.clDown)
            it.clearView.addClearViews(it.gameList)
            it.clearView.setSlideDirection(SlideDirection.RIGHT)
            it.clearView.clearWithAnim()
            it.clearView.restoreWithAnim()
        }
    }

    /**
     * The head opens the detail dialog on tab 0.
     */
    fun headClick(view: View) {
        showDetailDialog()
    }

    /**
     * The card opens the detail dialog on tab 1 and toggles the menu.
     */
    fun cardClick(v: View) {
        showDetailDialog(1)
        toggleMenuAnim()
    }

    /**
     * Each flow is collected in its own coroutine on the lifecycle scope; collectLatest cancels
     * unfinished handling of a value when the next one arrives.
     */
    private fun collectViewModel() {
        lifecycleScope.launch {
            mViewModel.chatModelFlow.collectLatest {
                // A null value counts as code 0 and is then skipped by the let; a nonzero code
                // shows the server's message instead of filling the dialog.
                if ((it?.code ?: 0) != 0) {
                    it?.msg.toast()
                } else it?.let { m -> chatModelDialog.setChatModelDialogData(m) }
            }
        }
        lifecycleScope.launch {
            mViewModel.sceneDataFlow.collectLatest {

                scenario = it
                smartVBing?.mtScene?.text = it?.name
            }
        }

        lifecycleScope.launch {
            mViewModel.detailDataFlow.collectLatest {
                // The shared name `it` here is the detail data, not chatCover. With a cover present
                // the thumbnail comes from the detail label, and getGiftData gets 0; without one
                // it gets 1.
                chatCover?.let { _ ->
                    smartVBing?.coverAiThumb?.visible(true)
                    val url = it?.label ?: it?.fodderData?.thumb
                    smartVBing?.coverAiThumb?.apply {
                        load(url)
                    }
                    getGiftData(roleId, 0)
                } ?: run {
                    getGiftData(roleId, 1)
                }

            }


        }
        lifecycleScope.launch {
            mViewModel.translateSingleFlow.collectLatest {
                // Only successful translations are applied; the text is stored on the message and
                // its row redrawn, and a negative position skips the update.
                if (it.code == HttpCode.SUCCESS.code) {
                    val pos = it.position
                    if (pos >= 0) {
                        it.messageBean?.let { bean -> bean.translate = it.msg; refreshListItem(pos, bean) }
                    }
                }
            }
        }
        lifecycleScope.launch {
            mViewModel.readMessageFlow.collectLatest {
                // Each read-message emission restarts the greeting poll from zero.
                sayHiListener()
            }
        }
        lifecycleScope.launch {
            mViewModel.sendMessageServiceFlow.collectLatest {
                // A null emission is ignored.
                it ?: return@collectLatest
                it.msg.loge("sendMessageServiceFlow")
                // The answer names the message it answers by the id that message was sent under;
                // the handling below, sendError included, works on that message.
                chatMessageBean = chatData.find { m -> m.message_id == it.oldMessageId }
                try {
                    // A missing "message_id" turns into the text "null", so toInt() throws and the
                    // catch skips the renaming, as it does for a message no longer in the list;
                    // the rest of the handler still runs.
                    it.data?.msg_id.toString().let {
                        it.toInt().toString().let { id ->
                            val message = chatMessageBean!!
                            // The local copy is removed under its local id; the success branch
                            // below stores it again under the server id.
                            deleteSingleMessage(message)
                            message.message_id = id
                        }
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A failed send goes to SystemCode.parseSystemCode with this page's label; the
                // message's state is not changed here.
                if (it.code != HttpCode.SUCCESS.code) {
                    SystemCode.parseSystemCode(
                        it.code,
                        0,
                        it.msg,
                        this@KoalaChatRoomActivity,
                        false,
                        reportPage = getString(R.string.user_page84)
                    )
                } else {
                    "send_message_success".firebaseReport()
                    // The answered message; none is left to update once it has left the list.
                    val message = chatMessageBean ?: return@collectLatest
                    // The message is marked successful and saved again, now under the server id
                    // set above.
                    message.message_state = MessageStates.SUCCESS.code
                    saveGameMessage(message)
                    // If adding the message to the adapter throws, onFailure redraws rows instead
                    // of inserting one.
                    kotlin.runCatching {
                        chatMessageBean?.let {
                            (smartVBing!!.gameList.adapter as KoalaGameRoomAdapter).addData(it)
                        }
                        chatMessageBean = null
                    }.onFailure {
                        it.printStackTrace()
                        (smartVBing!!.gameList.adapter as KoalaGameRoomAdapter).run {
                            if (this.hasVoiceData) {
                                // With voice data, the row before the last one gets the
                                // "updateVoiceStatus" payload; with 5 messages that is row 3.
                                notifyItemChanged(chatData.size - 2, "updateVoiceStatus")
                            }
                            // A message with empty content gets "updateVoiceStatusSuccess" on that
                            // same row; otherwise the last row is redrawn, or row 0 when the list
                            // is empty and size - 1 would be -1.
                            if (message.content.isEmpty()) {
                                notifyItemChanged(chatData.size - 2, "updateVoiceStatusSuccess")
                            } else {

                                    if (chatData.size - 1 >= 0) {
                                        notifyItemChanged(chatData.size - 1)
                                    } else {
                                        notifyItemChanged(0)
                                    }

                            }
                        }
                    }.onSuccess {
                        (smartVBing!!.gameList.adapter as KoalaGameRoomAdapter).run {
                            if (this.hasVoiceData) {
                                notifyItemChanged(chatData.size - 2, "updateVoiceStatus")
                            }
                        }
                    }
                    // The answer's msg is passed on to fetch the messages that follow.
                    getNewMessage(it.msg)

                }
            }
        }
        lifecycleScope.launch {
            // Card data is stored, then the detail dialog is filled and shown as in
            // showDetailDialog, but always on tab 0.
            mViewModel.cardDataFlow.collectLatest {
                cardData = it
                lifecycleScope.launch {
                    try {
                        // A first media entry without an id is dropped; an empty list or null card
                        // data throws here and the catch skips the removal.
                        if(cardData!!.medias[0].id == null){
                            cardData!!.medias.removeAt(0)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    try {
                        infoDialog.setAIDetailData(
                            mViewModel.aiInfo,
                            mViewModel.aiInfo?.is_following ?: false,
                            cardData
                        )
                        if (infoDialog.isAdded||infoDialog.isVisible) {
                            // A dialog already added is only refilled; the return also skips the
                            // wait and the tab selection.
                            return@launch
                        } else {
                            infoDialog.show(supportFragmentManager, "infoDialog")
                        }
                        delay(500)
                    }catch (e:Exception){
                        e.printStackTrace()
                        return@launch
                    }

                    try {
                        infoDialog.setMbCardCheck(0)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }
            }
        }
        lifecycleScope.launch {
            mViewModel.sayHiNotice.collectLatest {
                // A non-null notice shows the big cover and then fetches new messages.
                if (it != null) {
                    setBigCover()
                    getNewMessage()

                }

            }
        }
    }

    // Polls every second: reports a missing greeting after 6 seconds and stops once the role's first message is loaded.
    private fun sayHiListener() {

        sayHiStartTime = System.currentTimeMillis() / 1000
        // This runs on the main thread, which changes the list it reads, and is not tied to the
        // lifecycle; onDestroy cancels it through sayHiJob, as a new poll cancels the one before.
        sayHiJob?.cancel()
        sayHiJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                while (isActive) {
                    val endTime = System.currentTimeMillis() / 1000
                    val sayHiDuration = endTime - sayHiStartTime
                    // At 6 seconds or more the event is reported and the job cancels itself; the
                    // check below still runs in that pass, and the CancellationException from the
                    // next delay is caught and printed below.
                    if (sayHiDuration >= 6) {
                        FirebaseReportUtils.getInstance().report("no_greeting")
                        sayHiJob?.cancel()
                    }
                    if (chatData.isNotEmpty()) {

                        if (hasShowIntro) {
                            if (chatData.size >= 2) {
                                val messageID =
                                    chatData[1].message_id.substring(0, 8)
                                if (messageID != "24990234") {
                                    "role_first_message_load".firebaseReport()
                                    sayHiJob?.cancel()
                                }
                            }
                        } else {
                            val messageID = chatData[0].message_id.substring(0, 8)
                            if (messageID != "24990234") {
                                "role_first_message_load".firebaseReport()
                                sayHiJob?.cancel()
                            }
                        }
                    }

                    delay(1000)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }
    /**
     * Every observer is bound to this activity's lifecycle through observe(this).
     */
    private fun subEvent() {
        // Card data posted elsewhere replaces the stored data that showDetailDialog uses.
        LiveEventBus.get<WDAiCardListBean>("postCardListData").observe(this) {
            cardData = it
        }
        LiveEventBus.get<KoalaSceneBind>("changeSmartSceneNotice").observe(this) {
            // Position -1 means no scenario token is reset; any other position clears the token of
            // that scenario.
            if(it.position!=-1){
                scenario?.scenarios!![it.position].token=0
            }
            // The new scene index becomes current both here and on the scene data, then the
            // adapter is rebuilt for it.
            scenarioNow = it.index
            scenario?.current_index = it.index
            setGameChatAdapter()
        }
        LiveEventBus.get<Any>("diamondSmartUpdate").observe(this) {
            smartVBing?.token = shareCache.getBalance
        }
        LiveEventBus.get<Boolean>("clickSmartToFollowing").observe(this) {
            // Keeps the cached following flag in line, since showDetailDialog reads it when
            // filling the dialog.
            mViewModel.aiInfo?.is_following = it
        }
        LiveEventBus.get<Any>("noticeAiSendMessage").observe(this) {
            aiSendMessage(roleId)
        }
        LiveEventBus.get<Any>("refreshConversationList").observe(this) {
            messageRead(roleId)
        }
        LiveEventBus.get<Any>("diamondNotEnough").observe(this) {

            // A balance shortfall reported anywhere opens the market page.
            sendActivity<KoalaMarketActivity>()
        }
        LiveEventBus.get<String>("refreshSmartMessage").observe(this) {

            // Each refresh runs in its own coroutine, so several can run at once.
            lifecycleScope.launch {
                subEventRefreshCollector(it)
            }
        }
    }

    /**
     * A null cover does nothing. The request uses l, or thumb when l is null, and is tied to this
     * activity's lifecycle. On success it fades out the thumbnail shown above the big cover.
     */
    private fun loadBigCover(bean: GifChatCover?) {
        smartVBing?.let { bind ->
            bean?.let {
                val url = it.l ?: it.thumb
                bind.coverAi.apply {
                    load(url) {
                        lifecycle(this@KoalaChatRoomActivity)
                        listener(onSuccess = { _, _ ->
                            alphaImage(bind.coverAiThumb)
                        })
                        placeholder(R.mipmap.byer_list_item_def)
                    }
                }
            }
        }
    }

    private fun alphaImage(v: View) {
        // Only the alpha goes from 1 to 0 over 1000 ms; the view keeps its place in the layout.
        val ofFloat = ObjectAnimator.ofFloat(v, "alpha", 1F, 0F)
        ofFloat.duration = 1000L
        ofFloat.start()
    }


    /**
     * Card data is cleaned and the dialog filled with the view model's role info and following
     * flag, falling back to false when that info is null. The dialog is shown if not already
     * added, and after a wait the requested tab is selected. Each step catches its own exceptions,
     * so a failure in one does not stop the rest of the app.
     */
    private fun showDetailDialog(tab:Int = 0) {
        lifecycleScope.launch {
        try {
            if(cardData!!.medias[0].id == null){
                cardData!!.medias.removeAt(0)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        try {
            infoDialog.setAIDetailData(
                mViewModel.aiInfo,
                mViewModel.aiInfo?.is_following ?: false,
                cardData
            )
            // When the dialog is already added it is only refilled; the return skips the wait and
            // the tab selection.
            if (infoDialog.isAdded||infoDialog.isVisible) {
                return@launch
            } else {
                infoDialog.show(supportFragmentManager, "infoDialog")
            }
            // This gives the freshly shown dialog time to create its views before the tab index
            // is applied.
            delay(500)
        }catch (e:Exception){
            e.printStackTrace()
            return@launch
        }

        try {
            // tab picks the page: 0 from the head click, 1 from the card click.
            infoDialog.setMbCardCheck(tab)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    }

    private fun loadThumb(thumb: String) {
        smartVBing?.let { bind ->
            bind.coverAiThumb.apply {
                load(thumb) {
                    placeholder(R.mipmap.byer_list_item_def)
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // An expanded menu is collapsed when the page pauses, since toggleMenuAnim toggles it.
        if (hasExpand) {
            toggleMenuAnim()

        }

    }

    override fun onRestart() {
        super.onRestart()
        // The notification permission is checked again each time the user comes back to this page.
        checkNotificationPermission()
    }


    override fun onDestroy() {
        // A pending reply message is removed from the store when the page goes away.
        replyMessage?.let {
            deleteSingleMessage(it)
            replyMessage = null
        }
        // Asks the recent message list elsewhere to refresh.
        LiveEventBus.get<String>("refreshSmartMessageRecent").post("1")

        SmartApplication.isShowNotification = true
        chatMessageBean?.let {
            // A message that is still held and never reached success is handed to sendError.
            if (it.message_state != MessageStates.SUCCESS.code){
                sendError()
            }
        }
        sayHiJob?.cancel()
        super.onDestroy()
    }
}
