/*
 * Binds the revoke dialog layout, a LinearLayout root with a custom button, an edit text, a close
 * image and three text views, to final fields. Both inflate overloads build the tree and then
 * defer to bind. bind looks the six views up in a fixed order and calls the private constructor
 * only after all six are found. Otherwise it throws for the first id that is missing.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;

/**
 * @discussion The binding for {@link R.layout#dialog_revoke}
 */
public final class DialogRevokeBinding implements ViewBinding {
  /**
   * Top view of the bound tree; bind's cast means the layout must keep a LinearLayout as its root
   * element.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An instance of this binding expects the following resource layouts:
   * <ul>
   *     <li>{@link R.layout#dialog_revoke}</li>
   * </ul>
   * The variable names and types expected in the layout are:
   * <ul>
   *   <li>btSend: TypefaceButton</li>
   *   <li>etDeviceMsg: EditText</li>
   *   <li>ivClose: ImageView</li>
   *   <li>playlistTitle: TextView</li>
   *   <li>tvDeviceHead: TextView</li>
   *   <li>tvDeviceName: TextView</li>
   * </ul>
   */
  @NonNull
  public final TypefaceButton btSend;

  @NonNull
  public final EditText etDeviceMsg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView playlistTitle;

  @NonNull
  public final TextView tvDeviceHead;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Reached only from bind after every lookup returned non-null, which is why each field can be
   * declared non-null.
   */
  private DialogRevokeBinding(@NonNull LinearLayout rootView, @NonNull TypefaceButton btSend,
      @NonNull EditText etDeviceMsg, @NonNull ImageView ivClose, @NonNull TextView playlistTitle,
      @NonNull TextView tvDeviceHead, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etDeviceMsg = etDeviceMsg;
    this.ivClose = ivClose;
    this.playlistTitle = playlistTitle;
    this.tvDeviceHead = tvDeviceHead;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built detached and added by hand when attachToParent is set; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.dialog_revoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRevokeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so the error names the first view missing in the order
    // btSend, et_device_msg, ivClose, playlistTitle, tvDeviceHead, tvDeviceName. If both
    // et_device_msg and ivClose are absent, only et_device_msg is reported, and the later views
    // are not searched.
    missingId: {
      id = R.id.btSend;
      TypefaceButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      // The resource id is written with underscores, while the field it fills is named
      // etDeviceMsg.
      id = R.id.et_device_msg;
      EditText etDeviceMsg = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceMsg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.playlistTitle;
      TextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      id = R.id.tvDeviceHead;
      TextView tvDeviceHead = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHead == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new DialogRevokeBinding((LinearLayout) rootView, btSend, etDeviceMsg, ivClose,
          playlistTitle, tvDeviceHead, tvDeviceName);
    }
    // Resolves the int id to its resource name so the exception text points at the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
