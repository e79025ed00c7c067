/*
 * Builds the parent home screen: an ad banner from the view model, seven list tabs switched by a
 * radio group, pull-to-refresh and load-more, and entry points for gifts, check-in, search and
 * VIP. initView registers every listener before checking the first tab, so the first child
 * fragment is added at once; it then applies rights and starts collecting banners. Refresh and
 * load-more only change the page number in the shared pageMap for nowPagePosition and post 1 or 2
 * on "noticeRefreshOrLoadMore". Rights from ApplicationManager.appRights decide whether the
 * first-recharge offer and the return-gift button show, and what the gift dialog holds.
 */
package com.evberen.mollie.childUi

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.ApplyRightsCode
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.visible
import com.daldebex.comiclib.active.KoalaListMainActivity
import com.evberen.mollie.ApplicationManager
import com.evberen.mollie.R
import com.evberen.mollie.SmartApplication
import com.evberen.mollie.base.SmartVmDataFragment
import com.evberen.mollie.databinding.ClianHomeParentFragmentBinding
import com.evberen.mollie.parentUi.ui.KoalaMainActivity
import com.evberen.mollie.parentUi.ui.KoalaSignInActivity
import com.evberen.mollie.parentUi.ui.KoalaVipViewActivity
import com.evberen.mollie.parentUi.ui.SearchActivity
import com.evberen.mollie.rsp.Ad
import com.evberen.mollie.rsp.KoalaEquityBean
import com.evberen.mollie.rsp.UserBackRechargeData
import com.evberen.mollie.vml.HomeViewModel
import com.evberen.mollie.vtic.dialogPop.KoalaUserBackDialog
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * The fragment is its own RadioGroup listener, so each tab change arrives in onCheckedChanged.
 */
class KoalaParentHomeFragment : SmartVmDataFragment<ClianHomeParentFragmentBinding, HomeViewModel>(), RadioGroup.OnCheckedChangeListener {
    /**
     * Tab fragment on screen now; null until the first switch, and hidden by the next switch.
     */
    private var currentFragment: Fragment? = null
    /**
     * Index matches nowPagePosition and the radio ids in onCheckedChanged.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * One dialog per fragment, used both by the gift button and by the automatic show in
     * firstRechargeManager.
     */
    private val backDialog by lazy {
        KoalaUserBackDialog()
    }
    companion object {
        fun newInstance(): KoalaParentHomeFragment {
            return KoalaParentHomeFragment()
        }

        /**
         * Companion state is shared by every instance; it holds the tab index 0 to 6 chosen last.
         */
        var nowPagePosition = 0
        /**
         * Tab index to page number: refresh sets 1 and load-more adds 1.
         */
        var pageMap: HashMap<Int, Int> = hashMapOf()
    }

    override val mViewModel: HomeViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.clian_home_parent_fragment

