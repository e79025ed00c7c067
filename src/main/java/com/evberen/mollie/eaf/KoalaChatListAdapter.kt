/*
 * Lists stored conversations as data-bound rows. Tapping a row opens KoalaChatRoomActivity for
 * that user, with the user's id, scene and, when there is one, the cover. Tapping the row's
 * deleteHide control reports the row's current position through hideCallBack instead. Each bind
 * sets the binding bean and replaces both click listeners, so the handlers act on the item from
 * the latest bind.
 */
package com.evberen.mollie.eaf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.oracalib.OtherUserTable
import com.evberen.mollie.databinding.ClianConversationItemViewBinding
import com.evberen.mollie.parentUi.ui.KoalaChatRoomActivity
import com.evberen.mollie.rsp.GifChatCover

class KoalaChatListAdapter : BaseQuickAdapter<OtherUserTable, DataBindingHolder<ClianConversationItemViewBinding>>() {
    /**
     * Receives the position of the row to hide. Nothing in this adapter removes the row, so the
     * caller has to change the data itself.
     */
    var hideCallBack:((Int)->Unit)?=null
    /**
     * Ids follow positions, not users, so an item that moves to another row gets that row's id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ClianConversationItemViewBinding> {
        return DataBindingHolder(ClianConversationItemViewBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ClianConversationItemViewBinding>,
        position: Int,
        item: OtherUserTable?
    ) {
        holder.binding.setBean(item)
        holder.itemView.setUnSecondClickListener {
            // A cover is built only when userCover has text, passing null as the first argument
            // and the cover string as the second. With a null or empty cover no Bundle is added,
            // and the room opens without GifChatCover.
            val chatCover = if (item?.userCover.isNullOrEmpty()){
                null
            }else{
                GifChatCover(null, item?.userCover?:"")
            }

            it.context.startActivity(Intent(it.context,KoalaChatRoomActivity::class.java).apply {
                // roleId is null if the bound item was null. A row whose nowScene is null opens
                // with scene 0.
                putExtra("roleId",item?.userId)
                putExtra("scene",item?.nowScene?:0)
                chatCover?.let { cover->
                    val bundle1 = Bundle()
                    bundle1.putParcelable("GifChatCover",cover)
                    putExtras(bundle1)
                }

            })

        }

        holder.binding.deleteHide.setUnSecondClickListener {
            // Passes the row's position read at click time; a row still waiting to be bound again
            // after the list changed has none, and the tap hides nothing.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { hideCallBack?.invoke(it) }
        }
    }


}
