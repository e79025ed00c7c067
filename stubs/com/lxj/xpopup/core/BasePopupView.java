// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a full-window view added over the activity's content.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> { if (popupInfo.isDismissOnTouchOutside) dismiss(); });
        setOnKeyListener((v, code, e) -> {
            if (code != KeyEvent.KEYCODE_BACK) return false;
            if (e.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss();
            return true;
        });
    }

    protected int getImplLayoutId() {
        return -1;
    }

    protected void addInnerContent() {}

    protected void onCreate() {}

    protected void onDismiss() {}

    protected void onDestroy() {}

    public BasePopupView show() {
        if (getParent() != null) return this;
        Activity activity = activity(getContext());
        if (!created) {
            created = true;
            addInnerContent();
            onCreate();
            if (activity instanceof LifecycleOwner) {
                LifecycleEventObserver observer = (o, ev) -> {
                    if (ev == Lifecycle.Event.ON_DESTROY) { dismiss(); onDestroy(); }
                };
                ((LifecycleOwner) activity).getLifecycle().addObserver(observer);
            }
        }
        // Only the shadow and dismiss flags take effect here. XPopup also animates, blurs, drags
        // and moves up for the keyboard.
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    private static Activity activity(Context c) {
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return (Activity) c;
    }
}
