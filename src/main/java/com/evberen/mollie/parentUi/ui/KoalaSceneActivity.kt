/*
 * Shows the scenarios passed in the launching intent and lets the user switch the active one for a
 * role. initView reads a GameSceneBean and a roleId from the intent, then trans copies the bean's
 * scenarios into data234 and hands them to the adapter. A tap on a row either changes the scene at
 * once or, for a row with a nonzero token, first shows a confirm dialog. A change sends the role
 * id and index, updates the adapter, bean and list, posts a KoalaSceneBind event and closes the
 * screen.
 */
package com.evberen.mollie.parentUi.ui

import android.os.Build
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.netClient.httpScope
import com.evberen.mollie.AppService
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.databinding.ClianSceneActivityBinding
import com.evberen.mollie.eaf.KoalaSceneListAdapter
import com.evberen.mollie.rsp.GameSceneBean
import com.evberen.mollie.rsp.KoalaSceneBind
import com.evberen.mollie.rsp.Scenario
import com.evberen.mollie.vml.SceneViewModel
import com.evberen.mollie.vtic.dialogPop.centerTipsDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Locale

class KoalaSceneActivity : SmartDataViewActivity<ClianSceneActivityBinding, SceneViewModel>() {

    override fun getLayoutRes() = R.layout.clian_scene_activity   //布局文件
    /**
     * Filled only by initView; trans and the selection index depend on it being set first.
     */
    var scenario234: GameSceneBean? = null
    override val mViewModel: SceneViewModel by viewModels()
    private var roleId = 0
    private val mAdapter by lazy { KoalaSceneListAdapter() }
    /**
     * Same list instance is passed to the adapter each time, so index positions match adapter
     * positions.
     */
    val data234: MutableList<Scenario> = mutableListOf()
    private val localLanguage = Locale.getDefault().language == "en"

    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and up uses the typed overload; older versions use the untyped one, both
            // reading the "GameScene" extra.
            scenario234 = intent.getParcelableExtra<GameSceneBean>(
                "GameScene", GameSceneBean::class.java
            )
        } else {
            scenario234 = intent.getParcelableExtra<GameSceneBean>(
                "GameScene"
            )
        }
        // Stays -1 if the extra is absent, and that value is still sent as "aid".
        roleId = intent.getIntExtra("roleId", -1)
        smartVBing?.let {
            it.vm = mViewModel
            //绑定rv
            it.listview.layoutManager = LinearLayoutManager(this@KoalaSceneActivity)
            // A null bean or current_index throws here and is caught, leaving nowIndex at the
            // adapter's default.
            try {
                mAdapter.nowIndex = scenario234?.current_index!!
            }catch (e: Exception){
                e.printStackTrace()
            }
            it.listview.adapter = mAdapter
        }
        trans()
    }

    override fun setListener() {
        //添加点击
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val scenario: Scenario = adapter.getItem(position) as Scenario
            // Token 0 is treated as unlocked, so no row position is passed and no row is changed.
            if (scenario.token == 0) {
                changeScenario(scenario.index)
            } else {
                centerTipsDialog(
                    this@KoalaSceneActivity,
                    getString(R.string.unlock_scene_tip),
                    R.mipmap.khlu_scene_tip_icon,
                    R.string.Unlock_scenes
                ) {
                    // With a token of 30, a converted balance of 30 proceeds, 29 opens the market
                    // screen instead.
                    if (shareCache.getBalance.toInt() >= scenario.token) {
                        //购买
                        changeScenario(scenario.index, position)
                    } else {
                        sendActivity(KoalaMarketActivity())
                    }
                }
            }
        }
    }

    private fun trans() {
        //将场景列表写入data234
        data234.addAll(scenario234?.scenarios!!)
        lifecycleScope.launch {
            delay(500)
            mAdapter.submitList(data234)
        }
    }

    /**
     * A position of -1 means no row gets its token cleared.
     */
    private fun changeScenario(index: Int, position: Int = -1) {
        lifecycleScope.launch {
            val vm = JSONObject()
            vm.put("aid", roleId)
            vm.put("index", index)
            // For role 5 and index 2 the body is {"aid":5,"index":2}.
            val requestBody = vm.toString().toRequestBody("application/json".toMediaTypeOrNull())
            httpScope {
                // Local updates, the event and finish() all run in this same block after the
                // changeScene call.
                onStart = {
                    AppService.api.changeScene(requestBody)
                    mAdapter.nowIndex = index
                    scenario234?.current_index = index
                    if (position != -1) {
                        // Clears the token so the bought row shows as unlocked.
                        data234[position].token = 0
                    }
                    mAdapter.submitList(data234)
                    LiveEventBus.get<Any>("changeSmartSceneNotice")
                        .post(KoalaSceneBind(index, position))
                    finish()
                }
            }
        }
    }
}
