/*
 * Provides a base activity that inflates a data-binding layout, ties the binding to the activity
 * lifecycle, and runs the subclass hooks initView2, initView and setListener in that order during
 * onCreate. On the main screen it also listens for a logout event that wipes cached credentials
 * and the local database, then restarts at the start screen. A process-wide flag on
 * SmartApplication lets one eligible screen at a time subscribe to new-message events and show
 * them as an in-app banner that opens the chat room; onDestroy releases the flag. Shared helpers
 * cover inset padding, immersive status bars, hiding the keyboard on outside taps, a reused
 * loading dialog and activity navigation.
 */
package com.evberen.mollie.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.getShareCache
import com.garvotix.cn.core.snackBar
import com.garvotix.cn.core.toast
import com.garvotix.cn.core.vibratorApp
import com.garvotix.cn.oracalib.MySqlData
import com.garvotix.cn.ves.LoadingDialog
import com.evberen.mollie.R
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.parentUi.ui.KoalaChatRoomActivity
import com.evberen.mollie.parentUi.ui.KoalaMainActivity
import com.evberen.mollie.parentUi.ui.KoalaStartLayout
import com.evberen.mollie.rsp.ShowNotifyData
import com.sun.easysnackbar.EasySnackBar
import kotlinx.coroutines.launch

/**
 * Subclasses supply the layout id and T, the generated binding for that layout; the cast in
 * onCreate relies on the two matching.
 */
abstract class SmartBaseDataActivity<T : ViewDataBinding> : AppCompatActivity() {

    /**
     * Guards the logout handler so repeated unauthorized events on this screen reset state and
     * navigate only once.
     */
    private var isUnLogin = false

    /** Set on the screen that holds the new-message subscription, so its destroy frees the flag. */
    private var subNotice = false

    /**
     * Holds the binding from onCreate until onDestroy and is null before and after, so callers of
     * smartVBing must handle null.
     */
    private var bind_: T? = null

    /**
     * JvmName keeps this property getter from clashing on the JVM with the explicit getSmartVBing
     * function, which returns the same binding for Java callers.
     */
    @get:JvmName("smartVBing")
    val smartVBing get() = bind_
    fun getSmartVBing() = bind_

    /**
     * Created on the first show and then reused; dismissed in onDestroy.
     */
    private var loadingDialog: LoadingDialog? = null

    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * Runs before initView and receives the saved state, for subclasses that need to restore it.
     */
    protected open fun initView2(savedInstanceState: Bundle?) {}

    abstract fun initView()

    protected open fun setListener() {}


