/*
 * Wires an activity to its view model: after the superclass setup in onCreate, five view-model
 * streams drive finishing, the loading dialog, snackbars and navigation with or without a bundle.
 */
package com.evberen.mollie.base

import android.app.Activity
import android.os.Bundle

import androidx.databinding.ViewDataBinding

abstract class SmartDataViewActivity<T : ViewDataBinding, V : BaseViewModel> :
    SmartBaseDataActivity<T>() {
    abstract val mViewModel: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.close.observe(
            this
        ) { finish() }
        mViewModel.showLoad.observe(this) {
            // Only the value 1 shows the dialog; any other value, including 0, dismisses it.
            if (it == 1) showLoadingDialog() else dismissLoadingDialog()
        }
        mViewModel.showToast.observe(this) {
            showSnack(getString(it!!))
        }
        mViewModel.activityPath.observe(this
        ) { activity: Activity? -> sendActivity(activity!!) }
        mViewModel.activityDataPath.observe(this
        ) { target: Map<Activity, Bundle> ->
            val activity = target.keys.first()
            sendActivity(
                activity,
                target.get(activity)!!
            )
        }

    }


}
