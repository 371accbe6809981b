/*
 * Wires the views of a detail screen to callbacks on a DetailPageActivity. The constructor looks
 * up each required view in the source tree and keeps it in a field. It attaches a listener that
 * forwards to a no-argument method of the activity, or, for the season spinner, to
 * onSelectedSeason with the chosen position. unbind reverses this by clearing every listener, view
 * field and the target, then lets the parent binding clear its own part. The constructor must run
 * on the UI thread, and unbind may run only once.
 */
package com.pelsavik.netverse.detailpage.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsavik.netverse.R;

/**
 * Extends the parent binding so the views bound there are set up before, and torn down after, the
 * ones bound here.
 */
public class DetailPageActivity_ViewBinding extends DetailPageHelper_ViewBinding {
  /**
   * Kept so unbind can tell whether it already ran: null means the bindings were cleared.
   */
  private DetailPageActivity target;

  /**
   * Each view field holds the view whose listener was set in the constructor, so unbind can remove
   * that same listener later; all of them are null after unbind.
   */
  private View view2131363207;

  private View view2131362100;

  private View view2131362036;

  private View view2131363427;

  private View view2131363219;

  private View view2131362201;

  private View view2131363088;

  private View view2131362547;

  private View view2131363345;

  private View view2131363316;

  private View view2131363596;

  private View view2131363323;

  private View view2131362114;

  private View view2131363407;

  private View view2131362719;

  private View view2131362248;

  private View view2131362239;

  private View view2131363469;

  /**
   * Uses the window's decor view as the root, so every id below is searched for in the activity's
   * whole view hierarchy; the activity's content must already be set when this runs.
   */
  @UiThread
  public DetailPageActivity_ViewBinding(DetailPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailPageActivity_ViewBinding(final DetailPageActivity target, View source) {
    // The parent binds first, so if its lookup of a required view throws, none of the listeners
    // below are attached.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source and puts
    // the quoted method name in the message, so a layout lacking any of these views fails at bind
    // time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.imageplayer, "method 'onPlayClick'");
    view2131363207 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // released on the next frame, so a fast double tap calls onPlayClick once; the same holds for
    // every click handler below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgWatch, "method 'onClickWatchNow'");
    view2131362100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWatchNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'backClick'");
    view2131362036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sideShare, "method 'onClickShare'");
    view2131363427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.sidePlaylist, "method 'onAddToPlayList'");
    view2131363219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToPlayList();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardChat, "method 'onChatIconClick'");
    view2131362201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sideLike, "method 'likeVideo'");
    view2131363088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardFav, "method 'onClickFavourite'");
    view2131362547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFavourite();
      }
    });
    view = Utils.findRequiredView(source, R.id.sideUnlike, "method 'unLikeVideo'");
    view2131363345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unLikeVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtViewReply, "method 'onSendReply'");
    view2131363316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendReply();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtViewReplyCrossMark, "method 'OnReplyClose'");
    view2131363596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnReplyClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtViewRetryInternet, "method 'retryInternet'");
    view2131363323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryInternet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRetry, "method 'retryApi'");
    view2131362114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryApi();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSeason, "method 'onSeasonChanged'");
    view2131363407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeasonChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOrderBy, "method 'onOrderChange'");
    view2131362719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.composeClick, "method 'onCommentSelected'");
    view2131362248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCommentCrossMark, "method 'onCommentSectionClose'");
    view2131362239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentSectionClose();
      }
    });
    // Looked up as a plain View and then cast to AdapterView, so a layout where this id is not an
    // AdapterView throws ClassCastException here.
    view = Utils.findRequiredView(source, R.id.spinner_season, "method 'onSelectedSeason'");
    view2131363469 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // castParam checks that the adapter view is a Spinner and throws IllegalStateException
        // naming onSelectedSeason if it is not; p2 is the selected position passed on unchanged,
        // so picking the third entry passes 2.
        Spinner param0 = Utils.castParam(p0, "onItemSelected", 0, "onSelectedSeason", 0, Spinner.class);
        target.onSelectedSeason(param0,p2);
      }

      // Losing the selection is ignored; onSelectedSeason only runs when an item is actually
      // picked.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
  }

  @Override
  public void unbind() {
    // A second call fails loudly instead of passing on to the fields below, which would already be
    // null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its field is nulled, so a view that outlives this binding no
    // longer holds a handler that calls into the activity.
    view2131363207.setOnClickListener(null);
    view2131363207 = null;
    view2131362100.setOnClickListener(null);
    view2131362100 = null;
    view2131362036.setOnClickListener(null);
    view2131362036 = null;
    view2131363427.setOnClickListener(null);
    view2131363427 = null;
    view2131363219.setOnClickListener(null);
    view2131363219 = null;
    view2131362201.setOnClickListener(null);
    view2131362201 = null;
    view2131363088.setOnClickListener(null);
    view2131363088 = null;
    view2131362547.setOnClickListener(null);
    view2131362547 = null;
    view2131363345.setOnClickListener(null);
    view2131363345 = null;
    view2131363316.setOnClickListener(null);
    view2131363316 = null;
    view2131363596.setOnClickListener(null);
    view2131363596 = null;
    view2131363323.setOnClickListener(null);
    view2131363323 = null;
    view2131362114.setOnClickListener(null);
    view2131362114 = null;
    view2131363407.setOnClickListener(null);
    view2131363407 = null;
    view2131362719.setOnClickListener(null);
    view2131362719 = null;
    view2131362248.setOnClickListener(null);
    view2131362248 = null;
    view2131362239.setOnClickListener(null);
    view2131362239 = null;
    ((AdapterView<?>) view2131363469).setOnItemSelectedListener(null);
    view2131363469 = null;

    // Parent cleanup runs last, the reverse of the constructor, where the parent ran first.
    super.unbind();
  }
}
