/*
 * Binds store Item entries into rows by handing each item to the layout's bean variable, and data
 * binding fills the views.
 */
package com.evberen.mollie.eaf

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.evberen.mollie.databinding.ClianStoreItemViewBinding
import com.evberen.mollie.rsp.Item

class KoalaStoreAdapter : BaseQuickAdapter<Item, DataBindingHolder<ClianStoreItemViewBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ClianStoreItemViewBinding> {
        return DataBindingHolder(ClianStoreItemViewBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ClianStoreItemViewBinding>,
        position: Int,
        item: Item?
    ) {
        holder.binding.bean = item
    }

    /**
     * Ids equal positions, so inserting or removing an item shifts the id of every row after it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
