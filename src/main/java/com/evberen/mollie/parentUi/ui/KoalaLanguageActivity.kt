/*
 * Lists the app's languages from two parallel resource arrays and marks the one at the cached
 * position as selected. Picking a row posts a cross-process change notice, saves the new position,
 * applies that row's tag as the application locale and relaunches the main screen in a new task
 * that replaces the old one.
 */
package com.evberen.mollie.parentUi.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.getShareCache
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.databinding.ClianLanguageViewBinding
import com.evberen.mollie.eaf.KoalaLanguageAdapter
import com.evberen.mollie.vml.LanguageModel
import com.evberen.mollie.vml.MyCardViewModel

class KoalaLanguageActivity: SmartDataViewActivity<ClianLanguageViewBinding, MyCardViewModel>() {

    override val mViewModel by viewModels<MyCardViewModel>()

    override fun getLayoutRes(): Int {
        return R.layout.clian_language_view
    }

    private var data: MutableList<LanguageModel> = mutableListOf()

    private val mAdapter by lazy {
        KoalaLanguageAdapter(data)
    }

    override fun initView() {
        setParentMarginTop()
        smartVBing?.run {
            val languages = resources.getStringArray(R.array.language_array)
            // Tags are looked up by each name's index, so this array must be at least as long as
            // language_array; three names with two tags would throw at index 2.
            val languageTags = resources.getStringArray(R.array.language_array_tag)
            for ((index, value) in languages.withIndex()) {
                // If the cached position falls outside the array, no row is marked.
                data.add(LanguageModel(value, languageTags[index], index == getShareCache().getLanguagePosition))
            }
            // The second parameter shadows the list field and is the chosen language tag string
            // handed to forLanguageTags.
            mAdapter.itemCall = { position, data ->
                LiveEventBus.get<Any>("ChangeLanguageNotice")
                    //此处传递数据
                    .postAcrossProcess("1")
                getShareCache().setLanguagePosition(position)

                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags( data))
                // 在新的任务栈中重新启动主界面
                val intent = Intent(
                    applicationContext,
                    KoalaMainActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            listview.run {
                layoutManager = LinearLayoutManager(this@KoalaLanguageActivity)
                // A zero change duration makes a selection update redraw rows without the change
                // fade.
                itemAnimator?.changeDuration = 0
                setHasFixedSize(true)
                adapter = mAdapter
            }
        }
    }

    override fun setListener() {
        super.setListener()
        smartVBing?.run {
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }
}
