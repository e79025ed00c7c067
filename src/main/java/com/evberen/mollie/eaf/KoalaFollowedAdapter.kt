/*
 * Shows followed roles as data-bound rows and opens KoalaChatRoomActivity for a role when its row
 * is tapped. Each bind shows exactly one of two views: the formatted intro when the follower's
 * profile has a mood, or aiLine when it does not. The chat room receives the role id and the fixed
 * value conversation under the intro key.
 */
package com.evberen.mollie.eaf

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.visible
import com.evberen.mollie.R
import com.evberen.mollie.databinding.ClianFollowedItemViewBinding
import com.evberen.mollie.parentUi.ui.KoalaChatRoomActivity
import com.evberen.mollie.rsp.Follower

class  KoalaFollowedAdapter : BaseQuickAdapter<Follower, DataBindingHolder<ClianFollowedItemViewBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ClianFollowedItemViewBinding> {
        return DataBindingHolder(ClianFollowedItemViewBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * The id is the row position, so it follows the slot rather than the follower shown in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ClianFollowedItemViewBinding>,
        position: Int,
        item: Follower?
    ) {
        holder.binding.setBean(item)
        holder.binding.apply {
            // A null item, a null profile and a null mood all take this branch. An empty mood
            // string does not, so the intro is shown with an empty value.
            if (item?.profile?.mood==null){
                aiLine.visible(true)
                textIntro.visible(false)
            }else{
                textIntro.visible(true)
                // list_intro is used as a format string, with mood passed as its argument.
                textIntro.text=String.format(holder.itemView.context.getString(R.string.list_intro),item?.profile?.mood)
                aiLine.visible(false)
            }
        }

        // The listener uses the item from this bind. A null item still opens the room, with a null
        // roleId.
        holder.itemView.setUnSecondClickListener {
            it.context.startActivity(Intent(it.context, KoalaChatRoomActivity::class.java).apply {
                putExtra("roleId",item?.id)
                putExtra("intro","conversation")
            })
        }
    }
}
