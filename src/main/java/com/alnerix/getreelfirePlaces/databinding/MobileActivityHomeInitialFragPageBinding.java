/*
 * Wraps the view tree of the mobile_activity_home_initial_frag_page layout and exposes each
 * required child as a typed final field. Both inflate methods end in bind, and bind can also be
 * called on a tree inflated elsewhere. bind looks up every child by id, throws a
 * NullPointerException naming the first one it cannot find, and otherwise builds the instance
 * through the private constructor. The pg_bg child is kept as its own SharedPageBgBinding rather
 * than as a plain view. All fields are final, so an instance stays tied to the tree it was bound
 * against.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * passed all of bind's null checks.
 */
public final class MobileActivityHomeInitialFragPageBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryListRecyclerView;

  @NonNull
  public final Guideline defaultDetailedViewGl;

  @NonNull
  public final ImageView detailedBackground;

  @NonNull
  public final ImageButton detailedPlayBtn;

  @NonNull
  public final LinearLayout detailsHolder;

  @NonNull
  public final ImageView mobiHomeBg;

  @NonNull
  public final LinearLayout mobiHomePageVideoStatistics;

  @NonNull
  public final TextView mobileDVVideoTitle;

  @NonNull
  public final TextView mobileDVideoDescription;

  @NonNull
  public final FadingEdgeLayout mobileDetailedBackgroundHolder;

  @NonNull
  public final ConstraintLayout mobileDetailedBackgroundLayout;

  /**
   * Holds the SharedPageBgBinding built from the view with id pg_bg, not that view itself.
   */
  @NonNull
  public final SharedPageBgBinding pgBg;

  @NonNull
  public final Guideline playBtnGlPortrait;

  /**
   * Found by id like any other child, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLy;

  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final ConstraintLayout thumbnailHolder;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final ConstraintLayout videoDetailsDialog;

  @NonNull
  public final ConstraintLayout videoDetailsDialogBg;

  @NonNull
  public final RecyclerView videoListRecyclerView;

  @NonNull
  public final ImageButton videoPlay;

  @NonNull
  public final Guideline videoRVGl;

  @NonNull
  public final LinearLayout videoStatisticsHolder;

  @NonNull
  public final TextView videoTitle;

  private MobileActivityHomeInitialFragPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryListRecyclerView, @NonNull Guideline defaultDetailedViewGl,
      @NonNull ImageView detailedBackground, @NonNull ImageButton detailedPlayBtn,
      @NonNull LinearLayout detailsHolder, @NonNull ImageView mobiHomeBg,
      @NonNull LinearLayout mobiHomePageVideoStatistics, @NonNull TextView mobileDVVideoTitle,
      @NonNull TextView mobileDVideoDescription,
      @NonNull FadingEdgeLayout mobileDetailedBackgroundHolder,
      @NonNull ConstraintLayout mobileDetailedBackgroundLayout, @NonNull SharedPageBgBinding pgBg,
      @NonNull Guideline playBtnGlPortrait, @NonNull ConstraintLayout rootConstraintLy,
      @NonNull NestedScrollView rootLayout, @NonNull ConstraintLayout thumbnailHolder,
      @NonNull ImageView thumbnailImage, @NonNull TextView videoDesc,
      @NonNull ConstraintLayout videoDetailsDialog, @NonNull ConstraintLayout videoDetailsDialogBg,
      @NonNull RecyclerView videoListRecyclerView, @NonNull ImageButton videoPlay,
      @NonNull Guideline videoRVGl, @NonNull LinearLayout videoStatisticsHolder,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.categoryListRecyclerView = categoryListRecyclerView;
    this.defaultDetailedViewGl = defaultDetailedViewGl;
    this.detailedBackground = detailedBackground;
    this.detailedPlayBtn = detailedPlayBtn;
    this.detailsHolder = detailsHolder;
    this.mobiHomeBg = mobiHomeBg;
    this.mobiHomePageVideoStatistics = mobiHomePageVideoStatistics;
    this.mobileDVVideoTitle = mobileDVVideoTitle;
    this.mobileDVideoDescription = mobileDVideoDescription;
    this.mobileDetailedBackgroundHolder = mobileDetailedBackgroundHolder;
    this.mobileDetailedBackgroundLayout = mobileDetailedBackgroundLayout;
    this.pgBg = pgBg;
    this.playBtnGlPortrait = playBtnGlPortrait;
    this.rootConstraintLy = rootConstraintLy;
    this.rootLayout = rootLayout;
    this.thumbnailHolder = thumbnailHolder;
    this.thumbnailImage = thumbnailImage;
    this.videoDesc = videoDesc;
    this.videoDetailsDialog = videoDetailsDialog;
    this.videoDetailsDialogBg = videoDetailsDialogBg;
    this.videoListRecyclerView = videoListRecyclerView;
    this.videoPlay = videoPlay;
    this.videoRVGl = videoRVGl;
    this.videoStatisticsHolder = videoStatisticsHolder;
    this.videoTitle = videoTitle;
  }

  /**
   * Returns the same view that bind received, which is also the view inflate adds to a parent when
   * attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree: with no parent, the root's layout_ attributes have no container to
   * build LayoutParams from.
   */
  @NonNull
  public static MobileActivityHomeInitialFragPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileActivityHomeInitialFragPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies LayoutParams, and attaching is done
    // by hand below, because inflate returns the parent instead of the layout root when it
    // attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.mobile_activity_home_initial_frag_page, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a ConstraintLayout because the final step casts it;
   * another root type throws ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  public static MobileActivityHomeInitialFragPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing id is ever
    // reported. For example, if both detailedBackground and videoTitle are absent, id still holds
    // R.id.detailedBackground when the block is left, and videoTitle is never searched for.
    missingId: {
      id = R.id.categoryListRecyclerView;
      // findViewById searches rootView and all of its descendants, so a match may sit at any depth
      // of the tree.
      RecyclerView categoryListRecyclerView = rootView.findViewById(id);
      if (categoryListRecyclerView == null) {
        break missingId;
      }

      id = R.id.defaultDetailedViewGl;
      Guideline defaultDetailedViewGl = rootView.findViewById(id);
      if (defaultDetailedViewGl == null) {
        break missingId;
      }

      id = R.id.detailedBackground;
      ImageView detailedBackground = rootView.findViewById(id);
      if (detailedBackground == null) {
        break missingId;
      }

      id = R.id.detailedPlayBtn;
      ImageButton detailedPlayBtn = rootView.findViewById(id);
      if (detailedPlayBtn == null) {
        break missingId;
      }

      id = R.id.detailsHolder;
      LinearLayout detailsHolder = rootView.findViewById(id);
      if (detailsHolder == null) {
        break missingId;
      }

      id = R.id.mobiHomeBg;
      ImageView mobiHomeBg = rootView.findViewById(id);
      if (mobiHomeBg == null) {
        break missingId;
      }

      id = R.id.mobiHomePageVideoStatistics;
      LinearLayout mobiHomePageVideoStatistics = rootView.findViewById(id);
      if (mobiHomePageVideoStatistics == null) {
        break missingId;
      }

      id = R.id.mobileDVVideoTitle;
      TextView mobileDVVideoTitle = rootView.findViewById(id);
      if (mobileDVVideoTitle == null) {
        break missingId;
      }

      id = R.id.mobileDVideoDescription;
      TextView mobileDVideoDescription = rootView.findViewById(id);
      if (mobileDVideoDescription == null) {
        break missingId;
      }

      id = R.id.mobileDetailedBackgroundHolder;
      FadingEdgeLayout mobileDetailedBackgroundHolder = rootView.findViewById(id);
      if (mobileDetailedBackgroundHolder == null) {
        break missingId;
      }

      id = R.id.mobileDetailedBackgroundLayout;
      ConstraintLayout mobileDetailedBackgroundLayout = rootView.findViewById(id);
      if (mobileDetailedBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.pg_bg;
      // Looked up as a plain View because only its presence matters here; typed access comes from
      // the nested binding built next.
      View pgBg = rootView.findViewById(id);
      if (pgBg == null) {
        break missingId;
      }
      // Runs only after the null check, so SharedPageBgBinding.bind always receives the found
      // view, and its result is what the constructor stores.
      SharedPageBgBinding binding_pgBg = SharedPageBgBinding.bind(pgBg);

      id = R.id.playBtnGlPortrait;
      Guideline playBtnGlPortrait = rootView.findViewById(id);
      if (playBtnGlPortrait == null) {
        break missingId;
      }

      id = R.id.rootConstraintLy;
      ConstraintLayout rootConstraintLy = rootView.findViewById(id);
      if (rootConstraintLy == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      NestedScrollView rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.thumbnailHolder;
      ConstraintLayout thumbnailHolder = rootView.findViewById(id);
      if (thumbnailHolder == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ImageView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.videoDesc;
      TextView videoDesc = rootView.findViewById(id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.videoDetailsDialog;
      ConstraintLayout videoDetailsDialog = rootView.findViewById(id);
      if (videoDetailsDialog == null) {
        break missingId;
      }

      id = R.id.videoDetailsDialogBg;
      ConstraintLayout videoDetailsDialogBg = rootView.findViewById(id);
      if (videoDetailsDialogBg == null) {
        break missingId;
      }

      id = R.id.videoListRecyclerView;
      RecyclerView videoListRecyclerView = rootView.findViewById(id);
      if (videoListRecyclerView == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      ImageButton videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.videoRVGl;
      Guideline videoRVGl = rootView.findViewById(id);
      if (videoRVGl == null) {
        break missingId;
      }

      id = R.id.videoStatisticsHolder;
      LinearLayout videoStatisticsHolder = rootView.findViewById(id);
      if (videoStatisticsHolder == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when all 25 lookups have returned a view.
      return new MobileActivityHomeInitialFragPageBinding((ConstraintLayout) rootView,
          categoryListRecyclerView, defaultDetailedViewGl, detailedBackground, detailedPlayBtn,
          detailsHolder, mobiHomeBg, mobiHomePageVideoStatistics, mobileDVVideoTitle,
          mobileDVideoDescription, mobileDetailedBackgroundHolder, mobileDetailedBackgroundLayout,
          binding_pgBg, playBtnGlPortrait, rootConstraintLy, rootLayout, thumbnailHolder,
          thumbnailImage, videoDesc, videoDetailsDialog, videoDetailsDialogBg, videoListRecyclerView,
          videoPlay, videoRVGl, videoStatisticsHolder, videoTitle);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:type/entry for the message, and it throws Resources.NotFoundException itself if
    // the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not declare or catch it; the message is the fixed
    // prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
