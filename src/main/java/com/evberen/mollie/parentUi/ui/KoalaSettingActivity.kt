/*
 * Runs the settings screen. It builds a Google sign-in client, links rows to the language screen,
 * a rename dialog and two web pages, and opens confirmation dialogs for logout and account
 * deletion. A confirmed choice calls the view model, which emits a type on logoutFlow. The flow is
 * collected for the activity's lifetime and drives signOutLocally(). That method stops the socket
 * service, wipes cached user data, the database and app-wide rights, signs out of Google when an
 * account exists, and restarts the app at the start screen in a fresh task.
 */
package com.evberen.mollie.parentUi.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.garvotix.cn.core.getShareCache
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.oracalib.MySqlData
import com.evberen.mollie.ApplicationManager
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.databinding.ClianSettingViewActivityBinding
import com.evberen.mollie.socketOfService.ServerBindManager
import com.evberen.mollie.vml.SettingViewModel
import com.evberen.mollie.vtic.dialogPop.centerTipsDialog
import com.evberen.mollie.vtic.dialogPop.KoalaFixNameDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class KoalaSettingActivity : SmartDataViewActivity<ClianSettingViewActivityBinding, SettingViewModel>() {
    override val mViewModel: SettingViewModel by viewModels()
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Created lazily on the first edit tap and reused for later taps.
     */
    private val fixDialog by lazy { KoalaFixNameDialog() }
    override fun getLayoutRes(): Int {
        return R.layout.clian_setting_view_activity
    }
    override fun initView() {
        setParentMarginTop()
        onScreenPadding(smartVBing?.llParent,false)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        // signOutLocally() uses this lateinit client, so logoutFlow must not be collected before this
        // line. observeLogout() is called below it for that reason.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        smartVBing?.tvVersion?.text = "V1.0.5"
        observeLogout()
    }
    override fun setListener() {
        super.setListener()
        smartVBing?.apply {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            mineLanguage.setUnSecondClickListener {
                sendActivity(KoalaLanguageActivity())
            }
            editProfile.setUnSecondClickListener {
                fixDialog.showNow(supportFragmentManager,"FixNameDialog")
            }
            logout.setUnSecondClickListener {
                showTipDialog(R.string.logout_tip,R.mipmap.erae_logout_tip,R.string.logout)
            }
            delete.setUnSecondClickListener {
                showTipDialog(R.string.delete_tip,R.mipmap.snar_delete_acc_tip,R.string.delete_account)
            }
            termsUse.setUnSecondClickListener {
                val bundle = Bundle()
                bundle.putString("url","https://www.appsite.example/useragreement.html")
                sendActivity(KoalaWebShowActivity(),bundle)
            }
            privacyPolicy.setUnSecondClickListener {
                val bundle = Bundle()
                bundle.putString("url","https://www.appsite.example/privacypolicy.html")
                sendActivity(KoalaWebShowActivity(),bundle)
            }
        }
    }

    /**
     * The title resource also picks the action: only R.string.logout calls logout(), and any other
     * title calls deleteAccount(). For example, the delete row passes R.string.delete_account and
     * so reaches deleteAccount().
     */
    private fun showTipDialog(tips: Int, icon: Int, title: Int) {
        val content = getString(tips)
        centerTipsDialog(this, content,icon, title) {
            if(title == R.string.logout){
                mViewModel.logout()
            }else{
                mViewModel.deleteAccount()
            }
        }
    }

    /**
     * Launched in lifecycleScope, so collection stops when the activity is destroyed.
     */
    private fun observeLogout(){
        lifecycleScope.launch {
            // collectLatest cancels an unfinished handler if a new value arrives. signOutLocally() then
            // starts over for the newest type.
            mViewModel.logoutFlow.collectLatest {
                signOutLocally(it)
            }
        }
    }

    // type 1 signs out of Google; type 2 also clears the saved e-mail and revokes Google access
    private fun signOutLocally(type:Int){
        // Closes any loading dialog before this activity leaves the screen.
        dismissLoadingDialog()
        // The socket service is stopped before the token and user id are cleared.
        ServerBindManager.stopSocketService(this)
        getShareCache().apply {
            setLogin(false)
            saveToken("")
            setUserId(0)
            setMessageTime(0L)
            setAvatar("")
            setUserName("")
            setGoogleId("")
            // Type 1 keeps the saved e-mail, and only type 2 clears it.
            if(type==2){
                saveEmail("")
            }
        }
        // The local database and the in-memory rights and VIP flag are reset too, so the next
        // session starts with none of this user's data.
        MySqlData.clearDb()
        ApplicationManager.appRights = null
        ApplicationManager.vip = false
        // Google calls are made only when a Google account is signed in. A type other than 1 or 2
        // skips them but still clears the local data above.
        val account = GoogleSignIn.getLastSignedInAccount(this)
        if(account != null){
            if(type==2){
                googleSignOut()
                revokeAccess()
            }else if(type==1){
                googleSignOut()
            }
        }
        val intent = Intent(this, KoalaStartLayout::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so Back cannot return to
        // screens of the signed-out user.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }
    private fun googleSignOut() {
        mGoogleSignInClient.signOut()
            .addOnCompleteListener {
                LogUtils.d("==SettingView==logout==")
            }
    }
    private fun revokeAccess() {
        // Tied to this activity, so the empty listener is dropped if the activity stops first.
        mGoogleSignInClient.revokeAccess()
            .addOnCompleteListener(this) {
            }
    }
}
