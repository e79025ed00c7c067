/*
 * Builds centered popup dialogs over an activity. Each builder inflates its own binding and passes
 * it to createCenterDialog, which shows a full-width PopupWindow in the middle of the parent view
 * and dims the activity window. The builder then wires the buttons to dismiss the window and run
 * the caller's callback. The rate-app prompt keeps two values in shareCache, a rated flag and the
 * last prompt time in seconds, so showRateAppDialogIfDue offers it at most once a day until a
 * score is confirmed. The annotated wrappers at the end let Java code call the extension builders.
 */
package com.evberen.mollie.vtic.dialogPop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import coil.load
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.toast
import com.evberen.mollie.R
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.databinding.AureBindSuccessDialogBinding
import com.evberen.mollie.databinding.ClianAppTipDialogBinding
import com.evberen.mollie.databinding.ClianCommentAiDialogBinding
import com.evberen.mollie.databinding.ClianRateThisAppDialogBinding
import com.evberen.mollie.databinding.ClianTheFirstRechargeViewBinding

/**
 * 创建评分对话框
 */

//中央评分框
fun Activity.showRateAppDialogIfDue() {
    // Once a score has been confirmed this flag is set, so no further prompt appears from here.
    if (!shareCache.getHasRating) {
        val rateTime: Long = shareCache.getRateTime
        // Both times are in seconds and 86400 is one day. For example, a last prompt at 1000 and a
        // current time of 87401 give an elapsed time of 86401, so the dialog shows.
        val timestamp = System.currentTimeMillis() / 1000
        val elapsed = timestamp - rateTime
        if (elapsed > 86400) {
            // The time is saved when the dialog is shown, not when it is answered, so closing it
            // with cancel still means waiting a day before the next prompt.
            shareCache.rateTime = System.currentTimeMillis() / 1000
            createRateAppDialog(this, this.window.decorView.rootView)
        }
    }
}


/**
 * Works like the Activity version but resolves the title resource through the fragment and anchors
 * the window on the given parentView. Confirm runs the callback and then dismisses; cancel only
 * dismisses.
 */
fun Fragment.centerTipsDialogTop(
    tips: String,
    imgTip: Int,
    title: Int,
    parentView: View?,
    confirm: () -> Unit
): PopupWindow {
    val binding = ClianAppTipDialogBinding.inflate(LayoutInflater.from(this.requireContext()))
    val window = createCenterDialog(requireActivity(), binding, parentView)
    binding.imageTip.setImageResource(imgTip)
    binding.tvTitle.text = getString(title)
    binding.tvTips.text = tips
    binding.cancel.setOnClickListener {
        window.dismiss()
    }
    binding.confirm.setUnSecondClickListener {
        confirm.invoke()
        window.dismiss()
    }
    return window
}

/**
 * Passing 2 selects the second animation style in createCenterDialog. Only the recharge button is
 * wired here: it runs confirm, then dismisses.
 */
fun centerFirstRechargeDialog(context: Activity, confirm: () -> Unit): PopupWindow {
    val binding = ClianTheFirstRechargeViewBinding.inflate(LayoutInflater.from(context))
    val window =
        createCenterDialog(context, binding, context.window.decorView, 2)
    // Falls back to the literal 1.99 when any link in the tokens chain is null. The escaped dollar
    // sign is a literal currency symbol, so the label reads, for example, "$1.99 Get".
    binding.tvPrice.text =
        "\$${SmartApplication.tokens?.right?.desc?.price ?: "1.99"} Get"

    binding.recharge.setUnSecondClickListener {
        confirm()
        window.dismiss()
    }

    return window
}

fun Activity.centerTipsDialog(
    tips: String,
    imgTip: Int,
    title: Int,
    confirm: () -> Unit
): PopupWindow {
    val binding = ClianAppTipDialogBinding.inflate(LayoutInflater.from(this))
    val window = createCenterDialog(this, binding, this.window.decorView)
    binding.imageTip.setImageResource(imgTip)
    binding.tvTitle.text = getString(title)
    binding.tvTips.text = tips
    binding.cancel.setOnClickListener {
        window.dismiss()
    }
    binding.confirm.setUnSecondClickListener {
        confirm.invoke()
        window.dismiss()
    }
    return window
}

