/*
 * Builds a JSON login request for three sign-in paths (email and password, a registration-or-login
 * with optional profile fields and a third-party id, and a device-based guest login) and posts
 * each through AppService.api.login. A response with data has its token, id, role, email, balance,
 * age, name, gender and avatar copied into shareCache, then posts a "loginSmartSuccess" bus event
 * and emits the data on loginShare. A response without data, or the setOnError handler, sets
 * shareCache.login to false and emits null. Collectors should subscribe to loginShare before
 * calling, because a MutableSharedFlow with no replay drops values emitted while nobody collects.
 */
package com.evberen.mollie.vml

import com.blankj.utilcode.util.DeviceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.SmartConfig
import com.garvotix.cn.core.md5
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.toast
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.base.BaseViewModel
import com.evberen.mollie.rsp.AppLogin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class AccountViewModel : BaseViewModel() {
    /**
     * Carries the login data on success or null on any failure; with no replay, a late subscriber
     * never sees the result.
     */
    val loginShare = MutableSharedFlow<AppLogin?>()

    /**
     * login
     */
    fun login(email: String, password: String) {
        val jsonObject = JSONObject()
        jsonObject.put("app_id", SmartConfig.appId)
        jsonObject.put("udid", DeviceUtils.getUniqueDeviceId())
        jsonObject.put("email", email)
        // The password is passed through md5() before sending; registerOfLogin treats it the same
        // way.
        jsonObject.put("password", password.md5())

        val jsonString = jsonObject.toString()
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        // Wraps httpScope in a new IO-dispatched CoroutineScope that is not bound to the view
        // model; registerOfLogin calls httpScope directly instead.
        CoroutineScope(Dispatchers.IO).launch {
            httpScope {
                setOnStart {
                    val login = AppService.api.login(requestBody)
                    // A non-null data field is the only success test; errorCode and message are
                    // read only when data is null.
                    if (login.data != null) {
                        shareCache.saveToken(login.data?.api_token)
                        shareCache.login = true
                        shareCache.userId = login.data?.id
                        shareCache.role = login.data?.role
                        shareCache.saveEmail(login.data?.email)
                        // Any?.toString gives the text "null" when balance is missing, so the
                        // cache stores "null" rather than keeping its old value; the age line
                        // below behaves the same.
                        shareCache.balance = login.data?.balance.toString()
                        shareCache.age = login.data?.profile?.age.toString()
                        // Nickname and avatar overwrite the cache only when present, and the
                        // avatar also must not be blank, so earlier values survive a response that
                        // omits them.
                        login.data?.profile?.nickname?.apply {
                            shareCache.userName = this
                        }
                        login.data?.profile?.let {
                            shareCache.genderType = it.gender
                            if (!it.head.isNullOrBlank()) {
                                shareCache.avatar = it.head!!
                            }
                        }
                        // The bus event is posted before loginShare.emit, so bus listeners hear of
                        // success first.
                        LiveEventBus.get<Any>("loginSmartSuccess").post("1")
                        loginShare.emit(login.data)
                    } else {
                        shareCache.login = false
                        // Code 6001 posts RegisterSmartNotice instead of a toast; any other code
                        // shows the server message if there is one.
                        if (login.errorCode == 6001) {
                            LiveEventBus.get<Any>("RegisterSmartNotice").post("1")
                        } else {
                            login.message?.apply {
                                toast(this)
                            }
                        }
                        emitNull(loginShare, null)
                    }

                }
                // The error handler clears only the login flag; a token and profile values saved
                // by an earlier login stay in shareCache.
                setOnError {
                    shareCache.login = false
                    emitNull(loginShare, null)
                }
            }
        }
    }

    /**
     * login
     */
    fun registerOfLogin(
        googleId: String?,
        name: String?,
        gender: Int?,
        age: String?,
        email: String?,
        password: String?
    ) {
        // Each optional argument is added only when non-null, so a null argument leaves its key
        // out of the request instead of sending JSON null.
        val jsonObject = JSONObject()
        jsonObject.put("app_id", SmartConfig.appId)
        jsonObject.put("udid", DeviceUtils.getUniqueDeviceId())
        name?.apply {
            jsonObject.put("nickname", this)
        }
        gender?.apply {
            jsonObject.put("gender", this)
        }
        age?.apply {
            jsonObject.put("age", this)
        }
        // A non-empty googleId adds a nested third_token object shaped as {"id": googleId}; the
        // email key is also written by the null-checked block just below.
        if (!googleId.isNullOrEmpty()) {
            val thirdToken = JSONObject()
            thirdToken.put("id", googleId)
            jsonObject.put("third_token", thirdToken)
            jsonObject.put("email", email)
        }
        email?.apply {
            jsonObject.put("email", this)
        }
        password?.apply {
            jsonObject.put("password", this.md5())
        }
        val jsonString = jsonObject.toString()
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        // The response handling matches login, but here success can also fire the new-user event.
        httpScope {
            setOnStart {
                val login = AppService.api.login(requestBody)
                if (login.data != null) {
                    shareCache.saveToken(login.data?.api_token)
                    shareCache.login = true
                    shareCache.userId = login.data?.id
                    shareCache.role = login.data?.role
                    shareCache.saveEmail(login.data?.email)
                    shareCache.balance =
                        login.data?.balance.toString()
                    shareCache.age =
                        login.data?.profile?.age.toString()
                    login.data?.profile?.nickname?.apply {
                        shareCache.userName = this
                    }
                    login.data?.profile?.let {
                        shareCache.genderType = it.gender
                        if (!it.head.isNullOrBlank()) {
                            shareCache.avatar = it.head!!
                        }
                    }
                    // When is_new is true, newUserSmartEvent is posted before loginSmartSuccess,
                    // so a new account produces both events in that order.
                    if (login.data?.is_new == true) {
                        LiveEventBus.get<Any>("newUserSmartEvent").post("")
                    }
                    LiveEventBus.get<Any>("loginSmartSuccess").post("1")
                    loginShare.emit(login.data)
                } else {
                    shareCache.login = false
                    if (login.errorCode == 6001) {
                        LiveEventBus.get<Any>("RegisterSmartNotice").post("1")
                    } else if (login.errorCode == 6004) {
                        toast("Your account has been frozen")
                    } else if (login.errorCode == 6005) {
                        toast("The device registration has reached the maximum limit")
                    } else
                        login.message?.apply {
                            toast(this)
                        }
                    emitNull(loginShare, null)

                }

            }
            setOnError {
                shareCache.login = false
                emitNull(loginShare, null)
            }
        }
    }

    // 登录
    fun guestLogin() {
        // The guest request carries only the app id, the device id and a profile whose gender is
        // fixed at 1, with no email or password.
        val jsonObject = JSONObject()
        jsonObject.put("app_id", SmartConfig.appId)
        jsonObject.put("udid", DeviceUtils.getUniqueDeviceId())
        val jsonObjectProfile = JSONObject().apply {
            put("gender", 1)
        }
        jsonObject.put("profile", jsonObjectProfile)
        val jsonString = jsonObject.toString()
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        CoroutineScope(Dispatchers.IO).launch {
            httpScope {
                setOnStart {
                    val login = AppService.api.login(requestBody)
                    if (login.data != null) {
                        shareCache.saveToken(login.data?.api_token)
                        shareCache.login = true
                        shareCache.userId = login.data?.id
                        shareCache.role = login.data?.role
                        shareCache.saveEmail(login.data?.email)
                        shareCache.balance = login.data?.balance.toString()
                        shareCache.age = login.data?.profile?.age.toString()
                        login.data?.profile?.nickname?.apply {
                            shareCache.userName = this
                        }
                        login.data?.profile?.let {
                            shareCache.genderType = it.gender
                            if (!it.head.isNullOrBlank()) {
                                shareCache.avatar = it.head!!
                            }
                        }
                        // Guest login fires the same new-user event as registerOfLogin when the
                        // response marks the account as new.
                        if (login.data?.is_new == true) {
                            LiveEventBus.get<Any>("newUserSmartEvent").post("")
                        }

                        LiveEventBus.get<Any>("loginSmartSuccess").post("1")
                        loginShare.emit(login.data)
                    } else {
                        shareCache.login = false
                        if (login.errorCode == 6001) {
                            LiveEventBus.get<Any>("RegisterSmartNotice").post("1")
                        } else if (login.errorCode == 6004) {
                            toast("Your account has been frozen")
                        } else if (login.errorCode == 6005) {
                            toast("The device registration has reached the maximum limit")
                        } else {
                            login.message?.apply {
                                toast(this)
                            }
                        }
                        // This branch emits null straight on loginShare, while the error handler
                        // below uses emitNull.
                        loginShare.emit(null)
                    }

                }
                // As in the other paths, a failed request clears only the login flag and emits
                // null.
                setOnError {
                    shareCache.login = false
                    emitNull(loginShare, null)
                }
            }
        }
    }
}
