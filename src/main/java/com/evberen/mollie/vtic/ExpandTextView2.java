/*
 * Shows text that collapses or expands when tapped, animating the text view's height over 500 ms
 * and swapping the icon beside it. The layout is inflated in the attribute constructor, and the
 * child views are looked up once inflation finishes. Each call to setText also logs an analytics
 * event.
 */
package com.evberen.mollie.vtic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evberen.mollie.R;
import com.evberen.mollie.smartPay.FirebaseReportUtils;

public class ExpandTextView2 extends LinearLayout implements View.OnClickListener {
    private int collapsedLines = 2;
    /**
     * This starts false, so the first tap collapses the text.
     */
    private boolean collapsed = false;
    private TextView textView;
    private ImageView ivExpand;
    private Context context;

    public ExpandTextView2(Context context) {
        super(context);
    }

    public ExpandTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.clian_expand_text_layout, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = findViewById(R.id.text_view);
        ivExpand = findViewById(R.id.iv_expand);
        textView.setOnClickListener(this);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        // The event is logged on every call, including repeated calls with the same text.
        FirebaseReportUtils.getInstance().report("role_intro_loaded");
    }

    public void setText(int text) {
        // Resolves the string resource through the context saved in the attribute constructor.
        setText(context.getResources().getString(text));
    }

    public CharSequence getText() {
        return textView.getText();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_view) {
            // Each click flips the state; true collapses to collapsedLines lines, false expands to
            // the full line count.
            collapsed = !collapsed;
            if (collapsed) {
                ivExpand.setImageResource(R.mipmap.ic_expand);
            } else {
                ivExpand.setImageResource(R.mipmap.ic_close_e);
            }
            // Stops any running height animation so the new one starts cleanly.
            textView.clearAnimation();
            // Starting from the current height lets a tap during an animation continue from
            // wherever the height has reached.
            final int startValue = textView.getHeight();
            int endValue;
            if (collapsed) {
                // Each collapsed line gets 6 extra pixels, so a line height of 40 gives (40 + 6) *
                // 2 = 92.
                endValue = (textView.getLineHeight() + 6) * collapsedLines;
            } else {
                // This is the full height, so a line height of 40 and 5 lines gives 200.
                endValue = textView.getLineHeight() * textView.getLineCount();
            }
            final int distance = endValue - startValue;

            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // Going from 92 to 200, distance is 108, so at interpolatedTime 0.5 the height
                    // is 92 + 54 = 146.
                    textView.setHeight((int) (startValue + distance * interpolatedTime)); // 设置高度
                }
            };
            animation.setDuration(500);
            textView.startAnimation(animation);
        }
    }
}
