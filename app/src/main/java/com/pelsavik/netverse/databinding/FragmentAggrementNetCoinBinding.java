/*
 * Binds the fragment_aggrement_net_coin layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up five required children by id and passes
 * them, with the root, to the private constructor. Callers get either a fully populated holder or
 * an exception naming the first id not found, never a partly filled instance. getRoot returns the
 * layout's top-level view, which must be a ConstraintLayout because bind casts to it.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;

public final class FragmentAggrementNetCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgreement;

  @NonNull
  public final Button btnDeclineAgreement;

  @NonNull
  public final CardView containerDescAggrement;

  @NonNull
  public final ImageView ivLogoAggrement;

  @NonNull
  public final WebView wvDescAggrement;

  private FragmentAggrementNetCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgreement, @NonNull Button btnDeclineAgreement,
      @NonNull CardView containerDescAggrement, @NonNull ImageView ivLogoAggrement,
      @NonNull WebView wvDescAggrement) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnDeclineAgreement = btnDeclineAgreement;
    this.containerDescAggrement = containerDescAggrement;
    this.ivLogoAggrement = ivLogoAggrement;
    this.wvDescAggrement = wvDescAggrement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAggrementNetCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAggrementNetCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the parent is used only
    // to build layout params and the addView below does the attaching. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_aggrement_net_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAggrementNetCoinBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Checks run in field order, so when several views are absent only the first is reported;
    // btn_agreement would be named before wv_desc_aggrement.
    missingId: {
      id = R.id.btn_agreement;
      Button btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_decline_agreement;
      Button btnDeclineAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnDeclineAgreement == null) {
        break missingId;
      }

      id = R.id.container_desc_aggrement;
      CardView containerDescAggrement = ViewBindings.findChildViewById(rootView, id);
      if (containerDescAggrement == null) {
        break missingId;
      }

      id = R.id.iv_logo_aggrement;
      ImageView ivLogoAggrement = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAggrement == null) {
        break missingId;
      }

      id = R.id.wv_desc_aggrement;
      WebView wvDescAggrement = ViewBindings.findChildViewById(rootView, id);
      if (wvDescAggrement == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentAggrementNetCoinBinding((ConstraintLayout) rootView, btnAgreement,
          btnDeclineAgreement, containerDescAggrement, ivLogoAggrement, wvDescAggrement);
    }
    // getResourceName gives "package:type/entry", e.g. "com.pelsavik.netverse:id/btn_agreement".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
