/*
 * Shows the user's profile screen. initView fills the binding from values cached in shareCache,
 * decides whether the email-binding entry shows, and makes each row open another activity.
 * String-keyed LiveEventBus events, observed with the fragment as lifecycle owner, later refresh
 * the red dot, avatar, name and balance from the same cache. userInfo requests the user message
 * from AppService.api inside httpScope: its onStart block stores profile and may set isVip, and
 * its onComplete block reads rightsList and isVip to choose which VIP and store views show.
 * mTransferee is created in initView and destroyed in onDestroy.
 */
package com.evberen.mollie.childUi

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.visible
import com.garvotix.cn.netClient.ResultPublicData
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.ApplicationManager
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartBindingFragment
import com.evberen.mollie.databinding.ClianMineFragmentBinding
import com.evberen.mollie.parentUi.ui.KoalaCardActivity
import com.evberen.mollie.parentUi.ui.KoalaEmailActivity
import com.evberen.mollie.parentUi.ui.KoalaFixInfoActivity
import com.evberen.mollie.parentUi.ui.KoalaFollowActivity
import com.evberen.mollie.parentUi.ui.KoalaMarketActivity
import com.evberen.mollie.parentUi.ui.KoalaSettingActivity
import com.evberen.mollie.parentUi.ui.KoalaVipViewActivity
import com.evberen.mollie.parentUi.ui.KoalaWebShowActivity
import com.evberen.mollie.rsp.KoalaEquityBean
import com.evberen.mollie.rsp.Profile
import com.evberen.mollie.rsp.UserAiMessageBean
import com.evberen.mollie.vtic.dialogPop.KoalaAppFeedbackDialog
import com.vansz.glideimageloader.GlideImageLoader
import kotlinx.coroutines.launch

