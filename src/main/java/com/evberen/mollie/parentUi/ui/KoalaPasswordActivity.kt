/*
 * Collects a password on a registration screen, submits it with the email from the launching
 * intent, and routes the user on the login result. initView wires the submit button: passwords of
 * 6 to 12 characters go to the view model's registerOfLogin behind a loading dialog, and anything
 * else shows a snack bar. observeLogin collects loginShare and closes the dialog on each value.
 * With a non-blank token, role 2 only shows a toast, while any other role records a registration
 * event, opens KoalaMainActivity and finishes all tracked activities. setListener lifts the button
 * above the soft keyboard, dims it while the field is empty, and toggles password visibility.
 */
package com.evberen.mollie.parentUi.ui

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.transition.Fade
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.garvotix.cn.core.SoftKeyBoardListener
import com.garvotix.cn.core.dip2px
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.toast
import com.evberen.mollie.R
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.databinding.ClianRegisterPasswordActivityBinding
import com.evberen.mollie.vml.AccountViewModel
import com.singular.sdk.Events
import com.singular.sdk.Singular
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class KoalaPasswordActivity :
    SmartDataViewActivity<ClianRegisterPasswordActivityBinding, AccountViewModel>() {

    override val mViewModel by viewModels<AccountViewModel>()

    override fun getLayoutRes(): Int = R.layout.clian_register_password_activity

    override fun initView() {
        // Registers this screen so the finishAllActivity call in observeLogin also closes it.
        SmartApplication.addActivity(this)
        onScreenPadding(smartVBing?.clParent, false)
        // Null if the extra is missing, and it is passed on to registerOfLogin unchecked.
        val email = intent.getStringExtra("myEmail")
        val fade = Fade()
        window.enterTransition = fade
        smartVBing?.apply {
            val v = ctPassword  //作用显示键盘
            v.requestFocus()
            viewModel = mViewModel
            abNext.setOnClickListener {
                showLoadingDialog()
                val value = ctPassword.text.toString()

                // Both bounds are inclusive, so 6 and 12 characters pass while 5 or 13 fail.
                if (value.length >= 6 && value.length <= 12) {
                    mViewModel.registerOfLogin(
                        shareCache.getGoogleId, email, 1, "18",
                        email,
                        value
                    )
                } else {
                    // The dialog is closed here because no login result will arrive to close it in
                    // observeLogin.
                    dismissLoadingDialog()
                    showSnack(getString(R.string.input_password_tip))
                }
            }
        }
        observeLogin()
    }

    private fun observeLogin() {
        lifecycleScope.launch {
            // collectLatest drops unfinished handling of an older result when a newer one arrives.
            // Every result closes the loading dialog, failures included.
            mViewModel.loginShare.collectLatest {
                dismissLoadingDialog()
                // A null result or a blank token leaves the user on this screen with no message.
                if (!it?.api_token.isNullOrBlank()) {
                    if (it?.role == 2) {
                        toast(getString(R.string.custom_login))
                    } else {
                        Singular.event(Events.sngCompleteRegistration.toString())
                        startActivity(
                            Intent(
                                this@KoalaPasswordActivity,
                                KoalaMainActivity::class.java
                            )
                        )
                        SmartApplication.finishAllActivity()
                    }
                }
            }
        }
    }

    /**
     * True while the password is shown as plain text; it starts hidden.
     */
    private var isShowPass = false
    override fun setListener() {
        super.setListener()
        smartVBing?.apply {
            SoftKeyBoardListener(this@KoalaPasswordActivity).onSoftKeyBoardListener {
                val lp = abNext.layoutParams as ConstraintLayout.LayoutParams
                // The callback receives the keyboard height. For example, a height of 800 gives a
                // bottom margin of 800 + dip2px(10f).
                if (it > 0) {
                    lp.bottomMargin = it + dip2px(10f)
                } else {
                    lp.bottomMargin = 20
                }
                abNext.layoutParams = lp
            }

            ctPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Alpha only dims the button; clicks still reach the length check in initView.
                    if (s != null) {
                        if (s.isNotEmpty()) {
                            abNext.alpha = 1f
                        } else {
                            abNext.alpha = 0.5f
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            ivHidePass.setOnClickListener {
                // The field and the icon switch together between visible and masked text.
                if (!isShowPass) {
                    ctPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    ivHidePass.setImageResource(R.mipmap.sloi_hide_password)
                } else {
                    ctPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    ivHidePass.setImageResource(R.mipmap.sse_show_password)
                }
                // Puts the cursor back at the end of the text after the switch.
                if (ctPassword.text != null) ctPassword.setSelection(ctPassword.text!!.length)

                ctPassword.transformationMethod = ctPassword.transformationMethod
                // The flag is flipped after the UI change, so the next click takes the other
                // branch.
                isShowPass = !isShowPass

            }
        }


    }

}
