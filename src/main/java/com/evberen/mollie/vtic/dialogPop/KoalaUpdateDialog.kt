/*
 * Shows an update prompt for a new version together with the account details read from shareCache.
 * The caller supplies the link, the force flag and the release info through setData before the
 * dialog is shown. When forceUpdate is 1, the cancel button is hidden, outside taps and back
 * presses are swallowed, and the dialog stays open. The update button hands the link to listener
 * without dismissing, and every dismissal calls closeListener. A "loginSmartSuccess" event
 * refreshes the email, tip and balance after the user binds through the login screen.
 */
package com.evberen.mollie.vtic.dialogPop

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import com.angcyo.widget.span.SpanClickMethod
import com.angcyo.widget.span.span
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.visible
import com.evberen.mollie.R
import com.evberen.mollie.databinding.ClianUpdateDialogBinding
import com.evberen.mollie.parentUi.ui.KoalaLoginLayout
import com.evberen.mollie.rsp.FSLast

class KoalaUpdateDialog : DialogFragment() {

    private var binding: ClianUpdateDialogBinding? = null

    private var link: String? = null

    private var last: FSLast? = null

    /**
     * Defaults to 1, so the update is forced unless setData passes another value.
     */
    private var forceUpdate: Int = 1

    var listener: ((String?) -> Unit)? = null
    var closeListener: (() -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
        }
        binding = ClianUpdateDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the width to 90% of the screen, for example 972 px on a 1080 px display, with
        // height wrapping the content.
        val dialogWidth = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog?.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding?.apply {
            // The fragment is the lifecycle owner, so the observer is removed when the dialog's
            // lifecycle ends.
            LiveEventBus.get<Any>("loginSmartSuccess").observe(this@KoalaUpdateDialog) {
                tvEmail.text = "Email:${shareCache.getEmail}"
                tvTip.text = requireContext().getString(R.string.update_bind_tip)
                tvGoldToken.text = shareCache.getBalance
            }

            // The cancel button is visible only when the update is not forced.
            cancel.visible(forceUpdate != 1)
            tvEmail.text = "Email:${shareCache.getEmail}"
            tvGoldToken.text = shareCache.getBalance
            tvId.text = "ID:${shareCache.getUserId}"
            tvName.text = span {
                append("Name:")
                text(shareCache.getUserName) {
                    textColor = Color.parseColor("#ffffff")
                }
            }
            // With no email on record, the tip and the email line become span text. The email line
            // gets a clickable "Go to Binding>" link, and installing SpanClickMethod lets the
            // spans receive taps.
            if (shareCache.getEmail.isEmpty()) {
                tvTip.apply {
                    SpanClickMethod.install(this)
                    text = span {
                        append(context.getString(R.string.bind_email_tip))
                    }
                }
                tvEmail.apply {
                    SpanClickMethod.install(this)
                    text = span {
                        append("Email:")
                        text("Go to Binding>") {
                            textBold = true
                            textColor = Color.parseColor("#ffffff")
                            // Opens KoalaLoginLayout with "index" set to 1.
                            onClickSpan = { _, _ ->
                                val intent =
                                    Intent(requireContext(), KoalaLoginLayout::class.java)
                                intent.putExtra("index", 1)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
            // The link may be null here, and the dialog stays open after the callback runs.
            btnUpdate.setUnSecondClickListener {
                listener?.invoke(link)
            }
            btnUpdate.text = "Update to V${last?.version}"
            // If change_log is null or empty, the layout's default text stays in place.
            if (last?.change_log.isNullOrEmpty().not()) {
                tvContent.text = last?.change_log
            }
        }
        binding?.cancel?.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, when the dialog exists. The back callback is tied to this
        // fragment, and its empty handler consumes back presses so they cannot close the screen.
        if (forceUpdate == 1) {
            dialog?.apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }

            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // 不调用 super.onBackPressed()，则系统返回键不会关闭页面
                    }
                }
            )
        }
    }


    /**
     * This must be called before the dialog is shown, because onViewCreated and onStart read these
     * fields.
     */
    fun setData(link: String?, forceUpdate: Int, last: FSLast?) {
        this.link = link
        this.forceUpdate = forceUpdate
        this.last = last
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including the cancel button.
        closeListener?.invoke()
    }


}
