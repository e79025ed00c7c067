/*
 * Binds Cimoc items to grid cells, showing the cover image and title of each item's nested book.
 * ReaderHistoryActivity uses it for the history grid.
 */
package com.daldebex.comiclib.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.daldebex.comiclib.bean.Cimoc
import com.daldebex.comiclib.databinding.KoalaListItemBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

class ComicListAdapter : BaseQuickAdapter<Cimoc, DataBindingHolder<KoalaListItemBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<KoalaListItemBinding>,
        position: Int,
        item: Cimoc?
    ) {
        // Both values go through item?.book, so a missing book gives a null cover URL and an empty
        // title.
        holder.binding.imageCover.load(item?.book?.cover)
        holder.binding.tvTitle.text=item?.book?.name
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<KoalaListItemBinding> {
        // Inflated without attaching, because the RecyclerView adds the row itself.
        return DataBindingHolder(
            KoalaListItemBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }
}
