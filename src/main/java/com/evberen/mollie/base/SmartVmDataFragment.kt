/*
 * Requires subclasses of this binding fragment to supply a view model.
 */
package com.evberen.mollie.base

import androidx.databinding.ViewDataBinding

abstract class SmartVmDataFragment<T : ViewDataBinding, V: BaseViewModel?> : SmartBindingFragment<T>() {

    abstract val mViewModel: V
}
