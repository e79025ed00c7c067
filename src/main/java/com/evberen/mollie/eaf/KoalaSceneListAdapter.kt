/*
 * Binds Scenario items into rows, showing a token count or the label "Using", and outlines the one
 * row whose index matches nowIndex.
 */
package com.evberen.mollie.eaf

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.evberen.mollie.R
import com.evberen.mollie.databinding.ClianSceneListItemBinding
import com.evberen.mollie.rsp.Scenario

class KoalaSceneListAdapter : BaseQuickAdapter<Scenario, DataBindingHolder<ClianSceneListItemBinding>>() {

    /**
     * Compared with Scenario.index, not the adapter position; changing it repaints rows only once
     * the caller rebinds them.
     */
    var nowIndex = 1
    override fun onBindViewHolder(
        holder: DataBindingHolder<ClianSceneListItemBinding>,
        position: Int,
        item: Scenario?
    ) {
        holder.binding.bean = item
        // A token of 0 shows "Using"; a null item shows the text "null", since toString is called
        // on a null Int.
        holder.binding.tvToken.text = if (item?.token == 0) {
            "Using"
        } else {
            item?.token.toString()
        }
        if (item?.index == nowIndex) {
            holder.binding.sceneView.setBackgroundResource(R.drawable.ad2_scene_item_checked)
        } else {
            // Cleared explicitly so a recycled row that was checked does not keep the highlight.
            holder.binding.sceneView.background = null

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ClianSceneListItemBinding> {

        return DataBindingHolder(
            ClianSceneListItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

}
