/*
 * Links SearchActivity's view fields to views looked up by id under a root view. A missing view
 * fails with the quoted field description. back_title taps are sent to onBackPress through a
 * debouncing listener. unbind reverses all of this: it nulls each field and removes the click
 * listener, and it may run only once.
 */
package com.pelsavik.netverse.search.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f0a070b;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With only the activity given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler_view, "field 'searchRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_word, "field 'emptyView'");
    target.noSearch = Utils.findRequiredViewAsType(source, R.id.no_search, "field 'noSearch'", ImageView.class);
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.back_title, "field 'backTitle' and method 'onBackPress'");
    target.backTitle = Utils.castView(view, R.id.back_title, "field 'backTitle'", ImageView.class);
    // The clickable view is kept so unbind can detach its listener.
    view7f0a070b = view;
    // DebouncingOnClickListener ignores taps that arrive too soon after one it has just handled,
    // so a double tap calls onBackPress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPress();
      }
    });
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.emptySearch = Utils.findRequiredViewAsType(source, R.id.empty_search, "field 'emptySearch'", TextView.class);
    target.adManagerAdView = Utils.findRequiredViewAsType(source, R.id.ad_manager_ad_view, "field 'adManagerAdView'", AdManagerAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRecyclerView = null;
    target.emptyView = null;
    target.noSearch = null;
    target.emptyMessage = null;
    target.searchView = null;
    target.backTitle = null;
    target.loader = null;
    target.nestedScrollView = null;
    target.emptySearch = null;
    target.adManagerAdView = null;

    // Removing the listener means the view no longer references the activity through the click
    // callback.
    view7f0a070b.setOnClickListener(null);
    view7f0a070b = null;
  }
}
