// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the flags a popup is shown with.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean enableDrag = true;
    public boolean autoOpenSoftInput = false;
    public boolean isMoveUpToKeyboard = true;
    public boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
}
