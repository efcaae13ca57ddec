/*
 * Binds the player_subtitles layout: a ConstraintLayout root containing a TextView, a divider View
 * and a LinearLayout. bind checks those three IDs in order and throws a NullPointerException
 * naming the first one absent. The root doubles as dialogDetailsHolder. inflate creates the tree
 * and passes it to bind.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

/**
 * A ViewBinding creates a class to hold a reference for each view within a layout file.
 */
public final class PlayerSubtitlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken directly from the root in bind.
   */
  @NonNull
  public final ConstraintLayout dialogDetailsHolder;

  @NonNull
  public final TextView subtitle;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View subtitleDivider;

  @NonNull
  public final LinearLayout subtitleList;

  private PlayerSubtitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogDetailsHolder, @NonNull TextView subtitle,
      @NonNull View subtitleDivider, @NonNull LinearLayout subtitleList) {
    this.rootView = rootView;
    this.dialogDetailsHolder = dialogDetailsHolder;
    this.subtitle = subtitle;
    this.subtitleDivider = subtitleDivider;
    this.subtitleList = subtitleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. Attaching with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.player_subtitles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSubtitlesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any ID is
      // checked.
      ConstraintLayout dialogDetailsHolder = (ConstraintLayout) rootView;

      // Each assignment to id comes before its lookup, so the error path reports the lookup that
      // returned null.
      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitleDivider;
      View subtitleDivider = rootView.findViewById(id);
      if (subtitleDivider == null) {
        break missingId;
      }

      id = R.id.subtitleList;
      LinearLayout subtitleList = rootView.findViewById(id);
      if (subtitleList == null) {
        break missingId;
      }

      return new PlayerSubtitlesBinding((ConstraintLayout) rootView, dialogDetailsHolder, subtitle,
          subtitleDivider, subtitleList);
    }
    // Example: with subtitle and subtitleDivider found and subtitleList missing, the message names
    // subtitleList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
