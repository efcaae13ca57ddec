/*
 * Wraps the tv_menu_social_media layout, whose root is a ConstraintLayout holding TextViews,
 * ImageViews, Guidelines, a GridLayout, a SwitchCompat inside its own ConstraintLayout, and the
 * nested page title. Inflate and bind work as in the other menu bindings, with one difference:
 * relativeLayout is not looked up by id but is the root itself. bind checks the remaining children
 * in field order and throws for the first one absent.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class TvMenuSocialMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutDesc;

  @NonNull
  public final ImageView bgShadow;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView pageFooterTxt;

  /**
   * relativeLayout is the same object as rootView and getRoot(); changing its params or visibility
   * changes the whole page root.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ImageView sideImage;

  @NonNull
  public final Guideline sideImageGD;

  /**
   * The layout must use android.widget.GridLayout under this id; a view of another class there
   * fails when it is assigned.
   */
  @NonNull
  public final GridLayout socialMediaContacts;

  @NonNull
  public final Guideline startPointLayout;

  @NonNull
  public final TvMenuPageTitleBinding title;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final SwitchCompat webIndexingBtn;

  @NonNull
  public final ConstraintLayout webIndexingContainer;

  private TvMenuSocialMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutDesc, @NonNull ImageView bgShadow, @NonNull Guideline guideLine,
      @NonNull ImageView imageView, @NonNull TextView pageFooterTxt,
      @NonNull ConstraintLayout relativeLayout, @NonNull ImageView sideImage,
      @NonNull Guideline sideImageGD, @NonNull GridLayout socialMediaContacts,
      @NonNull Guideline startPointLayout, @NonNull TvMenuPageTitleBinding title,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull SwitchCompat webIndexingBtn,
      @NonNull ConstraintLayout webIndexingContainer) {
    this.rootView = rootView;
    this.aboutDesc = aboutDesc;
    this.bgShadow = bgShadow;
    this.guideLine = guideLine;
    this.imageView = imageView;
    this.pageFooterTxt = pageFooterTxt;
    this.relativeLayout = relativeLayout;
    this.sideImage = sideImage;
    this.sideImageGD = sideImageGD;
    this.socialMediaContacts = socialMediaContacts;
    this.startPointLayout = startPointLayout;
    this.title = title;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.webIndexingBtn = webIndexingBtn;
    this.webIndexingContainer = webIndexingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvMenuSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvMenuSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.tv_menu_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvMenuSocialMediaBinding bind(@NonNull View rootView) {
    // Binds each required child; the first missing one is reported by its resource name.
    int id;
    // Each assignment from findViewById casts implicitly, so a view present under an id but of
    // another class throws ClassCastException rather than the missing-view NullPointerException.
    missingId: {
      id = R.id.aboutDesc;
      TextView aboutDesc = rootView.findViewById(id);
      if (aboutDesc == null) {
        break missingId;
      }

      id = R.id.bgShadow;
      ImageView bgShadow = rootView.findViewById(id);
      if (bgShadow == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pageFooterTxt;
      TextView pageFooterTxt = rootView.findViewById(id);
      if (pageFooterTxt == null) {
        break missingId;
      }

      // This step has no lookup or null check, so it cannot break out of the block; it fails only
      // when the root is not a ConstraintLayout.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.sideImage;
      ImageView sideImage = rootView.findViewById(id);
      if (sideImage == null) {
        break missingId;
      }

      id = R.id.sideImageGD;
      Guideline sideImageGD = rootView.findViewById(id);
      if (sideImageGD == null) {
        break missingId;
      }

      id = R.id.socialMediaContacts;
      GridLayout socialMediaContacts = rootView.findViewById(id);
      if (socialMediaContacts == null) {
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
      // title is bound before txt1 through webIndexingContainer are checked, so a title missing
      // one of its own children throws from the nested bind and hides any later gaps here.
      TvMenuPageTitleBinding binding_title = TvMenuPageTitleBinding.bind(title);

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.webIndexingBtn;
      // The view must be an androidx SwitchCompat, matching the import; a platform Switch under
      // this id fails the implicit cast.
      SwitchCompat webIndexingBtn = rootView.findViewById(id);
      if (webIndexingBtn == null) {
        break missingId;
      }

      id = R.id.webIndexingContainer;
      ConstraintLayout webIndexingContainer = rootView.findViewById(id);
      if (webIndexingContainer == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once, already cast, as
      // relativeLayout.
      return new TvMenuSocialMediaBinding((ConstraintLayout) rootView, aboutDesc, bgShadow,
          guideLine, imageView, pageFooterTxt, relativeLayout, sideImage, sideImageGD,
          socialMediaContacts, startPointLayout, binding_title, txt1, txt2, webIndexingBtn,
          webIndexingContainer);
    }
    // If pageFooterTxt is missing, id holds R.id.pageFooterTxt and the message ends with its
    // package:id/pageFooterTxt name; the relativeLayout step after it never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
