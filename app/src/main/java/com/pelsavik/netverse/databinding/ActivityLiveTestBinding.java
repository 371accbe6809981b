/*
 * Binds the views of the activity_live_test layout to typed, final fields, so callers reach each
 * widget without their own findViewById calls. Control enters through one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or through bind directly with a
 * root that is already inflated. bind looks up every required ID under that root in a fixed order,
 * wraps the four included layouts in their own binding classes, and hands all results to the
 * private constructor. If any ID is absent, no binding is built and an exception naming that ID is
 * thrown instead.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceTextView;
import com.pelsavik.netverse.youtubeplayer.SixteenByNineFrameLayout;

/**
 * Implements ViewBinding so that getRoot returns the layout's root. An instance cannot change once
 * built, because every field is final and is set only in the private constructor.
 */
public final class ActivityLiveTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * is given to RelativeLayout to fill this field, so the layout's root element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Ad view from the Google Mobile Ads library, found by R.id.ads_video_detail. Like every public
   * field here, it is non-null whenever a binding exists, because bind refuses to build one when
   * any lookup fails.
   */
  @NonNull
  public final AdManagerAdView adsVideoDetail;

  /**
   * A second AdManagerAdView, found by R.id.ads_video_detail_live. It is a separate view from
   * adsVideoDetail, held under its own ID.
   */
  @NonNull
  public final AdManagerAdView adsVideoDetailLive;

  /**
   * Plain ImageView found by R.id.backButton. Any ImageView subclass under that ID satisfies the
   * cast in bind.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * TypefaceButton is a class in this app's views package. The view with ID bt_watch_trailer must
   * be an instance of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TypefaceButton btWatchTrailer;

  @NonNull
  public final ImageView btnAddPlaylist;

  /**
   * Held as a plain Button, unlike buyButton and btWatchTrailer, which use TypefaceButton. Any
   * Button subclass under R.id.btnGosubscribe passes.
   */
  @NonNull
  public final Button btnGosubscribe;

  @NonNull
  public final TypefaceTextView bullet;

  /**
   * Must be a TypefaceButton under R.id.buy_button, the same type rule as btWatchTrailer.
   */
  @NonNull
  public final TypefaceButton buyButton;

  /**
   * RelativeLayout found by R.id.cast_available_rl. Most container fields here are RelativeLayout
   * or LinearLayout, and each must match its element's class in the layout.
   */
  @NonNull
  public final RelativeLayout castAvailableRl;

  @NonNull
  public final TypefaceTextView categoryType;

  /**
   * FrameLayout found by R.id.chatFrame. It is held as a container type only; nothing in this
   * class adds children to it.
   */
  @NonNull
  public final FrameLayout chatFrame;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final RelativeLayout chatRelative;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final RelativeLayout commentSelLayout;

  /**
   * Holds the binding for the layout included under R.id.comment_slider_layout, not the raw view.
   * bind finds the view for that ID and passes it to CommentLayoutBinding.bind, storing the result
   * here.
   */
  @NonNull
  public final CommentLayoutBinding commentSliderLayout;

  @NonNull
  public final TypefaceTextView descStarring;

  /**
   * Circular progress widget from the circleprogress library, found by R.id.donut_progress.
   */
  @NonNull
  public final DonutProgress donutProgress;

  /**
   * Binding wrapped around the view with ID error_message, made by
   * FragmentErrorMessageBinding.bind partway through the lookup sequence.
   */
  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  /**
   * Held as CheckBox, so the view under R.id.favourite must be a CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox favourite;

  @NonNull
  public final RelativeLayout favouriteLayout;

  /**
   * LinearLayout under R.id.favourite_share_section, while favouriteLayout next to it is a
   * RelativeLayout. The field types follow each element's class, not a naming pattern.
   */
  @NonNull
  public final LinearLayout favouriteShareSection;

  @NonNull
  public final TypefaceTextView genreName;

  @NonNull
  public final LinearLayout genreSelect;

  @NonNull
  public final TypefaceTextView geoFenceText;

  /**
   * ivPlay, ivReload and ivSort are three ImageView fields under their own IDs, separate from
   * playButton, which is found by R.id.play_button.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final ImageView ivSort;

  /**
   * RelativeLayout found by R.id.lay_paywall. Like every field, it is required even if the layout
   * keeps it hidden.
   */
  @NonNull
  public final RelativeLayout layPaywall;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TypefaceTextView likeCount;

  @NonNull
  public final TypefaceTextView liveText;

  @NonNull
  public final LinearLayout liveTimerLl;

  @NonNull
  public final LinearLayout llContinueWatching;

  @NonNull
  public final LinearLayout llContinueWatchingSection;

  @NonNull
  public final RelativeLayout llLike;

  @NonNull
  public final LinearLayout llTimerDay;

  @NonNull
  public final LinearLayout llTimerHours;

  @NonNull
  public final LinearLayout llTimerMins;

  @NonNull
  public final LinearLayout llTimerSecs;

  @NonNull
  public final LinearLayout llVideoImageEmpty;

  /**
   * NestedScrollView from AndroidX, found by R.id.nest_scrollview. Views placed inside it are
   * still found by bind, because the lookup covers every level beneath the root, not only its
   * direct children.
   */
  @NonNull
  public final NestedScrollView nestScrollview;

  /**
   * Binding for the view under R.id.noInternetView, built by FragmentOfflineMessageBinding.bind.
   * The field and ID names differ from the binding class name, so search by the ID when changing
   * the layout.
   */
  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  @NonNull
  public final RelativeLayout parentDetails;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * One of four ProgressBar fields, with progressDetail, relatedProgressLoader and
   * sortingProgressLoader. Each has its own ID, and each is required.
   */
  @NonNull
  public final ProgressBar pbVideoProgress;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final RelativeLayout playlistLayout;

  @NonNull
  public final TypefaceTextView premiumText;

  @NonNull
  public final ProgressBar progressDetail;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout publishLayout;

  @NonNull
  public final TypefaceTextView publishOn;

  @NonNull
  public final TypefaceTextView publishValue;

  @NonNull
  public final TypefaceTextView recentNameHeader;

  /**
   * RecyclerView found by R.id.recent_videos. The binding only holds it; setting an adapter or
   * layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recentVideos;

  @NonNull
  public final RelativeLayout recentVideosTopDetail;

  @NonNull
  public final ProgressBar relatedProgressLoader;

  @NonNull
  public final RelativeLayout relatedVideosParent;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Binding for the view under R.id.reply_layout, made by FragmentReplyViewBinding.bind.
   */
  @NonNull
  public final FragmentReplyViewBinding replyLayout;

  /**
   * Declared as LinearLayout, while llLike is a RelativeLayout. When changing the layout, the
   * element under rl_like must stay a LinearLayout and the one under ll_like a RelativeLayout, or
   * the casts in bind fail.
   */
  @NonNull
  public final LinearLayout rlLike;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUnlike;

  @NonNull
  public final RelativeLayout rlWatchBeginning;

  @NonNull
  public final ImageView save;

  @NonNull
  public final RelativeLayout saveLayout;

  @NonNull
  public final TypefaceTextView saveText;

  @NonNull
  public final TypefaceTextView season;

  /**
   * Typed as plain View, so a view of any class under R.id.seasonOverlayView passes bind.
   */
  @NonNull
  public final View seasonOverlayView;

  @NonNull
  public final TypefaceTextView seasonValue;

  @NonNull
  public final TypefaceTextView seasontv;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout shareLayoutDetail;

  /**
   * ShimmerFrameLayout from the Shimmer library, found by R.id.shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ProgressBar sortingProgressLoader;

  /**
   * testads and testliveads are both plain TextView fields, found by R.id.testads and
   * R.id.testliveads.
   */
  @NonNull
  public final TextView testads;

  @NonNull
  public final TextView testliveads;

  /**
   * timerDay, timerHours, timerMins and timerSecs are four separate TypefaceTextView fields, found
   * by R.id.timer_day through R.id.timer_secs. They are distinct from the ll_timer_* LinearLayout
   * containers.
   */
  @NonNull
  public final TypefaceTextView timerDay;

  @NonNull
  public final TypefaceTextView timerHours;

  @NonNull
  public final TypefaceTextView timerMins;

  @NonNull
  public final TypefaceTextView timerSecs;

  @NonNull
  public final TypefaceTextView titleDescription;

  @NonNull
  public final TypefaceTextView titleStarring;

  @NonNull
  public final TypefaceTextView titleVideo;

  /**
   * Held as SixteenByNineFrameLayout, a class in this app's youtubeplayer package, so the view
   * under R.id.transaction must be of that class.
   */
  @NonNull
  public final SixteenByNineFrameLayout transaction;

  @NonNull
  public final TypefaceTextView tvContinuousText;

  @NonNull
  public final TypefaceTextView tvMinutesLeft;

  /**
   * tvRoute is a plain TextView, while its neighbours tvContinuousText, tvMinutesLeft and
   * tvWatching are TypefaceTextView. The ID tv_route must hold a TextView or a subclass of it.
   */
  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TypefaceTextView tvWatching;

  /**
   * Plain TextView found by R.id.txtSubscribealert.
   */
  @NonNull
  public final TextView txtSubscribealert;

  @NonNull
  public final ImageView unlike;

  @NonNull
  public final TypefaceTextView unlikeCount;

  /**
   * AndroidX CardView found by R.id.videoDetailsParent.
   */
  @NonNull
  public final CardView videoDetailsParent;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final RelativeLayout videoTopLayout;

  /**
   * Plain View under R.id.viewline. As with seasonOverlayView, no widget type is required.
   */
  @NonNull
  public final View viewline;

  @NonNull
  public final TypefaceTextView views;

  @NonNull
  public final TypefaceTextView viewsValue;

  /**
   * Private, so bind is the only way to create a binding. Every argument has already been found
   * and checked there, so this only stores them. The parameter order must match the call in bind
   * exactly; many neighbours share a type, so a swapped pair would still compile.
   */
  private ActivityLiveTestBinding(@NonNull RelativeLayout rootView,
      @NonNull AdManagerAdView adsVideoDetail, @NonNull AdManagerAdView adsVideoDetailLive,
      @NonNull ImageView backButton, @NonNull TypefaceButton btWatchTrailer,
      @NonNull ImageView btnAddPlaylist, @NonNull Button btnGosubscribe,
      @NonNull TypefaceTextView bullet, @NonNull TypefaceButton buyButton,
      @NonNull RelativeLayout castAvailableRl, @NonNull TypefaceTextView categoryType,
      @NonNull FrameLayout chatFrame, @NonNull ImageView chatIcon,
      @NonNull RelativeLayout chatLayout, @NonNull RelativeLayout chatRelative,
      @NonNull ImageView commentIcon, @NonNull RelativeLayout commentSelLayout,
      @NonNull CommentLayoutBinding commentSliderLayout, @NonNull TypefaceTextView descStarring,
      @NonNull DonutProgress donutProgress, @NonNull FragmentErrorMessageBinding errorMessage,
      @NonNull CheckBox favourite, @NonNull RelativeLayout favouriteLayout,
      @NonNull LinearLayout favouriteShareSection, @NonNull TypefaceTextView genreName,
      @NonNull LinearLayout genreSelect, @NonNull TypefaceTextView geoFenceText,
      @NonNull ImageView ivPlay, @NonNull ImageView ivReload, @NonNull ImageView ivSort,
      @NonNull RelativeLayout layPaywall, @NonNull ImageView like,
      @NonNull TypefaceTextView likeCount, @NonNull TypefaceTextView liveText,
      @NonNull LinearLayout liveTimerLl, @NonNull LinearLayout llContinueWatching,
      @NonNull LinearLayout llContinueWatchingSection, @NonNull RelativeLayout llLike,
      @NonNull LinearLayout llTimerDay, @NonNull LinearLayout llTimerHours,
      @NonNull LinearLayout llTimerMins, @NonNull LinearLayout llTimerSecs,
      @NonNull LinearLayout llVideoImageEmpty, @NonNull NestedScrollView nestScrollview,
      @NonNull FragmentOfflineMessageBinding noInternetView, @NonNull RelativeLayout parentDetails,
      @NonNull RelativeLayout parentLayout, @NonNull ProgressBar pbVideoProgress,
      @NonNull ImageView playButton, @NonNull RelativeLayout playlistLayout,
      @NonNull TypefaceTextView premiumText, @NonNull ProgressBar progressDetail,
      @NonNull RelativeLayout progressLayout, @NonNull RelativeLayout publishLayout,
      @NonNull TypefaceTextView publishOn, @NonNull TypefaceTextView publishValue,
      @NonNull TypefaceTextView recentNameHeader, @NonNull RecyclerView recentVideos,
      @NonNull RelativeLayout recentVideosTopDetail, @NonNull ProgressBar relatedProgressLoader,
      @NonNull RelativeLayout relatedVideosParent, @NonNull RelativeLayout relative,
      @NonNull FragmentReplyViewBinding replyLayout, @NonNull LinearLayout rlLike,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlUnlike,
      @NonNull RelativeLayout rlWatchBeginning, @NonNull ImageView save,
      @NonNull RelativeLayout saveLayout, @NonNull TypefaceTextView saveText,
      @NonNull TypefaceTextView season, @NonNull View seasonOverlayView,
      @NonNull TypefaceTextView seasonValue, @NonNull TypefaceTextView seasontv,
      @NonNull ImageView share, @NonNull RelativeLayout shareLayoutDetail,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ProgressBar sortingProgressLoader,
      @NonNull TextView testads, @NonNull TextView testliveads, @NonNull TypefaceTextView timerDay,
      @NonNull TypefaceTextView timerHours, @NonNull TypefaceTextView timerMins,
      @NonNull TypefaceTextView timerSecs, @NonNull TypefaceTextView titleDescription,
      @NonNull TypefaceTextView titleStarring, @NonNull TypefaceTextView titleVideo,
      @NonNull SixteenByNineFrameLayout transaction, @NonNull TypefaceTextView tvContinuousText,
      @NonNull TypefaceTextView tvMinutesLeft, @NonNull TextView tvRoute,
      @NonNull TypefaceTextView tvWatching, @NonNull TextView txtSubscribealert,
      @NonNull ImageView unlike, @NonNull TypefaceTextView unlikeCount,
      @NonNull CardView videoDetailsParent, @NonNull ImageView videoImage,
      @NonNull RelativeLayout videoTopLayout, @NonNull View viewline,
      @NonNull TypefaceTextView views, @NonNull TypefaceTextView viewsValue) {
    // Stored as given, so getRoot returns this same reference and not a copy.
    this.rootView = rootView;
    this.adsVideoDetail = adsVideoDetail;
    this.adsVideoDetailLive = adsVideoDetailLive;
    this.backButton = backButton;
    this.btWatchTrailer = btWatchTrailer;
    this.btnAddPlaylist = btnAddPlaylist;
    this.btnGosubscribe = btnGosubscribe;
    this.bullet = bullet;
    this.buyButton = buyButton;
    this.castAvailableRl = castAvailableRl;
    this.categoryType = categoryType;
    this.chatFrame = chatFrame;
    this.chatIcon = chatIcon;
    this.chatLayout = chatLayout;
    this.chatRelative = chatRelative;
    this.commentIcon = commentIcon;
    this.commentSelLayout = commentSelLayout;
    this.commentSliderLayout = commentSliderLayout;
    this.descStarring = descStarring;
    this.donutProgress = donutProgress;
    this.errorMessage = errorMessage;
    this.favourite = favourite;
    this.favouriteLayout = favouriteLayout;
    this.favouriteShareSection = favouriteShareSection;
    this.genreName = genreName;
    this.genreSelect = genreSelect;
    this.geoFenceText = geoFenceText;
    this.ivPlay = ivPlay;
    this.ivReload = ivReload;
    this.ivSort = ivSort;
    this.layPaywall = layPaywall;
    this.like = like;
    this.likeCount = likeCount;
    this.liveText = liveText;
    this.liveTimerLl = liveTimerLl;
    this.llContinueWatching = llContinueWatching;
    this.llContinueWatchingSection = llContinueWatchingSection;
    this.llLike = llLike;
    this.llTimerDay = llTimerDay;
    this.llTimerHours = llTimerHours;
    this.llTimerMins = llTimerMins;
    this.llTimerSecs = llTimerSecs;
    this.llVideoImageEmpty = llVideoImageEmpty;
    this.nestScrollview = nestScrollview;
    this.noInternetView = noInternetView;
    this.parentDetails = parentDetails;
    this.parentLayout = parentLayout;
    this.pbVideoProgress = pbVideoProgress;
    this.playButton = playButton;
    this.playlistLayout = playlistLayout;
    this.premiumText = premiumText;
    this.progressDetail = progressDetail;
    this.progressLayout = progressLayout;
    this.publishLayout = publishLayout;
    this.publishOn = publishOn;
    this.publishValue = publishValue;
    this.recentNameHeader = recentNameHeader;
    this.recentVideos = recentVideos;
    this.recentVideosTopDetail = recentVideosTopDetail;
    this.relatedProgressLoader = relatedProgressLoader;
    this.relatedVideosParent = relatedVideosParent;
    this.relative = relative;
    this.replyLayout = replyLayout;
    this.rlLike = rlLike;
    this.rlTitle = rlTitle;
    this.rlUnlike = rlUnlike;
    this.rlWatchBeginning = rlWatchBeginning;
    this.save = save;
    this.saveLayout = saveLayout;
    this.saveText = saveText;
    this.season = season;
    this.seasonOverlayView = seasonOverlayView;
    this.seasonValue = seasonValue;
    this.seasontv = seasontv;
    this.share = share;
    this.shareLayoutDetail = shareLayoutDetail;
    this.shimmer = shimmer;
    this.sortingProgressLoader = sortingProgressLoader;
    this.testads = testads;
    this.testliveads = testliveads;
    this.timerDay = timerDay;
    this.timerHours = timerHours;
    this.timerMins = timerMins;
    this.timerSecs = timerSecs;
    this.titleDescription = titleDescription;
    this.titleStarring = titleStarring;
    this.titleVideo = titleVideo;
    this.transaction = transaction;
    this.tvContinuousText = tvContinuousText;
    this.tvMinutesLeft = tvMinutesLeft;
    this.tvRoute = tvRoute;
    this.tvWatching = tvWatching;
    this.txtSubscribealert = txtSubscribealert;
    this.unlike = unlike;
    this.unlikeCount = unlikeCount;
    this.videoDetailsParent = videoDetailsParent;
    this.videoImage = videoImage;
    this.videoTopLayout = videoTopLayout;
    this.viewline = viewline;
    this.views = views;
    this.viewsValue = viewsValue;
  }

  /**
   * Returns RelativeLayout rather than View; the ViewBinding interface allows this through a
   * covariant return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view passed to bind, so adding it to or removing it from a hierarchy
    // affects the live view tree.
    return rootView;
  }

  /**
   * Delegates to the three-argument form with a null parent and attachToParent false, so the
   * returned root is not placed in any view hierarchy.
   */
  @NonNull
  public static ActivityLiveTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called
   * without a check.
   */
  @NonNull
  public static ActivityLiveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. Passing parent
    // still lets LayoutInflater build LayoutParams for the root from it. Attaching is done
    // separately below, so bind receives the inflated root rather than the parent, which an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_live_test, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams set during inflation. The view is attached before bind
      // runs, so if an ID is missing, the root stays added to parent when the exception is thrown.
      parent.addView(root);
    }
    // Any exception from bind reaches the caller unchanged; there is no fallback.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere. It never inflates; it only looks up IDs under rootView and
   * wraps what it finds.
   */
  @NonNull
  public static ActivityLiveTestBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found ends in an exception naming its ID.
    int id;
    // A labeled block serves as one exit for every failed lookup. Each check breaks out of it,
    // skips the constructor call and falls through to the throw after the block; only a full pass
    // reaches the return.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that was
      // not found. Example: if ads_video_detail is present but ads_video_detail_live is absent,
      // the second break leaves id equal to R.id.ads_video_detail_live, and the message ends in
      // <package>:id/ads_video_detail_live.
      id = R.id.ads_video_detail;
      // findChildViewById returns null when no view with this ID sits under rootView. Its result
      // is cast to the declared type at this assignment, so a view of the wrong class throws
      // ClassCastException instead of breaking out.
      AdManagerAdView adsVideoDetail = ViewBindings.findChildViewById(rootView, id);
      // A null stops all further lookups; later IDs are never checked, so only this first missing
      // one is reported.
      if (adsVideoDetail == null) {
        break missingId;
      }

      id = R.id.ads_video_detail_live;
      AdManagerAdView adsVideoDetailLive = ViewBindings.findChildViewById(rootView, id);
      if (adsVideoDetailLive == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bt_watch_trailer;
      TypefaceButton btWatchTrailer = ViewBindings.findChildViewById(rootView, id);
      if (btWatchTrailer == null) {
        break missingId;
      }

      id = R.id.btnAddPlaylist;
      ImageView btnAddPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPlaylist == null) {
        break missingId;
      }

      id = R.id.btnGosubscribe;
      Button btnGosubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnGosubscribe == null) {
        break missingId;
      }

      id = R.id.bullet;
      TypefaceTextView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.buy_button;
      TypefaceButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cast_available_rl;
      RelativeLayout castAvailableRl = ViewBindings.findChildViewById(rootView, id);
      if (castAvailableRl == null) {
        break missingId;
      }

      id = R.id.category_type;
      TypefaceTextView categoryType = ViewBindings.findChildViewById(rootView, id);
      if (categoryType == null) {
        break missingId;
      }

      id = R.id.chatFrame;
      FrameLayout chatFrame = ViewBindings.findChildViewById(rootView, id);
      if (chatFrame == null) {
        break missingId;
      }

      id = R.id.chatIcon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      RelativeLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chatRelative;
      RelativeLayout chatRelative = ViewBindings.findChildViewById(rootView, id);
      if (chatRelative == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.comment_sel_layout;
      RelativeLayout commentSelLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentSelLayout == null) {
        break missingId;
      }

      id = R.id.comment_slider_layout;
      // An included layout is first found as a plain View, because its field holds a binding
      // class, not a widget. Only after the null check is the view handed to
      // CommentLayoutBinding.bind.
      View commentSliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentSliderLayout == null) {
        break missingId;
      }
      // Runs in the middle of the sequence. If CommentLayoutBinding.bind throws, the lookups from
      // descStarring onward never run.
      CommentLayoutBinding binding_commentSliderLayout = CommentLayoutBinding.bind(commentSliderLayout);

      id = R.id.descStarring;
      TypefaceTextView descStarring = ViewBindings.findChildViewById(rootView, id);
      if (descStarring == null) {
        break missingId;
      }

      id = R.id.donut_progress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.error_message;
      // Same pattern as comment_slider_layout: find as View, check for null, then wrap.
      View errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      // The wrapped binding, not the raw errorMessage view, is what the constructor receives.
      FragmentErrorMessageBinding binding_errorMessage = FragmentErrorMessageBinding.bind(errorMessage);

      id = R.id.favourite;
      CheckBox favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.favourite_layout;
      RelativeLayout favouriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLayout == null) {
        break missingId;
      }

      id = R.id.favourite_share_section;
      LinearLayout favouriteShareSection = ViewBindings.findChildViewById(rootView, id);
      if (favouriteShareSection == null) {
        break missingId;
      }

      id = R.id.genre_name;
      TypefaceTextView genreName = ViewBindings.findChildViewById(rootView, id);
      if (genreName == null) {
        break missingId;
      }

      id = R.id.genre_select;
      LinearLayout genreSelect = ViewBindings.findChildViewById(rootView, id);
      if (genreSelect == null) {
        break missingId;
      }

      id = R.id.geo_fence_text;
      TypefaceTextView geoFenceText = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceText == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivReload;
      ImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.lay_paywall;
      RelativeLayout layPaywall = ViewBindings.findChildViewById(rootView, id);
      if (layPaywall == null) {
        break missingId;
      }

      // Checks run in the same order as the fields are declared. With like and views both missing,
      // only like is named, because its check comes first.
      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_count;
      TypefaceTextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.live_text;
      TypefaceTextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      // liveTimerLl and the four ll_timer_* containers are separate IDs. Each must exist even when
      // hidden, since visibility does not affect a findViewById lookup.
      id = R.id.liveTimerLl;
      LinearLayout liveTimerLl = ViewBindings.findChildViewById(rootView, id);
      if (liveTimerLl == null) {
        break missingId;
      }

      id = R.id.llContinueWatching;
      LinearLayout llContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (llContinueWatching == null) {
        break missingId;
      }

      id = R.id.llContinueWatchingSection;
      LinearLayout llContinueWatchingSection = ViewBindings.findChildViewById(rootView, id);
      if (llContinueWatchingSection == null) {
        break missingId;
      }

      id = R.id.ll_like;
      RelativeLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_timer_day;
      LinearLayout llTimerDay = ViewBindings.findChildViewById(rootView, id);
      if (llTimerDay == null) {
        break missingId;
      }

      id = R.id.ll_timer_hours;
      LinearLayout llTimerHours = ViewBindings.findChildViewById(rootView, id);
      if (llTimerHours == null) {
        break missingId;
      }

      id = R.id.ll_timer_mins;
      LinearLayout llTimerMins = ViewBindings.findChildViewById(rootView, id);
      if (llTimerMins == null) {
        break missingId;
      }

      id = R.id.ll_timer_secs;
      LinearLayout llTimerSecs = ViewBindings.findChildViewById(rootView, id);
      if (llTimerSecs == null) {
        break missingId;
      }

      id = R.id.ll_video_image_empty;
      LinearLayout llVideoImageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llVideoImageEmpty == null) {
        break missingId;
      }

      id = R.id.nest_scrollview;
      NestedScrollView nestScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollview == null) {
        break missingId;
      }

      id = R.id.noInternetView;
      // Found as plain View so that it can be wrapped below; the variable name is reused for the
      // resulting binding in the constructor call.
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      // FragmentOfflineMessageBinding wraps the view under R.id.noInternetView, the third of the
      // four included layouts.
      FragmentOfflineMessageBinding binding_noInternetView = FragmentOfflineMessageBinding.bind(noInternetView);

      id = R.id.parentDetails;
      RelativeLayout parentDetails = ViewBindings.findChildViewById(rootView, id);
      if (parentDetails == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.pbVideoProgress;
      ProgressBar pbVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoProgress == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playlist_layout;
      RelativeLayout playlistLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistLayout == null) {
        break missingId;
      }

      id = R.id.premium_text;
      TypefaceTextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.progress_detail;
      ProgressBar progressDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressDetail == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.publishLayout;
      RelativeLayout publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.publishOn;
      TypefaceTextView publishOn = ViewBindings.findChildViewById(rootView, id);
      if (publishOn == null) {
        break missingId;
      }

      id = R.id.publishValue;
      TypefaceTextView publishValue = ViewBindings.findChildViewById(rootView, id);
      if (publishValue == null) {
        break missingId;
      }

      id = R.id.recent_name_header;
      TypefaceTextView recentNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (recentNameHeader == null) {
        break missingId;
      }

      id = R.id.recent_videos;
      RecyclerView recentVideos = ViewBindings.findChildViewById(rootView, id);
      if (recentVideos == null) {
        break missingId;
      }

      id = R.id.recent_videos_top_detail;
      RelativeLayout recentVideosTopDetail = ViewBindings.findChildViewById(rootView, id);
      if (recentVideosTopDetail == null) {
        break missingId;
      }

      id = R.id.related_progress_loader;
      ProgressBar relatedProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (relatedProgressLoader == null) {
        break missingId;
      }

      id = R.id.related_videos_parent;
      RelativeLayout relatedVideosParent = ViewBindings.findChildViewById(rootView, id);
      if (relatedVideosParent == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      // Fourth and last included layout, found under R.id.reply_layout.
      View replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }
      // The wrapped binding takes the replyLayout slot in the constructor call; the raw view is
      // not kept.
      FragmentReplyViewBinding binding_replyLayout = FragmentReplyViewBinding.bind(replyLayout);

      id = R.id.rl_like;
      LinearLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_unlike;
      RelativeLayout rlUnlike = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlike == null) {
        break missingId;
      }

      id = R.id.rlWatchBeginning;
      RelativeLayout rlWatchBeginning = ViewBindings.findChildViewById(rootView, id);
      if (rlWatchBeginning == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_layout;
      RelativeLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.save_text;
      TypefaceTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.season;
      TypefaceTextView season = ViewBindings.findChildViewById(rootView, id);
      if (season == null) {
        break missingId;
      }

      id = R.id.seasonOverlayView;
      // Looked up with View as its target, so no cast narrower than View can fail here.
      View seasonOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (seasonOverlayView == null) {
        break missingId;
      }

      id = R.id.seasonValue;
      TypefaceTextView seasonValue = ViewBindings.findChildViewById(rootView, id);
      if (seasonValue == null) {
        break missingId;
      }

      id = R.id.seasontv;
      TypefaceTextView seasontv = ViewBindings.findChildViewById(rootView, id);
      if (seasontv == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout_detail;
      RelativeLayout shareLayoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (shareLayoutDetail == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.sorting_progress_loader;
      ProgressBar sortingProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (sortingProgressLoader == null) {
        break missingId;
      }

      id = R.id.testads;
      TextView testads = ViewBindings.findChildViewById(rootView, id);
      if (testads == null) {
        break missingId;
      }

      id = R.id.testliveads;
      TextView testliveads = ViewBindings.findChildViewById(rootView, id);
      if (testliveads == null) {
        break missingId;
      }

      id = R.id.timer_day;
      TypefaceTextView timerDay = ViewBindings.findChildViewById(rootView, id);
      if (timerDay == null) {
        break missingId;
      }

      id = R.id.timer_hours;
      TypefaceTextView timerHours = ViewBindings.findChildViewById(rootView, id);
      if (timerHours == null) {
        break missingId;
      }

      id = R.id.timer_mins;
      TypefaceTextView timerMins = ViewBindings.findChildViewById(rootView, id);
      if (timerMins == null) {
        break missingId;
      }

      id = R.id.timer_secs;
      TypefaceTextView timerSecs = ViewBindings.findChildViewById(rootView, id);
      if (timerSecs == null) {
        break missingId;
      }

      id = R.id.titleDescription;
      TypefaceTextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.titleStarring;
      TypefaceTextView titleStarring = ViewBindings.findChildViewById(rootView, id);
      if (titleStarring == null) {
        break missingId;
      }

      id = R.id.titleVideo;
      TypefaceTextView titleVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleVideo == null) {
        break missingId;
      }

      id = R.id.transaction;
      // Cast to SixteenByNineFrameLayout at this assignment. A FrameLayout of another class under
      // R.id.transaction throws ClassCastException rather than breaking to missingId.
      SixteenByNineFrameLayout transaction = ViewBindings.findChildViewById(rootView, id);
      if (transaction == null) {
        break missingId;
      }

      id = R.id.tv_continuousText;
      TypefaceTextView tvContinuousText = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuousText == null) {
        break missingId;
      }

      id = R.id.tv_minutes_left;
      TypefaceTextView tvMinutesLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesLeft == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvWatching;
      TypefaceTextView tvWatching = ViewBindings.findChildViewById(rootView, id);
      if (tvWatching == null) {
        break missingId;
      }

      id = R.id.txtSubscribealert;
      TextView txtSubscribealert = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribealert == null) {
        break missingId;
      }

      id = R.id.unlike;
      ImageView unlike = ViewBindings.findChildViewById(rootView, id);
      if (unlike == null) {
        break missingId;
      }

      id = R.id.unlike_count;
      TypefaceTextView unlikeCount = ViewBindings.findChildViewById(rootView, id);
      if (unlikeCount == null) {
        break missingId;
      }

      id = R.id.videoDetailsParent;
      // The target is AndroidX CardView, so the view under R.id.videoDetailsParent must be that
      // class or a subclass.
      CardView videoDetailsParent = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailsParent == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_top_layout;
      RelativeLayout videoTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoTopLayout == null) {
        break missingId;
      }

      id = R.id.viewline;
      // Plain View target, like seasonOverlayView, so only absence can fail this check.
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      id = R.id.views;
      TypefaceTextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means every required ID was found.
      id = R.id.views_value;
      TypefaceTextView viewsValue = ViewBindings.findChildViewById(rootView, id);
      if (viewsValue == null) {
        break missingId;
      }

      // Reached only when no break occurred. The cast of rootView to RelativeLayout comes after
      // all lookups, so a root of another type fails here with ClassCastException even when every
      // child was found. Nested bindings are passed in place of their raw views.
      return new ActivityLiveTestBinding((RelativeLayout) rootView, adsVideoDetail,
          adsVideoDetailLive, backButton, btWatchTrailer, btnAddPlaylist, btnGosubscribe, bullet,
          buyButton, castAvailableRl, categoryType, chatFrame, chatIcon, chatLayout, chatRelative,
          commentIcon, commentSelLayout, binding_commentSliderLayout, descStarring, donutProgress,
          binding_errorMessage, favourite, favouriteLayout, favouriteShareSection, genreName,
          genreSelect, geoFenceText, ivPlay, ivReload, ivSort, layPaywall, like, likeCount,
          liveText, liveTimerLl, llContinueWatching, llContinueWatchingSection, llLike, llTimerDay,
          llTimerHours, llTimerMins, llTimerSecs, llVideoImageEmpty, nestScrollview,
          binding_noInternetView, parentDetails, parentLayout, pbVideoProgress, playButton,
          playlistLayout, premiumText, progressDetail, progressLayout, publishLayout, publishOn,
          publishValue, recentNameHeader, recentVideos, recentVideosTopDetail, relatedProgressLoader,
          relatedVideosParent, relative, binding_replyLayout, rlLike, rlTitle, rlUnlike,
          rlWatchBeginning, save, saveLayout, saveText, season, seasonOverlayView, seasonValue,
          seasontv, share, shareLayoutDetail, shimmer, sortingProgressLoader, testads, testliveads,
          timerDay, timerHours, timerMins, timerSecs, titleDescription, titleStarring, titleVideo,
          transaction, tvContinuousText, tvMinutesLeft, tvRoute, tvWatching, txtSubscribealert,
          unlike, unlikeCount, videoDetailsParent, videoImage, videoTopLayout, viewline, views,
          viewsValue);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // integer into a readable package:id/name string, so the message names the layout ID instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches this. No binding
    // object exists when it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
