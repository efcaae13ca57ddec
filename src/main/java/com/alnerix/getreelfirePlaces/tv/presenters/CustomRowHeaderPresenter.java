/*
 * Supplies Leanback row headers from a custom layout instead of the default header view. Each
 * header is styled once, when its holder is created: start padding, a 16sp bold sans-serif font,
 * and the page graphics' title colour when one is set. Binding is not overridden here.
 */
package com.alnerix.getreelfirePlaces.tv.presenters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.leanback.widget.RowHeaderPresenter;

import com.alnerix.getreelfirePlaces.databinding.LbRowHeaderBinding;
import com.alnerix.getreelfirePlaces.shared.models.graphics.PageGraphics;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.tv.utils.FontStyles;

// Row titles in the page's title colour, indented by the given padding
public class CustomRowHeaderPresenter extends RowHeaderPresenter {
    private final PageGraphics pageGraphics;
    private final int padding;

    public CustomRowHeaderPresenter(PageGraphics pageGraphics, int padding) {
        this.pageGraphics = pageGraphics;
        this.padding = padding;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        LbRowHeaderBinding b = LbRowHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Relative start padding, so the indent moves to the right side in right-to-left layouts.
        b.getRoot().setPaddingRelative(padding, 0, 0, 0);
        FontStyles.setFontArimoBold(16, parent.getContext(), b.rowHeader, true);
        // A missing graphic or colour keeps the layout's colour; a colour string parseColor can't
        // read throws.
        if (pageGraphics != null && GlobalFuncs.hasValue(pageGraphics.getTitle_color())) {
            b.rowHeader.setTextColor(Color.parseColor(pageGraphics.getTitle_color()));
        }
        return new ViewHolder(b.getRoot());
    }
}
