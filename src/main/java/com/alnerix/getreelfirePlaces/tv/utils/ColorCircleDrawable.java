/*
 * Draws one anti-aliased circle of the constructor's colour, centred in the drawable's bounds with
 * a radius of half the shorter side, so a non-square view gets the largest circle that fits.
 */
package com.alnerix.getreelfirePlaces.tv.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

// A filled circle of one colour, as the background of round buttons
public class ColorCircleDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorCircleDrawable(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Bounds of 80 by 60 at the origin give centre (40, 30) and radius 60 / 2 = 30.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, since the area outside the circle is left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
