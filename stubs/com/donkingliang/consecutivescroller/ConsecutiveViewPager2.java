// Stand-in for ConsecutiveScroller's ConsecutiveViewPager2 (com.donkingliang.consecutivescroller): wraps a ViewPager2 that is one screen of the scroller high.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ConsecutiveViewPager2 extends FrameLayout {
    private final ViewPager2 viewPager2;

    public ConsecutiveViewPager2(Context context) {
        this(context, null);
    }

    public ConsecutiveViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return viewPager2.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        viewPager2.setAdapter(adapter);
    }

    public int getCurrentItem() {
        return viewPager2.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager2.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager2.setCurrentItem(item, smoothScroll);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        for (ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof ConsecutiveScrollerLayout) {
                int h = ((ConsecutiveScrollerLayout) p).viewportHeight;
                if (h > 0) heightSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
                break;
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
