/*
 * Provides a base fragment that inflates a data-binding layout in onCreateView, ties it to the
 * view lifecycle in onViewCreated, and then calls initView. getData runs only on the first
 * onResume, tracked by isShowing, so later resumes do not reload unless a subclass clears the
 * flag. The binding is released in onDestroyView, and the loading-dialog and navigation helpers
 * match those of the base activity.
 */
package com.evberen.mollie.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garvotix.cn.ves.LoadingDialog

abstract class SmartBindingFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Valid between onCreateView and onDestroyView and null outside that window, so smartVBinding
     * may return null.
     */
    private var _bind: T? = null

    @get:JvmName("smartVBinding")
    val smartVBinding get() = _bind
    fun getSmartVBinding() = _bind

    private var loadingDialog: LoadingDialog? = null

    /**
     * Starts false; the first onResume sets it and calls getData. Because it is protected, a
     * subclass can clear it to load again on the next resume.
     */
    protected var isShowing = false

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val inflate =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _bind = inflate as T?
        return inflate?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner rather than the fragment, so bound observers stop when the view
        // is destroyed even if the fragment instance is kept.
        _bind?.lifecycleOwner = viewLifecycleOwner
        initView(view)
    }

    override fun onResume() {
        super.onResume()
        if (!isShowing) {
            isShowing = true
            getData()
        }
    }

    protected abstract fun initView(view: View)

    protected open fun getData() {}

    /**
     * @Activity跳转
     * @param [activity] Activity
     * @param [bundle] 传递bundle
     */
    protected fun sendActivity(activity: Activity, bundle: Bundle) {
        val intent = Intent(context, activity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * @Activity跳转 不带参数
     * @param [activity] Activity
     */
    fun sendActivity(activity: Activity) {
        val intent = Intent(context, activity::class.java)
        startActivity(intent)
    }

    /**
     * 显示加载框
     */
    protected fun showLoadingDialog() {
        if (loadingDialog != null) {
            if (!loadingDialog!!.isShowing) loadingDialog?.show()
        } else {
            // context!! throws if this is called while the fragment is not attached to a host.
            loadingDialog = LoadingDialog(context!!)
            loadingDialog?.show()
        }
    }

    /**
     * 取消显示加载框
     */
    protected fun dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) loadingDialog?.dismiss()
        } else {
            loadingDialog = LoadingDialog(context!!)
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _bind?.unbind()
        _bind = null
    }

    override fun onDetach() {
        super.onDetach()
    }
}