    /**
     * The status bar is set before setContentView, and the binding is stored before the hooks run,
     * so initView2, initView and setListener can already read smartVBing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarSetting()
        val inflate =
            DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutRes())
        bind_ = inflate as T?
        bind_?.lifecycleOwner = this
        initView2(savedInstanceState)
        initView()
        setListener()
        // Only the main screen observes unSmartZLogin. Its handler clears the login fields and
        // token in the shared cache and empties the local database. It then starts the start
        // screen with NEW_TASK and CLEAR_TASK, so the whole back stack is dropped.
        if (this is KoalaMainActivity) {
            LiveEventBus.get<Any>("unSmartZLogin").observe(this) {
                if (!isUnLogin) {
                    toast("UNAUTHORIZED")
                    getShareCache().apply {
                        login = false
                        saveToken("")
                        userId = 0
                        userName = ""
                        messageTime = 0L
                        avatar = ""
                        googleId = ""
                    }
                    MySqlData.clearDb()
                    val intent = Intent(this, KoalaStartLayout::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                    // Set after finish, so any further events delivered before destroy do nothing.
                    isUnLogin = true
                }
            }
        }
        // The process-wide flag means only one eligible screen subscribes at a time. Its destroy
        // frees the flag for the next eligible screen created; the chat room and start screen
        // never subscribe.
        if (this !is KoalaChatRoomActivity && this !is KoalaStartLayout && !SmartApplication.onceSubNotice) {
            SmartApplication.onceSubNotice = true
            subNotice = true
            LiveEventBus.get("showNewMessageNotify", ShowNotifyData::class.java).observe(this) {
                // Events that arrive while SmartApplication.isShowNotification is false are
                // dropped by this observer and produce no banner.
                if (SmartApplication.isShowNotification) {
                    inlineNoticeDialog(it.icon, it.name, it.content, it.other_id)
                }
            }
        }
    }

    /**
     * Replaces the view's padding with the chosen bar insets. systemBar takes priority over
     * stateBar, and with both false the navigation bar insets are used. The bottom callback gets
     * inset.bottom each time insets are applied, and the insets are returned unconsumed so child
     * views still receive them.
     */
    protected fun onScreenPadding(
        view: View?,
        stateBar: Boolean = true,
        systemBar: Boolean = false,
        bottom: (Int) -> Unit = {}
    ) {
        view?.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                val inset = if (systemBar) {
                    insets.getInsets(WindowInsetsCompat.Type.systemBars())
                } else {
                    if (stateBar) insets.getInsets(WindowInsetsCompat.Type.statusBars()) else insets.getInsets(
                        WindowInsetsCompat.Type.navigationBars()
                    )
                }
                view.setPadding(inset.left, inset.top, inset.right, inset.bottom)
                bottom(inset.bottom)
                insets
            }
        }
    }

    /**
     * Pushes the binding root below the status bar by setting its top margin to the status bar
     * height; the root's layout params must be MarginLayoutParams.
     */
    protected fun setParentMarginTop() {
        (smartVBing?.root?.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = BarUtils.getStatusBarHeight()
            smartVBing?.root?.layoutParams = this
        }
    }

    /**
     * Called before the content view is set; subclasses can override it, for example to call
     * immersiveBlackStatus instead.
     */
    protected open fun statusBarSetting() {
        immersiveStatus()
    }

    /**
     * Builds a banner from clian_dsflk_notice_layout on the binding root, shows it for 3000 ms and
     * vibrates. A non-blank head is loaded through Coil with the default head image as
     * placeholder; a blank or null head sets that image as the background instead. Tapping the
     * banner opens the chat room with roleId set to anchorId and intro set to conversation. Any
     * exception, including a null root, is printed and no banner appears.
     */
    fun inlineNoticeDialog(
        head: String?,
        nickname: String,
        description: String,
        anchorId: Int
    ) {
        lifecycleScope.launch {
            try {
                var transientBottomBar: EasySnackBar
                val contentView = EasySnackBar.convertToContentView(
                    smartVBing?.root!!, R.layout.clian_dsflk_notice_layout
                )
                contentView?.findViewById<RelativeLayout>(R.id.notify_inline)
                    ?.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
                val imgHead = contentView?.findViewById<ImageFilterView>(R.id.si_head)
                // Checked before the avatar load and show, so no banner is attached to a screen
                // that is closing.
                if (this@SmartBaseDataActivity.isFinishing || this@SmartBaseDataActivity.isDestroyed) {
                    return@launch
                }
                if (!head.isNullOrBlank()) {
                    imgHead?.let {
                        val imageLoader = Coil.imageLoader(it.context)
                        val request = ImageRequest.Builder(it.context).data(head).target(it)
                        request.placeholder(R.mipmap.gjex_normal_headimg)
                        imageLoader.enqueue(request.build())
                    }
                } else {
                    imgHead!!.setBackgroundResource(R.mipmap.gjex_normal_headimg)
                }
                contentView.findViewById<AppCompatTextView>(R.id.at_name).text = nickname
                contentView.findViewById<AppCompatTextView>(R.id.at_message).text =
                    description
                contentView.apply {
                    setOnClickListener {
                        sendActivity(KoalaChatRoomActivity(), Bundle().apply {
                            putInt("roleId", anchorId)
                            putString("intro", "conversation")
                        })
                    }
                }
                contentView.also {
                    transientBottomBar = EasySnackBar.make(
                        smartVBing?.root!!,
                        it,
                        3000,
                        true,
                    )
                    // The isShown check prevents calling show on a bar that is already visible.
                    if (!transientBottomBar.isShown) transientBottomBar.show()
                    vibratorApp()
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }


    /**
     * Closes the loading dialog and releases the binding so neither is held after destroy;
     * smartVBing returns null from here on.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        // Only the screen that took the flag releases it, so destroying another screen cannot free
        // a subscription it does not hold.
        if (subNotice) SmartApplication.onceSubNotice = false
        super.onDestroy()
        bind_?.unbind()
        bind_ = null
    }

    /**
     * On each ACTION_DOWN, hides the keyboard when the focused view is an EditText and the touch
     * lands outside it. The event is passed on in every case, so the tap still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //获得当前得到焦点的View
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (shouldHideKeyboard(v, ev)) {
                hideKeyboard()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun hideKeyboard() {
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView returns the decor view without creating it; its window token tells the
        // input manager which window's keyboard to close.
        inputManager.hideSoftInputFromWindow(
            window.peekDecorView().windowToken,
            0
        )
    }

    fun showSnack(s: String) {
        snackBar(smartVBing?.root, s)
    }

    protected fun showKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Creates the dialog on the first call and afterwards shows it only if it is hidden, so
     * repeated calls do not stack dialogs. Exceptions are printed and ignored.
     */
    protected fun showLoadingDialog() {
        try {
            if (loadingDialog != null) {
                if (!loadingDialog!!.isShowing) loadingDialog?.show()
            } else {
                loadingDialog = LoadingDialog(this@SmartBaseDataActivity)
                loadingDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the dialog if it is showing. With no dialog yet, it creates one and dismisses it, so a
     * later showLoadingDialog reuses that instance.
     */
    fun dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog!!.isShowing) loadingDialog?.dismiss()
            } else {
                loadingDialog = LoadingDialog(this@SmartBaseDataActivity)
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 判断键盘是否需要隐藏
     */
    private fun shouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Compares the touch point with the view's bounds in window coordinates. Example: an
        // EditText at (100,400) sized 300x80 spans x 100..400 and y 400..480, so a touch at
        // (250,500) is outside and returns true. The comparisons are strict, so a touch exactly on
        // an edge counts as outside. Focus on anything other than an EditText, including null,
        // returns false.
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            //获取当前得到焦点得View的左上角x，y轴坐标
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            //判断用户触摸位置是否在得到焦点View的区域外
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * Makes the status bar transparent and lets content draw beneath it. Without the
     * light-status-bar flag the icons stay light; immersiveBlackStatus adds that flag for dark
     * icons.
     */
    protected fun immersiveStatus() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    protected fun immersiveBlackStatus() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * @Activity跳转
     * @param [activity] Activity
     * @param [bundle] 传递bundle
     */
    fun sendActivity(activity: Activity, bundle: Bundle) {
        // Only the runtime class of activity is used; the passed instance is never started or
        // kept.
        val intent = Intent(this, activity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * @Activity跳转 不带参数
     * @param [activity] Activity
     */
    fun sendActivity(activity: Activity) {
        val intent = Intent(this, activity::class.java)
        startActivity(intent)
    }

    /**
     * The reified type A avoids constructing an instance just to name the target; the bundle is
     * attached only when it is non-null.
     */
    inline fun <reified A : Activity> sendActivity(bundle: Bundle? = null) {
        startActivity(Intent(this, A::class.java).apply { bundle?.let { putExtras(it) } })
    }
}
