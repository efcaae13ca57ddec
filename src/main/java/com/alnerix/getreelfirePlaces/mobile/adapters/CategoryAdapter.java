/*
 * Binds a list of PlayList categories to a RecyclerView as either thumbnail-and-title "story"
 * items or boxed "paralaxBox" items, chosen by the categoryType string given at construction. The
 * adapter holds one selected index. A click reports the position to OnCatListener, stores it as
 * the selection and rebinds every row, so only the new selection gets the highlighted styling.
 * Story title colours come from each category's graphics, with white as the fallback.
 */
package com.alnerix.getreelfirePlaces.mobile.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.graphics.CategoryGraphics;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.shared.utils.Graphics;
import com.alnerix.getreelfirePlaces.tv.utils.FontStyles;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyView> {
    private final List<PlayList> categories;
    private final OnCatListener onCatListener;
    Context aContext;
    /**
     * Compared with equals, so it must not be null. A value other than "story" or "paralaxBox"
     * gets the story layout, and only the thumbnail is bound.
     */
    String categoryType;
    /**
     * Starts at 0, so the first category is drawn as selected before any click.
     */
    int selected_category = 0;

    public CategoryAdapter(Context context, List<PlayList> categories, String categoryType, OnCatListener onCatListener) {
        this.categories = categories;
        this.aContext = context;
        this.categoryType = categoryType;
        this.onCatListener = onCatListener;
    }

    @Override
    public CategoryAdapter.MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = R.layout.mobi_category_story;
        if (categoryType.equals("paralaxBox")) layoutId = R.layout.tv_mobi_category_palax;
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.MyView holder, int position) {
        PlayList cat = categories.get(position);
        GlobalFuncs.loadImage(cat.getImage(), aContext, holder.categoryThumbnail);
        if (categoryType.equals("story")) {
            // The font is set on every bind, not only at creation, because the last argument
            // depends on whether this row is the selection, and recycled holders move between
            // rows.
            FontStyles.setFontArimoBold(-1, aContext, holder.categoryTitle, selected_category == position);
            holder.categoryTitle.setText(cat.getName());
            try {
                // The try covers both this lookup and Color.parseColor, which throws on a
                // malformed colour string; either failure falls back to white text.
                CategoryGraphics catGraphic = Graphics.getCategoryGraphics(cat);
                if (catGraphic != null) {
                if (selected_category == position) {
                    if (GlobalFuncs.hasValue(catGraphic.getActive_color())) {
                        holder.categoryTitle.setTextColor(Color.parseColor(catGraphic.getActive_color()));
                    } else holder.categoryTitle.setTextColor(Color.WHITE);
                } else {
                    if (GlobalFuncs.hasValue(catGraphic.getText_color())) {
                        holder.categoryTitle.setTextColor(Color.parseColor(catGraphic.getText_color()));
                    } else holder.categoryTitle.setTextColor(Color.WHITE);
                }
                }else{
                    holder.categoryTitle.setTextColor(Color.WHITE);
                }
            } catch (Exception ignored) {
                holder.categoryTitle.setTextColor(Color.WHITE);
            }
        }
        if (categoryType.equals("paralaxBox")) {
            if (selected_category == position) {
                // A selected box gets a white background and black text; all others get a dark red
                // background and white text, so rebinding after a click moves the highlight.
                holder.categoryTitle.setBackgroundColor(Color.WHITE);
                holder.categoryTitle.setTextColor(Color.BLACK);
            } else {
                holder.categoryTitle.setBackgroundColor(aContext.getResources().getColor(android.R.color.holo_red_dark));
                holder.categoryTitle.setTextColor(Color.WHITE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public interface OnCatListener {
        void OnCatClickListener(int position, View v, boolean isFocused);
    }

    public class MyView extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        TextView categoryTitle;
        ImageView categoryThumbnail;

        public MyView(View view) {
            super(view);
            categoryTitle = view.findViewById(R.id.categoryTitle);
            categoryThumbnail = view.findViewById(R.id.categoryThumbnail);
            FontStyles.setFontArimoBold(-1, aContext, categoryTitle, false);
            // The root can't take focus, so the isFocused value passed in onClick is false unless
            // focusability is changed after construction.
            view.setFocusable(false);
            view.setOnClickListener(this);
        }


        public void onFocusChange(View v, boolean hasFocus) {

        }

        @Override
        public void onClick(View v) {
            // The listener runs before selected_category changes, so if it reads that field it
            // sees the previous selection. getAdapterPosition returns NO_POSITION (-1) during a
            // pending layout, and then no row ends up highlighted.
            onCatListener.OnCatClickListener(getAdapterPosition(), v, v.isFocused());
            selected_category = getAdapterPosition();
            // A full rebind is needed because both the old and the new selected rows change style.
            notifyDataSetChanged();

        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The key listener returns false, so no key event is consumed here and each one goes on to
        // the RecyclerView's default handling. It also replaces any key listener set earlier on
        // that view.
        recyclerView.setOnKeyListener((v, keyCode, event) -> false);
    }


}
