/*
 * Holds typed references to the views of the device_list_item row: a revoke button, an inner
 * layout and four text views for name, OS, type and IP. inflate builds the row and passes it to
 * bind, which looks up each child in a fixed order and stops at the first one missing, so an
 * instance exists only when all six were found. The root LinearLayout is stored twice, as rootView
 * and as deviceLayout.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class DeviceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceButton btRevoke;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from a lookup, so it
   * cannot be reported missing.
   */
  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final LinearLayout llDeviceLayout;

  @NonNull
  public final TypefaceTextView tvDeviceName;

  @NonNull
  public final TypefaceTextView tvDeviceOs;

  @NonNull
  public final TypefaceTextView tvDeviceType;

  @NonNull
  public final TypefaceTextView tvIp;

  private DeviceListItemBinding(@NonNull LinearLayout rootView, @NonNull TypefaceButton btRevoke,
      @NonNull LinearLayout deviceLayout, @NonNull LinearLayout llDeviceLayout,
      @NonNull TypefaceTextView tvDeviceName, @NonNull TypefaceTextView tvDeviceOs,
      @NonNull TypefaceTextView tvDeviceType, @NonNull TypefaceTextView tvIp) {
    this.rootView = rootView;
    this.btRevoke = btRevoke;
    this.deviceLayout = deviceLayout;
    this.llDeviceLayout = llDeviceLayout;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceOs = tvDeviceOs;
    this.tvDeviceType = tvDeviceType;
    this.tvIp = tvIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order decides which id the exception reports: if both bt_revoke and tvIp are
      // absent, only bt_revoke is named.
      TypefaceButton btRevoke = ViewBindings.findChildViewById(rootView, R.id.bt_revoke);
      if (btRevoke == null) {
        id = R.id.bt_revoke;
        break missingId;
      }

      // A ClassCastException here means the layout root is not a LinearLayout; it is thrown before
      // the remaining lookups run.
      LinearLayout deviceLayout = (LinearLayout) rootView;

      LinearLayout llDeviceLayout = ViewBindings.findChildViewById(rootView, R.id.llDeviceLayout);
      if (llDeviceLayout == null) {
        id = R.id.llDeviceLayout;
        break missingId;
      }

      TypefaceTextView tvDeviceName = ViewBindings.findChildViewById(rootView, R.id.tvDeviceName);
      if (tvDeviceName == null) {
        id = R.id.tvDeviceName;
        break missingId;
      }

      TypefaceTextView tvDeviceOs = ViewBindings.findChildViewById(rootView, R.id.tvDeviceOs);
      if (tvDeviceOs == null) {
        id = R.id.tvDeviceOs;
        break missingId;
      }

      TypefaceTextView tvDeviceType = ViewBindings.findChildViewById(rootView, R.id.tvDeviceType);
      if (tvDeviceType == null) {
        id = R.id.tvDeviceType;
        break missingId;
      }

      TypefaceTextView tvIp = ViewBindings.findChildViewById(rootView, R.id.tvIp);
      if (tvIp == null) {
        id = R.id.tvIp;
        break missingId;
      }

      // This cast repeats the one above on the same object, so rootView and deviceLayout point at
      // one view.
      return new DeviceListItemBinding((LinearLayout) rootView, btRevoke, deviceLayout,
          llDeviceLayout, tvDeviceName, tvDeviceOs, tvDeviceType, tvIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it supplies layout parameters to the inflated root; the row is added to
   * it only when attachToParent is true, and bind runs afterwards in either case.
   */
  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
