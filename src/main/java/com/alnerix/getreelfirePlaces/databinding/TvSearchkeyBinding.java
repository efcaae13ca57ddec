/*
 * Holds a typed reference to the single Button in the tv_searchkey layout alongside its root
 * LinearLayout. inflate builds the tree and passes it to bind, which returns a binding only when
 * the searchKey button is found.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class TvSearchkeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button searchKey;

  private TvSearchkeyBinding(@NonNull LinearLayout rootView, @NonNull Button searchKey) {
    this.rootView = rootView;
    this.searchKey = searchKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvSearchkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvSearchkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The explicit addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tv_searchkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvSearchkeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchKey;
      // findViewById searches the root and all its descendants, so the button may sit at any depth
      // in the layout.
      Button searchKey = rootView.findViewById(id);
      if (searchKey == null) {
        break missingId;
      }

      return new TvSearchkeyBinding((LinearLayout) rootView, searchKey);
    }
    // This is reached only by the break above, so id is R.id.searchKey and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
