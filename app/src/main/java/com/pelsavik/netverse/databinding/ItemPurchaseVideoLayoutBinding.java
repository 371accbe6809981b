/*
 * Binds the item_purchase_video_layout layout, whose RelativeLayout root holds four
 * TypefaceTextViews, a TypefaceButton, an ImageView and a plain View. The path runs from inflate
 * through bind to the private constructor. bind checks the seven required ids in a fixed order and
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the first missing id. The binding keeps no other state.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ItemPurchaseVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView purchaseDateTimeText;

  @NonNull
  public final TypefaceTextView purchaseStatusText;

  @NonNull
  public final TypefaceButton reorderButton;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TypefaceTextView videoName;

  @NonNull
  public final TypefaceTextView videoViewCount;

  @NonNull
  public final View viewline;

  /**
   * Only bind calls this, after it has confirmed that all seven views exist.
   */
  private ItemPurchaseVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView purchaseDateTimeText, @NonNull TypefaceTextView purchaseStatusText,
      @NonNull TypefaceButton reorderButton, @NonNull ImageView videoImage,
      @NonNull TypefaceTextView videoName, @NonNull TypefaceTextView videoViewCount,
      @NonNull View viewline) {
    this.rootView = rootView;
    this.purchaseDateTimeText = purchaseDateTimeText;
    this.purchaseStatusText = purchaseStatusText;
    this.reorderButton = reorderButton;
    this.videoImage = videoImage;
    this.videoName = videoName;
    this.videoViewCount = videoViewCount;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, for a caller that will add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here, because attachToRoot is false. Adding
    // the view happens separately below, so that root stays the inflated item.
    View root = inflater.inflate(R.layout.item_purchase_video_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are tested in declaration order, so if both purchaseStatusText and viewline were
      // absent, the exception would name purchaseStatusText.
      id = R.id.purchaseDateTimeText;
      TypefaceTextView purchaseDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDateTimeText == null) {
        break missingId;
      }

      id = R.id.purchaseStatusText;
      TypefaceTextView purchaseStatusText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseStatusText == null) {
        break missingId;
      }

      id = R.id.reorderButton;
      TypefaceButton reorderButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.videoName;
      TypefaceTextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.videoViewCount;
      TypefaceTextView videoViewCount = ViewBindings.findChildViewById(rootView, id);
      if (videoViewCount == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point. Any other root type therefore
      // passes every id check and then throws ClassCastException.
      return new ItemPurchaseVideoLayoutBinding((RelativeLayout) rootView, purchaseDateTimeText,
          purchaseStatusText, reorderButton, videoImage, videoName, videoViewCount, viewline);
    }
    // For example, a missing reorderButton yields com.pelsavik.netverse:id/reorderButton in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
