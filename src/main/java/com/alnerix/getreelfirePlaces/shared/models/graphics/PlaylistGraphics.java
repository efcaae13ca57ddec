/*
 * A playlist's text color string, kept unparsed.
 */
package com.alnerix.getreelfirePlaces.shared.models.graphics;

public class PlaylistGraphics {
    private String text_color;

    public String getText_color() {
        return text_color;
    }
}
