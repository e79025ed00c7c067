/*
 * Binds Expend records into list rows through data binding: the layout reads its fields from the
 * bean variable, so the adapter itself formats nothing.
 */
package com.evberen.mollie.eaf

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.garvotix.cn.core.setUnSecondClickListener
import com.evberen.mollie.databinding.ClianTokenItemLayoutBinding
import com.evberen.mollie.rsp.Expend
import com.evberen.mollie.rsp.Media

class KoalaRecordAdapter : BaseQuickAdapter<Expend, DataBindingHolder<ClianTokenItemLayoutBinding>>() {

    var onCardBack: ((Media, Int) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ClianTokenItemLayoutBinding> {
        return DataBindingHolder(
            ClianTokenItemLayoutBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ClianTokenItemLayoutBinding>,
        position: Int,
        item: Expend?
    ) {
        // Setting the bean on each bind replaces the previous record's values on a recycled row; a
        // null item is passed to the layout as is.
        holder.binding.bean = item
        holder.itemView.setUnSecondClickListener {
        }
    }

    /**
     * Ids equal positions, so an id names a slot in the list rather than a particular record.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
