/*
 * Wraps the tv_menu_social_media_contact layout, a LinearLayout holding two ImageViews and two
 * TextViews. Inflate creates a fresh view tree and passes it to bind. bind requires all four
 * children, in order, before building the binding from them.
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

public final class TvMenuSocialMediaContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and the looked-up id share the spelling socialMedaiQR; the layout must keep that id
   * or R.id.socialMedaiQR no longer resolves.
   */
  @NonNull
  public final ImageView socialMedaiQR;

  @NonNull
  public final ImageView socialMediaLogo;

  @NonNull
  public final TextView socialMediaName;

  @NonNull
  public final TextView socialMediaURL;

  private TvMenuSocialMediaContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView socialMedaiQR, @NonNull ImageView socialMediaLogo,
      @NonNull TextView socialMediaName, @NonNull TextView socialMediaURL) {
    this.rootView = rootView;
    this.socialMedaiQR = socialMedaiQR;
    this.socialMediaLogo = socialMediaLogo;
    this.socialMediaName = socialMediaName;
    this.socialMediaURL = socialMediaURL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvMenuSocialMediaContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvMenuSocialMediaContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new view tree, so one parent can receive several copies, added in call
    // order when attachToParent is true, and each returned binding refers only to its own copy.
    View root = inflater.inflate(R.layout.tv_menu_social_media_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvMenuSocialMediaContactBinding bind(@NonNull View rootView) {
    // Binds each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups start at rootView, so with several copies under one parent each binding finds its
    // own children only if bind gets that copy's root, not the shared parent.
    missingId: {
      id = R.id.socialMedaiQR;
      ImageView socialMedaiQR = rootView.findViewById(id);
      if (socialMedaiQR == null) {
        break missingId;
      }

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

      id = R.id.socialMediaURL;
      TextView socialMediaURL = rootView.findViewById(id);
      if (socialMediaURL == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TvMenuSocialMediaContactBinding((LinearLayout) rootView, socialMedaiQR,
          socialMediaLogo, socialMediaName, socialMediaURL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
