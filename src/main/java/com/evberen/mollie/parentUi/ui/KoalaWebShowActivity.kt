/*
 * Hosts a web page in an AgentWeb view inside the layout's contains container, loaded from the
 * intent's url extra, and compares each finished page with the success and failed URL extras.
 * onPageFinished stores the latest URL in nowLoadUrl, which exitPage reads later. Reaching the
 * success URL posts a thirdPaySuccess event, shows a toast and closes after one second. Reaching
 * the failed URL closes after one second. Both back paths end in exitPage, which may show a
 * payment-failure toast before finishing.
 */
package com.evberen.mollie.parentUi.ui

import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.toast
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartBaseDataActivity
import com.evberen.mollie.databinding.ClianWebviewLayoutBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KoalaWebShowActivity : SmartBaseDataActivity<ClianWebviewLayoutBinding>() {

    /**
     * Stays null until initView builds it, so the back button uses a safe call and falls through
     * to exitPage if it is missing.
     */
    private var web: AgentWeb? = null
    override fun getLayoutRes(): Int = R.layout.clian_webview_layout

    /**
     * Matched by exact string equality against each finished page URL, so a query string or
     * trailing slash that differs counts as a different page.
     */
    var successUrl: String? = null  //支付成功
    private var title : String? = null
    /**
     * Holds only the most recent finished URL; navigating away from the success page replaces it.
     */
    private var nowLoadUrl: String? = null

    private fun exitPage() {
        if (nowLoadUrl != successUrl) {  //未到达支付成功页
            if (title == "pay"){
                getString(R.string.pay_failed).toast()
            }
        }

        finish()
    }

    /**
     * The system back key skips the web history and leaves at once, unlike the toolbar back
     * button.
     */
    override fun onBackPressed() {
        exitPage()
    }

    override fun initView() {
        smartVBing?.apply {
            this.back.setOnClickListener {
                // back() returning true means the WebView moved one page back, so the screen stays
                // open.
                if (web?.back() == true) return@setOnClickListener
                exitPage()
            }

            // Only the value "pay" turns on the failure toast in exitPage.
            title = intent?.getStringExtra("title")  //支付 或者 其他 的网页
            val url: String? = intent?.getStringExtra("url")

            successUrl = intent?.getStringExtra("success")
            val failedUrl: String? = intent?.getStringExtra("failed")

            // Full-size AgentWeb with the default progress indicator; go(url) starts loading only
            // after the clients below are set.
            web = AgentWeb.with(this@KoalaWebShowActivity)
                .setAgentWebParent(
                    this.contains,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                .useDefaultIndicator()
                .setWebViewClient(object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        return super.shouldOverrideUrlLoading(view, request)
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                    }

                    override fun onPageFinished(view: WebView?, pageUrl: String?) {
                        // Records the last finished page so exitPage can tell whether the success
                        // page was reached.
                        nowLoadUrl = pageUrl
                        // Runs in lifecycleScope so the delay can suspend and the pending finish
                        // is cancelled if the activity is destroyed first.
                        lifecycleScope.launch {
                            if (pageUrl == successUrl) {
                                //支付成功做的操作
                                LiveEventBus.get<Any>("thirdPaySuccess")
                                    .post("1")
                                R.string.will_return_1.toast()
                                // Gives the toast one second on screen before the page closes.
                                delay(1000)
                                finish()
                            }

                            // Checked separately rather than as an else, so a URL equal to both
                            // extras runs both branches.
                            if (pageUrl == failedUrl) {
                                //支付失败做的操作
                                delay(1000)
                                finish()
                            }
                        }
                        super.onPageFinished(view, pageUrl)
                    }
                })
                .setWebChromeClient(object : WebChromeClient() {
                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        super.onReceivedTitle(view, title)
                    }
                }).createAgentWeb().ready().go(url)
        }
    }


}
