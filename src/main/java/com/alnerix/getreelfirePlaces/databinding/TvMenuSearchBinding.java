/*
 * Wraps the tv_menu_search layout, whose root is a ConstraintLayout, exposing a ScrollView, a
 * keyboard holder and three row layouts, a FrameLayout search area with its EditText, a
 * result-count TextView, three Guidelines and the nested page title binding. Inflate hands the new
 * view to bind. bind looks up eleven children and then title in a fixed order and stops at the
 * first absent one, so the exception reports only that one even when several are missing.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class TvMenuSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView buttonsScrollView;

  @NonNull
  public final LinearLayout keyboardHolder;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final FrameLayout searchArea;

  @NonNull
  public final EditText searchInput;

  /**
   * searchInput1 and searchInput2 are Guidelines, not text fields; only searchInput is the
   * EditText.
   */
  @NonNull
  public final Guideline searchInput1;

  @NonNull
  public final Guideline searchInput2;

  @NonNull
  public final TextView searchResultCount;

  @NonNull
  public final Guideline startPointLayout;

  @NonNull
  public final TvMenuPageTitleBinding title;

  private TvMenuSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView buttonsScrollView, @NonNull LinearLayout keyboardHolder,
      @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull LinearLayout row3,
      @NonNull FrameLayout searchArea, @NonNull EditText searchInput,
      @NonNull Guideline searchInput1, @NonNull Guideline searchInput2,
      @NonNull TextView searchResultCount, @NonNull Guideline startPointLayout,
      @NonNull TvMenuPageTitleBinding title) {
    this.rootView = rootView;
    this.buttonsScrollView = buttonsScrollView;
    this.keyboardHolder = keyboardHolder;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.searchArea = searchArea;
    this.searchInput = searchInput;
    this.searchInput1 = searchInput1;
    this.searchInput2 = searchInput2;
    this.searchResultCount = searchResultCount;
    this.startPointLayout = startPointLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.tv_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvMenuSearchBinding bind(@NonNull View rootView) {
    // Binds each required child; the first missing one is reported by its resource name.
    int id;
    // findViewById searches the whole subtree under rootView, so bind only needs each id to exist
    // somewhere below the root; moving a child deeper in the hierarchy does not affect the
    // lookups.
    missingId: {
      id = R.id.buttonsScrollView;
      ScrollView buttonsScrollView = rootView.findViewById(id);
      if (buttonsScrollView == null) {
        break missingId;
      }

      id = R.id.keyboardHolder;
      LinearLayout keyboardHolder = rootView.findViewById(id);
      if (keyboardHolder == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = rootView.findViewById(id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = rootView.findViewById(id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = rootView.findViewById(id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.searchArea;
      FrameLayout searchArea = rootView.findViewById(id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      // A Guideline is a View inside the ConstraintLayout, so it is looked up and required like
      // any other child; dropping one from the layout makes bind throw.
      id = R.id.searchInput1;
      Guideline searchInput1 = rootView.findViewById(id);
      if (searchInput1 == null) {
        break missingId;
      }

      id = R.id.searchInput2;
      Guideline searchInput2 = rootView.findViewById(id);
      if (searchInput2 == null) {
        break missingId;
      }

      id = R.id.searchResultCount;
      TextView searchResultCount = rootView.findViewById(id);
      if (searchResultCount == null) {
        break missingId;
      }

      id = R.id.startPointLayout;
      Guideline startPointLayout = rootView.findViewById(id);
      if (startPointLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested bind can throw naming appName, pageTile or separator from inside the title
      // view, and it requires that view to be a LinearLayout.
      TvMenuPageTitleBinding binding_title = TvMenuPageTitleBinding.bind(title);

      // The root here must be a ConstraintLayout, unlike the LinearLayout roots of the contact,
      // live and store bindings; any other type throws ClassCastException.
      return new TvMenuSearchBinding((ConstraintLayout) rootView, buttonsScrollView, keyboardHolder,
          row1, row2, row3, searchArea, searchInput, searchInput1, searchInput2, searchResultCount,
          startPointLayout, binding_title);
    }
    // If keyboardHolder is absent, id stops at R.id.keyboardHolder, the message ends with its
    // package:id/keyboardHolder name, and row1 onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
