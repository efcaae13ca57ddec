/*
 * Text and active color strings for a category, kept unparsed.
 */
package com.alnerix.getreelfirePlaces.shared.models.graphics;

public class CategoryGraphics {
    private String text_color,active_color;

    public String getText_color() {
        return text_color;
    }

    public String getActive_color() {
        return active_color;
    }
}
