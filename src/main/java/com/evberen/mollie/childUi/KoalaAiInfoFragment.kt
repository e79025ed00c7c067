/*
 * Shows one anchor's details: a row of coloured tag labels, an intro text and a scrolling comment
 * stream. The AnchorDetail comes in through the fragment arguments set by newInstance and is read
 * in initView. initView also asks CommentViewModel for that anchor's comments and collects
 * commentDataFlow, and danMuInit feeds each emitted list to danMuView. The fragment's resume,
 * pause and destroy callbacks are forwarded to danMuView.
 */
package com.evberen.mollie.childUi

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garvotix.cn.core.dip2px
import com.garvotix.cn.core.visible
import com.evberen.mollie.R
import com.evberen.mollie.base.SmartVmDataFragment
import com.evberen.mollie.databinding.ClianAiinfoFragmentBinding
import com.evberen.mollie.rsp.AiComment
import com.evberen.mollie.rsp.AnchorDetail
import com.evberen.mollie.vml.CommentViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class KoalaAiInfoFragment : SmartVmDataFragment<ClianAiinfoFragmentBinding, CommentViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.clian_aiinfo_fragment
    }

    override val mViewModel by viewModels<CommentViewModel>()

    private var mDetailData: AnchorDetail? = null

    companion object {
        /**
         * Stores the bean under the "detail" key that initView reads back; a null bean gives no
         * tags, no comment request and the placeholder intro.
         */
        fun newInstance(bean: AnchorDetail?): KoalaAiInfoFragment {
            val infoFragment = KoalaAiInfoFragment()
            val bundle = Bundle()
            bundle.putParcelable("detail", bean)
            infoFragment.arguments = bundle
            return infoFragment
        }
    }

    override fun initView(view: View) {
        // The typed getParcelable overload exists only from API 33, so older releases use the
        // untyped call.
        mDetailData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("detail", AnchorDetail::class.java)
        } else {
            arguments?.getParcelable("detail")
        }
        val tagList = arrayListOf<String>()
        // NSFW is added before the anchor's own tags, so it is always the first label when
        // present.
        if (mDetailData?.is_nsfw == true) {
            tagList.add("NSFW")
        }
        // Comments are requested only when an id exists; results arrive through commentDataFlow,
        // collected below.
        mDetailData?.id?.let {
            mViewModel.aiComments(it)
        }
        mDetailData?.tags?.forEach {
            tagList.add(it.name)
        }
        smartVBinding?.let { binding ->
            if (tagList.isEmpty()) {
                binding.llLab.visible(false)
            } else {
                binding.llLab.visible(true)
                // Each label's colour is picked from its text, with one default colour for any
                // other tag; the lambda returns the text to display.
                binding.labelNsfw.setLabels(tagList) { label, position, data ->
                    when (data) {
                        "NSFW" -> label?.setTextColor(Color.parseColor("#F59723"))
                        "VIP" -> label?.setTextColor(Color.parseColor("#FFF600"))
                        "New" -> label?.setTextColor(Color.parseColor("#FF46F1"))
                        else -> label?.setTextColor(Color.parseColor("#00B8FF"))
                    }
                    data.toString()
                }
            }
            binding.tvIntro.text = introOrPlaceholder(mDetailData?.profile?.mood)
        }
        // collectLatest cancels the previous collector block when a new list arrives, so each
        // emission restarts danMuInit with the newest comments.
        lifecycleScope.launch {
            mViewModel.commentDataFlow.collectLatest {
                danMuInit(it.comments)
            }
        }
    }

    /**
     * 使用AnchorDetail里的mood字段作为人物的intro进行初始化
     */
    private fun introOrPlaceholder(intro: String?): String {
        // Both null and "" give the placeholder, while a blank string such as "  " is returned
        // unchanged.
        if (intro.isNullOrEmpty()) {
            return "No intro yet. Chat and find out by yourself."
        }
        return intro
    }

    override fun onResume() {
        super.onResume()
        smartVBinding?.danMuView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        smartVBinding?.danMuView?.onPause()
    }

    override fun onDestroy() {
        smartVBinding?.danMuView?.onDestroy()
        super.onDestroy()
    }

    /**
     * Each call replaces the data and applies the same settings before start: five lines,
     * 1000–3000 ms between items, 7000 ms per animation; returns null when there is no binding.
     */
    fun danMuInit(list: List<AiComment>): ClianAiinfoFragmentBinding? =
        smartVBinding?.apply {
            danMuView.setData(list) { context, item, index ->
                getItem(context!!, item as AiComment, index)
            }
            danMuView.setDisplayLines(5)
            danMuView.setMinIntervalTime(1000L)
            danMuView.setMaxIntervalTime(3000L)
            danMuView.setAnimationTime(7000L)
            danMuView.start()
        }

    /**
     * Builds one comment view 27dp tall with wrapped width; a tap only logs its index.
     */
    private fun getItem(context: Context, item: AiComment, index: Int): RelativeLayout {
        val view = LayoutInflater.from(context).inflate(R.layout.clian_danmu_child_view, null)
        val rootView = view as RelativeLayout
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, context.dip2px(27F))
        rootView.layoutParams = lp
        val tvContent: TextView = rootView.findViewById(R.id.tv_content)
        tvContent.text = item.content
        view.setOnClickListener {
            Log.d("KoalaAiInfoFragment", "onClick: index:$index")
        }
        return view
    }

}
