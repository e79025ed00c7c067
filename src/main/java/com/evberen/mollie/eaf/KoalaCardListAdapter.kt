/*
 * Shows a fixed list of Media as data-bound card rows and sends each tap one of two ways,
 * depending on whether the card is unlocked. An unlocked card opens CardManagerActivity with the
 * card's obj and the adapter's userId. A locked card goes to onCardBack together with its current
 * row position, and the caller decides what happens next.
 */
package com.evberen.mollie.eaf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.garvotix.cn.core.setUnSecondClickListener
import com.evberen.mollie.databinding.ClianCardListItemBinding
import com.evberen.mollie.parentUi.ui.CardManagerActivity
import com.evberen.mollie.rsp.Media

/**
 * The list passed in is the adapter's data. userId is kept only to be forwarded to
 * CardManagerActivity and may be null.
 */
class KoalaCardListAdapter(val list:List<Media>,private val userId:Int?) :
    BaseQuickAdapter<Media, DataBindingHolder<ClianCardListItemBinding>>(list)  {
    /**
     * While this is null, tapping a locked card does nothing.
     */
    var onCardBack:((Media,Int)->Unit)?=null
    override fun onBindViewHolder(
        holder: DataBindingHolder<ClianCardListItemBinding>,
        position: Int,
        item: Media?
    ) {

        holder.binding.setBean(item)
        // The listener captures the item from this bind, so a tap acts on the card shown at that
        // moment. A null item ignores taps.
        holder.itemView.setUnSecondClickListener {
            if (item==null){
                return@setUnSecondClickListener
            }



            if (item.is_unlocked){
                holder.itemView.context.startActivity(Intent(holder.itemView.context,CardManagerActivity::class.java).apply {
                    val bundle = Bundle()
                    // The card's obj goes into a Bundle under GifChatCover, while userId is added
                    // as a plain extra, so the receiver reads both from the intent extras.
                    bundle.putParcelable("GifChatCover",item.obj)
                    putExtras(bundle)
                    putExtra("userId",userId)
                })
            }else{
                // Locked cards are handed back to the caller
                onCardBack?.invoke(item,holder.layoutPosition)
            }

        }
    }

    /**
     * The id equals the position, so row 3 reports id 3 whatever Media sits there.
     */
    override fun getItemId(position: Int): Long {
       return  position.toLong()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ClianCardListItemBinding> {
        return DataBindingHolder(ClianCardListItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
