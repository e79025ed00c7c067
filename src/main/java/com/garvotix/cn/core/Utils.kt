/*
 * Top-level helpers, most of which read the app context from SmartConfig.context instead of taking
 * one. preload pairs Coil with PreloadDecoderFactory so an image is fetched but never decoded into
 * pixels. reduxStringContentStyle splits text at quote marks into styled and plain spans. The rest
 * cover bitmap downscaling, vibration, toasts and the clipboard, device checks, number and MD5
 * formatting, and dp-to-pixel conversion. The @JvmName block at the end adds extension and wrapper
 * forms that forward to these.
 */
package com.garvotix.cn.core

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat

import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.angcyo.widget.span.span
import com.blankj.utilcode.util.LogUtils

import java.net.NetworkInterface
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.util.Collections
import java.util.Locale

import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

fun getShareCache(): TheCaches {
    return TheCaches.getInstance()
}


/**
 * The receiver is never used. Memory caching is off and every source goes to PreloadDecoder, so
 * the request runs the fetch, plus whatever disk caching the loader has, and yields a black
 * placeholder rather than a bitmap.
 */
public fun <T> T.preload(url: String) {
    val request = ImageRequest.Builder(SmartConfig.context)
        .data(url)
        .memoryCachePolicy(CachePolicy.DISABLED)
        .decoderFactory(PreloadDecoderFactory)
        .build()
    val imageLoader = Coil.imageLoader(SmartConfig.context)
    imageLoader.enqueue(request)
}

fun reduxStringContentStyle(
    s: String,
    text: TextView
) {
    // Records the index of every straight or curly double quote, tagged 1 or 2 by kind; pairing
    // below goes by position only, so a straight quote can close a curly one.
    val quotes = ArrayList<SymbolBean>()
    var k = 0
    while (k < s.length) {
        if (s[k] == '\"' || s[k] == '“' || s[k] == '”') {
            quotes.add(
                SymbolBean(
                    k,
                    if (s[k] == '\"') 1 else 2
                )
            )

        }
        k++

    }

    // With fewer than two quotes there is nothing to pair, so the string is shown unstyled.
    if (quotes.isEmpty() || quotes.size == 1) {
        text.text = s
        return
    }


    // Text outside quotes gets the styled span, and each quoted run, marks included, is appended
    // plain. For a "b" c with quotes at 2 and 4: i=0 styles "a ", and i=1 appends the quoted b,
    // then styles the trailing " c" because it is the last quote.
    text.text = span {
        var nowIndex = 0
        var startIndex = 0


        // Even entries open a quoted run, odd entries close it. An unpaired trailing quote never
        // closes, so it and the text after it are appended after the loop as an open quoted run.
        for (i in 0 until quotes.size) {
            if (i % 2 == 0) {
                startIndex = quotes[i].index
                // nowIndex stays 0 only until the first close, so the first segment starts at the
                // string start. Later segments start at nowIndex + 1 to skip the closing quote
                // that was already appended.
                if (nowIndex == 0) {
                    text(
                        s.substring(nowIndex, quotes[i].index)
                    ) {
                        textColor = Color.parseColor("#B5DCFF")
                        textItalic = true
                    }
                } else {
                    text(
                        s.substring(nowIndex + 1, quotes[i].index)
                    ) {
                        textColor = Color.parseColor("#B5DCFF")
                        textItalic = true
                    }
                }

            } else {

                nowIndex = quotes[i].index


                append(
                    s.substring(
                        startIndex,
                        quotes[i].index + 1
                    )
                )

                if (quotes.size - 1 == i) {
                    text(
                        s.substring(
                            quotes[i].index + 1,
                            s.length
                        )
                    ) {
                        textColor = Color.parseColor("#B5DCFF")
                        textItalic = true
                    }
                }
            }


        }
        if (quotes.size % 2 == 1) {
            append(s.substring(startIndex))
        }

    }

}

/**
 * Each side is divided by scaleFactor and truncated, e.g. 1080x1920 with 2f gives 540x960. The
 * canvas is scaled by the same factor so the whole source fits. If either side comes out as zero,
 * createBitmap throws.
 */
fun compressBitmap(sourceBitmap: Bitmap, scaleFactor: Float): Bitmap {
    val compressedBitmap =
        Bitmap.createBitmap(
            (sourceBitmap.width / scaleFactor).toInt(),
            (sourceBitmap.height / scaleFactor).toInt(), Bitmap.Config.ARGB_8888
        )

    val canvas = Canvas(compressedBitmap)
    canvas.translate(0f, 0f)
    canvas.scale(1 / scaleFactor, 1 / scaleFactor)

    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    canvas.drawBitmap(sourceBitmap, 0f, 0f, paint)

    return compressedBitmap
}

/**
 * Gives a 50 ms buzz at default strength. It uses VibrationEffect from API 26 and the millisecond
 * call below that, and does nothing on devices without a vibrator.
 */
fun vibratorApp() {
    val vibrator = SmartConfig.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    val hasVibrator = vibrator.hasVibrator()
    if (hasVibrator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } else {
            vibrator.vibrate(50)
        }
    }
}

fun toast(content: String) {
    Toast.makeText(SmartConfig.context, content, Toast.LENGTH_SHORT).show()
}


fun getProgress(progress: Int, max: Int): String {
    return format("%d/%d" , progress , max)
}

/**
 * Uses the default locale, so digits and separators follow the device language.
 */
fun format(format: String, vararg args: Any?):String {
    return String.format(Locale.getDefault(), format, *args)
}

fun toast(content: Int) {
    Toast.makeText(SmartConfig.context, content, Toast.LENGTH_SHORT).show()
}

