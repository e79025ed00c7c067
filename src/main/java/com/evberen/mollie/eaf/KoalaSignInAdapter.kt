/*
 * Draws daily check-in cells, each with a normal and a VIP reward amount, and marks which days are
 * signed, which one is today and whether VIP rewards are unlocked. setTodayPosition sets the
 * shared state read on every bind, so the caller sets it before the list binds or rebinds the list
 * afterwards. VIP mode styles relativeVipItem and hides the lock, while the other mode styles
 * relativeItem and shows the lock. In non-VIP mode, tapping today's cell calls dailyClick.
 */
package com.evberen.mollie.eaf

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.garvotix.cn.core.visible
import com.evberen.mollie.R
import com.evberen.mollie.databinding.ClianSignItem1Binding
import com.evberen.mollie.rsp.Checkins

class KoalaSignInAdapter(data: MutableList<Checkins>) :
    BaseQuickAdapter<Checkins, DataBindingHolder<ClianSignItem1Binding>>(data) {
    private var todayPosition = 0
    private var isVip = false
    var dailyClick: (() -> Unit)? = null
    /**
     * position is compared with holder.layoutPosition, so it is a zero-based row index; vip
     * defaults to false when omitted.
     */
    fun setTodayPosition(position: Int, vip: Boolean = false) {
        this.todayPosition = position
        this.isVip = vip
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ClianSignItem1Binding> {

        return DataBindingHolder(
            ClianSignItem1Binding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ClianSignItem1Binding>,
        position: Int,
        item: Checkins?
    ) {
        val binding = holder.binding
        // The day label comes from the row, not the item: layoutPosition 0 shows "Day 1" and
        // position 6 shows "Day 7".
        binding.tvDay.text = "Day ${holder.layoutPosition + 1}"
        binding.tvDay1.text = "Day ${holder.layoutPosition + 1}"
        binding.tvToken.text = "+${item?.amount_normal}"
        binding.tvToken1.text = "+${item?.amount_vip}"
        binding.relativeVipItem.setOnClickListener(null)
        if (isVip) {
            binding.ivLock.visible(false)

            // item must be non-null here, because a null item throws. A signed day shows the
            // signed mark and hides both reward amounts, whatever todayPosition is.
            if (item!!.checked) {
                binding.ivSigned.visible(true)
                binding.vipView.visible(false)
                binding.normalView.visible(false)
                binding.relativeVipItem.setBackgroundResource(R.mipmap.sse_sign_item_bg1_normal)
            } else {
                binding.ivSigned.visible(false)
                // An unsigned cell at todayPosition gets the check background with its amounts
                // hidden; every other unsigned cell shows both amounts.
                if (todayPosition == holder.layoutPosition) {
                    binding.vipView.visible(false)
                    binding.normalView.visible(false)
                    binding.relativeVipItem.setBackgroundResource(R.mipmap.sse_sign_item_bg1_check)
                } else {
                    binding.vipView.visible(true)
                    binding.normalView.visible(true)
                    binding.relativeVipItem.setBackgroundResource(R.mipmap.sse_sign_item_bg1_normal)
                }
            }
        } else {
            binding.ivLock.visible(true)
            if (item!!.checked) {
                binding.ivSigned.visible(true)
                binding.vipView.visible(false)
                binding.normalView.visible(false)
                binding.relativeItem.setBackgroundResource(R.mipmap.sse_sign_item_bg1_normal)
            } else {
                binding.ivSigned.visible(false)
                if (todayPosition == holder.layoutPosition) {
                    binding.vipView.visible(false)
                    binding.normalView.visible(false)
                    binding.relativeItem.setBackgroundResource(R.mipmap.sse_sign_item_bg1_check)
                    // Only the non-VIP today cell gets this listener, and it is set on the VIP
                    // container rather than relativeItem; each bind clears it first, so a recycled
                    // view does not keep it.
                    binding.relativeVipItem.setOnClickListener {
                        // Nothing happens if dailyClick is null.
                        dailyClick?.invoke()
                    }
                } else {
                    binding.vipView.visible(true)
                    binding.normalView.visible(true)
                    binding.relativeItem.setBackgroundResource(R.mipmap.sse_sign_item_bg1_normal)
                }
            }
        }
    }
}
