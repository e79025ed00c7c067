/*
 * Binds AnchorDetail items to home-list cards through data binding. Each bind sets the bean, picks
 * the intro text from the profile mood with a fixed fallback sentence, builds a label list from
 * the NSFW flag and the tags, and sends both label taps and card taps to itemClick along with the
 * holder's current layout position.
 */
package com.evberen.mollie.eaf

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.garvotix.cn.core.visible
import com.evberen.mollie.databinding.ClianHomeListItemBinding
import com.evberen.mollie.rsp.AnchorDetail

class KoalaHomeListAdapter :
    BaseQuickAdapter<AnchorDetail, DataBindingHolder<ClianHomeListItemBinding>>() {

    var itemClick: ((AnchorDetail, Int) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ClianHomeListItemBinding> {
        return DataBindingHolder(
            ClianHomeListItemBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ClianHomeListItemBinding>,
        position: Int,
        item: AnchorDetail?
    ) {
        val binding = holder.binding
        binding.bean = item
        val noIntroText = "No intro yet. Chat and find out by yourself."
        val profile = item?.profile
        val mood = profile?.mood
        if (item == null || profile == null || mood == null) {
            binding.textIntro.text = noIntroText
        } else {
            binding.textIntro.visible(true)

            binding.textIntro.text = mood.ifEmpty { noIntroText }
        }


        // NSFW comes first and the tags follow in order: with is_nsfw true and tags A and B, the
        // labels are NSFW, A, B.
        val labels = arrayListOf<String>()
        if (item!!.is_nsfw) {
            labels.add("NSFW");
        }

        item.tags?.forEach {
            labels.add(it.name)
        }
        // With no labels, the whole label strip is hidden instead of being shown empty.
        if (labels.isEmpty()) {
            binding.scrollLabel.visible(false)
        } else {
            binding.scrollLabel.visible(true)
            binding.labelNsfw.setLabels(labels)
            binding.labelNsfw.setOnLabelClickListener { _, _, _ ->
                itemClick?.invoke(item, holder.layoutPosition)
            }
        }

        holder.itemView.setOnClickListener {
            // layoutPosition is read at tap time, so it reflects moves made after binding.
            itemClick?.invoke(item, holder.layoutPosition)

        }

    }

    override fun getItemId(position: Int): Long {

        return position.toLong()
    }


}
