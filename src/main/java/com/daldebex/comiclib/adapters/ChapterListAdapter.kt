/*
 * Binds chapters to list rows, showing each chapter's index and picking one of four backgrounds
 * from two flags, locked and nowShowPosition. Locked chapters use mipmap images and unlocked ones
 * use drawables. Within each group, a true nowShowPosition selects the highlighted variant.
 */
package com.daldebex.comiclib.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.daldebex.comiclib.R
import com.daldebex.comiclib.bean.Chapter
import com.daldebex.comiclib.databinding.KoalaChapterListItemBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

class ChapterListAdapter: BaseQuickAdapter<Chapter, DataBindingHolder<KoalaChapterListItemBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<KoalaChapterListItemBinding>,
        position: Int,
        item: Chapter?
    ) {
        // A null item or a null index shows "0".
        holder.binding.tvChapterUm.text="${item?.index?:0}"

        // Only an explicit true counts as locked, so a null item or a null flag falls to the
        // unlocked branch. There it gets the plain background, because its nowShowPosition is not
        // true either.
        if (item?.locked==true){
            if (item.nowShowPosition==true){
                holder.binding.rlChapterBg.setBackgroundResource(R.mipmap.ayh_list_item_bg4)

            }else{
                holder.binding.rlChapterBg.setBackgroundResource(R.mipmap.ay_list_item_bg3)

            }
        }else{
            if (item?.nowShowPosition==true){
                holder.binding.rlChapterBg.setBackgroundResource(R.drawable.fa1_chapter_list_item_bg1)
            }else{
                holder.binding.rlChapterBg.setBackgroundResource(R.drawable.af2chapter_list_item_bg2)

            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<KoalaChapterListItemBinding> {
        // Inflated without attaching to parent, because the RecyclerView adds the row itself.
        return DataBindingHolder(KoalaChapterListItemBinding.inflate(LayoutInflater.from(context),parent,false))
    }
}
