/*
 * Shows a full-width dialog with two entries picked from a supplied list: a free token claim and a
 * paid token recharge. The list arrives through setData, which may run before or after the view
 * exists, so both setData and onViewCreated call invalidateUi. The free entry is claimed through
 * the view model, and the paid entry hands its token code and price to payBack, then closes.
 */
package com.evberen.mollie.vtic.dialogPop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garvotix.cn.core.ApplyRightsCode
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.toast
import com.garvotix.cn.core.visible
import com.evberen.mollie.R
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.databinding.AureUserBackDialogBinding
import com.evberen.mollie.rsp.KoalaEquityBean
import com.evberen.mollie.vml.AppStoreViewModel

class KoalaUserBackDialog : DialogFragment() {

    /**
     * Null until onCreateView inflates it, so invalidateUi does no UI work before then.
     */
    private var binding: AureUserBackDialogBinding? = null
    private val viewModel = AppStoreViewModel()
    private var backList : List<KoalaEquityBean.Rights>? = null
    /**
     * Gets the paid entry's token code and price as a Double when its button is tapped; nothing is
     * sent if unset.
     */
    var payBack : ((String, Double) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        binding = AureUserBackDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }





    /**
     * Once the view exists, each call sets the click listeners again and replaces the earlier
     * ones.
     */
    fun setData(data : MutableList<KoalaEquityBean.Rights>) {
        backList = data
        invalidateUi()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val windowManager = resources.displayMetrics
        // A factor of 1.0 keeps the full screen width.
        val width = (windowManager.widthPixels * 1.0) // 控制宽度
        dialog?.window!!.apply {
            setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        invalidateUi()
    }

    private fun invalidateUi() {
        binding?.apply {
            ivCloseX.setOnClickListener {
                dismiss()
            }
            val freeRights = backList?.find {
                it.right.code == ApplyRightsCode.BACKDRAWTOKEN.code
            }
            // With no BACKDRAWTOKEN entry, the label shows "null", the !! below throws, the catch
            // logs it, and the button gets no listener.
            try {
                tvFreeToken.text = freeRights?.right?.desc?.token_amount.toString()
                // An unused claim leaves the layout's default visibility.
                if(freeRights?.isIs_used!!){
                    ivFreeCover.visible(true)
                    ivFreeButton.visible(false)
                }
                ivFreeButton.setUnSecondClickListener {


                    if (freeRights.isIs_used!!){
                       toast("You have already claimed this benefit!")

                    }else{
                        viewModel.getApply(freeRights.id,freeRights.right?.code)
                    }

                }
            }catch (e:Exception){
                e.printStackTrace()
            }

            val rgRights  = backList?.find {
                it.right.code == ApplyRightsCode.BACKTOKEN.code
            }
            try {
                // A price of 4.99 makes the label "$4.99Get".
                ivRgButton.text = "$"+rgRights?.right?.desc?.price+"Get"
                tvRgToken.text = rgRights?.right?.desc?.token_amount.toString()
                // A used recharge attaches no listener and shows the toast on every redraw.
                if(rgRights?.isIs_used!!){
                    toast("You have recharged！")
                }else{
                    ivRgButton.setUnSecondClickListener {
                        // Set before the callback runs, so code reading SmartApplication.tokens
                        // during payment sees this entry.
                        SmartApplication.tokens = rgRights
                        payBack?.invoke(rgRights.right.desc.token_code,rgRights.right.desc.price.toDouble())
                        dismiss()
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }


        }

    }
}
