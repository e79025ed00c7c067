/*
 * Collects an email address for sign-up and checks it with the server before moving on to the
 * password step. After initView sets up the view, setListener wires focus, the sign-in link, the
 * next button's position above the keyboard, and its dimming while the field is empty. Tapping
 * next trims and validates the input locally. Only a valid address reaches checkEmailAvailable,
 * which opens KoalaPasswordActivity on success or shows a snack when the server reports the
 * address in use.
 */
package com.evberen.mollie.parentUi.ui

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.angcyo.widget.span.span
import com.garvotix.cn.core.HttpCode
import com.garvotix.cn.core.SoftKeyBoardListener
import com.garvotix.cn.core.confirmEmailLegal
import com.garvotix.cn.core.dip2px
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.R
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.databinding.ClianRegisterEmailActivityBinding
import com.evberen.mollie.vml.AccountViewModel
import kotlinx.coroutines.launch

class KoalaEmailActivity : SmartDataViewActivity<ClianRegisterEmailActivityBinding, AccountViewModel>() {
    override fun getLayoutRes(): Int = R.layout.clian_register_email_activity

    override val mViewModel: AccountViewModel by viewModels()


    override fun initView() {
        SmartApplication.addActivity(this)
        onScreenPadding(getSmartVBing()?.clParent, false)
        // The binding's viewModel is set so that layout expressions can read mViewModel.
        getSmartVBing()?.viewModel = mViewModel
    }

    override fun setListener() {
        super.setListener()
        getSmartVBing()?.run {
            ctEmail.requestFocus()
            // Builds a styled label in which only "Sign in" is drawn in white, so the prefix keeps
            // the view's own color.
            val content = span {
                append("Already have an account? ")
                text("Sign in") {
                    textColor = Color.WHITE
                }
            }
            ctRegister.text = content

            ctRegister.setOnClickListener { sendActivity(KoalaLoginLayout()) }
            // The callback receives the keyboard height and rewrites the next button's bottom
            // margin so the button stays visible above an open keyboard.
            SoftKeyBoardListener(this@KoalaEmailActivity)
                .onSoftKeyBoardListener { height: Int ->
                    val layout = abNext.layoutParams as ConstraintLayout.LayoutParams
                    if (height > 0) {
                        // For example, a 700 px keyboard puts the margin at 700 + dip2px(10) px.
                        layout.bottomMargin = height + dip2px(10f)
                    } else {
                        // When the keyboard is closed the margin is a fixed 20, assigned directly
                        // as pixels.
                        layout.bottomMargin = 20
                    }
                    // Assigning layoutParams again is what makes the view apply the changed
                    // margin.
                    abNext.layoutParams = layout
                }
            ctEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?,
                                               start: Int,
                                               count: Int,
                                               after: Int) {
                }

                override fun onTextChanged(s: CharSequence?,
                                           start: Int,
                                           before: Int,
                                           count: Int) {
                    s?.let {
                        // Alpha only dims the button and it stays clickable, so an empty field is
                        // still caught by the validation on click.
                        if (it.isNotEmpty()) {
                            abNext.alpha = 1f
                        } else {
                            abNext.alpha = 0.5f
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            abNext.setOnClickListener {
                // Trimming first keeps surrounding spaces from failing validation or reaching the
                // server.
                val email = ctEmail.text.toString().trim()
                if (!confirmEmailLegal(email)) {
                    showSnack(getString(R.string.input_email_tip))
                    return@setOnClickListener
                }
                checkEmailAvailable(email)
            }
        }
    }

    private fun checkEmailAvailable(email: String) {
        lifecycleScope.launch {
            httpScope {
                onStart = {
                    val result = AppService.api.checkEmail(email)
                    if (result.errorCode == HttpCode.SUCCESS.code) {
                        val intent = Intent(this@KoalaEmailActivity, KoalaPasswordActivity::class.java)
                        val activityOptionsCompat =
                            ActivityOptions.makeSceneTransitionAnimation(this@KoalaEmailActivity)
                        // The address is passed to the password step under the key "myEmail".
                        intent.putExtra("myEmail", email)
                        startActivity(intent, activityOptionsCompat.toBundle())
                    } else if (result.errorCode == HttpCode.EMAIL_USE.code) {
                        showSnack(getString(R.string.email_have_use))
                    }
                }
                // The in-use message is also shown when that code arrives as an error rather than
                // as a result, so both paths give the same feedback.
                onError = {
                    if (it.code == HttpCode.EMAIL_USE.code) {
                        showSnack(getString(R.string.email_have_use))
                    }
                }
            }
        }
    }
}