    @SuppressLint("CheckResult")
    override fun initView(view: View) {
        mViewModel.requestBanner()
        smartVBinding?.apply {
            returnGift.setUnSecondClickListener {
                backDialog.show(childFragmentManager, "giftDialog")
            }
            rgHome.setOnCheckedChangeListener(this@KoalaParentHomeFragment)
            // Cleared so a rebuilt view does not append a second set of seven fragments.
            fragmentList.clear()
            // The range 0..6 is inclusive, giving seven fragments for the seven tabs.
            for (i in 0..6) {
                fragmentList.add(KoalaHomeListFragment.newInstance(i))
            }
            // The listener is set above, so this check runs onCheckedChanged, which sets position
            // 0 and adds the first list fragment; setting the listener later would leave the list
            // area empty.
            mbPopular.isChecked = true
            ivFirst.setUnSecondClickListener {
                // VIP users post "dailyCheckSmartThreeDayOn"; everyone else is sent to the VIP
                // page.
                if (ApplicationManager.vip) {
                    LiveEventBus.get<Any>("dailyCheckSmartThreeDayOn").post("")
                } else {
                    sendActivity(KoalaVipViewActivity())
                }
            }
            btnSearch.setUnSecondClickListener {
                sendActivity(SearchActivity())
            }
            refresh.setRefreshHeader(MaterialHeader(requireContext()))
            refresh.setRefreshFooter(BallPulseFooter(requireContext()))
            refresh.setOnRefreshListener {
                // The header closes after 1.5 seconds whether or not new data has arrived.
                refresh.finishRefresh(1500)
                // The current tab goes back to page 1 before the refresh event (1) is posted.
                pageMap [nowPagePosition] = 1
                LiveEventBus.get<Any>("noticeRefreshOrLoadMore").post(1)
            }
            refresh.setOnLoadMoreListener {
                refresh.finishLoadMore(1500)
                // The tab's list fragment stores page 1 for its tab in initView, before its list can
                // be scrolled, so a tab never refreshed has its entry too.
                var page = pageMap[nowPagePosition]!!
                // For example, page 3 becomes 4, then load-more (2) is posted.
                pageMap[nowPagePosition] = page + 1
                LiveEventBus.get<Any>("noticeRefreshOrLoadMore").post(2)
            }
            // Tied to this fragment's lifecycle; the button shows only when the event is true and
            // the cache allows a check-in.
            LiveEventBus.get<Boolean>("noticeCheckInBtnShow").observe(this@KoalaParentHomeFragment, Observer<Boolean> {
                ivCheckIN.visible(it && shareCache.canCheckIn)
            })
            ivCheckIN.setUnSecondClickListener {
                sendActivity(KoalaSignInActivity())
            }
        }
        subEvent()
        collectViewModel()
        // Forwards the chosen gift's description and price as a "buyGift" event.
        backDialog.payBack = { describe, price ->
            LiveEventBus.get<Any>("buyGift").post(UserBackRechargeData(describe, price))
        }
    }

