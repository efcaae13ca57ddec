/*
 * A LinearLayoutManager for RecyclerView that lays out well beyond the visible area, so off-screen
 * items are prepared ahead, and that smooth-scrolls at a fixed physical speed.
 */
package com.alnerix.getreelfirePlaces.shared.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ExtraLayout  extends LinearLayoutManager {

    /**
     * The amount of time (in ms) that it should take to scroll one inch.
     */
    private static final float MILLISECONDS_SCROLL_INTERVAL = 50f;
    private int extraLayoutSpace = -1;
    private final static int EXTRA_SPACE_INIT = 10000;

    public ExtraLayout(Context context) {
        super(context);
    }

    public void setExtraLayoutSpace(int extraLayoutSpace) {
        this.extraLayoutSpace = extraLayoutSpace;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // Only a positive value overrides the default; zero or negative, including the initial -1,
        // falls back to 10000 pixels.
        if (extraLayoutSpace > 0) {
            return extraLayoutSpace;
        }
        return EXTRA_SPACE_INIT;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {

                // The direction comes from the outer manager, which knows its own orientation and
                // layout direction.
                return ExtraLayout.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel is 50 divided by the screen's dpi, so one inch always
                // takes 50 ms: at 320 dpi each pixel costs 0.15625 ms and 320 pixels take 50 ms.
                return MILLISECONDS_SCROLL_INTERVAL / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Predictive item animations are turned off for any list using this manager.
        return false;
    }
}
