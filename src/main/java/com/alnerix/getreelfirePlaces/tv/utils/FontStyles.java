package com.alnerix.getreelfirePlaces.tv.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class FontStyles {
    // Arimo (a sans-serif); a text size in sp when it is above 0
    public static void setFontArimoBold(int textSize, Context context, TextView textView, boolean bold) {
        if (textView == null) {
            return;
        }
        textView.setTypeface(Typeface.create("sans-serif", bold ? Typeface.BOLD : Typeface.NORMAL));
        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }
}
