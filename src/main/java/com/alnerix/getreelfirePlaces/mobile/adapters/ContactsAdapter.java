/*
 * Shows a page's contact entries as logo-and-name rows and reports taps through
 * OnContactClickLister along with the tapped PageItem. Row content comes from each PageItem. The
 * name colour comes from the PageModel's graphic JSON, which is parsed once per created holder
 * rather than on each bind.
 */
package com.alnerix.getreelfirePlaces.mobile.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.shared.models.PageItem;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.graphics.PageGraphics;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.google.gson.Gson;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.VideoCardLayout> implements OnItemViewSelectedListener {

    private final Context aContext;
    /**
     * Public and read both when binding and when a click resolves its item, so a replaced list
     * must be followed by an adapter notification.
     */
    public List<PageItem> pageItems;
    private final OnContactClickLister contactClickListener;
    private final PageModel pageModel;

    public ContactsAdapter(Context context, OnContactClickLister contactClickListener, List<PageItem> pageItems, PageModel pageModel) {
        this.aContext = context;
        this.contactClickListener = contactClickListener;
        this.pageItems = pageItems;
        this.pageModel = pageModel;

    }

    @Override
    public VideoCardLayout onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(aContext)
                .inflate(R.layout.mobile_menu_social_media_contact, parent, false);

        return new ContactsAdapter.VideoCardLayout(itemView);
    }

    @Override
    public void onBindViewHolder(VideoCardLayout holder, int position) {

        PageItem pageItem = pageItems.get(position);
        GlobalFuncs.loadImage(pageItem.getItem_image(), aContext, holder.socialMediaLogo);
        // Only the image and the sub-type name are bound per row; colour, padding and the click
        // listener are set once in the holder constructor because they are the same for every row.
        holder.socialMediaName.setText(pageItem.getItem_sub_type_id_name());

    }

    @Override
    public int getItemCount() {
        return pageItems.size();
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
    }

    public interface OnContactClickLister {
        void OnClickContactListener(int position, View v, PageItem pageItem);

    }

    public class VideoCardLayout extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView socialMediaName;
        ImageView socialMediaLogo;
        public VideoCardLayout(View view) {
            super(view);
            // The cast requires the inflated layout's root to be a LinearLayout. The padding
            // values are raw pixels, not dp.
            LinearLayout thisCard = (LinearLayout) view;
            socialMediaName = view.findViewById(R.id.socialMediaName);
            socialMediaLogo = view.findViewById(R.id.socialMediaLogo);
            thisCard.setPaddingRelative(20, 0, 0, 50);
            thisCard.setOnClickListener(this);

            // String.valueOf turns a null graphic into the text "null", which Gson parses to null,
            // hence the null check. When text_color is empty the layout's own colour stays.
            // Otherwise it must be a string Color.parseColor accepts, such as "#RRGGBB".
            PageGraphics pageGraphics = new Gson().fromJson(String.valueOf(pageModel.getGraphic()), PageGraphics.class);
            if (pageGraphics != null) {
                if (GlobalFuncs.hasValue(pageGraphics.getText_color())) {
                    socialMediaName.setTextColor(Color.parseColor(pageGraphics.getText_color()));
                }
            }
        }

        @Override
        public void onClick(View v) {
            // The absolute position indexes pageItems directly, so it must be a valid bound
            // position when the click arrives.
            contactClickListener.OnClickContactListener(getAbsoluteAdapterPosition(), v, pageItems.get(getAbsoluteAdapterPosition()));

        }

    }
}
