/*
 * Binds the tv_menu_about layout: bind finds one TextView, aboutDesc, under a LinearLayout root.
 * It returns a binding holding both, or throws a NullPointerException naming that id if it is
 * absent.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class TvMenuAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutDesc;

  private TvMenuAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutDesc) {
    this.rootView = rootView;
    this.aboutDesc = aboutDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvMenuAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvMenuAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only when asked, so parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.tv_menu_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvMenuAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aboutDesc;
      TextView aboutDesc = rootView.findViewById(id);
      if (aboutDesc == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup succeeds. A root that is not a LinearLayout
      // therefore throws ClassCastException rather than the missing-id exception.
      return new TvMenuAboutBinding((LinearLayout) rootView, aboutDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
