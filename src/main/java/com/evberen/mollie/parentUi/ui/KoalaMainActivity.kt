/*
 * Hosts the three bottom tabs and routes app-wide bus events into this screen. initView logs entry
 * and starts the socket service. It maps the radio group to showTab and subscribes to "clickHome",
 * "buyGift" and "socketSmartID": a purchase's completion is forwarded to the view model with the
 * remembered giftPrice, and a socket client id is bound with the OneSignal device id and push
 * token. Each comic the view model emits through comicFlowData becomes a dialog that can open the
 * reader. onResume requests a recommendation when the flag is set and the cached show time is not
 * today. showUpdate offers a store update when the server version compares newer.
 */
package com.evberen.mollie.parentUi.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.format.DateUtils
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.daldebex.comiclib.active.ReaderActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.shareCache
import com.evberen.mollie.R
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.childUi.KoalaMessageFragment
import com.evberen.mollie.childUi.KoalaMineFragment
import com.evberen.mollie.childUi.KoalaParentHomeFragment
import com.evberen.mollie.databinding.AureActivityMainBinding
import com.evberen.mollie.rsp.UserBackRechargeData
import com.evberen.mollie.smartPay.SmartPayUtil
import com.evberen.mollie.smartPay.enterMainPage
import com.evberen.mollie.smartPay.firebaseReport
import com.evberen.mollie.socketOfService.ServerBindManager
import com.evberen.mollie.vml.MainViewModel
import com.evberen.mollie.vtic.dialogPop.KoalaUpdateDialog
import com.onesignal.OneSignal
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 主页：首页、消息、我的三个标签
 */
class KoalaMainActivity : SmartDataViewActivity<AureActivityMainBinding, MainViewModel>() {

    companion object {
        /**
         * Set by the home tab when a banner links to comics; the recommended comic is then offered
         * once a day.
         */
        var showRecommendComic: Boolean = false
    }

    override val mViewModel: MainViewModel by viewModels()
    private val pay by lazy { SmartPayUtil() }
    /**
     * Built once on first use, and showTab reuses these same instances, so each fragment is added
     * at most once and afterwards only shown or hidden.
     */
    private val tabs: List<Fragment> by lazy {
        listOf(KoalaParentHomeFragment.newInstance(), KoalaMessageFragment.newInstance(), KoalaMineFragment.newInstance())
    }
    /**
     * Price of the last "buyGift" request; the pay listener reads it when the purchase completes,
     * so it must be stored before pay.pay starts.
     */
    private var giftPrice = 0.0

    override fun getLayoutRes(): Int = R.layout.aure_activity_main

    override fun initView() {
        firebaseReport(enterMainPage)
        ServerBindManager.initService(this)
        // Checked ids other than the three tab buttons are ignored.
        smartVBing?.rgTab?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.mb_home -> showTab(0)
                R.id.mb_message -> showTab(1)
                R.id.mb_mine -> showTab(2)
            }
        }
        // Shows the home tab directly, without going through the radio listener.
        showTab(0)
        LiveEventBus.get<Any>("clickHome").observe(this) { smartVBing?.mbHome?.isChecked = true }
        // giftPrice is assigned before pay.pay so that the completion callback sends this gift's
        // price.
        LiveEventBus.get<UserBackRechargeData>("buyGift").observe(this) {
            giftPrice = it.price
            pay.pay(this, it.describe, 1, it.price)
        }
        pay.setOnPayListener { purchase, code, purchaseOrderId, orderId ->
            mViewModel.postServer(purchase, code, purchaseOrderId, orderId, giftPrice)
        }
        LiveEventBus.get<Any>("socketSmartID").observe(this) { clientId ->
            val state = OneSignal.getDeviceState()
            // A missing OneSignal state, user id or push token is sent as an empty string.
            mViewModel.bindSocketOfServer(clientId.toString(), state?.userId ?: "", state?.pushToken ?: "")
        }
        lifecycleScope.launch {
            // Comics without a book are skipped; each emission with a book shows its own dialog,
            // and "Read" opens ReaderActivity with the book's code.
            mViewModel.comicFlowData.collectLatest { comic ->
                val book = comic.book ?: return@collectLatest
                MaterialAlertDialogBuilder(this@KoalaMainActivity)
                    .setTitle(book.name)
                    .setMessage(book.desc)
                    .setPositiveButton("Read") { _, _ ->
                        startActivity(Intent(this@KoalaMainActivity, ReaderActivity::class.java).putExtra("comicCode", book.code))
                    }
                    .setNegativeButton("Later", null)
                    .show()
            }
        }
        showUpdate()
    }

    override fun onResume() {
        super.onResume()
        // Both conditions must hold: the flag set by the home tab, and a cached show time that
        // does not fall on today.
        if (showRecommendComic && !DateUtils.isToday(shareCache.recommendComicShowTime)) {
            mViewModel.recommendComic()
        }
    }

    /**
     * Adds the chosen fragment to frame_content only the first time, shows it, and hides every
     * other fragment already added; fragments never added are untouched.
     */
    private fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, fragment ->
            if (i == index) {
                if (!fragment.isAdded) transaction.add(R.id.frame_content, fragment)
                transaction.show(fragment)
            } else if (fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        // commitAllowingStateLoss does not throw if this runs after the activity's state is saved;
        // such a tab change may then be lost on restore.
        transaction.commitAllowingStateLoss()
        // Runs on every tab change, including the initial showTab(0), with the tab index.
        SmartApplication.insetScreenAd(index, this)
    }

    /**
     * 服务器版本高于本地版本时提示更新
     */
    private fun showUpdate() {
        // Does nothing when no latest-version info is held.
        val last = SmartApplication.last ?: return
        val local = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        // A missing local version counts as "0"; for example, a server version of "1.2" is then
        // newer and the dialog is shown.
        if (last.version.isNullOrEmpty() || !isNewer(last.version, local ?: "0")) return
        // The dialog's listener opens this store link with ACTION_VIEW.
        val link = "market://details?id=$packageName"
        KoalaUpdateDialog().apply {
            setData(link, 0, last)
            listener = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }.show(supportFragmentManager, "update")
    }

    /**
     * Compares dotted versions numerically part by part, treating missing or non-numeric parts as
     * 0: "1.10" vs "1.9" gives 10-9 > 0, so true; "2.0" vs "2" never differs, so false.
     */
    private fun isNewer(server: String, local: String): Boolean {
        val s = server.split(".").map { it.toIntOrNull() ?: 0 }
        val l = local.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(s.size, l.size)) {
            val d = s.getOrElse(i) { 0 } - l.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }
}
