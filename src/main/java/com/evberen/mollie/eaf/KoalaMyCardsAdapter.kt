/*
 * Shows Media cards whose covers are loaded with Coil and a placeholder. Tapping a card opens its
 * cover in the Transferee viewer that the owner supplies, using Glide as the viewer's image
 * loader. The viewer is configured again on every tap, with the tapped card's image view and
 * cover.
 */
package com.evberen.mollie.eaf

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.garvotix.cn.core.setUnSecondClickListener
import com.evberen.mollie.R
import com.evberen.mollie.databinding.ClianMyCardsItemLayoutBinding
import com.evberen.mollie.rsp.Media
import com.vansz.glideimageloader.GlideImageLoader

class KoalaMyCardsAdapter(
    val list: MutableList<Media>,
    private val trans: Transferee
) : BaseQuickAdapter<Media, DataBindingHolder<ClianMyCardsItemLayoutBinding>>(list) {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ClianMyCardsItemLayoutBinding> {
        return DataBindingHolder(
            ClianMyCardsItemLayoutBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ClianMyCardsItemLayoutBinding>,
        position: Int,
        item: Media?
    ) {
        // The config is built at tap time and binds this holder's card view to its cover, so the
        // viewer opens from the view that was tapped.
        holder.itemView.setUnSecondClickListener {
            trans.apply(
                TransferConfig.build()
                    .setImageLoader(GlideImageLoader.with(holder.itemView.context))
                    .bindImageView(holder.binding.card, item?.cover)
            )?.show()


        }

        // The placeholder shows until the cover has loaded.
        holder.binding.card.load(item?.cover) {
            placeholder(R.mipmap.byer_list_item_def)
        }

    }

}
