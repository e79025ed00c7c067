/*
 * Shows chat messages in a RecyclerView using three row layouts: an intro row, incoming bubbles
 * and outgoing bubbles. getItemViewType picks the layout for each position, onCreateViewHolder
 * inflates the matching binding into one of the three inner holders, and onBindViewHolder fills
 * that holder and wires its buttons to the nullable callbacks that the owner assigns. addData
 * casts the list to MutableList and adds to it, so the list passed in must support add. The screen
 * width and bubble margin are measured whenever a holder is created and are read during binding to
 * cap bubble text width.
 */
package com.evberen.mollie.eaf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvotix.cn.core.copyContentToClip
import com.garvotix.cn.core.dip2px
import com.garvotix.cn.core.getScreenWidth
import com.garvotix.cn.core.setUnSecondClickListener
import com.garvotix.cn.core.visible
import com.garvotix.cn.oracalib.GameMessage
import com.evberen.mollie.databinding.ClianChatMessageIntroItemBinding
import com.evberen.mollie.databinding.ClianGameRoomLeftItemBinding
import com.evberen.mollie.databinding.ClianGameRoomRightItemBinding

class KoalaGameRoomAdapter(val list: List<GameMessage>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both start at zero and are set in onCreateViewHolder; a holder is always created before it
     * is bound, so binding reads measured values.
     */
    private var screenWidth = 0
    private var bubbleMargin = 0
    /**
     * View-type ids of incoming, outgoing and intro rows.
     */
    private val TYPE_INCOMING = 1
    private val TYPE_OUTGOING = 2
    private val TYPE_INTRO = 3

    /**
     * Each handler is null-checked when the click happens, so a tap before the owner assigns one
     * does nothing.
     */
    var reSendCallBack: ((GameMessage) -> Unit)? = null
    var deleteSingleCall: ((GameMessage) -> Unit)? = null
    var translateCallBack: ((Int, GameMessage) -> Unit)? = null
    var hasVoiceData = false

    /** Shows the message: refreshed in place when the list holds it already, else added at the end. */
    fun addData(message: GameMessage) {
        // indexOf relies on GameMessage equality, so a message equal to one already listed redraws
        // that row instead of being appended.
        val index = list.indexOf(message)
        if (index >= 0) notifyItemChanged(index)
        else {
            (list as MutableList<GameMessage>).add(message)
            // The new message takes the last index: a list of 4 grows to 5 and position 4 is
            // inserted.
            notifyItemInserted(list.size - 1)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 can be the intro row, and only when its other_user_id is -11; every
        // other row is split on isComing == 1.
        return if (position == 0 && list[0].other_user_id == -11) {
            TYPE_INTRO
        } else if (list[position].isComing == 1)
            TYPE_INCOMING else TYPE_OUTGOING
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The 100 dp margin is converted to pixels with the parent's density, so it matches the
        // device.
        bubbleMargin = parent.context.dip2px(100f)
        screenWidth = parent.context.getScreenWidth()
        return if (viewType == TYPE_INTRO) {
            val binding = ClianChatMessageIntroItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ChatFirstHolder(binding)
        } else if (viewType == TYPE_INCOMING) {
            val binding = ClianGameRoomLeftItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            LeftHolder(binding)
        } else {
            val binding = ClianGameRoomRightItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            RightHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val message = list[position];
        if (holder.itemViewType == TYPE_INTRO) {
            val introHolder = holder as ChatFirstHolder
            // The intro row shows only the content with a fixed "Intro:" prefix; it has no
            // buttons.
            introHolder.binding.rlIntro.text = ("Intro:" + message.content)

        } else if (holder.itemViewType == TYPE_INCOMING) {
            val holderTwo = holder as LeftHolder
            holderTwo.binding.bean = message
            // Both text views are capped at screen width minus margin; for example, a 1080 px
            // screen with a 300 px margin leaves 780 px.
            holderTwo.binding.tvMessage.setMaxWidth(screenWidth - bubbleMargin)

            holderTwo.binding.tvTransMessage.setMaxWidth(screenWidth - bubbleMargin)

            holderTwo.binding.ivTranslate.setUnSecondClickListener {
                // The translate icon hides itself before calling out, and the handler gets the
                // position from bind time so it can update that row.
                holderTwo.binding.ivTranslate.visible(false);
                translateCallBack?.invoke(position, message)
            }
            holderTwo.binding.imageDelete.setUnSecondClickListener {
                deleteSingleCall?.invoke(message)
            }


        } else {
            val holderThree = holder as RightHolder
            holderThree.binding.bean = message
            holderThree.binding.ivResend.setUnSecondClickListener {
                reSendCallBack?.invoke(message)
            }
            holderThree.binding.imageDelete.setUnSecondClickListener {
                deleteSingleCall?.invoke(message)
            }

            holderThree.binding.imageCopy.setUnSecondClickListener {
                // Copies only when content is non-null; a null content makes the tap do nothing.
                message.content?.run { message.content?.copyContentToClip() }
            }
        }


    }

    inner class ChatFirstHolder(var binding: ClianChatMessageIntroItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LeftHolder(var binding: ClianGameRoomLeftItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class RightHolder(var binding: ClianGameRoomRightItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The id is the position, so it follows the slot and not the message in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
