/*
 * Binds each AppToken payment option into a list row, choosing between a bundled drawable and a
 * remotely loaded image for the logo, an optional description line and a selected or default
 * background. The list owner picks the selection by setting hasChecked on items and rebinding,
 * since the adapter holds no selection state of its own.
 */
package com.evberen.mollie.eaf

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import coil.Coil
import coil.dispose
import coil.request.ImageRequest
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.garvotix.cn.core.visible
import com.evberen.mollie.R
import com.evberen.mollie.databinding.ClianPayTypeListItemBinding
import com.evberen.mollie.rsp.AppToken

class KoalaPayTypeAdapter : BaseQuickAdapter<AppToken, DataBindingHolder<ClianPayTypeListItemBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ClianPayTypeListItemBinding> {
        return DataBindingHolder(
            ClianPayTypeListItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ClianPayTypeListItemBinding>,
        position: Int,
        item: AppToken?
    ) {
        // A non-null icon.icon is used as a drawable resource id; disposing first cancels any Coil
        // request still pending for this recycled view, so it cannot overwrite the local image
        // later.
        item?.icon?.icon?.let {
            holder.binding.logo.dispose()
            holder.binding.logo.setImageResource(it)

        } ?: let {
            val logo: ImageView = holder.binding.logo
            // The request is enqueued with the view as target, so it replaces an earlier request
            // for a recycled view; a local icon disposes that request above.
            Coil.imageLoader(logo.context).enqueue(
                ImageRequest.Builder(logo.context).data(item?.icon?.normal).target(logo).build()
            )
        }
        // Null and empty descriptions both hide the extra line, so the row never shows blank text.
        if (item?.desc.isNullOrEmpty()) {
            holder.binding.tvExtra.visible(false)
        } else {
            holder.binding.tvExtra.visible(true)
            holder.binding.tvExtra.text = item?.desc
        }
        if (item?.hasChecked == true) {
            holder.binding.rlItem.setBackgroundResource(R.mipmap.les_pay_item_check)
        } else {
            holder.binding.rlItem.setBackgroundResource(R.mipmap.les_pay_item_df)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
