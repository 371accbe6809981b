/*
 * Connects a DetailPageHelper instance to the views of its layout. The constructor looks up each
 * widget by resource id inside a source view and stores it in a field of the target. It also
 * attaches debounced click handlers to two back icons, which call the target's onBackError and
 * onBackNoInterenet. The binding keeps only the target and those two clickable views, so that
 * unbind can later clear every field and detach both listeners. The expected order is one
 * constructor call while the layout is inflated, then at most one unbind, because a second unbind
 * throws.
 */
package com.pelsavik.netverse.detailpage.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;

/**
 * Implements the Unbinder contract, so the owner can hold this object as a plain Unbinder and
 * release every view reference with a single unbind call, without knowing the field list.
 */
public class DetailPageHelper_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can tell whether it has already run. It is set to null as the first real step
   * of unbind, which makes a repeated call fail at once.
   */
  private DetailPageHelper target;

  /**
   * Holds the back_error view so unbind can remove the click listener set on it. Without this
   * reference the listener, which captures the target, would stay attached to the view.
   */
  private View view2131363595;

  /**
   * Holds the back_no_internet view for the same listener removal in unbind.
   */
  private View view2131362038;

  /**
   * Convenience entry that binds against the decor view of the target's window, the root of the
   * whole window hierarchy, so every lookup below searches everything the window shows.
   */
  @UiThread
  public DetailPageHelper_ViewBinding(DetailPageHelper target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding step. It must run on the UI thread after a layout containing every listed id has
   * been inflated into source. Each required lookup throws an IllegalStateException naming the
   * field when its id is absent or its view has a different class.
   */
  @UiThread
  public DetailPageHelper_ViewBinding(final DetailPageHelper target, View source) {
    // Stored before any lookup. If a lookup throws, the constructor never completes and no
    // Unbinder is returned to the caller.
    this.target = target;

    // Scratch variable reused for the two views that need both a typed field and a click listener,
    // so the untyped view can be kept and wired after its cast.
    View view;
    // Each findRequiredViewAsType call combines a lookup by id in source with a checked cast to
    // the given class. The quoted text only names the field in the error message, so a stale
    // description changes diagnostics, not behaviour.
    target.saveTextView = Utils.findRequiredViewAsType(source, R.id.save_text, "field 'saveTextView'", TextView.class);
    target.recentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_recent_vod, "field 'recentRecyclerView'", RecyclerView.class);
    target.videoTextTitle = Utils.findRequiredViewAsType(source, R.id.dv_video_title, "field 'videoTextTitle'", TextView.class);
    target.videoTextDescription = Utils.findRequiredViewAsType(source, R.id.dv_video_description, "field 'videoTextDescription'", TextView.class);
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.player_image, "field 'videoImage'", ImageView.class);
    target.videoImageEmpty = Utils.findRequiredViewAsType(source, R.id.errorlayout, "field 'videoImageEmpty'", LinearLayout.class);
    target.writeComment = Utils.findRequiredViewAsType(source, R.id.comment_text, "field 'writeComment'", EditText.class);
    target.sendCommentBtn = Utils.findRequiredViewAsType(source, R.id.btn_submitComments, "field 'sendCommentBtn'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.scrollViewReply = Utils.findRequiredViewAsType(source, R.id.scrollViewReply, "field 'scrollViewReply'", NestedScrollView.class);
    target.chatRelative = Utils.findRequiredViewAsType(source, R.id.chat_relative, "field 'chatRelative'", RelativeLayout.class);
    target.favouriteStatus = Utils.findRequiredViewAsType(source, R.id.imagefavourite, "field 'favouriteStatus'", ImageView.class);
    target.favoriteLayout = Utils.findRequiredViewAsType(source, R.id.favourite_lay, "field 'favoriteLayout'", RelativeLayout.class);
    target.shareIntent = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareIntent'", RelativeLayout.class);
    target.shareStatus = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'shareStatus'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.imageplayer, "field 'playButton'", ImageView.class);
    target.seasonText = Utils.findRequiredViewAsType(source, R.id.season_text, "field 'seasonText'", TextView.class);
    target.seasons = Utils.findRequiredViewAsType(source, R.id.seasons, "field 'seasons'", TextView.class);
    target.seasonsValue = Utils.findRequiredViewAsType(source, R.id.season_value, "field 'seasonsValue'", TextView.class);
    target.postCommentLayout = Utils.findRequiredViewAsType(source, R.id.post_comments_layout, "field 'postCommentLayout'", CardView.class);
    target.relatedVideoSection = Utils.findRequiredViewAsType(source, R.id.related_video_section, "field 'relatedVideoSection'", RelativeLayout.class);
    target.favouriteShareSection = Utils.findRequiredViewAsType(source, R.id.favourites_and_share, "field 'favouriteShareSection'", LinearLayout.class);
    target.genreName = Utils.findRequiredViewAsType(source, R.id.genrename, "field 'genreName'", TextView.class);
    target.tvCategoryType = Utils.findRequiredViewAsType(source, R.id.category_type, "field 'tvCategoryType'", TextView.class);
    target.tvCommentsCounts = Utils.findRequiredViewAsType(source, R.id.comments_count, "field 'tvCommentsCounts'", TextView.class);
    target.tvRecentName = Utils.findRequiredViewAsType(source, R.id.textview_recent_related, "field 'tvRecentName'", TextView.class);
    // The live_layout view is cast to TextView, so a layout change that turns this id into a
    // container would make this lookup throw.
    target.liveLinearLayout = Utils.findRequiredViewAsType(source, R.id.live_layout, "field 'liveLinearLayout'", TextView.class);
    target.bulletTextView = Utils.findRequiredViewAsType(source, R.id.bullet_text, "field 'bulletTextView'", TextView.class);
    target.replySendImage = Utils.findRequiredViewAsType(source, R.id.replySend, "field 'replySendImage'", ImageView.class);
    target.commentsRecycler = Utils.findRequiredViewAsType(source, R.id.comments_recycler, "field 'commentsRecycler'", RecyclerView.class);
    target.emptyCommentsText = Utils.findRequiredViewAsType(source, R.id.empty_comments, "field 'emptyCommentsText'", TextView.class);
    target.emptyReplyCommentsText = Utils.findRequiredViewAsType(source, R.id.empty_reply_comments, "field 'emptyReplyCommentsText'", TextView.class);
    target.mRelatedEpisodeProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_related, "field 'mRelatedEpisodeProgressBar'", ProgressBar.class);
    // findRequiredView without a class returns a plain View. For this field and for
    // commentSlideLayout, noInternet, errorMessage, viewLine and nextSeasonOverlayView, the layout
    // may use any widget class for the id.
    target.replyLayout = Utils.findRequiredView(source, R.id.comment_reply_w_layout, "field 'replyLayout'");
    target.commentSlideLayout = Utils.findRequiredView(source, R.id.comment_slide_layout, "field 'commentSlideLayout'");
    target.replyComment = Utils.findRequiredViewAsType(source, R.id.replycomment, "field 'replyComment'", EditText.class);
    target.commentDate = Utils.findRequiredViewAsType(source, R.id.comment_date, "field 'commentDate'", TextView.class);
    target.commentName = Utils.findRequiredViewAsType(source, R.id.comment_name, "field 'commentName'", TextView.class);
    target.commentMessage = Utils.findRequiredViewAsType(source, R.id.comment_message, "field 'commentMessage'", TextView.class);
    target.commentUserPic = Utils.findRequiredViewAsType(source, R.id.comment_user_pic, "field 'commentUserPic'", ImageView.class);
    target.commentUserImage = Utils.findRequiredViewAsType(source, R.id.comment_user_image, "field 'commentUserImage'", ImageView.class);
    target.publishValue = Utils.findRequiredViewAsType(source, R.id.publish_value, "field 'publishValue'", TextView.class);
    target.publishTxt = Utils.findRequiredViewAsType(source, R.id.publishedtxt, "field 'publishTxt'", TextView.class);
    target.viewsValue = Utils.findRequiredViewAsType(source, R.id.viewsvalue, "field 'viewsValue'", TextView.class);
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.viewstxt, "field 'viewLayout'", TextView.class);
    target.profileReplyImage = Utils.findRequiredViewAsType(source, R.id.reply_user_image, "field 'profileReplyImage'", ImageView.class);
    target.closeReply = Utils.findRequiredViewAsType(source, R.id.closeReply, "field 'closeReply'", ImageView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.like_layout, "field 'likeLayout'", RelativeLayout.class);
    target.dislikeLayout = Utils.findRequiredViewAsType(source, R.id.dislike_layout, "field 'dislikeLayout'", RelativeLayout.class);
    target.newLikeLayout = Utils.findRequiredViewAsType(source, R.id.like_txt2, "field 'newLikeLayout'", RelativeLayout.class);
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.like_btn, "field 'likeButton'", ImageView.class);
    target.newLikeButton = Utils.findRequiredViewAsType(source, R.id.like_btn2, "field 'newLikeButton'", ImageView.class);
    target.dislikeBtn = Utils.findRequiredViewAsType(source, R.id.dislike_btn, "field 'dislikeBtn'", ImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'tvLikeCount'", TextView.class);
    target.tvDislikeCount = Utils.findRequiredViewAsType(source, R.id.dislike_count, "field 'tvDislikeCount'", TextView.class);
    target.noInternet = Utils.findRequiredView(source, R.id.no_Internet, "field 'noInternet'");
    target.errorMessage = Utils.findRequiredView(source, R.id.customerrorview, "field 'errorMessage'");
    target.messageError = Utils.findRequiredViewAsType(source, R.id.messageerror, "field 'messageError'", TextView.class);
    target.starring = Utils.findRequiredViewAsType(source, R.id.scroll_desc, "field 'starring'", TextView.class);
    target.descStaring = Utils.findRequiredViewAsType(source, R.id.desc_star, "field 'descStaring'", TextView.class);
    target.premiumText = Utils.findRequiredViewAsType(source, R.id.premium_text, "field 'premiumText'", TextView.class);
    target.liveTimerLinearLayout = Utils.findRequiredViewAsType(source, R.id.live_timerlayout, "field 'liveTimerLinearLayout'", LinearLayout.class);
    target.llTimerDay = Utils.findRequiredViewAsType(source, R.id.ll_timer_day, "field 'llTimerDay'", LinearLayout.class);
    target.llTimerHours = Utils.findRequiredViewAsType(source, R.id.ll_timer_hr, "field 'llTimerHours'", LinearLayout.class);
    target.llTimerMins = Utils.findRequiredViewAsType(source, R.id.ll_timer_min, "field 'llTimerMins'", LinearLayout.class);
    target.llTimerSecs = Utils.findRequiredViewAsType(source, R.id.ll_timer_sec, "field 'llTimerSecs'", LinearLayout.class);
    target.tvTimerDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvTimerDay'", TextView.class);
    target.tvTimerHours = Utils.findRequiredViewAsType(source, R.id.tv_hrs, "field 'tvTimerHours'", TextView.class);
    target.tvTimerMins = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvTimerMins'", TextView.class);
    target.tvTimerSecs = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tvTimerSecs'", TextView.class);
    target.commentsLoader = Utils.findRequiredViewAsType(source, R.id.comments_loader, "field 'commentsLoader'", ProgressBar.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comments_constraint, "field 'commentLayout'", ConstraintLayout.class);
    target.replyLoader = Utils.findRequiredViewAsType(source, R.id.loaderReply, "field 'replyLoader'", ProgressBar.class);
    target.replyLoadMore = Utils.findRequiredViewAsType(source, R.id.load_more_pb, "field 'replyLoadMore'", ProgressBar.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_vodVideo, "field 'backButton'", ImageView.class);
    // Third-party widgets, such as this shimmer container, the DonutProgress and the two ad views,
    // are checked against their exact library classes. Replacing one of them in the layout with
    // another widget makes binding throw.
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmer'", ShimmerFrameLayout.class);
    target.saveLayout = Utils.findRequiredViewAsType(source, R.id.save_layout, "field 'saveLayout'", RelativeLayout.class);
    target.playlistLayout = Utils.findRequiredViewAsType(source, R.id.playlist_layout, "field 'playlistLayout'", RelativeLayout.class);
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", RelativeLayout.class);
    target.chatStatus = Utils.findRequiredViewAsType(source, R.id.imagechat, "field 'chatStatus'", ImageView.class);
    target.saveIcon = Utils.findRequiredViewAsType(source, R.id.save_icon, "field 'saveIcon'", ImageView.class);
    target.likeLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlike, "field 'likeLinearLayout'", LinearLayout.class);
    target.genreLayout = Utils.findRequiredViewAsType(source, R.id.genre_layout, "field 'genreLayout'", LinearLayout.class);
    target.publishLayout = Utils.findRequiredViewAsType(source, R.id.publish_layout, "field 'publishLayout'", RelativeLayout.class);
    target.commentSelLayout = Utils.findRequiredViewAsType(source, R.id.comment_sel_layout, "field 'commentSelLayout'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewline, "field 'viewLine'");
    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", RelativeLayout.class);
    // Unlike the plain lookups, this view is fetched untyped first. Its description names both the
    // field and onBackError, so a missing id reports both bindings it breaks.
    view = Utils.findRequiredView(source, R.id.back_error, "field 'backIcon' and method 'onBackError'");
    // castView checks the already-found view against ImageView and throws an IllegalStateException
    // with the field description if the layout uses another class.
    target.backIcon = Utils.castView(view, R.id.back_error, "field 'backIcon'", ImageView.class);
    // Saved before the listener is attached, so unbind can still reach this exact view after
    // target.backIcon has been cleared.
    view2131363595 = view;
    // DebouncingOnClickListener from the binding library drops further clicks until the main
    // thread re-enables it after the current click, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the target parameter directly. That is why unbind must detach this listener:
        // otherwise the view would keep the target reachable and could still call onBackError
        // after the bindings are cleared.
        target.onBackError();
      }
    });
    // Lookups are independent, so their order matters only on failure. Fields assigned before a
    // missing id stay set on the target even though the constructor throws.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbartitle, "field 'toolbarTitle'", TextView.class);
    // Same two-step pattern as back_error: an untyped lookup whose description names the field and
    // onBackNoInterenet, followed by a checked cast.
    view = Utils.findRequiredView(source, R.id.back_no_internet, "field 'backInternet' and method 'onBackNoInterenet'");
    target.backInternet = Utils.castView(view, R.id.back_no_internet, "field 'backInternet'", ImageView.class);
    // Held for unbind, like view2131363595, so the listener can be removed after backInternet is
    // nulled.
    view2131362038 = view;
    // Uses the same debouncing listener type as back_error, so the same rule for rapid taps
    // applies to this icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Click callbacks run on the UI thread, so onBackNoInterenet may touch views directly.
        target.onBackNoInterenet();
      }
    });
    target.castAvailableLayout = Utils.findRequiredViewAsType(source, R.id.cast_layout, "field 'castAvailableLayout'", RelativeLayout.class);
    target.routeName = Utils.findRequiredViewAsType(source, R.id.url_name, "field 'routeName'", TextView.class);
    target.geoFenceText = Utils.findRequiredViewAsType(source, R.id.geofence_text, "field 'geoFenceText'", TextView.class);
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.btn_buy_movie, "field 'buyButton'", Button.class);
    target.watchTrailerButton = Utils.findRequiredViewAsType(source, R.id.btn_watch_trailer, "field 'watchTrailerButton'", Button.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    target.progressBarDetail = Utils.findRequiredViewAsType(source, R.id.progress_detail, "field 'progressBarDetail'", ProgressBar.class);
    target.nextSeasonOverlayView = Utils.findRequiredView(source, R.id.next_season_overlay_view, "field 'nextSeasonOverlayView'");
    target.continueProgressBar = Utils.findRequiredViewAsType(source, R.id.continue_progress_bar, "field 'continueProgressBar'", ProgressBar.class);
    target.continueWatchingLayoutParent = Utils.findRequiredViewAsType(source, R.id.continue_watching_layout_parent, "field 'continueWatchingLayoutParent'", LinearLayout.class);
    target.watchBeginningLayout = Utils.findRequiredViewAsType(source, R.id.watch_beginning_layout, "field 'watchBeginningLayout'", RelativeLayout.class);
    target.continueWatchingLayout = Utils.findRequiredViewAsType(source, R.id.continue_watching_layout, "field 'continueWatchingLayout'", LinearLayout.class);
    // Both ad views are required lookups, so each ad id must exist in the inflated layout; neither
    // one is optional.
    target.adVideoDetail = Utils.findRequiredViewAsType(source, R.id.adView_video_detail, "field 'adVideoDetail'", AdManagerAdView.class);
    target.adVideoDetailLive = Utils.findRequiredViewAsType(source, R.id.adView_video_detail_live, "field 'adVideoDetailLive'", AdManagerAdView.class);
    target.adsText = Utils.findRequiredViewAsType(source, R.id.text_ads, "field 'adsText'", TextView.class);
    target.adsLiveText = Utils.findRequiredViewAsType(source, R.id.text_ads_live, "field 'adsLiveText'", TextView.class);
    target.ivSorting = Utils.findRequiredViewAsType(source, R.id.iv_more_vod, "field 'ivSorting'", ImageView.class);
    target.sortingProgress = Utils.findRequiredViewAsType(source, R.id.progress_sorting, "field 'sortingProgress'", ProgressBar.class);
    target.ivEllipse = Utils.findRequiredViewAsType(source, R.id.more_ellipse, "field 'ivEllipse'", ImageView.class);
    target.btnWatchNowSingle = Utils.findRequiredViewAsType(source, R.id.btn_watch_now, "field 'btnWatchNowSingle'", RelativeLayout.class);
    target.sizeEpisode = Utils.findRequiredViewAsType(source, R.id.episode_size, "field 'sizeEpisode'", TextView.class);
    // Last lookup. Only after it returns is every field assigned and the target fully bound.
    target.spinnerSeason = Utils.findRequiredViewAsType(source, R.id.spinner_season, "field 'spinnerSeason'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // target.
    DetailPageHelper target = this.target;
    // Guards against a double unbind. Because the first call nulls this.target, a second call
    // fails here with a clear IllegalStateException instead of a NullPointerException on the first
    // field write.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this instance counts as unbound from this point on.
    this.target = null;

    // Every field assigned in the constructor is reset to null, which lets the view hierarchy be
    // garbage collected while the target object lives on. Target code that reads these fields
    // after unbind sees null.
    target.saveTextView = null;
    target.recentRecyclerView = null;
    target.videoTextTitle = null;
    target.videoTextDescription = null;
    target.videoImage = null;
    target.videoImageEmpty = null;
    target.writeComment = null;
    target.sendCommentBtn = null;
    target.scrollView = null;
    target.scrollViewReply = null;
    target.chatRelative = null;
    target.favouriteStatus = null;
    target.favoriteLayout = null;
    target.shareIntent = null;
    target.shareStatus = null;
    target.playButton = null;
    target.seasonText = null;
    target.seasons = null;
    target.seasonsValue = null;
    target.postCommentLayout = null;
    target.relatedVideoSection = null;
    target.favouriteShareSection = null;
    target.genreName = null;
    target.tvCategoryType = null;
    target.tvCommentsCounts = null;
    target.tvRecentName = null;
    target.liveLinearLayout = null;
    target.bulletTextView = null;
    target.replySendImage = null;
    target.commentsRecycler = null;
    target.emptyCommentsText = null;
    target.emptyReplyCommentsText = null;
    target.mRelatedEpisodeProgressBar = null;
    target.replyLayout = null;
    target.commentSlideLayout = null;
    target.replyComment = null;
    target.commentDate = null;
    target.commentName = null;
    target.commentMessage = null;
    target.commentUserPic = null;
    target.commentUserImage = null;
    target.publishValue = null;
    target.publishTxt = null;
    target.viewsValue = null;
    target.viewLayout = null;
    target.profileReplyImage = null;
    target.closeReply = null;
    target.likeLayout = null;
    target.dislikeLayout = null;
    target.newLikeLayout = null;
    target.likeButton = null;
    target.newLikeButton = null;
    target.dislikeBtn = null;
    target.tvLikeCount = null;
    target.tvDislikeCount = null;
    target.noInternet = null;
    target.errorMessage = null;
    target.messageError = null;
    target.starring = null;
    target.descStaring = null;
    target.premiumText = null;
    target.liveTimerLinearLayout = null;
    target.llTimerDay = null;
    target.llTimerHours = null;
    target.llTimerMins = null;
    target.llTimerSecs = null;
    target.tvTimerDay = null;
    target.tvTimerHours = null;
    target.tvTimerMins = null;
    target.tvTimerSecs = null;
    target.commentsLoader = null;
    target.commentLayout = null;
    target.replyLoader = null;
    target.replyLoadMore = null;
    target.backButton = null;
    target.mShimmer = null;
    target.saveLayout = null;
    target.playlistLayout = null;
    target.chatLayout = null;
    target.chatStatus = null;
    target.saveIcon = null;
    target.likeLinearLayout = null;
    target.genreLayout = null;
    target.publishLayout = null;
    target.commentSelLayout = null;
    target.viewLine = null;
    target.donutProgress = null;
    target.progressLayout = null;
    // backIcon and backInternet are nulled here too, but their views stay referenced through the
    // two stored fields until the listeners are removed below.
    target.backIcon = null;
    target.toolbarTitle = null;
    target.backInternet = null;
    target.castAvailableLayout = null;
    target.routeName = null;
    target.geoFenceText = null;
    target.buyButton = null;
    target.watchTrailerButton = null;
    target.parentLayout = null;
    target.progressBarDetail = null;
    target.nextSeasonOverlayView = null;
    target.continueProgressBar = null;
    target.continueWatchingLayoutParent = null;
    target.watchBeginningLayout = null;
    target.continueWatchingLayout = null;
    target.adVideoDetail = null;
    target.adVideoDetailLive = null;
    target.adsText = null;
    target.adsLiveText = null;
    target.ivSorting = null;
    target.sortingProgress = null;
    target.ivEllipse = null;
    target.btnWatchNowSingle = null;
    target.sizeEpisode = null;
    target.spinnerSeason = null;

    // Detaching the listener drops the view's reference to the anonymous listener, and through it
    // to the target. The stored view field is then cleared.
    view2131363595.setOnClickListener(null);
    view2131363595 = null;
    // Same release for the back_no_internet view. After this step the binding holds no references
    // to views or to the target.
    view2131362038.setOnClickListener(null);
    view2131362038 = null;
  }
}
