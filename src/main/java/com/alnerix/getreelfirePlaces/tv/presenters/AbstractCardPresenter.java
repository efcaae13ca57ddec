/*
 * Gives Leanback row presenters a typed base: subclasses build a card view of type T and bind one
 * VideoCard to it. The final framework methods wrap the new view in a ViewHolder and cast each
 * item and view before calling the subclass. The context and the row's playlist are kept for
 * subclasses.
 */
package com.alnerix.getreelfirePlaces.tv.presenters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;

/**
 * Creates a card view for each row item and binds the VideoCard to it.
 */
public abstract class AbstractCardPresenter<T extends BaseCardView> extends Presenter {
    private final Context mContext;
    protected PlayList playList;

    public AbstractCardPresenter(Context context, PlayList playList) {
        this.mContext = context;
        this.playList = playList;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent) {
        // parent is not used; onCreateView builds the view without it.
        return new ViewHolder(onCreateView());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Items must be VideoCard and views the T made by onCreateView, or the casts throw
        // ClassCastException.
        onBindViewHolder((VideoCard) item, (T) viewHolder.view);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    protected abstract T onCreateView();

    public abstract void onBindViewHolder(VideoCard item, T cardView);
}
