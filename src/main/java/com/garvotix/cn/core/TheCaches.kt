/*
 * Persistent app settings backed by one SharedPreferences file, smart_cache, opened through
 * SmartConfig.context. Each property delegates to a Pref, which reads or writes its key on every
 * access, so nothing is held in memory. SmartConfig.installApplication must therefore run before
 * the first access. Many members are aliases that share a key or forward to another property.
 * Their JvmName annotations give distinct JVM names so the aliases do not clash.
 */
package com.garvotix.cn.core

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Single shared instance, also returned by getInstance for Java callers.
 */
val shareCache = TheCaches()

/** One SharedPreferences value; several names may share a key, so the writer's name and the reader's meet. */
private class Pref<T>(private val key: String, private val def: T) : ReadWriteProperty<Any?, T> {
    // Looked up on each access; the lateinit context throws if not yet installed.
    private val sp get() = SmartConfig.context.getSharedPreferences("smart_cache", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = (sp.all[key] ?: def) as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val e = sp.edit()
        // Null removes the key, so the next read gives def again. Values other than Int, Long and
        // Boolean are stored as their toString.
        when (value) {
            null -> e.remove(key)
            is Int -> e.putInt(key, value)
            is Long -> e.putLong(key, value)
            is Boolean -> e.putBoolean(key, value)
            else -> e.putString(key, value.toString())
        }
        e.apply()
    }
}

class TheCaches {
    companion object {
        @JvmStatic
        fun getInstance() = shareCache
    }

    /**
     * saveToken maps null to the empty string, matching the default.
     */
    var getToken: String by Pref("token", "")
    fun saveToken(v: String?) { getToken = v ?: "" }

    var apiUrl: String by Pref("apiUrl", "")
    val getAppUrl: String by Pref("apiUrl", "")
    var socketUrl: String by Pref("socketUrl", "")

    var GetISRelease: Boolean by Pref("isRelease", false)
    fun saveISRelease(v: Boolean) { GetISRelease = v }

    var payLostPath: String? by Pref("payLostPath", null)
    /**
     * Otherwise this getter would compile to getPayLostPath, clashing with payLostPath's getter.
     */
    @get:JvmName("getPayLostPath2")
    val PayLostPath: String? get() = payLostPath
    var contactUs: String? by Pref("contactUs", null)
    val getContactUs get() = contactUs ?: ""

    var balance: String by Pref("balance", "0")
    /**
     * Both getters would otherwise compile to getGetBalance, clashing with the function below.
     */
    @get:JvmName("balance1")
    val getBalance get() = balance
    @get:JvmName("balance2")
    val GetBalance get() = balance
    fun getGetBalance() = balance
    /**
     * putBalance avoids clashing with balance's own setter.
     */
    @JvmName("putBalance")
    fun setBalance(v: String) { balance = v }

    var getTodayTimes: Int by Pref("todayTimes", 0)
    /**
     * Second property on the todayTimes key, renamed to avoid a getGetTodayTimes clash.
     */
    @get:JvmName("todayTimes2") @set:JvmName("todayTimes2")
    var GetTodayTimes: Int by Pref("todayTimes", 0)
    var rewardTime: Long by Pref("rewardTime", 0L)
    val getRewardTime get() = rewardTime
    @get:JvmName("rewardTime2")
    val GetRewardTime get() = rewardTime

    var login: Boolean by Pref("login", false)
    @JvmName("putLogin")
    fun setLogin(v: Boolean) { login = v }

    private var uid by Pref("userId", 0)
    val getUserId get() = uid
    /**
     * Reads never give null, since assigning null stores 0.
     */
    var userId: Int?
        get() = uid
        set(v) { uid = v ?: 0 }
    fun setUserId(v: Int) { uid = v }
    /**
     * No default, so these read as null until first set.
     */
    var role: Int? by Pref("role", null)
    var genderType: Int? by Pref("genderType", null)
    var age: String by Pref("age", "")

    var messageTime: Long by Pref("messageTime", 0L)
    val getMessageTime get() = messageTime
    @JvmName("putMessageTime")
    fun setMessageTime(v: Long) { messageTime = v }
    var messageEndTime: Long by Pref("messageEndTime", 0L)
    val getMessageEndTime get() = messageEndTime

    var showProfileDot: Boolean by Pref("showProfileDot", false)
    val isShowProfileDot get() = showProfileDot
    var hasRating: Boolean by Pref("hasRating", false)
    val getHasRating get() = hasRating
    var rateTime: Long by Pref("rateTime", 0L)
    val getRateTime get() = rateTime

    var googleId: String? by Pref("googleId", null)
    val getGoogleId get() = googleId ?: ""
    @JvmName("putGoogleId")
    fun setGoogleId(v: String) { googleId = v }
    var avatar: String by Pref("avatar", "")
    val getAvatar get() = avatar
    @JvmName("putAvatar")
    fun setAvatar(v: String) { avatar = v }
    var userName: String by Pref("userName", "")
    val getUserName get() = userName
    @JvmName("putUserName")
    fun setUserName(v: String) { userName = v }
    var getEmail: String by Pref("email", "")
    fun saveEmail(v: String?) { getEmail = v ?: "" }

    var getAutoTranslate: Boolean by Pref("autoTranslate", false)
    fun setAutoTranslate(v: Boolean) { getAutoTranslate = v }
    var getLanguagePosition: Int by Pref("languagePosition", 0)
    fun setLanguagePosition(v: Int) { getLanguagePosition = v }
    var getPayTrade: String by Pref("payTrade", "")
    fun setPayTrade(v: String) { getPayTrade = v }
    var getRechargeSmallTicket: String by Pref("rechargeSmallTicket", "")
    fun setRechargeSmallTicket(v: String) { getRechargeSmallTicket = v }
    var getSearchBill: String? by Pref("searchBill", null)
    fun saveSearchBill(v: String) { getSearchBill = v }

    var getOpenScreenTime: Long by Pref("openScreenTime", 0L)
    var getOpenScreenTodayTimes: Int by Pref("openScreenTodayTimes", 0)
    var chatMessageNumToday: Int by Pref("chatMessageNumToday", 0)
    var chatMessageTimeToday: Long by Pref("chatMessageTimeToday", 0L)
    var canCheckIn: Boolean by Pref("canCheckIn", true)
    var firstIntoChatPage: Boolean by Pref("firstIntoChatPage", true)
    var firstIntoComicRead: Boolean by Pref("firstIntoComicRead", true)
    /**
     * The stored key differs from the property name; another key would read 0.
     */
    var firstOpenAppTime: Long by Pref("firstOenAppTime", 0L)
    var lastShowComicDialogTime: Long by Pref("lastShowComicDialogTime", 0L)
    var recommendComicShowTime: Long by Pref("recommendComicShowTime", 0L)
    var recommendComicShowTimes: Int by Pref("recommendComicShowTimes", 0)
    var vipRechargeShowTime: Long by Pref("vipRechargeShowTime", 0L)
    var vipRechargeShowTimes: Int by Pref("vipRechargeShowTimes", 0)
}
