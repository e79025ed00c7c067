/*
 * Edits the signed-in user's profile. It fills the form from the intent extras "attr", "age" and
 * "gender" and from the cached avatar and user name. On save it reads every field into the private
 * string properties and passes them, with gender and headUrl, to mViewModel.updateUserInfo.
 * Tapping the avatar runs a version-dependent permission check, then selectAvatar, which previews,
 * compresses and uploads the picked image. uploadAvatar replaces headUrl only when the upload
 * returns, so a save made before that still sends the previous avatar URL. Opening the screen also
 * clears the profile red-dot flag.
 */
package com.evberen.mollie.parentUi.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import coil.load
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nanchen.compresshelper.CompressHelper
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.toast
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.databinding.ClianFixUserinfoActivityBinding
import com.evberen.mollie.rsp.Attrs
import com.evberen.mollie.vml.UpdateUserInfoVm
import com.s.android.imagepicker.ImagePicker
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Screen binding and view model come from SmartDataViewActivity, which supplies smartVBing, the
 * loading dialog and the initView and setListener hooks overridden here.
 */
class KoalaFixInfoActivity :
    SmartDataViewActivity<ClianFixUserinfoActivityBinding, UpdateUserInfoVm>() {
    override fun getLayoutRes(): Int = R.layout.clian_fix_userinfo_activity
    override val mViewModel: UpdateUserInfoVm by viewModels()
    private var attrs: Attrs? = null
    /**
     * Starts as the cached avatar in initView and is replaced by the URL returned from
     * uploadAvatar; it is the avatar value sent on save.
     */
    var headUrl: String? = null
    /**
     * Both fall back to these defaults when the intent has no extra. Gender uses string codes: "1"
     * male, "2" female, "3" from the binary button.
     */
    private var age: String = "18"
    private var gender: String = "1"
    override fun initView() {
        onScreenPadding(smartVBing?.rlParent, false)
        // From API 33 the typed getParcelableExtra overload is used; older releases only have the
        // untyped form.
        attrs = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableExtra("attr", Attrs::class.java)
        } else {
            intent?.getParcelableExtra("attr")
        }
        // The intent age only prefills the field, because save re-reads age from ageEt.
        age = intent?.getStringExtra("age") ?: "18"
        gender = intent?.getStringExtra("gender") ?: "1"
         smartVBing?.let {
             headUrl = shareCache.getAvatar
             it.headImg.load(headUrl)
             it.nickname.setText(shareCache.getUserName)
             it.ageEt.setText(age)
             // Any gender code other than "1" or "2", including unexpected ones, checks the binary
             // button.
             if (gender == "1") {
                 it.rbMale.isChecked = true
             } else if (gender == "2") {
                 it.rbFemale.isChecked = true
             } else {
                 it.rbBinary.isChecked = true
             }
             // With no "attr" extra, attrs is null and each of these fields is set to null text,
             // so it shows empty.
             it.heightEt.setText(attrs?.height)
             it.weightEt.setText(attrs?.weight)
             it.raceEt.setText(attrs?.race)
             it.hobby.setText(attrs?.hobbies)
             it.food.setText(attrs?.favoriteFoods)
             it.character.setText(attrs?.userCharacter)
             it.partner.setText(attrs?.wishPartner)
         }
        //个人资料不再显示红点
        shareCache.showProfileDot = false
        LiveEventBus.get<Any>("NoticeProfileRedDotUpdate").post(2)
    }

    /**
     * These defaults are overwritten with the field text on every save before the request is
     * built, so only the form contents reach the view model.
     */
    private var wishPartner: String = ""
    private var height: String = "170"
    private var weight: String = "70"
    private var userCharacter: String = ""
    private var race: String = ""
    private var hobbies: String = ""
    private var favoriteFoods: String = ""
    override fun setListener() {
        super.setListener()
        smartVBing?.let {
            it.back.setOnClickListener {
                finish()
            }
            // A checked id matching none of the three buttons leaves gender at its previous value.
            it.genderGp.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.rb_male) {
                    gender = "1"
                } else if (checkedId == R.id.rb_female) {
                    gender = "2"
                } else if (checkedId == R.id.rb_binary) {
                    gender = "3"
                }
            }
            /*保存*/
            it.save.setUnSecondClickListener { _ ->
                try {
                    // An empty nickname stops the save with a toast. The loading dialog is
                    // dismissed first in case the click helper showed one.
                    if (it.nickname.text.toString().isEmpty()) {
                        dismissLoadingDialog()
                        toast(getString(R.string.input_nickname_tip))
                        return@setUnSecondClickListener
                    }
                    // An empty field is sent as an empty string, not as the default; for example,
                    // clearing heightEt sends "" rather than "170".
                    wishPartner = it.partner.text.toString()
                    height = it.heightEt.text.toString()
                    weight = it.weightEt.text.toString()
                    userCharacter = it.character.text.toString()
                    race = it.raceEt.text.toString()
                    hobbies = it.hobby.text.toString()
                    favoriteFoods = it.food.text.toString()
                    age = it.ageEt.text.toString()
                    // Arguments are positional strings, so their order must match the
                    // updateUserInfo parameter list exactly.
                    mViewModel.updateUserInfo(
                        it.nickname.text.toString(),
                        age,
                        headUrl,
                        wishPartner,
                        height,
                        weight,
                        userCharacter,
                        race,
                        hobbies,
                        favoriteFoods,
                        gender
                    )

                } catch (e: Exception) {
                    // Any exception while reading fields or calling the view model is only
                    // printed, and the screen stays as it was.
                    e.printStackTrace()
                }
            }
            it.nickname.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Keeps the save button in step with the nickname: any text enables it at full
                // opacity, and empty text disables it at half opacity.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { text ->
                        if (text.isNotEmpty()) {
                            it.save.alpha = 1.0f
                            it.save.isEnabled = true
                        } else {
                            it.save.alpha = 0.5f
                            it.save.isEnabled = false
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            it.hobby.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Shows the current length against 100; for example, 37 characters display
                // "37/100". This watcher only counts and does not cut the text.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { text ->
                        it.hobbySize.text = "${text.length}/100"
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            it.food.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Same counter as hobby, written to foodSize.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { text ->
                        it.foodSize.text = "${text.length}/100"
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            it.character.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Same counter, written to characterSize.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { text ->
                        it.characterSize.text = "${text.length}/100"
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            it.partner.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Same counter, written to partnerSize.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { text ->
                        it.partnerSize.text = "${text.length}/100"
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            it.headImg.setUnSecondClickListener {
                // Android 10 and above go through XXPermissions for camera and media images. Older
                // versions check external storage write access and request both storage
                // permissions with request code 1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    permission()
                } else {
                    if (ContextCompat.checkSelfPermission(
                            this@KoalaFixInfoActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this@KoalaFixInfoActivity, arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), 1
                        )
                    } else {
                        selectAvatar()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Code 1 matches the storage request above. Only the first result, write storage,
            // decides whether the picker opens; a denial does nothing.
            1 -> {//存储权限
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //用户拒绝
                } else {
                    //用户通过
                    selectAvatar()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * CAMERA plus READ_MEDIA_IMAGES, requested together in permission().
     */
    private val permissions = arrayListOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES
    )

    private fun permission() {
        XXPermissions.with(this)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // The picker opens only when every requested permission is granted; a partial
                    // grant does nothing.
                    if (all) {
                        selectAvatar()
                    }

                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    // never marks a permanent denial, so the app settings page is opened for the
                    // user to grant it there.
                    if (never) {
                        XXPermissions.startPermissionActivity(
                            this@KoalaFixInfoActivity,
                            permissions
                        )
                    }
                }
            })
    }

    /**
     * Returns the binding, or null when there is none. The picked file is shown at once, with the
     * default head image as placeholder and error image, and then compressed and uploaded.
     */
    private fun selectAvatar() = smartVBing?.apply {
        ImagePicker.with(this@KoalaFixInfoActivity).asFile().setListener {
            it?.let {
                headImg.load(it) {
                    placeholder(R.mipmap.gjex_normal_headimg)
                    error(R.mipmap.gjex_normal_headimg)
                }
                // The !! throws if compressToFile returns null, and that exception escapes the
                // picker listener.
                var file = CompressHelper.getDefault(this@KoalaFixInfoActivity)
                    .compressToFile(it)!!
                uploadAvatar(file)
            }
        }.jumpToPicture()
    }

    private fun uploadAvatar(imageFile: File) {
        // The part is sent under the form field name "file", with the original file name.
        val file = imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multipartBody =
            MultipartBody.Part.createFormData("file", imageFile.name, file)
        // Runs the upload on the IO dispatcher in a new CoroutineScope that is not tied to this
        // activity. headUrl becomes null if the response has no appData or url.
        CoroutineScope(Dispatchers.IO).launch {
            httpScope {
                onStart = {
                    headUrl = AppService.api.upload(multipartBody).appData()?.url
                }
            }
        }
    }
}
