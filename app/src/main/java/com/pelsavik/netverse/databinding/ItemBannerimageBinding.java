/*
 * Binds the item_bannerimage layout: a RelativeLayout root holding two ImageViews, a LinearLayout
 * and five TypefaceTextView fields. bind looks up the eight children one after another and fails
 * on the first one not found, naming its id. The inflate overloads create the tree and pass its
 * root to bind. The rootBanner field is not a child but the root view itself, so it and getRoot
 * return the same object.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ItemBannerimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerPlayButton;

  @NonNull
  public final ImageView bannerThumb;

  @NonNull
  public final TypefaceTextView live;

  @NonNull
  public final LinearLayout llPlayButton;

  @NonNull
  public final TypefaceTextView premiumText;

  /**
   * Refers to the same view as rootView; bind assigns it from the root rather than finding it by
   * id.
   */
  @NonNull
  public final RelativeLayout rootBanner;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final TypefaceTextView titleBanner;

  @NonNull
  public final TypefaceTextView titleDescription;

  private ItemBannerimageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerPlayButton, @NonNull ImageView bannerThumb,
      @NonNull TypefaceTextView live, @NonNull LinearLayout llPlayButton,
      @NonNull TypefaceTextView premiumText, @NonNull RelativeLayout rootBanner,
      @NonNull TypefaceTextView title, @NonNull TypefaceTextView titleBanner,
      @NonNull TypefaceTextView titleDescription) {
    this.rootView = rootView;
    this.bannerPlayButton = bannerPlayButton;
    this.bannerThumb = bannerThumb;
    this.live = live;
    this.llPlayButton = llPlayButton;
    this.premiumText = premiumText;
    this.rootBanner = rootBanner;
    this.title = title;
    this.titleBanner = titleBanner;
    this.titleDescription = titleDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the parent is used only for the root's
    // layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bannerimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerimageBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.banner_play_button;
      ImageView bannerPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerPlayButton == null) {
        break missingId;
      }

      id = R.id.banner_thumb;
      ImageView bannerThumb = ViewBindings.findChildViewById(rootView, id);
      if (bannerThumb == null) {
        break missingId;
      }

      id = R.id.live;
      TypefaceTextView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.ll_play_button;
      LinearLayout llPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (llPlayButton == null) {
        break missingId;
      }

      id = R.id.premiumText;
      TypefaceTextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast directly, so this step can never break out of the
      // block. It sits between the premiumText and title checks but does not change which id is
      // reported when a later lookup fails.
      RelativeLayout rootBanner = (RelativeLayout) rootView;

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_banner;
      TypefaceTextView titleBanner = ViewBindings.findChildViewById(rootView, id);
      if (titleBanner == null) {
        break missingId;
      }

      id = R.id.title_description;
      TypefaceTextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      // By this point all eight lookups have succeeded. The root is passed twice, once as rootView
      // and once as rootBanner.
      return new ItemBannerimageBinding((RelativeLayout) rootView, bannerPlayButton, bannerThumb,
          live, llPlayButton, premiumText, rootBanner, title, titleBanner, titleDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
