/*
 * Supplies static data binding adapters that layout attributes call to fill image and text views
 * from model fields and flags. Images load through Coil with default placeholders, and some are
 * blurred depending on a flag. Text adapters format price increases, times, follow state and gem
 * counts. The adapters hold no state, and most of them leave the view unchanged when given a null
 * model.
 */
package com.evberen.mollie.bind

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import coil.load

import com.google.android.material.imageview.ShapeableImageView
import com.garvotix.cn.core.BlurTransformation
import com.garvotix.cn.core.ChatMessageCode
import com.garvotix.cn.core.DateChangeUtil
import com.garvotix.cn.core.reduxStringContentStyle
import com.garvotix.cn.core.visible
import com.evberen.mollie.R
import com.evberen.mollie.rsp.AnchorDetail
import com.evberen.mollie.rsp.Item
import com.evberen.mollie.rsp.Media

import java.io.File

object BindingAdapter {
    /**
     * Data binding calls this adapter only when a view sets both attributes. A true lock loads the
     * plain image, and a null URL falls back to the default picture. A false lock loads the image
     * blurred, and a null URL then leaves the previous image in place.
     */
    @androidx.databinding.BindingAdapter("loadImage","setLocked")
    @JvmStatic
    fun loadImage(img: ShapeableImageView, bean: String?, lock: Boolean) {
        if (lock){
            bean?.let {
                img.load(it) {
                    placeholder(R.mipmap.byer_list_item_def)
                }
            } ?:img.setImageResource(R.mipmap.byer_list_item_def)
        }else{
            bean?.let {
                img.load(it) {
                    transformations( BlurTransformation(img.context,20, 2f))
                    placeholder(R.mipmap.byer_list_item_def)
                    error(R.mipmap.byer_list_item_def)
                }
            }

        }

    }
    @androidx.databinding.BindingAdapter("setImageMedia")
    @JvmStatic
    fun setImageMedia(img: AppCompatImageView, bean: Media?) {
        // A media item that is not unlocked gets its cover blurred, and an unlocked one loads
        // plain. A null item leaves the view untouched.
        bean?.let {
            if (!it.is_unlocked){
                img.load(it.cover) {
                    transformations( BlurTransformation(img.context,15, 1f))
                    placeholder(R.mipmap.byer_list_item_def)
                }
            }else{
                img.load(it.cover) {
                    placeholder(R.mipmap.byer_list_item_def)
                }
            }

        }


    }

    @androidx.databinding.BindingAdapter("setImageCover")
    @JvmStatic
    fun setImageCover(img: AppCompatImageView, url: String?) {
        // A null URL skips loading, so the view keeps whatever it showed before.
        url?.let {
            img.load(it) {
                placeholder(R.mipmap.byer_list_item_def)
            }
        }

    }
    @androidx.databinding.BindingAdapter("setImageHead")
    @JvmStatic
    fun setImageHead(img: AppCompatImageView, url: String?) {
        url?.let {
            img.load(it) {
                placeholder(R.mipmap.gjex_normal_headimg)
            }
        }

    }

