/*
 * Binds the mobile_menu_social_media_contact layout, a LinearLayout row holding a logo image and a
 * name text. inflate creates the tree and passes its root to bind. bind resolves both children by
 * ID, logo first, and throws a NullPointerException naming the first one not found. On success the
 * two child references and the root are kept in final fields.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

/**
 * A ViewBinding creates a class to hold a reference for each view within a layout file.
 */
public final class MobileMenuSocialMediaContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView socialMediaLogo;

  @NonNull
  public final TextView socialMediaName;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private MobileMenuSocialMediaContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView socialMediaLogo, @NonNull TextView socialMediaName) {
    this.rootView = rootView;
    this.socialMediaLogo = socialMediaLogo;
    this.socialMediaName = socialMediaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileMenuSocialMediaContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileMenuSocialMediaContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself. The parent only lends its
    // layout parameters, and the row is added below when asked.
    View root = inflater.inflate(R.layout.mobile_menu_social_media_contact, parent, false);
    // With attachToParent true, a null parent makes addView throw, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileMenuSocialMediaContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup. If the logo exists but the name does not, id holds
      // R.id.socialMediaName when the block is left.
      id = R.id.socialMediaLogo;
      ImageView socialMediaLogo = rootView.findViewById(id);
      if (socialMediaLogo == null) {
        break missingId;
      }

      id = R.id.socialMediaName;
      TextView socialMediaName = rootView.findViewById(id);
      if (socialMediaName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MobileMenuSocialMediaContactBinding((LinearLayout) rootView, socialMediaLogo,
          socialMediaName);
    }
    // Runs only after a break out of missingId, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
