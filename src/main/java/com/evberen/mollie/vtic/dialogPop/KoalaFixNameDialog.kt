/*
 * Shows a bottom sheet where the user edits their nickname and avatar. On creation it fills the
 * name field and the avatar image from the shared cache. Tapping the avatar first gets storage or
 * media permission, which differs by API level, then opens an image picker. The chosen picture is
 * compressed and uploaded in the background, and the returned URL is stored in headUrl. Confirm
 * sends the name, a fixed age and headUrl to the server, updates the cache, posts
 * "userInfoSmartUpdate", then closes the sheet. headUrl is the state shared by the upload and
 * confirm paths, so confirming before an upload returns sends the previous URL.
 */
package com.evberen.mollie.vtic.dialogPop

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nanchen.compresshelper.CompressHelper
import com.garvotix.cn.core.getShareCache
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.netClient.httpScope
import com.garvotix.cn.ves.LoadingDialog
import com.evberen.mollie.AppService
import com.evberen.mollie.R
import com.evberen.mollie.databinding.ClianFixUserinfoViewBinding
import com.s.android.imagepicker.ImagePicker
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class KoalaFixNameDialog: BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, and every later use goes through binding?.let, so nothing runs before
     * the view exists.
     */
    private var binding: ClianFixUserinfoViewBinding?= null
    /**
     * Starts as the cached avatar and is overwritten by each upload result; confirm sends this
     * value as the head picture.
     */
    var headUrl: String? = null
    var loading: LoadingDialog? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists here because the fragment creates it in onCreateDialog before
        // asking for the view.
        dialog?.setCanceledOnTouchOutside(false)
        binding = ClianFixUserinfoViewBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog1: Dialog = super.onCreateDialog(savedInstanceState)
        // The lookup waits until the dialog is shown so the material bottom-sheet container can be
        // found; the container's background is then made transparent.
        dialog1.setOnShowListener {
            val bottomSheet =
                dialog1.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }

        return dialog1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { bind ->

            bind.cancel.setOnClickListener {
                this.dismiss()
            }

            loading = LoadingDialog(requireContext())


            bind.editName.setText(getShareCache().getUserName)
            headUrl = getShareCache().getAvatar
            bind.imageHead.load(headUrl)
            bind.imageHead.setUnSecondClickListener {
                // On API 29 and above, XXPermissions asks for camera and READ_MEDIA_IMAGES. Below
                // that, the platform request uses code 1, which onRequestPermissionsResult
                // matches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    permission()
                } else {
                    val hasWriteStoragePermission = ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                            ),
                            1
                        )
                    } else {
                        selectAvatar()
                    }
                }
            }

            bind.confirm.setUnSecondClickListener {
                try {
                    // Age is fixed at "18" and every attribute is null, so the request carries
                    // only nickname, age, head/photos and an empty attrs object.
                    updateUserInfo(
                        name = bind.editName.text.toString(),
                        age = "18",
                        headPath = headUrl,
                        mood = null,
                        height = null,
                        weight = null,
                        bodyType = null,
                        belong = null,
                        hairColor = null,
                        constellation = null,
                    )

                } catch (e: Exception) {
                    // Only errors thrown while building the request land here, such as a
                    // non-numeric age. The network call runs in a coroutine, so its failures are
                    // not caught here.
                    e.printStackTrace()
                }
            }
        }

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == 1) {
            // Only the first result, write storage, is checked; a denial just leaves the picker
            // closed.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectAvatar()
            }
        } else {

            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }


    /**
     * Requested together by permission(); the picker opens only when all of these are granted.
     */
    private val permissions =
        arrayListOf(
            android.Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
        )
    private fun permission() {
        XXPermissions
            .with(this)
            .permission(permissions)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant does nothing, so the picker opens only when every listed
                    // permission is allowed.
                    if (all) {

                        selectAvatar()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    // When the denial is permanent, the app's permission settings page is opened
                    // instead of asking again.
                    if (never) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(requireActivity(), permissions)
                    }
                }
            })
    }

    private fun selectAvatar() {
        binding?.let { bind ->
            ImagePicker.with(requireActivity()).asFile().setListener {
                // A null result skips the preview and the upload, so headUrl stays as it was.
                if (it != null) {
                    bind.imageHead.load(it) {
                        placeholder(R.mipmap.gjex_normal_headimg)
                        error(R.mipmap.gjex_normal_headimg)
                    }
                    // The preview shows the original file, but only the compressed copy is
                    // uploaded.
                    val compressFile =
                        CompressHelper
                            .getDefault(requireContext())
                            .compressToFile(File(it.path))
                    uploadAvatar(compressFile)
                }
            }.jumpToPicture()
        }
    }



    private fun uploadAvatar(imageFile: File) {
        val requestBody = imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The form field name "file" is the part name the upload call receives, with the
        // compressed file's own name.
        val multipartBody = MultipartBody.Part.createFormData("file", imageFile.name, requestBody)

        // headUrl is replaced only when the upload response arrives. A response without appData
        // sets it to null, and confirm then leaves head and photos out.
        CoroutineScope(Dispatchers.IO).launch {
            httpScope {
                onStart = {
                    headUrl = AppService.api.upload(multipartBody).appData()?.url
                }
            }
        }
    }

    /**
     * 修改个人信息
     */
    private fun updateUserInfo(
        name: String?,
        age: String?,
        headPath: String?,
        mood: String?,
        height: String?,
        weight: String?,
        bodyType: String?,
        belong: String?,
        hairColor: String?,
        constellation: String?,
    ) {
        val jsonBody = JSONObject()
//        根据获取的输入内容修改值
        val picArray = JSONArray()
        val attributesObject = JSONObject()

        // A blank name is left out of the request, and the cache below keeps the old name too.
        if (!name.isNullOrBlank()) {
            jsonBody.put("nickname", name)
        }
        if (!age.isNullOrBlank()) {
            // Age is clamped to at least 18: "25" sends 25, while "17", "18" or a blank age send
            // 18. A non-numeric value throws from toInt before any request is made.
            if (age.toInt() > 18) {
                jsonBody.put("age", age.toInt())
            }else {
                jsonBody.put("age", 18)
            }
        }else {
            jsonBody.put("age", 18)
        }
        // A non-blank avatar URL is sent both as head and as the single entry of photos.
        if (!headPath.isNullOrBlank()) {
            jsonBody.put("head", headPath)
            picArray.put(headPath)
            jsonBody.put("photos", picArray)
        }
        if (!mood.isNullOrBlank()) {
            jsonBody.put("mood", mood)
        }
        if (!height.isNullOrBlank()) {
            attributesObject.put("height", height)
        }
        if (!weight.isNullOrBlank()) {
            attributesObject.put("weight", weight)
        }
        if (!bodyType.isNullOrBlank()) {
            attributesObject.put("body_type", bodyType)
        }
        if (!belong.isNullOrBlank()) {
            attributesObject.put("belong", belong)
        }
        if (!hairColor.isNullOrBlank()) {
            attributesObject.put("hair_color", hairColor)
        }
        if (!constellation.isNullOrBlank()) {
            attributesObject.put("constellation", constellation)
        }

        // attrs is always included, and it is an empty object when every attribute is null, as
        // happens from the confirm button.
        jsonBody.put("attrs", attributesObject)

        // 将JSONObject对象转换为字符串
        val stringContent = jsonBody.toString()

        val requestBody = stringContent.toRequestBody("application/json".toMediaTypeOrNull())

        CoroutineScope(Dispatchers.IO).launch {
            httpScope {
                // The cache is written only after updateUser returns without throwing, so a failed
                // request keeps the old name and avatar. The "1" event then tells listeners to
                // refresh.
                onStart = {
                    loading?.show()
                    AppService.api.updateUser(requestBody)
                    if (!headPath.isNullOrBlank()) getShareCache().setAvatar(headPath)
                    if (!name.isNullOrBlank()) getShareCache().setUserName(name)
                    LiveEventBus.get<Any>("userInfoSmartUpdate").post("1")
                }
                // Hides the loading dialog and closes this sheet.
                onComplete = {
                    loading?.dismiss()
                    this@KoalaFixNameDialog.dismiss()
                }
            }
        }
    }
}
