/*
 * Binds the tv_bright_data_switch layout: bind looks up a SwitchCompat and a TextView under a
 * ConstraintLayout root. It either returns a binding holding them or throws, naming the missing
 * id.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class TvBrightDataSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat brightDataSwitch;

  @NonNull
  public final TextView switchName;

  private TvBrightDataSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat brightDataSwitch, @NonNull TextView switchName) {
    this.rootView = rootView;
    this.brightDataSwitch = brightDataSwitch;
    this.switchName = switchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvBrightDataSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvBrightDataSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tv_bright_data_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvBrightDataSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The switch field is filled from the id R.id.e, not from an id matching the field name, so
      // the layout must declare that id on the switch.
      id = R.id.e;
      SwitchCompat brightDataSwitch = rootView.findViewById(id);
      if (brightDataSwitch == null) {
        break missingId;
      }

      id = R.id.switchName;
      TextView switchName = rootView.findViewById(id);
      if (switchName == null) {
        break missingId;
      }

      return new TvBrightDataSwitchBinding((ConstraintLayout) rootView, brightDataSwitch,
          switchName);
    }
    // Reached only through a break: id holds whichever of the two lookups failed first, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
