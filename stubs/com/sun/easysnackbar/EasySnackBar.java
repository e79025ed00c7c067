// Stand-in for EasySnackBar (com.sun.easysnackbar), which no registry serves: shows a content view at the top (or bottom) of the window for a time.
package com.sun.easysnackbar;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class EasySnackBar {
    private final ViewGroup parent;
    private final View content;
    private final int duration;
    private final boolean top;

    private EasySnackBar(ViewGroup parent, View content, int duration, boolean top) {
        this.parent = parent;
        this.content = content;
        this.duration = duration;
        this.top = top;
    }

    private static ViewGroup findParent(View view) {
        ViewGroup found = null;
        for (View v = view; v != null; ) {
            if (v instanceof FrameLayout) {
                found = (ViewGroup) v;
                if (v.getId() == android.R.id.content) break;
            }
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        return found;
    }

    public static View convertToContentView(View view, int layoutId) {
        ViewGroup parent = findParent(view);
        return parent == null ? null : LayoutInflater.from(view.getContext()).inflate(layoutId, parent, false);
    }

    public static EasySnackBar make(View view, View contentView, int duration, boolean top) {
        return new EasySnackBar(findParent(view), contentView, duration, top);
    }

    public boolean isShown() {
        return content.getParent() != null;
    }

    public void show() {
        if (isShown() || parent == null) return;
        parent.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, top ? Gravity.TOP : Gravity.BOTTOM));
        content.postDelayed(() -> parent.removeView(content), duration);
    }
}
