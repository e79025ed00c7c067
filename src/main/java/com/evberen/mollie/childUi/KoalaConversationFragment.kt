/*
 * Shows a swipeable list of conversations with other users, read from the local database on a
 * background thread. Every reload clears the list, runs the query, reverses the rows, drops those
 * whose role is 9 and hands the rest to the adapter. Reloads happen when the view is created and
 * whenever one of four bus events arrives. Hiding a row saves that choice, removes the row at once
 * and posts an event that starts a full reload.
 */
package com.evberen.mollie.childUi

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.visible
import com.garvotix.cn.oracalib.MySqlData
import com.garvotix.cn.oracalib.OtherUserTable
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartBindingFragment
import com.evberen.mollie.databinding.ClianChatlistLayoutBinding
import com.evberen.mollie.eaf.KoalaChatListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class KoalaConversationFragment : SmartBindingFragment<ClianChatlistLayoutBinding>() {

    companion object {
        fun newInstance(): KoalaConversationFragment {
            return KoalaConversationFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.clian_chatlist_layout
    }
    /**
     * Created in initView, so loadConversationList must not run before initView has been called.
     */
    lateinit var mAdapter:KoalaChatListAdapter
    /**
     * Holds the rows the adapter shows, so a position from hideCallBack is an index into this
     * list.
     */
    val chatData= mutableListOf<OtherUserTable>()
    private var loadJob: Job?=null
    override fun initView(view: View) {
        getSmartVBinding()?.apply {
            mAdapter= KoalaChatListAdapter()
            // Hiding a conversation marks the user as not shown and drops it from the list
            mAdapter.hideCallBack = { pos->
                MySqlData.setUserShowing(chatData[pos].userId,0)
                chatData.removeAt(pos)
                mAdapter.notifyItemRemoved(pos)
                mAdapter.notifyItemRangeChanged(pos,chatData.size-pos)
                swipeList.closeMenu()
                LiveEventBus.get<Any>("deleteSmartConversation").post("1")
            }

            swipeList.layoutManager= LinearLayoutManager(requireContext())
            (swipeList.itemAnimator)?.changeDuration=0L
            swipeList.itemAnimator=null
            // Stable ids must be turned on before the adapter is attached to the list, which is
            // why this comes before the adapter assignment.
            mAdapter.setHasStableIds(true)
            swipeList.adapter=mAdapter

            // The empty-state view sends the user home through a bus event.
            llNoChat.setUnSecondClickListener {
                LiveEventBus.get<Any>("clickHome").post(1)
            }

        }

        // Each observer is bound to this fragment's view lifecycle and stops with it.
        LiveEventBus.get<String>("deleteSmartConversation").observe(viewLifecycleOwner){
            // Hiding a row posts this event too, so each hide is followed by a full reload.
            loadConversationList()
        }
        LiveEventBus.get<String>("refreshConversationList").observe(viewLifecycleOwner){
            loadConversationList()
        }
        LiveEventBus.get<String>("refreshSmartMessageRecent").observe(viewLifecycleOwner){
            loadConversationList()
        }
        LiveEventBus.get<String>("noticeIntroUpdate").observe(viewLifecycleOwner){
            loadConversationList()
        }
        loadConversationList()

    }


    /**
     * The list is emptied at once and stays empty until the query returns.
     */
    fun loadConversationList(){
        chatData.clear()
        mAdapter.notifyDataSetChanged()
        // A reload still waiting for its query is dropped, so only the newest one fills the list.
        loadJob?.cancel()
        loadJob=lifecycleScope.launch {
            val list= withContext(Dispatchers.IO){ getConversationData() }
            // The order is reversed first, then rows with role 9 are removed; for rows A, B, C the
            // list becomes C, B, A before filtering.
            list.reverse()
            list.removeAll { it.role==9}
            withContext(Dispatchers.Main){
                chatData.addAll(list)

                // The empty-state view shows only when no rows remain after filtering.
                getSmartVBinding()?.llNoChat?.visible(chatData.size==0)
                mAdapter.submitList(chatData)
            }
        }
    }

    /**
     * The query result is copied into a new list, so the reverse and removeAll calls change only
     * this copy.
     */
    private fun getConversationData():MutableList<OtherUserTable>{
        val list= mutableListOf<OtherUserTable>()
        // runBlocking holds the calling thread until the query returns, so it is called on an IO
        // thread.
        runBlocking {
            list.addAll(MySqlData.getOtherUserTable())
        }
        return list
    }

}
