/*
 * Shows a single-choice list of LanguageModel rows. The isSelect flag of each model sets the check
 * icon and the text colour. A tap moves the selection onto that row, redraws the rows and reports
 * the index and language tag through itemCall.
 */
package com.evberen.mollie.eaf

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.evberen.mollie.R
import com.evberen.mollie.databinding.ObacLanguageItemBinding
import com.evberen.mollie.vml.LanguageModel

class KoalaLanguageAdapter(val list: MutableList<LanguageModel>) :
    BaseQuickAdapter<LanguageModel, DataBindingHolder<ObacLanguageItemBinding>>(list) {

    var itemCall: ((Int, String) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ObacLanguageItemBinding> {
        return DataBindingHolder(
            ObacLanguageItemBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
    }


    override fun onBindViewHolder(
        holder: DataBindingHolder<ObacLanguageItemBinding>,
        position: Int,
        item: LanguageModel?
    ) {
        // Reads from its own list by position rather than from the item parameter, so that list
        // must be the one the base adapter displays.
        val language = list[position]
        val binding = holder.binding
        binding.tvName.setText(language.name)
        if (language.isSelect) {
            binding.ivCheck.setImageResource(R.mipmap.eobc_language_checked)
            binding.tvName.setTextColor(Color.WHITE);

        } else {
            binding.ivCheck.setImageResource(R.mipmap.eobc_language_df)
            binding.tvName.setTextColor(Color.parseColor("#5C5974"));
        }

        holder.itemView.setOnClickListener {
            // Clearing every flag before setting the tapped one leaves exactly one row selected.
            list.forEach {
                it.isSelect = false;
            }
            list[position].isSelect = true;
            // Redraws every row, because the row that lost its selection is not tracked.
            notifyItemRangeChanged(0, list.size)
            // Passes the position captured at bind time together with that row's tag.
            itemCall?.invoke(position, language.tag)
        }

    }
}
