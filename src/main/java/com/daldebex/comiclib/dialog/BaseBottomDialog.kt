package com.daldebex.comiclib.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

/**
 * Base for bottom sheets; subclasses supply the layout id, and each showDialog variant builds its
 * own XPopup around this view.
 */
abstract class BaseBottomDialog(
    context: Context,

    ) : BottomPopupView(context) {

    abstract fun contentLayoutId(): Int


    /**
     * The layout id always comes from contentLayoutId, so subclasses override that instead of
     * this.
     */
    override fun getImplLayoutId(): Int = contentLayoutId()
    override fun onDestroy() {
        super.onDestroy()


    }

    /**
     * Drag is on and the soft input never opens by itself; moveUpToKeyboard only decides whether the
     * sheet moves up with the keyboard.
     */
    fun showDialog(cancelable: Boolean, moveUpToKeyboard: Boolean) {

        val popupView = XPopup.Builder(context)
            .dismissOnTouchOutside(cancelable)
            .asCustom(this)
        popupView.popupInfo.enableDrag = true
        popupView.popupInfo.autoOpenSoftInput = false
        popupView.popupInfo.isMoveUpToKeyboard = moveUpToKeyboard

        popupView.show()

    }


    /**
     * Drag and back-press dismiss are both off, so only an outside touch (if cancelable) or code
     * can close this sheet.
     */
    fun showUpDialog(cancelable: Boolean, moveUpToKeyboard: Boolean) {

        val popupView = XPopup.Builder(context)
            .dismissOnTouchOutside(cancelable)
            .asCustom(this)
        popupView.popupInfo.enableDrag = false
        popupView.popupInfo.isDismissOnBackPressed = false
        popupView.popupInfo.autoOpenSoftInput = false
        popupView.popupInfo.isMoveUpToKeyboard = moveUpToKeyboard

        popupView.show()

    }


    /**
     * Same as the two-flag showDialog, but with the shadow behind chosen by hasShadow and blur
     * always on.
     */
    fun showDialog(cancelable: Boolean, moveUpToKeyboard: Boolean, hasShadow: Boolean) {

        val popupView = XPopup.Builder(context)
            .dismissOnTouchOutside(cancelable)
            .asCustom(this)
        popupView.popupInfo.enableDrag = true
        popupView.popupInfo.hasShadowBg = hasShadow
        popupView.popupInfo.hasBlurBg = true
        popupView.popupInfo.autoOpenSoftInput = false
        popupView.popupInfo.isMoveUpToKeyboard = moveUpToKeyboard

        popupView.show()

    }

    /**
     * The only variant that lets the caller turn drag off while keeping back-press dismiss.
     */
    fun showDialog(cancelable: Boolean, moveUpToKeyboard: Boolean, hasShadow: Boolean, enableDrag: Boolean) {

        val popupView = XPopup.Builder(context)
            .dismissOnTouchOutside(cancelable)
            .asCustom(this)

        popupView.popupInfo.enableDrag = enableDrag
        popupView.popupInfo.hasShadowBg = hasShadow
        popupView.popupInfo.autoOpenSoftInput = false
        popupView.popupInfo.isMoveUpToKeyboard = moveUpToKeyboard

        popupView.show()

    }

    /**
     * Calling show() directly skips the popupInfo setup the showDialog variants do, so those
     * variants are the way to open it.
     */
    @Deprecated("This method will throws NullPointException,call showDialog() instead", ReplaceWith("super.show()", "com.lxj.xpopup.core.BottomPopupView"))
    override fun show(): BasePopupView {
        return super.show()
    }

    private var onDismissListener:(()->Unit)?= null

    fun setOnDismissListener(listener:()->Unit){
        onDismissListener = listener
    }

    /**
     * The listener runs after the base dismiss work, and only the last one set is kept.
     */
    override fun onDismiss() {
        super.onDismiss()

        onDismissListener?.invoke()
    }
}
