package com.evberen.mollie.parentUi.ui

import com.evberen.mollie.R
import com.evberen.mollie.base.SmartBaseDataActivity
import com.evberen.mollie.childUi.KoalaFollowedFragment
import com.evberen.mollie.databinding.ClianFollowParentBinding

/**
 * Hosts KoalaFollowedFragment inside the frame container, with a toolbar whose back button closes
 * the screen.
 */
class KoalaFollowActivity : SmartBaseDataActivity<ClianFollowParentBinding>() {

    override fun getLayoutRes(): Int = R.layout.clian_follow_parent

    override fun initView() {
        setParentMarginTop()
        getSmartVBing()?.run {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            val fragment = KoalaFollowedFragment.newInstance()
            supportFragmentManager.beginTransaction().apply {
                // The fragment's class name is used as its tag so it can be found later by that
                // name. Replacing drops the copy restored when the screen is recreated.
                replace(R.id.frame, fragment, fragment::class.java.name)
                commit()
            }
        }
    }
}
