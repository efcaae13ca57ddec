/*
 * Binds the mobi_bright_switch_btn layout, a ConstraintLayout root with a single required
 * SwitchCompat. Both inflate overloads lead into bind, which either returns a binding that exposes
 * that switch or throws a NullPointerException naming the customSwitch resource.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class MobiBrightSwitchBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat customSwitch;

  private MobiBrightSwitchBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat customSwitch) {
    this.rootView = rootView;
    this.customSwitch = customSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobiBrightSwitchBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobiBrightSwitchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but without attaching. addView runs only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.mobi_bright_switch_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobiBrightSwitchBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      SwitchCompat customSwitch = rootView.findViewById(R.id.customSwitch);
      if (customSwitch == null) {
        id = R.id.customSwitch;
        break missingId;
      }

      return new MobiBrightSwitchBtnBinding((ConstraintLayout) rootView, customSwitch);
    }
    // getResourceName turns the numeric ID into its package-qualified name, so the error names the
    // view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
