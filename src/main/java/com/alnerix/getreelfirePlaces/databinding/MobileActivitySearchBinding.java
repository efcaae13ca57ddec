/*
 * Binds the mobile_activity_search layout. inflate creates the tree and forwards it to bind, which
 * resolves the back button, SearchView, count text and result RecyclerView by id in that order.
 * The first id that finds nothing is reported through a NullPointerException carrying its resource
 * name. Otherwise one instance holds all four views plus the root, which is stored both as
 * rootView and as myListRootLayout.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class MobileActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * Same object as rootView, taken from the root rather than looked up; it shares its name with
   * the root field of MobileActivityMylistBinding.
   */
  @NonNull
  public final ConstraintLayout myListRootLayout;

  /**
   * The AppCompat SearchView, so the view under id search must be of that class, or the cast from
   * findViewById throws ClassCastException.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView searchCount;

  @NonNull
  public final RecyclerView searchRV;

  private MobileActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull ConstraintLayout myListRootLayout,
      @NonNull SearchView search, @NonNull TextView searchCount, @NonNull RecyclerView searchRV) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.myListRootLayout = myListRootLayout;
    this.search = search;
    this.searchCount = searchCount;
    this.searchRV = searchRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind; any attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mobile_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // Needs no null check because rootView is already non-null; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout myListRootLayout = (ConstraintLayout) rootView;

      id = R.id.search;
      SearchView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchCount;
      TextView searchCount = rootView.findViewById(id);
      if (searchCount == null) {
        break missingId;
      }

      id = R.id.searchRV;
      RecyclerView searchRV = rootView.findViewById(id);
      if (searchRV == null) {
        break missingId;
      }

      return new MobileActivitySearchBinding((ConstraintLayout) rootView, backBtn, myListRootLayout,
          search, searchCount, searchRV);
    }
    // Reached only through a break. For example, with searchCount missing, id is R.id.searchCount
    // here and searchRV was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
