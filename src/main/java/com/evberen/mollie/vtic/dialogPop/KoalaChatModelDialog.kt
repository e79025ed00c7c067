/*
 * A bottom sheet that lists chat model styles and switches the current one when a row is tapped.
 * The caller passes a KoalaChatModel through setChatModelDialogData before the view is created.
 * onViewCreated then gives the adapter the current style id and the collected styles. A tap posts
 * the chosen id to the change-model API, then updates the adapter's selection and the model's
 * currentSid and closes the sheet. data and chatModel are the state shared between these steps.
 */
package com.evberen.mollie.vtic.dialogPop

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvotix.cn.core.toast
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.databinding.ClianChatModelDialogBinding
import com.evberen.mollie.eaf.KoalaChatModelAdapter
import com.evberen.mollie.rsp.ChatModelStyle
import com.evberen.mollie.rsp.KoalaChatModel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class KoalaChatModelDialog() : BottomSheetDialogFragment() {

    private var binding: ClianChatModelDialogBinding? = null
    /**
     * Created on first use, so the click listener and changeChatModel work with the same instance
     * that is attached to the list.
     */
    val itemAdapter by lazy { KoalaChatModelAdapter() }
    var chatModel: KoalaChatModel? = null
    /**
     * Filled only by setChatModelDialogData and handed to the adapter as the list to show.
     */
    var data = mutableListOf<ChatModelStyle>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ClianChatModelDialogBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Same show-time handling as the feedback sheet: transparent container, fully expanded.
        dialog.setOnShowListener {
            val parentLayout =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            parentLayout.setBackgroundResource(android.R.color.transparent)
            val behaviour = BottomSheetBehavior.from(parentLayout)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * Must run before onViewCreated for the list to show anything. Each call appends, so calling
     * twice lists the styles twice, and null styles leave data unchanged.
     */
    fun setChatModelDialogData(bean: KoalaChatModel) {
        chatModel = bean
        chatModel?.styles?.let { data.addAll(it) }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        if (binding != null) {
            binding.ivClose.setOnClickListener {
                dismiss()
            }
            binding.listview.layoutManager = LinearLayoutManager(context)
            binding.listview.adapter = itemAdapter
            try {
                // If chatModel or its currentSid is null, the !! throws before submitList, so the
                // catch logs it and the list stays empty.
                itemAdapter.selectedStyleId = chatModel?.currentSid!!
                itemAdapter.submitList(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Set outside the null check, so a tap is handled even if the binding was never inflated.
        itemAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            changeChatModel((item as ChatModelStyle).id)
        }

    }

    /**
     * position defaults to -1. The only call passes no position, so the price reset below is
     * skipped there.
     */
    private fun changeChatModel(styleId: Int, position: Int = -1) {
        lifecycleScope.launch {
            val json = JSONObject()
            json.put("id", styleId)
            val toJsonRequestBody = json.toString()
            val requestBody =
                toJsonRequestBody.toRequestBody("application/json".toMediaTypeOrNull())
            // The request body is built before httpScope runs, from the tapped row's id.
            httpScope {
                onStart = {
                    AppService.api.changeModel(body = requestBody)
                    itemAdapter.selectedStyleId = styleId
                    chatModel?.currentSid = styleId
                    if (position != -1) {
                        // Would mark the style at that index as free after a successful switch.
                        data[position].price = 0
                    }
                    itemAdapter.submitList(data)
                    dismiss()
                }
                // On failure the sheet stays open and the message of the error value is shown as a
                // toast.
                onError = {
                    toast(it.message.toString())
                }
            }
        }
    }
}
