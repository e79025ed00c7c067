/*
 * A bottom sheet that collects an abuse report: the user picks a reason from a radio group and
 * types a description, and confirming posts both, joined by a comma, to the feedback API.
 * onCreateDialog makes the sheet transparent and fully expanded when shown, onCreateView inflates
 * the binding, and onViewCreated wires the controls. selectedReason is shared state, updated by
 * the radio listener and read by the confirm handler. After the request call, a thank-you toast
 * shows and the sheet closes two seconds later.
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
import com.evberen.mollie.databinding.ClianAppFeedbackVieweBinding
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class KoalaAppFeedbackDialog() : BottomSheetDialogFragment() {

    private var binding: ClianAppFeedbackVieweBinding? = null
    /**
     * Reason sent when the user confirms without ever changing the radio selection.
     */
    private var selectedReason: String = "Sexual content"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog already exists here, since DialogFragment creates it before inflating the
        // view, so an outside tap will not dismiss the sheet.
        dialog?.setCanceledOnTouchOutside(false)
        binding = ClianAppFeedbackVieweBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Runs only once the sheet is shown, when the design_bottom_sheet container is in the
        // dialog's hierarchy.
        dialog.setOnShowListener {
            val parentLayout =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            // Clearing the container's background lets the inflated layout's own background and
            // shape show.
            parentLayout.setBackgroundResource(android.R.color.transparent)
            val behaviour = BottomSheetBehavior.from(parentLayout)
            // Opens the sheet fully instead of at its peek height, so every control is visible
            // without dragging.
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        if (binding != null) {
            binding.cancel.setOnClickListener {
                dismiss()
            }

            binding.rGroup.setOnCheckedChangeListener { group, checkId->
                selectedReason = when(checkId){
                    R.id.ar_sexual -> binding.arSexual.text.toString()
                    R.id.ar_violent -> binding.arViolent.text.toString()
                    R.id.ar_malicious -> binding.arMalicious.text.toString()
                    R.id.ar_harassment -> binding.arHarassment.text.toString()
                    else->{
                        binding.arOther.text.toString()
                    }
                }
            }
            binding.confirm.setOnClickListener {
                val report = binding.etFeedback.text.toString()
                // Only a zero-length description is refused; text made of spaces still passes.
                if (report.isEmpty()) {
                    toast(getString(R.string.feedback_not_null))
                    return@setOnClickListener
                }
                // For example, a reason label of "Violent" and the text "spam link" are sent as
                // "Violent,spam link".
                report("$selectedReason,$report")
            }
        }
    }

    private fun report(content:String) {
        // Builds a body of the form {"content":"..."} sent as application/json.
        val json = JSONObject()
        json.put("content", content)
        val toJsonRequestBody = json.toString()
        val requestBody =
            toJsonRequestBody.toRequestBody("application/json".toMediaTypeOrNull())
        // lifecycleScope ties the coroutine to this fragment, so it is cancelled if the fragment
        // is destroyed first.
        lifecycleScope.launch {
            httpScope {
                // The API call, toast, two-second pause and dismiss all run inside the onStart
                // block given to httpScope.
                onStart = {
                    AppService.api.feedback(body = requestBody)
                    toast(getString(R.string.feedback_thank))
                    kotlinx.coroutines.delay(2000)
                    dismiss()
                }
            }
        }
    }
}