    @androidx.databinding.BindingAdapter("setImageResource")
    @JvmStatic
    fun setImageResource(img: AppCompatImageView, resId:Int) {

        img.load(resId)

    }
    @androidx.databinding.BindingAdapter("shopExtra")
    @JvmStatic
    fun shopExtra(txt: TextView,a:Item?) {
       a?.let {
           // The increase is taken as a percentage of the original amount and truncated by toInt.
           // For example, 150 against 130 gives 20/130*100 = 15.38, shown as "15%". With no
           // increase, INVISIBLE hides the text but keeps its layout space.
           if (it.token_amount-it.original_token_amount>0){
               txt.visibility=View.VISIBLE
               txt.text=String.format(
                   txt.context.getString(R.string.store_express),
                   ((it.token_amount-it.original_token_amount)/it.original_token_amount.toFloat()*100).toInt().toString()+"%")
           }else{
               txt.visibility=View.INVISIBLE
           }
       }

    }
    @androidx.databinding.BindingAdapter("setNewHotTag")
    @JvmStatic
    fun setNewHotTag(img: AppCompatImageView, bean: AnchorDetail?){
        bean?.let {
            // When an anchor is both new and hot, the new tag wins, because it is checked first.
            if (it.is_new){
                img.setImageResource(R.mipmap.byer_list_item_new)
                img.visible(true)
            }else if(it.is_hot){
                img.setImageResource(R.mipmap.woka_list_item_hot)
                img.visible(true)
            }else{
                img.visible(false)
            }
        }
    }
    @androidx.databinding.BindingAdapter("setVisible")
    @JvmStatic
    fun setVisible(v:View, visible: Boolean){
        v.visible(visible)
    }
    @androidx.databinding.BindingAdapter("setTranslateIcon")
    @JvmStatic
    fun setTranslateIcon(v:ImageView, translateType:Int){
        // The on icon is used only for type 1, and every other value shows the off icon.
        if (translateType==1){
            v.setImageResource(R.mipmap.munh_chat_item_t_on)
        }else{
            v.setImageResource(R.mipmap.byer_chat_item_t_off)
        }
    }
    @androidx.databinding.BindingAdapter("setMidLine")
    @JvmStatic
    fun setMidLine(v:TextView,a:Int){
        v.paintFlags= Paint.STRIKE_THRU_TEXT_FLAG  //删除线
    }
    @androidx.databinding.BindingAdapter("setTime")
    @JvmStatic
    fun setTime(txt:TextView,time:Long?){
        // The value is treated as seconds and scaled to milliseconds before formatting, so 60
        // becomes 60000.
        time?.let { txt.text=DateChangeUtil.dateChange(it*1000, txt.context) }
    }
    @androidx.databinding.BindingAdapter("setMessageAnimContent")
    @JvmStatic
    fun setMessageAnimContent(txt:AppCompatTextView,content:String?){
        content?.let { reduxStringContentStyle(it, txt) }

    }
    @androidx.databinding.BindingAdapter("loadImageMessage","messageType")
    @JvmStatic
    fun loadImageMessage(img: AppCompatImageView, url: String?, type: Int){
        if (type==ChatMessageCode.PICTUREMESSAGE.code){
            url?.let {
                if (url.startsWith("https://")||url.startsWith("http://")){
                    img.load(it) {
                        placeholder(R.mipmap.byer_list_item_def)
                        error(R.mipmap.byer_list_item_def)
                    }
                }else{
                    img.load(File(url)) {
                        placeholder(R.mipmap.byer_list_item_def)
                        error(R.mipmap.byer_list_item_def)
                    }
                }

            } ?:img.load(R.mipmap.byer_list_item_def)

        }

    }
    @androidx.databinding.BindingAdapter("setFollowText")
    @JvmStatic
    fun setFollowText(txt: TextView, following: Boolean) {
        if (following){
            txt.text=txt.resources.getString(R.string.followed)
            txt.setBackgroundResource(R.mipmap.bugh_followed)
        }else{
            txt.text=txt.resources.getString(R.string.follow)
            txt.setBackgroundResource(R.mipmap.bugh_follow)
        }
    }
    @androidx.databinding.BindingAdapter("setGems")
    @JvmStatic
    fun setGems(txt: AppCompatTextView, s: Int) {
        // Only positive counts get a plus sign and the first colour. Zero and negatives print as
        // they are, so 5 shows "+5", 0 shows "0" and -3 shows "-3".
        if (s>0){
            txt.text="+${s}"
            txt.setTextColor(ContextCompat.getColor(txt.context,R.color.color_3BD93D))
        }else{
            txt.text="$s"
            txt.setTextColor(ContextCompat.getColor(txt.context,R.color.color_04CF66))
        }
    }


}
