/*
 * Bottom sheet for reporting an AI message with a chosen reason. The caller sets the role and
 * message ids through setFbData, and onViewCreated keeps the checked radio button's label in
 * selectedReason. Confirm posts all three as JSON to AppService.api.feedback, then thanks the user
 * and closes the sheet two seconds later.
 */
package com.evberen.mollie.vtic.dialogPop

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvotix.cn.core.toast
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.R
import com.evberen.mollie.databinding.ClianAiFeedbackViewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class KoalaAiFeedbackDialog : BottomSheetDialogFragment() {

    /**
     * Null until onCreateView inflates it; every use goes through a null-safe call.
     */
    private var binding: ClianAiFeedbackViewBinding? = null
    var roleId = 0
    var messageId: String? = null
    /**
     * This value is sent if confirm is tapped before any radio button is checked.
     */
    private var selectedReason = "Unnecessary OOC Alert"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // DialogFragment creates the dialog before onCreateView, so it exists here; with this
        // setting, tapping outside does not close the sheet.
        dialog?.setCanceledOnTouchOutside(false)
        binding = ClianAiFeedbackViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs once the sheet view exists. Clearing the container's background lets the layout's
        // own background show, and STATE_EXPANDED opens the sheet at full height instead of a
        // partial peek.
        dialog.setOnShowListener {
            val sheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            sheet.setBackgroundResource(android.R.color.transparent)
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.cancel.setOnClickListener { dismiss() }
            it.confirm.setOnClickListener {
                report(selectedReason)
            }
            // Each checked button copies its visible text into selectedReason, so the label text
            // is what gets sent. Any id other than the first seven maps to the eighth option.
            it.rGroup.setOnCheckedChangeListener { group, checkedId ->
                selectedReason = when (checkedId) {
                    R.id.ar_report1 -> it.arReport1.text.toString()
                    R.id.ar_report2 -> it.arReport2.text.toString()
                    R.id.ar_report3 -> it.arReport3.text.toString()
                    R.id.ar_report4 -> it.arReport4.text.toString()
                    R.id.ar_report5 -> it.arReport5.text.toString()
                    R.id.ar_report6 -> it.arReport6.text.toString()
                    R.id.ar_report7 -> it.arReport7.text.toString()
                    else -> it.arReport8.text.toString()
                }
            }
        }
    }

    /**
     * Must be called before confirm is tapped; otherwise anchor_id is sent as 0 and msg_id is
     * null.
     */
    fun setFbData(roleId: Int, msgId: String) {
        this.roleId = roleId
        this.messageId = msgId
    }

    private fun report(s: String) {
        lifecycleScope.launch {
            val json = JSONObject()
            json.put("content", s)
            json.put("anchor_id", roleId)
            // org.json drops a key whose value is null, so a missing messageId leaves msg_id out
            // of the body.
            json.put("msg_id", messageId)
            val toRequestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())

            // The steps inside onStart run in order: the feedback request, then the thank-you
            // toast, then a 2000 ms delay before dismiss.
            httpScope {
                onStart = {
                    AppService.api.feedback(toRequestBody)
                    toast(getString(R.string.feedback_thank))
                    // 延迟 2s dismiss this page
                    delay(2000)
                    dismiss()
                }
            }
        }
    }
}