/**
 * Coil loads headUrl into the avatar. On confirm, the current text of tvTips is passed to the
 * callback before the window closes.
 */
fun Activity.aiRoleRateDialog(
    headUrl: String?,
    confirm: (content: String) -> Unit
): PopupWindow {
    val binding = ClianCommentAiDialogBinding.inflate(LayoutInflater.from(this))
    val window = createCenterDialog(this, binding, this.window.decorView)
    binding.imageHead.load(headUrl)
    binding.cancel.setOnClickListener {
        window.dismiss()
    }
    binding.confirm.setUnSecondClickListener {
        confirm.invoke(binding.tvTips.text.toString())
        window.dismiss()
    }

    return window
}

/**
 * Only a rating that truncates to 5 opens the store listing; 4.5 becomes 4 and just shows a toast.
 * In both cases hasRating is set, so showRateAppDialogIfDue never offers the prompt again.
 */
fun createRateAppDialog(
    context: Activity,
    parentView: View
): PopupWindow {
    val binding = ClianRateThisAppDialogBinding.inflate(LayoutInflater.from(context))
    val window = createCenterDialog(context, binding, parentView)
    binding.cancel.setUnSecondClickListener {
        window.dismiss()
    }
    binding.confirm.setUnSecondClickListener {
        if (binding.rating.rating.toInt() == 5) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse("market://details?id=" + context.packageName)
            // The market scheme needs an installed app that can handle it. When none resolves, the
            // same intent is pointed at the web listing instead.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                context.startActivity(intent)
            }
        } else {
            toast("Scoring successful")
        }
        shareCache.hasRating = true
        window.dismiss()
    }
    return window
}

/**
 * Shows the window immediately and returns it, and callers attach their click listeners
 * afterwards. A type of 1, the default, picks CenterPopShowAnim; any other value picks
 * CenterPopShowAnim2.
 */
fun createCenterDialog(
    context: Activity,
    layout: ViewDataBinding,
    parentView: View?,
    type: Int = 1
): PopupWindow {
    val popupWindow =
        PopupWindow(
            layout.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    popupWindow.setBackgroundDrawable(null)
    popupWindow.isOutsideTouchable = true
    popupWindow.isFocusable = true
    popupWindow.animationStyle = if (type == 1) R.style.CenterPopShowAnim else R.style.CenterPopShowAnim2
    val windowAttributes = context.window.attributes
    // Dims the whole activity window to half alpha while the popup is up. The dismiss listener
    // sets the same attributes object back to 1.0 however the popup is closed.
    windowAttributes.alpha = 0.5f
    context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    context.window.setAttributes(windowAttributes)
    popupWindow.setOnDismissListener {
        windowAttributes.alpha = 1.0f
        context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        context.window.setAttributes(windowAttributes)
    }
    popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0)
    return popupWindow
}

/**
 * Only cancel is wired: it dismisses first, then runs confirm.
 */
fun Activity.centerBindSuccessDialog(confirm: () -> Unit): PopupWindow {
    val binding = AureBindSuccessDialogBinding.inflate(LayoutInflater.from(this))
    val window = createCenterDialog(this, binding, this.window.decorView)

    binding.cancel.setOnClickListener {
        window.dismiss()
        confirm.invoke()
    }
    return window
}

/**
 * Each extension builder above compiles to a static method with the same name and parameter types
 * as its wrapper, so these distinct JVM names avoid a clash. Java callers pass the activity as the
 * first argument.
 */
@JvmName("centerTipsDialogOf")
fun centerTipsDialog(activity: Activity, tips: String, imgTip: Int, title: Int, confirm: () -> Unit) =
    activity.centerTipsDialog(tips, imgTip, title, confirm)

@JvmName("centerBindSuccessDialogOf")
fun centerBindSuccessDialog(activity: Activity, confirm: () -> Unit) = activity.centerBindSuccessDialog(confirm)

@JvmName("aiRoleRateDialogOf")
fun aiRoleRateDialog(activity: Activity, imgTip: String?, confirm: (content: String) -> Unit) =
    activity.aiRoleRateDialog(imgTip, confirm)

@JvmName("showRateAppDialogIfDueOf")
fun showRateAppDialogIfDue(activity: Activity) = activity.showRateAppDialogIfDue()