    private fun collectViewModel() {
        lifecycleScope.launch {
            // collectLatest drops a banner still being handled when a newer one arrives.
            mViewModel.bannerFlow.collectLatest { banner ->
                banner?.ads?.let {
                    // Any ad whose link type is 3 sets the flag; nothing here sets it back to
                    // false.
                    if (it.firstOrNull { item -> item.link?.type == 3 } != null) {
                        KoalaMainActivity.showRecommendComic = true
                    }
                    // An empty list hides the banner; a null banner or null ads reaches the elvis
                    // below and also hides it.
                    smartVBinding?.appBanner?.visible(it.isNotEmpty())
                    smartVBinding?.appBanner?.setAdapter(object : BannerImageAdapter<Ad>(it) {
                        override fun onBindView(holder: BannerImageHolder?, data: Ad?, position: Int, size: Int) {
                            val url = data?.media_url
                            holder?.imageView?.let {
                                // Coil loads media_url into the holder's image, showing the
                                // placeholder colour until it arrives.
                                val request = ImageRequest.Builder(it.context)
                                    .data(url)
                                    .target(it)
                                    .apply {
                                        placeholder(R.color.color_463D65)
                                    }
                                    .build()
                                it.context.imageLoader.enqueue(request)
                            }
                        }
                    })?.setOnBannerListener { data, position ->
                        try {
                            val ad = data as Ad
                            // A missing link counts as type 0; type 1 does nothing, type 2 opens
                            // the URL, any other type opens KoalaListMainActivity.
                            if (ad.link?.type ?: 0 == 1) {
                            } else if (ad.link?.type ?: 0 == 2) {
                                // A bad cast, a missing URL or no activity to handle the intent
                                // all throw into the catch below and are only printed.
                                startActivity(Intent("android.intent.action.VIEW", Uri.parse(ad.link?.url)))
                            } else {
                                sendActivity(KoalaListMainActivity())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        //点击回调
                    }?.setIntercept(true) // 是否启用拦截器
                        ?.setUserInputEnabled(true)?.addBannerLifecycleObserver(this@KoalaParentHomeFragment)//添加生命周期观察者
                } ?: smartVBinding?.appBanner?.visible(false)
            }
        }
    }

    private fun subEvent() {
        // Rights are applied once now and again on each "RefreshSmartAllRights" event.
        ApplicationManager.appRights?.let { firstRechargeManager(it) }
        LiveEventBus.get<Any>("RefreshSmartAllRights").observe(
            this
        ) {
            ApplicationManager.appRights?.let { firstRechargeManager(it) }
        }
    }

    /**
     * An id outside the seven tabs leaves the position and the shown fragment unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.mb_popular) {
            nowPagePosition = 0
            switchFragment(fragmentList[0])
        } else if (checkedId == R.id.mb_female) {
            nowPagePosition = 1
            switchFragment(fragmentList[1])
        } else if (checkedId == R.id.mb_male) {
            nowPagePosition = 2
            switchFragment(fragmentList[2])
        }else if (checkedId == R.id.mb_hot) {
            nowPagePosition = 3
            switchFragment(fragmentList[3])
        }else if (checkedId == R.id.mb_new) {
            nowPagePosition = 4
            switchFragment(fragmentList[4])
        }else if (checkedId == R.id.mb_rate) {
            nowPagePosition = 5
            switchFragment(fragmentList[5])
        }else if (checkedId == R.id.mb_rank) {
            nowPagePosition = 6
            switchFragment(fragmentList[6])
        }
    }


    /**
     * 动态切换Fragment
     */
    private fun switchFragment(targetFragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        //这一行判断如果之前没有添加过
        if (!targetFragment.isAdded) {
            // 第一次使用switchFragment()时fragment为null，所以要判断一下
            if (currentFragment != null) {
                transaction.hide(currentFragment!!)
            }
            transaction.add(
                R.id.fl_list_content,
                targetFragment,
                targetFragment.javaClass.name
            ).commit()
        } else {
            // Choosing the tab already shown hides and shows the same fragment, so it stays
            // visible; with no current fragment nothing is committed.
            currentFragment?.let {
                transaction
                    .hide(it)
                    .show(targetFragment).commit()
            }
        }
        // Updated even when no transaction was committed.
        currentFragment = targetFragment
    }

    //获取新人币
    private fun firstRechargeManager(rights: List<KoalaEquityBean.Rights>) = smartVBinding?.apply {
        // Holds the first-recharge right found; it ends up in SmartApplication.tokens.
        var bean: KoalaEquityBean.Rights? = null
        if (rights.isNotEmpty()) {
            // Seconds, compared with available_at and expired_at: with 100 and 200, now 199 counts
            // and 200 does not.
            val now = System.currentTimeMillis() / 1000
            val backRights = mutableListOf<KoalaEquityBean.Rights>()
            for (item in rights) {
                if (item?.right == null) {
                    continue
                }
                // BACKTOKEN and BACKDRAWTOKEN rights in their window both go to the gift dialog.
                if (item.right!!.code == ApplyRightsCode.BACKTOKEN.code && now >= item.available_at && now < item.expired_at) {
                    backRights.add(item)
                }
                if (item.right!!.code == ApplyRightsCode.BACKDRAWTOKEN.code && now >= item.available_at && now < item.expired_at) {
                    backRights.add(item)
                }
                // The first unused FIRSTTOKEN right in its window ends the loop, so rights after
                // it are never checked for return gifts.
                if (item.right!!.code == ApplyRightsCode.FIRSTTOKEN.code && now >= item.available_at && now < item.expired_at && !item.is_used) {
                    bean = item
                    break
                }
            }
            if (bean != null) {
                // VIP users never see the first-recharge offer.
                if (!bean.is_used && !ApplicationManager.vip) {
                    // A price of "4.99" shows "$4.99 Get"; a missing price shows "$0.0 Get".
                    tvPrice.text = "$${(bean?.right?.desc?.price?.toDouble() ?: 0.00)} Get"
                    ivFirst.visible(true)
                } else {
                    ivFirst.visible(false)
                }
            } else { //不存在
                ivFirst.visible(false)
            }
            if (backRights.isNotEmpty()) {
                returnGift.visible(true)
                backDialog.setData(backRights)
                // The dialog is shown only when not already added, so repeated rights refreshes
                // (two can arrive before it is on screen) update its data without a second show.
                if (backDialog.isAdded) {
                } else {
                    // showNow adds the dialog at once, so it is already added when the next rights
                    // event arrives.
                    backDialog.showNow(childFragmentManager, "giftDialog")
                }
            } else {
                returnGift.visible(false)
            }
        } else {
            // With no rights at all, only the offer is hidden; returnGift keeps the visibility it
            // had before.
            ivFirst.visible(false)
        }
        // Null when no unused first-recharge right is active, including when the list is empty.
        SmartApplication.tokens = bean
    }
}
