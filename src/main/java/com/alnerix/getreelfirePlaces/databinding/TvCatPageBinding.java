/*
 * Binds the tv_cat_page layout, keeping its ConstraintLayout root plus a background image, a
 * FrameLayout, a RecyclerView and a Guideline found beneath it. The inflate overloads produce the
 * root view and pass it to bind. bind resolves the views in order and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class TvCatPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout catContainer;

  @NonNull
  public final ImageView catPageBg;

  @NonNull
  public final FrameLayout catVideos;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final Guideline categorySeparator;

  private TvCatPageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout catContainer,
      @NonNull ImageView catPageBg, @NonNull FrameLayout catVideos,
      @NonNull RecyclerView categoryRecyclerView, @NonNull Guideline categorySeparator) {
    this.rootView = rootView;
    this.catContainer = catContainer;
    this.catPageBg = catPageBg;
    this.catVideos = catVideos;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categorySeparator = categorySeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvCatPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvCatPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_cat_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvCatPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root with a cast, not looked up, so it cannot trigger the missing-id path.
      // A root of another type throws ClassCastException before any lookup runs.
      ConstraintLayout catContainer = (ConstraintLayout) rootView;

      id = R.id.catPageBg;
      ImageView catPageBg = rootView.findViewById(id);
      if (catPageBg == null) {
        break missingId;
      }

      id = R.id.catVideos;
      FrameLayout catVideos = rootView.findViewById(id);
      if (catVideos == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = rootView.findViewById(id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.categorySeparator;
      // findViewById searches the root and its descendants, so a Guideline, which draws nothing,
      // is found and required like any other view.
      Guideline categorySeparator = rootView.findViewById(id);
      if (categorySeparator == null) {
        break missingId;
      }

      return new TvCatPageBinding((ConstraintLayout) rootView, catContainer, catPageBg, catVideos,
          categoryRecyclerView, categorySeparator);
    }
    // id here is the last one assigned before the break. For example, it is R.id.catVideos when
    // catPageBg was found but catVideos was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
