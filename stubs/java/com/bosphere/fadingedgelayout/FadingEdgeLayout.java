package com.bosphere.fadingedgelayout;

// Stand-in for com.bosphere.android:fadingedgelayout, which is not served here: a FrameLayout whose
// chosen edges fade its content to transparent over the given sizes (px).

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean[] edges = new boolean[4];  // top, left, bottom, right
    private final int[] sizes = new int[4];

    public FadingEdgeLayout(Context context) {
        this(context, null);
    }

    /**
     * This stub reads no fading attributes from attrs, so no edge fades until setFadeEdges and
     * setFadeSizes are called. The library instead takes its edges and sizes from XML attributes
     * such as fel_edge.
     */
    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public void setFadeEdges(boolean top, boolean left, boolean bottom, boolean right) {
        edges[0] = top;
        edges[1] = left;
        edges[2] = bottom;
        edges[3] = right;
        invalidate();
    }

    public void setFadeSizes(int top, int left, int bottom, int right) {
        sizes[0] = top;
        sizes[1] = left;
        sizes[2] = bottom;
        sizes[3] = right;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.dispatchDraw(canvas);
        // each edge: opaque at the border erases the content, fading to nothing inwards
        int t = sizes[0], l = sizes[1], b = sizes[2], r = sizes[3];
        float[][] gradients = {{0, 0, 0, t}, {0, 0, l, 0}, {0, h, 0, h - b}, {w, 0, w - r, 0}};
        float[][] rects = {{0, 0, w, t}, {0, 0, l, h}, {0, h - b, w, h}, {w - r, 0, w, h}};
        for (int i = 0; i < 4; i++) {
            if (edges[i] && sizes[i] > 0) {
                float[] g = gradients[i], rect = rects[i];
                paint.setShader(new LinearGradient(g[0], g[1], g[2], g[3], 0xFF000000, 0x00000000, Shader.TileMode.CLAMP));
                canvas.drawRect(rect[0], rect[1], rect[2], rect[3], paint);
            }
        }
        canvas.restoreToCount(layer);
    }
}