class KoalaMineFragment :
    SmartBindingFragment<ClianMineFragmentBinding>() {
    companion object {
        fun newInstance(): KoalaMineFragment {
            return KoalaMineFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.clian_mine_fragment
    }

    /**
     * Set to true only in userInfo's onStart when the VIP expiry is in the future; nothing here
     * sets it back to false.
     */
    private var isVip = false
    /**
     * Used by the avatar click to show a full-screen preview; released in onDestroy.
     */
    private var mTransferee: Transferee? = null

    override fun initView(view: View) {
        mTransferee = Transferee.getDefault(requireContext())
        smartVBinding?.run {
            val balance = shareCache.getBalance
            this.token = balance
            this.name = shareCache.getUserName
            this.id = shareCache.getUserId
            this.headUrl = shareCache.getAvatar
            this.redDot = shareCache.isShowProfileDot
            if (shareCache.getEmail.isEmpty()) {
                bindingEmail.visible(true)
                bindingEmail.setUnSecondClickListener {
                    sendActivity(KoalaEmailActivity())
                }
            } else {
                bindingEmail.visible(false)
            }
            // Runs after the email check, so a cached Google id hides the entry even when no email
            // is cached, though the click listener set above stays attached.
            if (shareCache.getGoogleId.isNotEmpty()) {
                bindingEmail.visible(false)
            }

            // The event payload is ignored; the dot is always re-read from shareCache.
            LiveEventBus.get<Int>("NoticeProfileRedDotUpdate").observe(this@KoalaMineFragment) { integer ->
                this.redDot = shareCache.isShowProfileDot
            }
            LiveEventBus.get<Any>("loginSmartSuccess").observe(this@KoalaMineFragment) { s ->
                bindingEmail.visible(false)
            }
            // Besides re-reading the name and avatar, this starts a new userInfo request with the
            // current appRights, so VIP views are recomputed after every profile update.
            LiveEventBus.get<Any>("userInfoSmartUpdate").observe(this@KoalaMineFragment) { o ->
                this.headUrl = shareCache.getAvatar
                this.name = shareCache.getUserName
                userInfo(ApplicationManager.appRights)
            }

            LiveEventBus.get<Any>("diamondSmartUpdate").observe(this@KoalaMineFragment) { o ->
                this.token = shareCache.getBalance
            }
            mineSettings.setUnSecondClickListener {
                sendActivity(KoalaSettingActivity())
            }
            mineHead.setUnSecondClickListener {
                // Binds mineHead to the cached avatar URL, with Glide as the loader, before
                // showing the preview.
                mTransferee?.apply(
                    TransferConfig.build().setImageLoader(
                        GlideImageLoader.with(requireContext())
                    ).bindImageView(mineHead, shareCache.getAvatar)
                )?.show()
            }
            mineFeedback.setUnSecondClickListener {
                // The lazily built dialog is created once and reused for every tap.
                feedBackDialog.showNow(childFragmentManager, "Feedback")
            }

            clProfile.setUnSecondClickListener {
                // profile stays null until userInfo's onStart has stored it; before that, attrs is
                // put as null and age and gender become the text "null", because toString on a
                // null receiver returns "null".
                sendActivity(KoalaFixInfoActivity(), Bundle().apply {
                    putParcelable("attr", profile?.attrs)
                    putString("age", profile?.age.toString())
                    putString("gender", profile?.gender.toString())
                })
            }
            mineCard.setUnSecondClickListener {
                sendActivity(KoalaCardActivity())
            }
            rlStore.setUnSecondClickListener {
                sendActivity(KoalaMarketActivity())
            }

            ctDiamond.setOnClickListener {
                sendActivity(KoalaMarketActivity())
            }

            mineFollow.setUnSecondClickListener {
                sendActivity(KoalaFollowActivity())
            }

            mineMarket.setUnSecondClickListener {
                sendActivity(KoalaMarketActivity())
            }
            mineContact.setUnSecondClickListener {
                sendActivity(KoalaWebShowActivity(), Bundle().apply {
                    putString("url", shareCache.getContactUs)
                })
            }
            imageToVip.setUnSecondClickListener {
                sendActivity(KoalaVipViewActivity())
            }
        }
        // Skipped when appRights is null; userInfo below still runs and its onComplete may
        // override this visibility.
        ApplicationManager.appRights?.let {
            vipManager(it)
        }
        userInfo(ApplicationManager.appRights)
    }

    private val feedBackDialog: KoalaAppFeedbackDialog by lazy {
        KoalaAppFeedbackDialog()
    }

    private var profile: Profile? = null
    /**
     * Shows imageToVip only for a non-empty rights list; does nothing if the binding is gone.
     */
    private fun vipManager(rightsList: List<KoalaEquityBean.Rights>): ClianMineFragmentBinding? {
        return smartVBinding?.apply {
            if (rightsList.isNotEmpty()) {
                imageToVip.visible(true)
            } else {
                imageToVip.visible(false)
            }
        }
    }

    /**
     * Launched in lifecycleScope, so the coroutine is cancelled when the fragment's lifecycle is
     * destroyed.
     */
    private fun userInfo(rightsList: List<KoalaEquityBean.Rights>?) {
        lifecycleScope.launch {
            httpScope {
                onStart = {
                    val bean = (AppService.api.userMessage() as ResultPublicData).appData<UserAiMessageBean>()
                    profile = bean?.profile
                    bean?.apply {
                        val vip = this.profile?.vip
                        if (vip != null) {
                            try {
                                // expired_at is compared in seconds: with the current time at
                                // 5000000 ms, now is 5000 s, so expired_at 5001 marks VIP and 5000
                                // does not.
                                if (vip.expired_at != null && vip.expired_at > (System.currentTimeMillis() / 1000)) {
                                    isVip = true
                                    smartVBinding?.imageToVip?.setImageResource(R.mipmap.sdg2_vip_member_cover)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                onComplete = {
                    try {
                        // Cases: empty rights and not VIP hides imageToVip and mineMarket and
                        // shows rlStore; empty rights and VIP hides rlStore, then the check below
                        // shows imageToVip and mineMarket; non-empty rights shows both and leaves
                        // rlStore as it was.
                        if (rightsList.isNullOrEmpty()) {
                            smartVBinding?.imageToVip?.visible(false)
                            smartVBinding?.rlStore?.visible(!isVip)
                            smartVBinding?.mineMarket?.visible(isVip)
                        } else {
                            smartVBinding?.imageToVip?.visible(true)
                            smartVBinding?.mineMarket?.visible(true)
                        }
                        // Applied last, so VIP status wins over an empty rights list.
                        if (this@KoalaMineFragment.isVip) {
                            smartVBinding?.imageToVip?.visible(true)
                            smartVBinding?.mineMarket?.visible(true)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the Transferee built in initView.
        mTransferee?.apply { destroy() }
    }
}
