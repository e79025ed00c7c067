/*
 * Shows one page of VIP benefits by viewing the shared list through a window of up to four entries
 * that starts at mIndex times four, so several instances can split one list into pages.
 */
package com.evberen.mollie.eaf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberen.mollie.databinding.ClianEquityListItemLayoutBinding
import com.evberen.mollie.rsp.KoalaVipEquity

class KoalaVipEquityAdapter(val mIndex: Int = 0, val list: MutableList<KoalaVipEquity>) :
    RecyclerView.Adapter<KoalaVipEquityAdapter.VipHolder>() {
    private val mPageSize = 4
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipHolder {
        return VipHolder(
            ClianEquityListItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemId(position: Int): Long {
        return (position + mIndex * mPageSize).toLong()
    }

    override fun getItemCount(): Int {
        // For a list of 10, page 0 and page 1 have 4 rows each, and page 2 has 10 - 8 = 2.
        return if (list.size > (mIndex + 1) * mPageSize) {
            mPageSize
        } else {
            list.size - mIndex * mPageSize
        }
    }

    override fun onBindViewHolder(holder: VipHolder, position: Int) {
        // Maps the row back to the shared list; for example, row 1 on page 2 reads entry 9.
        val finalPosition = position + mIndex * mPageSize
        holder.binding.ivEquity.setImageResource(list[finalPosition].img)
        holder.binding.tvEquity.setText(list[finalPosition].name)
    }

    inner class VipHolder(val binding: ClianEquityListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
