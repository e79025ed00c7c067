/*
 * Shows the followed users' conversations in a swipeable list and rebuilds that list from the
 * local database whenever one of several event-bus events arrives. initView sets up the adapter
 * and its hide callback, subscribes reloads to the events, then loads once. loadConversationList
 * clears the shared chatData, queries off the main thread, and refills chatData before handing it
 * to the adapter. Hiding a row marks that user as not showing and posts deleteSmartConversation,
 * which this fragment also observes, so a full reload follows.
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

class FollowedConversationFragment : SmartBindingFragment<ClianChatlistLayoutBinding>() {
    companion object {
        fun newInstance(): FollowedConversationFragment {
            return FollowedConversationFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.clian_chatlist_layout
    }


    lateinit var mAdapter: KoalaChatListAdapter
    private var loadJob: Job? = null


    override fun initView(view: View) {
        smartVBinding?.let { binding ->

            binding.llNoChat.setUnSecondClickListener {
                // Tapping the empty-state view posts 1 on clickHome.
                LiveEventBus.get<Any>("clickHome").post(1)
            }

            mAdapter = KoalaChatListAdapter()
            // The index is a position in chatData. Later rows shift up, so the range from index to
            // the end is refreshed. For example, with 5 items, hiding index 1 leaves 4 and
            // refreshes 3 rows starting at 1.
            mAdapter.hideCallBack = { index ->
                val item = chatData[index]
                MySqlData.setUserShowing(item.userId, 0)
                chatData.removeAt(index)
                mAdapter.notifyItemRemoved(index)
                mAdapter.notifyItemRangeChanged(index, chatData.size - index)
                binding.swipeList.closeMenu()
                LiveEventBus.get<Any>("deleteSmartConversation").post("1")
            }
            binding.swipeList.layoutManager = LinearLayoutManager(requireContext())
            binding.swipeList.itemAnimator?.run {
                changeDuration = 0
            }
            // Clearing the animator turns off every item animation, so the changeDuration set just
            // above no longer takes effect.
            binding.swipeList.setItemAnimator(null)
            mAdapter.setHasStableIds(true)
            binding.swipeList.adapter = mAdapter
        }

        // Each of these events triggers a full reload; the observers are bound to this fragment's
        // view lifecycle.
        LiveEventBus.get<Any>("deleteSmartConversation")
            .observe(viewLifecycleOwner) {
                loadConversationList()
            }

        LiveEventBus.get<Any>("refreshConversationList").observe(viewLifecycleOwner) {
            loadConversationList()
        }
        LiveEventBus.get<Any>("clickSmartToFollowing").observe(viewLifecycleOwner) {
            loadConversationList()
        }
        LiveEventBus.get<Any>("refreshSmartMessageRecent").observe(viewLifecycleOwner) {
            loadConversationList()
        }
        LiveEventBus.get<Any>("noticeIntroUpdate").observe(viewLifecycleOwner) {
            loadConversationList()
        }
        loadConversationList()
    }

    fun loadConversationList() {
        // The list empties at once, before the new query returns.
        chatData.clear()
        mAdapter.notifyDataSetChanged()
        // A reload still waiting for its query is dropped, so only the newest one fills the list.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // Newest first; users with role 9 are not listed
            val convData = withContext(Dispatchers.IO) { getConversationData() }
                .apply {
                    reverse()
                    removeAll { it.role == 9 }
                }
            withContext(Dispatchers.Main) {
                chatData.addAll(convData)
                smartVBinding?.run {
                    // The empty-state view shows only when nothing is left after the role filter.
                    visible(this.llNoChat, chatData.size == 0)
                }
                mAdapter.submitList(chatData)
            }
        }
    }


    /**
     * runBlocking holds the calling IO thread until the query finishes. The result is a fresh
     * mutable list, so the caller can reverse and filter it in place.
     */
    private fun getConversationData(): MutableList<OtherUserTable> {
        val list = mutableListOf<OtherUserTable>()
        runBlocking {
            list.addAll(MySqlData.getFollowUserTable())
        }
        return list
    }


    /**
     * chatData is the single list that both the loader and the hide callback change, and it is the
     * one passed to submitList. Keeping one list is why the callback's indices line up with the
     * rows shown.
     */
    val chatData: MutableList<OtherUserTable> = mutableListOf()
}
