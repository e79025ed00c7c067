/*
 * Wraps RecyclerView with a zoom transform applied at draw time. The scale and the tx/ty offset
 * change through a pinch, an animated double tap or a horizontal drag while zoomed, and
 * dispatchDraw applies them to the children's drawing. dispatchTouchEvent feeds every event to
 * both detectors. Once a pinch starts, it cancels the list's own touch handling and consumes the
 * rest of that gesture. Each change ends in clamp, which keeps the scaled content covering the
 * whole view.
 */
package com.daldebex.comiclib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The comic reader's list: pinch (and, if enabled, double tap) zooms the drawn content between 1x
 * and the scale factor; when zoomed a horizontal drag pans it. Taps go to the OnTapGestureListener.
 */
public class ZoomRecyclerView extends RecyclerView {
    /**
     * Holds the last value passed to setItemViewCacheSize, which getItemViewCacheSize returns.
     */
    private int cacheSize = 2;
    private float scale = 1f;
    private float maxScale = 2f;
    /**
     * Draw offset in pixels, applied before the scale. clamp keeps it within [size * (1 - scale),
     * 0].
     */
    private float tx;
    private float ty;
    private boolean doubleTap = true;
    private boolean scaling;
    private OnTapGestureListener tapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final GestureDetector.SimpleOnGestureListener gestures = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // With double tap off, the detector has no double-tap listener and never confirms
            // single taps, so the tap is reported here. With double tap on, this skips the tap so
            // onSingleTapConfirmed reports it only once.
            if (!doubleTap) tap(e);
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            tap(e);
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Toggles the zoom: any scale above 1x animates back to 1x, and otherwise it animates
            // to maxScale around the tapped point.
            animateZoom(scale > 1f ? 1f : maxScale, e.getX(), e.getY());
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (tapListener != null) tapListener.onLongPress(e.getX(), e.getY());
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            // Only tx changes here, and nothing pans during a pinch. The same events still reach
            // RecyclerView's own handling through dispatchTouchEvent.
            if (scale > 1f && !scaling) {
                tx -= dx;
                clamp();
                invalidate();
            }
            return false;
        }
    };

    public ZoomRecyclerView(Context context) {
        this(context, null);
    }

    public ZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoomTo(scale * d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, gestures);
    }

    public void setScaleFactor(float factor) {
        // Values below 1 are raised to 1, so zoomTo's range from 1 to maxScale is never empty.
        maxScale = Math.max(1f, factor);
    }

    public void setDoubleTap(boolean enabled) {
        doubleTap = enabled;
        gestureDetector.setOnDoubleTapListener(enabled ? gestures : null);
    }

    public void setTapListener(OnTapGestureListener listener) {
        tapListener = listener;
    }

    @Override
    public void setItemViewCacheSize(int size) {
        cacheSize = size;
        super.setItemViewCacheSize(size);
    }

    public int getItemViewCacheSize() {
        return cacheSize;
    }

    private void tap(MotionEvent e) {
        if (tapListener != null) tapListener.onSingleTap(e.getX(), e.getY());
    }

    private void zoomTo(float target, float fx, float fy) {
        // Keeps the content point under (fx, fy) fixed. For example, with width 1000, scale 1 and
        // tx 0, a pinch to 2x at fx 500 gives tx = 500 - 500 * 2 = -500, which lies inside clamp's
        // range [-1000, 0].
        float s = Math.max(1f, Math.min(target, maxScale));
        tx = fx - (fx - tx) * s / scale;
        ty = fy - (fy - ty) * s / scale;
        scale = s;
        clamp();
        invalidate();
    }

    private void animateZoom(float target, final float fx, final float fy) {
        ValueAnimator a = ValueAnimator.ofFloat(scale, target);
        a.setDuration(250);
        a.addUpdateListener(v -> zoomTo((float) v.getAnimatedValue(), fx, fy));
        a.start();
    }

    private void clamp() {
        // At scale 1 both bounds are 0, so zooming back out always resets the offset.
        tx = Math.min(0f, Math.max(tx, getWidth() * (1f - scale)));
        ty = Math.min(0f, Math.max(ty, getHeight() * (1f - scale)));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A new gesture starts unscaled. scaling then stays true until the next ACTION_DOWN, so
        // fingers still down after a pinch do not scroll the list.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) scaling = false;
        scaleDetector.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        if (!scaling && scaleDetector.isInProgress()) {
            scaling = true;
            // The cancel copy makes the list and its children drop the touch stream they had
            // started, and the obtained copy is recycled once it has been dispatched.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
        }
        return scaling || super.dispatchTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(tx, ty);
        canvas.scale(scale, scale);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
