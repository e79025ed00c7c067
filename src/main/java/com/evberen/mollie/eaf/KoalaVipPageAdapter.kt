/*
 * Feeds a youth banner with pages of VIP benefits, where each page holds a two-column grid whose
 * adapter shows the slice of equityList for that page's position.
 */
package com.evberen.mollie.eaf

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberen.mollie.databinding.ClianVipEquityPageItemBinding
import com.evberen.mollie.rsp.KoalaVipEquity
import com.youth.banner.adapter.BannerAdapter

class KoalaVipPageAdapter(
    var context: Context,
    mDataList: MutableList<String>,
    private val equityList: MutableList<KoalaVipEquity>
) : BannerAdapter<String, KoalaVipPageAdapter.BannerHolder>(mDataList) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerHolder {
        return BannerHolder(ClianVipEquityPageItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
    }

    override fun onBindView(holder: BannerHolder?, data: String?, position: Int, size: Int) {
        holder?.binding?.run {
            // A new layout manager and adapter are set on every bind, so a recycled page shows the
            // slice for its new position; the data string is not read.
            listview.layoutManager = GridLayoutManager(context, 2)
            listview.adapter = KoalaVipEquityAdapter(position, equityList)
        }
    }

    inner class BannerHolder(val binding: ClianVipEquityPageItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
