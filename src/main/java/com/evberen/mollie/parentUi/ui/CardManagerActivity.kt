/*
 * Shows a chat cover passed in through the intent and lets the user save its thumbnail image to
 * the device. The download button rejects repeat taps through the downloading flag and requests
 * the permission matching the API level. saveCoverImage then fetches the bitmap on IO, writes it
 * on Main and clears the flag. Separately, every emission of the view model's updateChatCoverFlow
 * broadcasts the cover over LiveEventBus and opens the chat room with the cover and user id.
 */
package com.evberen.mollie.parentUi.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.SDFileHelper
import com.garvotix.cn.core.setUnSecondClickListener
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.databinding.ClianCardManagerViewBinding
import com.evberen.mollie.rsp.GifChatCover
import com.evberen.mollie.vml.CardManagerViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class CardManagerActivity : SmartDataViewActivity<ClianCardManagerViewBinding, CardManagerViewModel>() {

    override val mViewModel by viewModels<CardManagerViewModel>()

    /**
     * Requested through XXPermissions on the Android 10+ path.
     */
    private val permissions = arrayListOf(Manifest.permission.READ_MEDIA_IMAGES)

    /**
     * Read from the intent in initView; stays null if the extra is absent, and its null thumb is
     * then passed along as is.
     */
    var chatCover: GifChatCover? = null

    /**
     * True from the tap until the save finishes or permission is denied, so a second tap only
     * shows a snackbar.
     */
    var downloading = false

    override fun getLayoutRes(): Int = R.layout.clian_card_manager_view

    override fun initView() {
        onScreenPadding(smartVBing?.clParent, false)

        // The typed getParcelableExtra overload exists only from API 33; older versions fall back
        // to the untyped one.
        chatCover =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getParcelableExtra("GifChatCover", GifChatCover::class.java)
            else intent?.getParcelableExtra("GifChatCover")

        // Defaults to -1 when the extra is missing; it is bound to the layout and later forwarded
        // as roleId.
        val userId = intent.getIntExtra("userId", -1)
        smartVBing?.apply {
            vm = mViewModel
            cover = chatCover?.thumb
            this.userId = userId
            coverId = chatCover
            download.setUnSecondClickListener {
                if (downloading) {
                    showSnack("Downloading images！")
                    return@setUnSecondClickListener
                }
                // Set before any permission prompt, so taps while the dialog is open are rejected
                // too.
                downloading = true
                // From Android 10 on, the request goes through XXPermissions. Below that,
                // WRITE_EXTERNAL_STORAGE is checked directly and requested with code 1, which
                // onRequestPermissionsResult answers.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    permission(chatCover?.thumb)
                } else {
                    if (ContextCompat.checkSelfPermission(this@CardManagerActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(this@CardManagerActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                    } else {
                        saveCoverImage(chatCover?.thumb)
                    }
                }
            }
        }

        // Once the cover is updated, notify listeners and open the chat room with it
        lifecycleScope.launch {
            mViewModel.updateChatCoverFlow.collectLatest {
                // Posts the activity's current chatCover, not the value emitted by the flow.
                LiveEventBus.get<Any>("noticeCoverUpdate").post(chatCover)
                sendActivity(
                    KoalaChatRoomActivity(),
                    Bundle().apply {
                        putParcelable("GifChatCover", chatCover)
                        putInt("roleId", userId)
                    }
                )
            }
        }
    }

    /**
     * Only code 1 from the legacy storage request is handled here. A grant saves the image, and
     * anything else clears the flag so the button works again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveCoverImage(chatCover?.thumb)
            } else {
                downloading = false
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun permission(url: String?) {
        XXPermissions.with(this)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Saves only when every requested permission was granted.
                    if (!all) {
                        return
                    }
                    saveCoverImage(url)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    downloading = false
                    // When the denial is permanent, the app's permission settings screen is
                    // opened.
                    if (never) {
                        XXPermissions.startPermissionActivity(this@CardManagerActivity, permissions)
                    }
                }
            })
    }

    /**
     * Whatever getNetImageByUrl returns is passed unchanged to the saver, with saveBitmap used on
     * Android 10+ and saveQNext below that.
     */
    private fun saveCoverImage(url: String?) {
        // The image is fetched off the main thread, then written back on Main, where the download
        // flag is also cleared. The save is cancelled once the screen is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = SDFileHelper.getNetImageByUrl(url)
            withContext(Dispatchers.Main) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    SDFileHelper.saveBitmap(this@CardManagerActivity, bitmap)
                } else {
                    SDFileHelper.saveQNext(bitmap, this@CardManagerActivity)
                }
                downloading = false
            }
        }
    }
}
