/*
 * Shows the app's start screen, where the user picks guest login, email login, email registration
 * or Google sign-in, over a looping intro video and a tappable agreement line. Each login path
 * ends in a call on AccountViewModel, and observeLogin, started once in initView, collects its
 * loginShare flow and decides where the user goes next. Google sign-in runs through a separate
 * activity and comes back through onActivityResult and handleSignInResult. The video is paused in
 * onPause and restarted in onRestart.
 */
package com.evberen.mollie.parentUi.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.angcyo.widget.span.span
import com.angcyo.widget.span.SpanClickMethod
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.garvotix.cn.core.getShareCache
import com.garvotix.cn.core.setUnSecondClickListener
import com.evberen.mollie.R
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.databinding.ClianActivityStartBinding
import com.evberen.mollie.vml.AccountViewModel
import com.singular.sdk.Events
import com.singular.sdk.Singular
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class KoalaStartLayout : SmartDataViewActivity<ClianActivityStartBinding, AccountViewModel>() {

    /**
     * Created lazily and scoped to this activity; mViewModel returns this same instance, so the
     * base class and this screen share one AccountViewModel.
     */
    private val viewModel by viewModels<AccountViewModel>()

    /**
     * Request code sent with the Google sign-in intent; onActivityResult compares against it to
     * pick out that result from any others.
     */
    private val RC_SIGN_IN = 10

    /**
     * Assigned in initView; the Google button's click handler reads it, so touching it before
     * initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    override val mViewModel: AccountViewModel get() {
        return viewModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.clian_activity_start
    }

    override fun initView() {
        SmartApplication.addActivity(this)
        onScreenPadding(getSmartVBing()?.rlParent, false)
        // Initialize Google Sign-In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        getSmartVBing()?.run {
            SpanClickMethod.install(tvAgreement)
            // The agreement line is one span; both link texts open KoalaWebShowActivity with a
            // "url" extra. SpanClickMethod.install above has to run first, or the click spans set
            // here do not respond to taps.
            tvAgreement.text = span {
                append("By signing up, you agree to the")
                appendSpace(5)
                text("User Agreement") {
                    setTextColor(Color.parseColor("#ffffff"))
                    setOnClickSpan { _, _ ->
                        sendActivity(
                            KoalaWebShowActivity(),
                            Bundle().also { it.putString("url", "https://www.legal-pages.example/useragreement.html") }
                        )
                    }
                }
                appendSpace(5)
                append("&")
                appendSpace(5)
                text("Privacy Policy.") {
                    setTextColor(Color.parseColor("#ffffff"))
                    setOnClickSpan { _, _ ->
                        sendActivity(
                            KoalaWebShowActivity(),
                            Bundle().also { it.putString("url", "https://www.legal-pages.example/privacypolicy.html") }
                        )
                    }
                }
            }

            // Builds an android.resource URI, so the bundled raw video plays without being copied
            // to storage.
            val uri = "android.resource://$packageName/${R.raw.open_video}"
            try {
                // Posting waits until the view has been laid out, so width and height are real
                // measured sizes when the surface size is fixed to them.
                videoOpen.post {
                    videoOpen.setFixedSize(videoOpen.width, videoOpen.height)
                    videoOpen.invalidate()
                    videoOpen.setVideoPath(uri)
                    videoOpen.start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        observeLogin()
    }

    /**
     * Restarts the video when the user comes back after the activity was stopped, matching the
     * pause in onPause.
     */
    override fun onRestart() {
        super.onRestart()
        if (!getSmartVBing()?.videoOpen?.isPlaying!!) {
            getSmartVBing()?.videoOpen?.start()
        }
    }

    override fun onPause() {
        if (getSmartVBing()?.videoOpen?.isPlaying!!) {
            getSmartVBing()?.videoOpen?.pause()
        }
        super.onPause()
    }

    override fun setListener() {
        super.setListener()
        getSmartVBing()?.run {
            rlGuest.setUnSecondClickListener {
                // The dialog stays up until loginShare emits; observeLogin dismisses it on every
                // emission.
                showLoadingDialog()
                mViewModel.guestLogin()
            }
            ciEmail.setUnSecondClickListener {
                sendActivity(KoalaLoginLayout())
            }
            ciRegister.setUnSecondClickListener {
                sendActivity(KoalaEmailActivity())
            }
            rlGp.setUnSecondClickListener {
                val signInIntent = mGoogleSignInClient.signInIntent
                // The result returns through onActivityResult with RC_SIGN_IN.
                startActivityForResult(signInIntent, RC_SIGN_IN)
            }
        }
    }

    private fun observeLogin() {
        lifecycleScope.launch {
            // collectLatest cancels the block for an older value when a newer one arrives; the
            // dialog is dismissed before the token check, so an empty result still clears it.
            mViewModel.loginShare.collectLatest {
                dismissLoadingDialog()
                // A null result or blank api_token ends here: no analytics event and no
                // navigation.
                if (it?.api_token.isNullOrBlank()) return@collectLatest
                if (it?.is_new == true) {
                    Singular.event(Events.sngCompleteRegistration.toString())
                } else {
                    Singular.event(Events.sngLogin.toString())
                }
                // Accounts with role 2 are not taken to the main screen
                if (it?.role != 2) {
                    startActivity(Intent(this@KoalaStartLayout, KoalaMainActivity::class.java))
                    // Finishing removes the start screen from the back stack, so Back from the
                    // main screen does not return here.
                    finish()
                } else {
                    Toast.makeText(this@KoalaStartLayout, getString(R.string.custom_login), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed; on success the Google id is
            // cached and registerOfLogin is called, whose outcome arrives through loginShare.
            val account = completedTask.getResult(ApiException::class.java)
            // Signed in successfully
            getShareCache().googleId = account.id
            showLoadingDialog()
            mViewModel.registerOfLogin(account.id, account.email, 1, "18", account.email, "111111")
        } catch (e: ApiException) {
            // Sign in failed
            Log.w("KoalaStartLayout", "signInResult:failed code=${e.statusCode}")
            // Status code 7 is shown to the user as a network problem; all other failure codes are
            // only logged.
            if (e.statusCode == 7) {
                Toast.makeText(this, "Please check the network", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

}
