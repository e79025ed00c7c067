/*
 * A single-item adapter that renders the detail header for one Book. The cover fills the front
 * image, and a blurred copy of the same cover fills the backdrop. The name and description come
 * straight from the Book, and the author line is the author label followed by the name. Every
 * field tolerates a null Book.
 */
package com.daldebex.comiclib.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.angcyo.widget.span.span
import com.daldebex.comiclib.R
import com.daldebex.comiclib.bean.Book
import com.daldebex.comiclib.databinding.KoalaDetailHeadItemBinding
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.garvotix.cn.core.BlurTransformation

class ComicDetailHeadAdapter : BaseSingleItemAdapter<Book, ComicDetailHeadAdapter.HeadHolder>() {

    override fun onBindViewHolder(holder: HeadHolder, item: Book?) {
        val bind = holder.bind
        bind.imageCover.load(item?.cover){
            // Shows the grey colour until the cover loads or when there is none.
            placeholder(R.color.cl_99999)
        }
        bind.imageBg.load(item?.cover){
            // Loads the same cover URL again through BlurTransformation with arguments 20 and 1f,
            // for the backdrop.
            transformations( BlurTransformation(holder.itemView.context, 20, 1f))
        }
        bind.bookName.text=item?.name
        bind.bookAuthor.text=span {
            text(holder.itemView.context.getString(R.string.author_name)){
                // ARGB hex, so the label prefix is white at alpha 0x50, dimmer than the appended
                // author name, which keeps the default style.
                setTextColor(Color.parseColor("#50ffffff"))
            }
            append(item?.author)
        }
        bind.bookSummary.text=item?.desc
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HeadHolder {
        val binding =
            KoalaDetailHeadItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return HeadHolder(binding)
    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach the views without lookups.
     */
    class HeadHolder(val bind: KoalaDetailHeadItemBinding) : RecyclerView.ViewHolder(bind.root)
}
