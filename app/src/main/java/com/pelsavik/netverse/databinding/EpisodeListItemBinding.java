/*
 * Binds the episode list item layout, a CardView root containing two ConstraintLayouts, two image
 * views, an image button and four custom text views, to final fields. Both inflate overloads build
 * the tree and hand it to bind. bind searches for nine views in a fixed order and calls the
 * private constructor only when all are found. Otherwise it throws an exception naming the first
 * missing id. Each binding keeps only view references fixed at construction.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

/**
 * @discussion The binding for {@link R.layout#episode_list_item}
 */
public final class EpisodeListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CardView, so the layout's top element must stay a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * An instance of this binding expects the following resource layouts:
   * <ul>
   *     <li>{@link R.layout#episode_list_item}</li>
   * </ul>
   * The variable names and types expected in the layout are:
   * <ul>
   *   <li>expandableLay: ConstraintLayout</li>
   *   <li>image: ImageView</li>
   *   <li>more_option: ImageButton</li>
   *   <li>rootlay: ConstraintLayout</li>
   *   <li>seriesImageview: ImageView</li>
   *   <li>titleDescription: TypefaceTextView</li>
   *   <li>txtTitle: TypefaceTextView</li>
   *   <li>videoDesc: TypefaceTextView</li>
   *   <li>videoTitle: TypefaceTextView</li>
   * </ul>
   */
  @NonNull
  public final ConstraintLayout expandableLay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton moreOption;

  /**
   * Found by a search below the root, and a ConstraintLayout, so it is a separate view from the
   * CardView root despite its name.
   */
  @NonNull
  public final ConstraintLayout rootlay;

  @NonNull
  public final ImageView seriesImageview;

  @NonNull
  public final TypefaceTextView titleDescription;

  @NonNull
  public final TypefaceTextView txtTitle;

  @NonNull
  public final TypefaceTextView videoDesc;

  @NonNull
  public final TypefaceTextView videoTitle;

  /**
   * Reached only from bind after all nine lookups returned views, so none of these fields is null.
   */
  private EpisodeListItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout expandableLay, @NonNull ImageView image,
      @NonNull ImageButton moreOption, @NonNull ConstraintLayout rootlay,
      @NonNull ImageView seriesImageview, @NonNull TypefaceTextView titleDescription,
      @NonNull TypefaceTextView txtTitle, @NonNull TypefaceTextView videoDesc,
      @NonNull TypefaceTextView videoTitle) {
    this.rootView = rootView;
    this.expandableLay = expandableLay;
    this.image = image;
    this.moreOption = moreOption;
    this.rootlay = rootlay;
    this.seriesImageview = seriesImageview;
    this.titleDescription = titleDescription;
    this.txtTitle = txtTitle;
    this.videoDesc = videoDesc;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built unattached, and parent only shapes its layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.episode_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first null lookup with id left at that view's id.
    missingId: {
      // Lookups run in the order expandableLay, image, more_option, rootlay, seriesImageview,
      // titleDescription, txtTitle, videoDesc, videoTitle. If image and videoDesc are both
      // missing, only image is reported.
      id = R.id.expandableLay;
      ConstraintLayout expandableLay = ViewBindings.findChildViewById(rootView, id);
      if (expandableLay == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The id uses an underscore, while the field it fills is moreOption.
      id = R.id.more_option;
      ImageButton moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      id = R.id.rootlay;
      ConstraintLayout rootlay = ViewBindings.findChildViewById(rootView, id);
      if (rootlay == null) {
        break missingId;
      }

      // Each lookup's declared type fixes the generic cast, so a view with this id that is not an
      // ImageView throws ClassCastException here.
      id = R.id.seriesImageview;
      ImageView seriesImageview = ViewBindings.findChildViewById(rootView, id);
      if (seriesImageview == null) {
        break missingId;
      }

      id = R.id.titleDescription;
      TypefaceTextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TypefaceTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoDesc;
      TypefaceTextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TypefaceTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups, so a wrong root type is reported only when
      // every child view was found.
      return new EpisodeListItemBinding((CardView) rootView, expandableLay, image, moreOption,
          rootlay, seriesImageview, titleDescription, txtTitle, videoDesc, videoTitle);
    }
    // getResourceName converts the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
