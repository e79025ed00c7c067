// Stand-in for ConsecutiveScroller's ConsecutiveScrollerLayout (com.donkingliang.consecutivescroller), which no registry serves: a NestedScrollView whose children form one column; it scrolls itself before a nested child.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public class ConsecutiveScrollerLayout extends NestedScrollView {
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    private final LinearLayout column;
    private OnScrollChangeListener listener;
    int viewportHeight;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        super.addView(column, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener l) {
        listener = l;
    }

    @Override
    public void addView(View child) {
        column.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        column.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        column.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        column.addView(child, index, params);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        viewportHeight = MeasureSpec.getSize(heightSpec);
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // scrollState is always 0 here, while the library also reports touch and fling states.
        if (listener != null && t != oldt) listener.onScrollChange(this, t, oldt, 0);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        int left = dy - consumed[1];
        if (left > 0) {
            int before = getScrollY();
            scrollBy(0, left);
            consumed[1] += getScrollY() - before;
        }
    }
}
