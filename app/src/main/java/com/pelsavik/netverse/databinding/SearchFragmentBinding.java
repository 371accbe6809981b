/*
 * Binds the search_fragment screen. Inflate builds the tree from R.layout.search_fragment and
 * passes its root to bind, which looks up nine child views by ID and hands them, with the root, to
 * the private constructor. The included empty-state layout is held as its own EmptyVideosBinding
 * rather than a plain view, and parentLayout is the root itself. bind either returns a fully
 * filled binding or throws an exception naming the first missing view.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdManagerAdView adManagerAdView;

  /**
   * A nested binding over the included empty layout, so callers reach that layout's views through
   * this field.
   */
  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final TypefaceTextView emptySearchText;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final RelativeLayout topPanel;

  private SearchFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AdManagerAdView adManagerAdView, @NonNull EmptyVideosBinding emptyLayout,
      @NonNull TypefaceTextView emptySearchText, @NonNull NestedScrollView nestScrollview,
      @NonNull RelativeLayout parentLayout, @NonNull ProgressBar progressLoader,
      @NonNull RecyclerView searchRecycler, @NonNull SearchView searchView,
      @NonNull ImageView titleBarBack, @NonNull RelativeLayout topPanel) {
    this.rootView = rootView;
    this.adManagerAdView = adManagerAdView;
    this.emptyLayout = emptyLayout;
    this.emptySearchText = emptySearchText;
    this.nestScrollview = nestScrollview;
    this.parentLayout = parentLayout;
    this.progressLoader = progressLoader;
    this.searchRecycler = searchRecycler;
    this.searchView = searchView;
    this.titleBarBack = titleBarBack;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand when attachToParent is true; that
   * case needs a non-null parent.
   */
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the ID just searched, which the code after the block reports.
    missingId: {
      id = R.id.adManagerAdView;
      AdManagerAdView adManagerAdView = ViewBindings.findChildViewById(rootView, id);
      if (adManagerAdView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Looked up as a plain View because its contents are bound separately on the next step; the
      // lookup must succeed before EmptyVideosBinding.bind sees it.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // If this call throws, the exception leaves bind directly, without passing through this
      // block's missing-ID message.
      EmptyVideosBinding binding_emptyLayout = EmptyVideosBinding.bind(emptyLayout);

      id = R.id.emptySearchText;
      TypefaceTextView emptySearchText = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchText == null) {
        break missingId;
      }

      id = R.id.nestScrollview;
      NestedScrollView nestScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollview == null) {
        break missingId;
      }

      // parentLayout is the root cast to RelativeLayout, with no lookup. It is the same object
      // getRoot returns, and id is not updated for it.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBarBack;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      // The resource ID is top_panel while the field is topPanel.
      id = R.id.top_panel;
      RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      return new SearchFragmentBinding((RelativeLayout) rootView, adManagerAdView,
          binding_emptyLayout, emptySearchText, nestScrollview, parentLayout, progressLoader,
          searchRecycler, searchView, titleBarBack, topPanel);
    }
    // Converts the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
