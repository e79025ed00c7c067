package com.evberen.mollie.eaf

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.garvotix.cn.core.visible
import com.evberen.mollie.R
import com.evberen.mollie.databinding.ClianChatModelItemBinding
import com.evberen.mollie.rsp.ChatModelStyle

/**
 * Setting selectedStyleId does not redraw rows. They show a new selection only once rebound.
 */
class KoalaChatModelAdapter : BaseQuickAdapter<ChatModelStyle, DataBindingHolder<ClianChatModelItemBinding>>() {
    // Id of the currently selected chat model
    var selectedStyleId = 1
    override fun onBindViewHolder(
        holder: DataBindingHolder<ClianChatModelItemBinding>,
        position: Int,
        item: ChatModelStyle?
    ) {
        // Only the row whose id matches selectedStyleId gets the selected style. A null item gets the
        // unselected one.
        if (item!=null&&item.id==selectedStyleId){
            holder.binding.name.setTextColor(Color.parseColor("#2A3A58"))
            holder.binding.sceneItem.background=ContextCompat.getDrawable(holder.itemView.context,R.drawable.jfh_chat_model_item_bg1)
        }else{
            // Same colour as the selected text with alpha 0x80, which is 128/255, about 50%
            // opacity.
            holder.binding.name.setTextColor(Color.parseColor("#802A3A58"))
            holder.binding.sceneItem.background=ContextCompat.getDrawable(holder.itemView.context,R.drawable.jfh_chat_model_item_bg)
        }
        holder.binding.apply {
            name.text=item?.name
            // The token count is hidden only for a price of exactly 0.
            tvToken.visible(!(item!=null&&item.price==0))
            tvToken.text="${item?.price}"
            content.text=item?.desc
        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ClianChatModelItemBinding> {
        return DataBindingHolder(ClianChatModelItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