/**
 * Shows a short toast only when a view is given; the view is not otherwise used.
 */
fun snackBar(v: View?, content: String) {
    v?.let {
        Toast.makeText(SmartConfig.context, content, Toast.LENGTH_SHORT).show()
    }
}

fun copyContentToClip(content: String) {
    val clipboardManager: ClipboardManager =
        SmartConfig.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("leftContent", content)
    clipboardManager.setPrimaryClip(clipData)
    toast("copied")
}

fun Activity.checkPushSwitchStatus(): Boolean {
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(this)
    return manager.areNotificationsEnabled()
}


/**
 * Reports a VPN when any network interface is named tun0 or ppp0. Any exception while listing
 * interfaces is printed, and the result is false.
 */
fun isDeviceInVPN(): Boolean {
    try {
        Collections.list(NetworkInterface.getNetworkInterfaces()).forEach { i ->
            if (i.name.equals("tun0") || i.name.equals("ppp0")) {
                Log.i("TAG", "isDeviceInVPN  current device is in VPN.")
                return true
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }

    return false
}

/**
 * Counts of 1000 and up get one decimal and a suffix picked by the power of ten divided by three;
 * smaller counts get thousands grouping.
 */
@Suppress("SpellCheckingInspection")
fun prettyCount(number: Number): String {
    val suffix = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
    val numValue = number.toLong()
    // Zero gives negative infinity here and a negative number gives NaN. Neither reaches 3, so
    // both fall to the grouped branch.
    val value = floor(log10(numValue.toDouble())).toInt()
    val base = value / 3
    return if (value >= 3 && base < suffix.size) {
        // E.g. 1500: log10 floors to 3, base is 1, and 1500 / 10^3 = 1.5, giving 1.5k. 1234567
        // gives base 2 and 1.2M.
        DecimalFormat("#0.0").format(numValue / 10.0.pow((base * 3).toDouble())) + suffix[base]
    } else {
        DecimalFormat("#,##0").format(numValue)
    }
}

fun confirmEmailLegal(email: String): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/**
 * Hashes the UTF-8 bytes of the text into hex. If MD5 is unavailable, the error is printed and an
 * empty string is returned.
 */
fun md5(plainText: String): String {
    try {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(plainText.toByteArray())
        val b = digest.digest()
        val buf = StringBuffer("")
        for (offset in b.indices) {
            var i = b[offset].toInt()
            // Bytes are signed, so negatives are shifted into 0..255. Values under 16 get a
            // leading zero so every byte is two hex digits.
            if (i < 0) i += 256
            if (i < 16) buf.append("0")
            buf.append(Integer.toHexString(i))
        }

        return buf.toString() // 32位小写


    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Only an absent or unknown SIM state counts as no card; any other state, such as locked or not
 * ready, counts as having one.
 */
fun hasSimCard(context: Context): Boolean {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return when (telephonyManager.simState) {
        TelephonyManager.SIM_STATE_ABSENT ->
            false
        TelephonyManager.SIM_STATE_UNKNOWN ->
            false
        else ->{
            true
        }

    }.also { result ->
        Log.d("try" , if (result) "有SIM卡" else "无SIM卡")
    }
}

fun View.visible(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}


/**
 * Adding 0.5 before truncating rounds positive results to the nearest pixel, e.g. 10dp at density
 * 2.75 is 27.5 and becomes 28.
 */
fun dip2px(context: Context, dpValue: Float): Int {
    return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}

fun dip2px(dpValue: Float): Int {
    return (dpValue * SmartConfig.context.resources.displayMetrics.density + 0.5f).toInt()
}
fun getScreenHeight(): Int {
    return SmartConfig.context.resources.displayMetrics.heightPixels
}
fun getScreenWidth(context: Context?): Int {
    if (context != null) {
        return context.resources.displayMetrics.widthPixels
    }
    return 0
}

/**
 * Wraps the listener in ThrottleOnClickListener before installing it, which replaces any click
 * listener already on the view.
 */
fun View.setUnSecondClickListener(listener: View.OnClickListener) {
    setOnClickListener(ThrottleOnClickListener(listener))
}
/**
 * Finds this app's process by package name and reports background unless its importance is
 * foreground. No matching process gives false; any exception is printed and treated as background.
 */
fun isBackground(context: Context): Boolean {
    try {
        val activityManager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager
            .runningAppProcesses
        for (appProcess in appProcesses) {
            if (appProcess.processName == context.getPackageName()) {
                return if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    LogUtils.i("MainActivity", "====后台====>" + appProcess.processName)
                    true
                } else {
                    LogUtils.i("MainActivity", "====前台====>" + appProcess.processName)
                    false
                }
            }
        }
        return false
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return true
}

@JvmName("visibleOf")
fun visible(view: View, isVisible: Boolean) = view.visible(isVisible)

@JvmName("md5Of")
fun String.md5() = md5(this)

/**
 * A null receiver is toasted as an empty string; the Int form below passes a string resource id.
 */
@JvmName("toastOf")
fun String?.toast() = toast(this ?: "")

@JvmName("toastOf")
fun Int.toast() = toast(this)

@JvmName("dip2pxOf")
fun Float.dip2px() = dip2px(this)

@JvmName("dip2pxOf")
fun Context.dip2px(dpValue: Float) = dip2px(this, dpValue)

@JvmName("getScreenWidthOf")
fun Context?.getScreenWidth() = getScreenWidth(this)

@JvmName("copyContentToClipOf")
fun String.copyContentToClip() = copyContentToClip(this)

@JvmName("checkPushSwitchStatusOf")
fun checkPushSwitchStatus(activity: Activity) = activity.checkPushSwitchStatus()
