/*
 * Lets the user search for roles by name: a keyboard search or a history label calls the view
 * model's searchList with page 1, and results that arrive on aiListFlow refill a two-column grid.
 * Search history is kept in shareCache as a JSON string array. It is read once in initView, grows
 * with each keyboard search and is written back on every change. Tapping a grid item logs an
 * analytics event and opens KoalaChatRoomActivity with the role id, intro text and cover.
 */
package com.evberen.mollie.parentUi.ui

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.garvotix.cn.core.GridSpacingItemDecoration
import com.garvotix.cn.core.dip2px
import com.garvotix.cn.core.shareCache
import com.garvotix.cn.core.visible
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartDataViewActivity
import com.evberen.mollie.databinding.ClianSearchActivityBinding
import com.evberen.mollie.eaf.KoalaHomeListAdapter
import com.evberen.mollie.rsp.AnchorDetail
import com.evberen.mollie.rsp.AnchorList
import com.evberen.mollie.smartPay.firebaseReport
import com.evberen.mollie.vml.SceneViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchActivity : SmartDataViewActivity<ClianSearchActivityBinding, SceneViewModel>() {
    override val mViewModel: SceneViewModel by viewModels()

    private lateinit var mAdapter: KoalaHomeListAdapter
    /**
     * In-memory copy of the saved history; the labels view and the JSON in shareCache are
     * refreshed from it.
     */
    private val searchHistory = mutableListOf<String>()

    /**
     * Reused buffer that showAnchorList clears and refills before each submit.
     */
    private val aiListData = mutableListOf<AnchorDetail>()

    /**
     * Only null or empty text is replaced: "" gives the placeholder, while " " is returned
     * unchanged.
     */
    private fun introOrPlaceholder(intro: String?): String {
        return if (intro == null || intro.isEmpty()) "No intro yet. Chat and find out by yourself." else intro
    }

    override fun getLayoutRes(): Int = R.layout.clian_search_activity

    override fun initView() {
        smartVBing?.apply {
            etSearch.requestFocus()

            // Gson returns null for a null JSON string, which sends the flow to the elvis branch
            // and hides the history row.
            val savedHistory: Array<String>? =
                Gson().fromJson(shareCache.getSearchBill, Array<String>::class.java)
            savedHistory?.apply {
                if (isNotEmpty()) {
                    searchHistory.addAll(savedHistory)
                    searchHistory.apply {
                        // Removes duplicates that keyboard searches may have saved; the result
                        // follows HashSet iteration order, not the saved newest-first order.
                        val newList = HashSet<String>()
                        for (i in this) newList.add(i)
                        clear()
                        addAll(newList)
                    }
                    labels.setLabels(searchHistory)
                } else llHis.visible(false)

            } ?: llHis.visible(false)


            mAdapter = KoalaHomeListAdapter().apply {
                // The lambda gets the clicked item and its position; only the item is used to
                // build the chat room extras.
                itemClick = { slot, index ->
                    // 增加点击热门角色埋点
                    firebaseReport("click_role_list")

                    sendActivity(KoalaChatRoomActivity(), Bundle().apply {
                        putInt("roleId", slot.id)
                        // Passes the mood text through introOrPlaceholder, so the chat room never gets an
                        // empty intro.
                        putString("intro", introOrPlaceholder(slot.profile.mood))
                        putParcelable("GifChatCover", slot.chat_cover_obj)
                    })
                }
            }

            listview.let {
                // Two columns here must match the span count passed to GridSpacingItemDecoration
                // below, or the spacing is computed for the wrong layout.
                it.layoutManager = GridLayoutManager(this@SearchActivity, 2)
                it.isNestedScrollingEnabled = false
                it.setHasFixedSize(true)
                mAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.AlphaIn)
                it.addItemDecoration(GridSpacingItemDecoration(2, dip2px(11f), false))
                it.adapter = mAdapter
            }
        }

        lifecycleScope.launch {
            // collectLatest drops handling of an older emission when a new one arrives; null
            // emissions are skipped.
            mViewModel.aiListFlow.collectLatest {
                it?.apply { showAnchorList(it) }
            }
        }
    }

    internal fun showAnchorList(listResponse: AnchorList?) {
        listResponse?.apply {

            try {
                aiListData.clear()
                // A null or empty anchors list leaves the grid empty instead of keeping old
                // results.
                if(anchors != null && anchors.isNotEmpty()){
                    aiListData.addAll(anchors)
                }
                // mAdapter is lateinit and set inside the smartVBing block; if it was never set,
                // this throws and the catch below prints the error.
                mAdapter.submitList(aiListData)

            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }


        }
    }


    override fun setListener() {
        super.setListener()
        smartVBing?.apply {
            cancel.setOnClickListener {
                finish()
            }
            // A label tap searches but does not add to history, since the label already comes from
            // it.
            labels.setOnLabelClickListener { label, labelData, position ->
                tvPop.visible(false)
                val data = label.text.toString()
                etSearch.setText(data)
                searchAi(data)
            }
            etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    tvPop.visible(false)
                    val data = etSearch.text.toString()
                    if (data.isNotEmpty()) {
                        searchAi(data)
                        // Inserted at the front without removing duplicates, so repeating a search
                        // stores it twice until the next load deduplicates it.
                        searchHistory.add(0, data)
                        shareCache.saveSearchBill(Gson().toJson(searchHistory))
                    }
                }
                // Returns false, so the editor action is not marked as consumed.
                false
            }

        }

    }

    /**
     * Clears the list, the labels and the stored JSON together, so the saved value becomes "[]"
     * rather than being removed.
     */
    fun deleteSearchHis(view: View) {
        searchHistory.clear()
        smartVBing?.labels?.setLabels(searchHistory)
        shareCache.saveSearchBill(Gson().toJson(searchHistory))


    }

    private fun searchAi(name:String){
        // Always asks for page 1, so each new search starts from the first page of results.
        mViewModel.searchList(name,1)
    }


}
