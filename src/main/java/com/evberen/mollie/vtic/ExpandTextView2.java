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
    private int line_number = 2;
    private boolean isSelect = false;
    private TextView text_view;
    private ImageView ivExpand;
    private Context context;

    public ExpandTextView2(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and keeps the context; an instance built with the
     * one-argument constructor has no child views and a null context.
     */
    public ExpandTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.clian_expand_text_layout, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        text_view = findViewById(R.id.text_view);
        ivExpand = findViewById(R.id.iv_expand);
        // Only the text view listens, so the id check in onClick always matches for clicks set up
        // here.
        text_view.setOnClickListener(this);
    }

    public void setText(CharSequence text) {
        text_view.setText(text);
        // Every call, including each one through setText(int), logs one analytics event.
        FirebaseReportUtils.getInstance().report("role_intro_loaded");
    }

    public void setText(int text) {
        setText(context.getResources().getString(text));
    }

    public CharSequence getText() {
        return text_view.getText();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_view) {
            // Each click flips the state; true collapses to line_number lines, false expands to
            // the full line count.
            isSelect = !isSelect;
            if (isSelect) {
                ivExpand.setImageResource(R.mipmap.ic_expand);
            } else {
                ivExpand.setImageResource(R.mipmap.ic_close_e);
            }
            // Clearing a running animation first makes the new one start from the height the view
            // has right now.
            text_view.clearAnimation();
            final int startValue = text_view.getHeight();
            int endValue;
            if (isSelect) {
                // Collapsed height pads each line by 6 px, e.g. a 40 px line height and 2 lines
                // give 92 px.
                endValue = (text_view.getLineHeight() + 6) * line_number;
            } else {
                endValue = text_view.getLineHeight() * text_view.getLineCount();
            }
            final int distance = endValue - startValue;

            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // Height moves linearly from start to end; at interpolatedTime 0.5 it is
                    // halfway.
                    text_view.setHeight((int) (startValue + distance * interpolatedTime)); // 设置高度
                }
            };
            animation.setDuration(500);
            text_view.startAnimation(animation);
        }
    }
}
