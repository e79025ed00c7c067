/*
 * Shows a bottom sheet that lists payment options and reports the user's choice. The caller first
 * hands over a price and the option list through setPayPrice, since onViewCreated reads both.
 * Tapping a row stores that option's gid and items and marks only that row as checked. The pay
 * button passes the stored values to payBack and closes the sheet, but it does nothing while no
 * row has been picked.
 */
package com.evberen.mollie.vtic.dialogPop

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvotix.cn.core.setUnSecondClickListener
import com.evberen.mollie.databinding.ClianPayChooseDialogBinding
import com.evberen.mollie.eaf.KoalaPayTypeAdapter
import com.evberen.mollie.rsp.AppToken
import com.evberen.mollie.rsp.Item

@Deprecated("废弃弹窗")
class KoalaPayChooseDialog : BottomSheetDialogFragment() {


    private var binding: ClianPayChooseDialogBinding? = null

    /**
     * Holds the gid of the tapped option; 0 means nothing has been chosen yet.
     */
    private var payType: Int = 0

    private var itemData: List<Item>? = null

    private val itemAdapter by lazy { KoalaPayTypeAdapter() }

    var payBack: ((Int, List<Item>?) -> Unit)? = null

    private var parentData: List<AppToken> = arrayListOf()

    private var price: String? = "0.0"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Taps outside the sheet do not close it; only the cancel button or the pay button
        // dismisses it.
        dialog?.setCanceledOnTouchOutside(false)
        binding = ClianPayChooseDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // Clears the default sheet container's background so that only the inflated
                // layout's own background shows.
                findViewById<FrameLayout>(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            cancel.setOnClickListener {
                dismiss()
            }

            // "$$price" gives a literal dollar sign followed by the price, for example "$9.99".
            tvPrice.text = "$$price"
            payList.layoutManager = LinearLayoutManager(requireContext())
            // A zero change duration lets the checked state redraw without a cross-fade.
            payList.itemAnimator?.changeDuration = 0
            payList.adapter = itemAdapter
            itemAdapter.submitList(parentData)
            itemAdapter.setOnItemClickListener { adapter, _, position ->
                val token = adapter.getItem(position) as AppToken
                payType = token.gid
                itemData = token.items
                // Clears every flag and then sets the tapped one, so exactly one row is checked
                // before the list is resubmitted.
                parentData.forEach {
                    it.hasChecked = false
                }
                parentData[position].hasChecked = true
                itemAdapter.submitList(parentData)
            }

            tvPay.setUnSecondClickListener {
                // payType stays 0 until a row is tapped, so the pay button ignores presses until
                // then.
                if (payType == 0) {
                    return@setUnSecondClickListener
                }
                payBack?.invoke(payType, itemData)
                dismiss()
            }

        }

    }

    /**
     * This changes the passed tokens in place. It sets an icon for gid 2, 4 or 5 and null for any
     * other gid, and it leaves tokens that have no icon object unchanged.
     */
    fun setPayPrice(p: String?, t: List<AppToken>) {
        price = p
        t.forEachIndexed { _, appToken ->
            appToken.icon?.icon = when (appToken.gid) {
                2 -> com.evberen.mollie.R.mipmap.kex_google_pay
                4 -> com.evberen.mollie.R.mipmap.oiex_v5_pay
                5 -> com.evberen.mollie.R.mipmap.fls_stripe_pay_logo
                else -> null
            }
        }
        parentData = t
    }

}
