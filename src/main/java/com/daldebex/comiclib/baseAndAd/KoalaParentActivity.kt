/*
 * Base activity that binds the subclass's layout through data binding and keeps at most one
 * loading dialog, created on first use and dismissed when the activity is destroyed.
 */
package com.daldebex.comiclib.baseAndAd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garvotix.cn.ves.LoadingDialog

/**
 * Base of the comic screens: onCreate calls statusBarSetting (window setup that must precede the
 * content view), binds getLayoutRes, then initView and setListener.
 */
abstract class KoalaParentActivity<B : ViewDataBinding> : AppCompatActivity() {
    /**
     * Null until onCreate binds the layout; only this class sets it.
     */
    var binding: B? = null
        private set

    private var loadingDialog: LoadingDialog? = null

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun initView()

    protected open fun setListener() {}

    protected open fun statusBarSetting() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarSetting()
        binding = DataBindingUtil.setContentView(this, getLayoutRes())
        // Lets the binding observe LiveData in the layout according to this activity's lifecycle.
        binding?.lifecycleOwner = this
        initView()
        setListener()
    }

    fun showLoadingDialog() {
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        // Never shown on a finishing activity, and never shown twice.
        if (!isFinishing && !dialog.isShowing) dialog.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun sendActivity(cls: Class<*>, bundle: Bundle? = null) {
        // A null bundle adds no extras.
        startActivity(Intent(this, cls).apply { bundle?.let { putExtras(it) } })
    }

    /** Only the class of [activity] is used. */
    fun sendActivity(activity: Activity, bundle: Bundle? = null) = sendActivity(activity::class.java, bundle)

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its activity's window.
        dismissLoadingDialog()
        super.onDestroy()
    }
}
