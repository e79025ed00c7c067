/*
 * Binds ImageUrl items to rows that each show one image, loaded from its url field with a
 * placeholder while it loads.
 */
package com.daldebex.comiclib.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.daldebex.comiclib.R
import com.daldebex.comiclib.bean.ImageUrl
import com.daldebex.comiclib.databinding.KoalaComicImageItemBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

class ComicReadAdapter :
    BaseQuickAdapter<ImageUrl, DataBindingHolder<KoalaComicImageItemBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<KoalaComicImageItemBinding>,
        position: Int,
        item: ImageUrl?
    ) {
        holder.binding.imageComic.load(item?.url) {
            // Shown until the image arrives, and also when url is null.
            placeholder(R.mipmap.ag_place_image)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<KoalaComicImageItemBinding> {

        // Inflated without attaching, because the RecyclerView adds the row itself.
        return DataBindingHolder(
            KoalaComicImageItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    }
}
