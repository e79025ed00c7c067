/*
 * Dialog asking whether to resume reading at the last chapter. setData stores the cover, chapter
 * number and code, which onCreate reads to fill the cover image and message. The continue button
 * dismisses the dialog first and then passes the stored code to continueReader.
 */
package com.daldebex.comiclib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import coil.load
import com.daldebex.comiclib.R
import com.google.android.material.button.MaterialButton

class LastReadPositionDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.CartDialogStyles) :
    Dialog(context, themeResId) {
    var continueReader: ((code: String?) -> Unit)? = null

    private var cover: String? = null
    private var lastChapter = 0
    private var code: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.koala_last_read_dialog)

        window?.setBackgroundDrawableResource(R.color.trans_color)

        findViewById<TextView>(R.id.ct_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<MaterialButton>(R.id.mb_continue_read).setOnClickListener {

            dismiss()
            continueReader?.invoke(code)
        }

        findViewById<ImageView>(R.id.image_cover).let {
            it.load(cover) {
                placeholder(R.color.cl_99999)
            }
        }

        findViewById<AppCompatTextView>(R.id.tv_content).text =
            "Last read to Chapter $lastChapter Do you want to continue reading?"

    }

    /**
     * 设置数据
     */
    fun setData(cover: String, chapterIndex: Int, code: String?) {
        // These values are only read in onCreate, which Dialog runs once on the first show, so
        // call this before showing.
        this.cover = cover
        lastChapter = chapterIndex
        this.code = code
    }
}
