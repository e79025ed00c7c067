/*
 * Signs a user in with email and password or, when the launching intent carries index 1, links an
 * email and password to the cached Google id through registerOfLogin. initView prepares the form:
 * it prefills the cached email, lifts the next button above the soft keyboard, enables that button
 * from the password length, and adds a show/hide password toggle. A tap on next checks the input,
 * calls the view model and shows a loading dialog. observeLogin, started at the end of initView,
 * collects loginShare, dismisses that dialog and routes the result by role and index.
 */
package com.evberen.mollie.parentUi.ui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.garvotix.cn.core.confirmEmailLegal
import com.garvotix.cn.core.dip2px
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.toast
import com.garvotix.cn.core.visible
import com.garvotix.cn.core.SoftKeyBoardListener
import com.evberen.mollie.R
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.databinding.ClianLoginActivityBinding
import com.evberen.mollie.vml.AccountViewModel
import com.evberen.mollie.vtic.dialogPop.centerBindSuccessDialog
import com.singular.sdk.Events
import com.singular.sdk.Singular
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class KoalaLoginLayout : SmartDataViewActivity<ClianLoginActivityBinding, AccountViewModel>() {

    override val mViewModel: AccountViewModel by viewModels()

    override fun getLayoutRes(): Int {
        return R.layout.clian_login_activity
    }

    /**
     * Mode flag read from the intent: 0, the default, is plain login and 1 is email binding; both
     * the click handler and observeLogin branch on it.
     */
    var index = 0

    /**
     * Tracks whether the password is currently shown as plain text; it flips on every tap of
     * ivHidePass.
     */
    private var isShowPass = false

    override fun initView() {
        SmartApplication.addActivity(this)
        onScreenPadding(getSmartVBing()?.clParent, false)
        index = intent?.getIntExtra("index", 0) ?: 0
        getSmartVBing()?.let { binding ->

            binding.viewModel = mViewModel

            binding.ctEmail.requestFocus()

            if (shareCache.getEmail.isNotEmpty()) {
                binding.ctEmail.setText(shareCache.getEmail)
            }

            // In binding mode, a different header image is shown and the register link is hidden.
            if (index == 1){
                binding.ciWelcome.setImageResource(R.mipmap.mollie_bind_email_ic_tip)
                visible(binding.ctRegister,false)
            }

            SoftKeyBoardListener(this@KoalaLoginLayout)
                .onSoftKeyBoardListener { i: Int ->
                    val layoutParams =
                        binding.abNext.layoutParams as ConstraintLayout.LayoutParams
                    // A positive i raises the button's bottom margin to i plus 10f.dip2px(); zero
                    // or less resets it to 20.
                    if (i > 0) {
                        layoutParams.bottomMargin = i + 10f.dip2px()
                    } else {
                        layoutParams.bottomMargin = 20
                    }
                    binding.abNext.layoutParams = layoutParams
                }

            //密码监听
            binding.ctPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // The button is enabled only when the email field is non-empty and the password
                // has at least 6 characters; with 5 characters it stays disabled at alpha 0.5.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { s ->
                        if (s.isNotEmpty() && binding.ctEmail.text.toString().isNotEmpty() && s.length >= 6) {
                            binding.abNext.alpha = 1.0f
                            binding.abNext.isEnabled = true
                        } else {
                            binding.abNext.alpha = 0.5f
                            binding.abNext.isEnabled = false
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            //显示隐藏密码
            binding.ivHidePass.setOnClickListener {
                // Swapping the transformation method switches between masked and plain text, and
                // the icon is updated to match.
                if (!isShowPass) {
                    //设置为显示
                    binding.ctPassword.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    binding.ivHidePass.setImageResource(R.mipmap.sloi_hide_password)
                } else {
                    binding.ctPassword.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    binding.ivHidePass.setImageResource(R.mipmap.sse_show_password)
                }
                // Moves the cursor to the end of the password so it is not left at an odd position
                // after the transformation changes.
                binding.ctPassword.text?.let { text ->
                    binding.ctPassword.setSelection(text.length)
                }

                binding.ctPassword.transformationMethod =
                    binding.ctPassword.transformationMethod
                isShowPass = !isShowPass
            }

            binding.ctRegister.setOnClickListener {
                sendActivity(KoalaEmailActivity())
            }
            binding.abNext.setUnSecondClickListener {
                val email = binding.ctEmail.text.toString().trim()
                val password = binding.ctPassword.text.toString().trim()
                // Validation repeats the 6-character rule on trimmed text, so a password padded
                // with spaces can still be rejected here.
                if (!confirmEmailLegal(email)){
                    toast(getString(R.string.input_email_tip))
                    return@setUnSecondClickListener
                }
                if (password.length < 6){
                    toast(getString(R.string.input_password_tip))
                    return@setUnSecondClickListener
                }
                // Binding mode sends the email twice along with the cached Google id and the fixed
                // arguments 1 and "18".
                if (index == 0){
                    mViewModel.login(email, password)
                }else{
                    mViewModel.registerOfLogin(shareCache.getGoogleId,email, 1, "18",email, password)
                }
                // The dialog is shown only after validation passes; observeLogin dismisses it on
                // every emission, even one without a token.
                showLoadingDialog()
            }
        }
        observeLogin()
    }

    private fun observeLogin() {
        lifecycleScope.launch {
            // collectLatest runs the block for each emission; the collection belongs to
            // lifecycleScope, so it ends when the activity's lifecycle is destroyed.
            mViewModel.loginShare.collectLatest {
                dismissLoadingDialog()
                // A null result or a blank api_token only removes the dialog and causes no
                // navigation.
                if (!it?.api_token.isNullOrBlank()){
                    // Role 2 is rejected with a toast in both modes, before index is checked.
                    if (it?.role == 2){
                        toast(getString(R.string.custom_login))
                    }else if (index == 0){
                        Singular.event(Events.sngLogin.toString())
                        startActivity(Intent(this@KoalaLoginLayout,
                            KoalaMainActivity::class.java))
                        // This pairs with SmartApplication.addActivity in initView, so this screen
                        // is among the activities finished after the main screen starts.
                        SmartApplication.finishAllActivity()
                    }else{
                        // Binding mode stays on this screen and closes it only from the success
                        // dialog's callback.
                        centerBindSuccessDialog(this@KoalaLoginLayout){
                            finish()
                        }
                    }
                }

            }
        }
    }

}
