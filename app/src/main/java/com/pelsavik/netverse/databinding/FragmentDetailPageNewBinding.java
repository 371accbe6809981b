/*
 * Looks up the child views of the fragment_detail_page_new layout once and keeps each in a public
 * final field, so callers reach them without repeated findViewById calls. Callers get an instance
 * through inflate, which inflates the layout and hands its root to bind, or through bind on a root
 * they already hold. bind checks the IDs in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names that ID, so a returned instance never holds a null field.
 * Four included layouts are exposed as nested bindings rather than plain views. The binding keeps
 * no state beyond these references.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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

public final class FragmentDetailPageNewBinding implements ViewBinding {
  /**
   * Unlike the child fields, the root is private and reachable only through getRoot(). Its type is
   * RelativeLayout because bind casts its argument to that type before building the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and adsVideoDetailLive have the same type but separate IDs, ads_video_detail and
   * ads_video_detail_live, and bind requires both. The binding only stores the two ad views: it
   * never loads an ad into either or changes their visibility.
   */
  @NonNull
  public final AdManagerAdView adsVideoDetail;

  @NonNull
  public final AdManagerAdView adsVideoDetailLive;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TypefaceButton btWatchTrailer;

  @NonNull
  public final ImageView btnAddPlaylist;

  @NonNull
  public final Button btnGosubscribe;

  @NonNull
  public final RelativeLayout btnWatchnowSingle;

  @NonNull
  public final TypefaceTextView bullet;

  @NonNull
  public final TypefaceButton buyButton;

  @NonNull
  public final RelativeLayout castAvailableRl;

  @NonNull
  public final TypefaceTextView categoryType;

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
   * A nested binding, not a plain view. bind finds the view with ID comment_slider_layout and
   * wraps it with CommentLayoutBinding.bind, so that included layout's own children are reached
   * through this field and its root through commentSliderLayout.getRoot().
   */
  @NonNull
  public final CommentLayoutBinding commentSliderLayout;

  @NonNull
  public final TypefaceTextView descStarring;

  /**
   * Declared with DonutProgress from the circleprogress library. bind therefore requires the view
   * at donut_progress to be of that type; a view of any other class with that ID makes the lookup
   * fail with a ClassCastException rather than a null.
   */
  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final TypefaceTextView episodeTxt;

  /**
   * Another nested binding, built by FragmentErrorMessageBinding.bind from the view with ID
   * error_message. Its children are read through this field, not through the outer binding.
   */
  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  @NonNull
  public final ImageView favourite;

  @NonNull
  public final RelativeLayout favouriteLayout;

  @NonNull
  public final LinearLayout favouriteShareSection;

  @NonNull
  public final TypefaceTextView genreName;

  @NonNull
  public final LinearLayout genreSelect;

  @NonNull
  public final TypefaceTextView geoFenceText;

  @NonNull
  public final ImageView ivEllipse;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final ImageView ivSort;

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
   * A NestedScrollView found by ID like any other child. The binding stores it without changing
   * scroll position or any other state.
   */
  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final ImageView newLike;

  @NonNull
  public final RelativeLayout newLikeLayout;

  /**
   * Nested binding built by FragmentOfflineMessageBinding.bind from the view with ID
   * no_internet_view. Inside bind the raw view sits in a local with a different name, because the
   * name noInternetView is already taken by the wrapped binding.
   */
  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  @NonNull
  public final RelativeLayout parentDetails;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * One of four ProgressBar fields, with pbVideoProgress, progressDetail, relatedProgressLoader
   * and sortingProgressLoader each found by its own ID. The binding sets no progress value or
   * visibility on any of them.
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
   * The binding only finds this RecyclerView. It attaches no adapter or layout manager, so the
   * list shows nothing until a caller supplies both.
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
   * Nested binding built by FragmentReplyViewBinding.bind from the view with ID reply_layout. It
   * follows the same pattern as commentSliderLayout, errorMessage and noInternetView.
   */
  @NonNull
  public final FragmentReplyViewBinding replyLayout;

  @NonNull
  public final LinearLayout rlLike;

  @NonNull
  public final LinearLayout rlTitle;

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
   * Declared as a plain View, so any view class at season_overlay_view satisfies bind. In return,
   * only View methods are available here without a cast.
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
   * A ShimmerFrameLayout from the shimmer library. The binding neither starts nor stops its
   * animation; it only keeps the reference.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ProgressBar sortingProgressLoader;

  /**
   * Found by ID with no adapter attached, so the Spinner holds no items until a caller sets one.
   */
  @NonNull
  public final Spinner spinnerSeason;

  /**
   * testads and testliveads are declared as plain TextView, unlike most text fields here, which
   * are TypefaceTextView. Members that exist only on TypefaceTextView are not available through
   * these two fields without a cast.
   */
  @NonNull
  public final TextView testads;

  @NonNull
  public final TextView testliveads;

  /**
   * The four timer text fields line up with the four LinearLayout fields llTimerDay through
   * llTimerSecs. Each of the eight has its own ID, and all are required. Hiding them with
   * View.GONE does not make them optional, because findViewById still finds a view that is not
   * shown.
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
   * transaction is declared as SixteenByNineFrameLayout and transaction1 as FrameLayout. They are
   * two separate views with separate IDs, and bind checks each against its own declared type.
   */
  @NonNull
  public final SixteenByNineFrameLayout transaction;

  @NonNull
  public final FrameLayout transaction1;

  @NonNull
  public final TextView tvBtnWatchnow;

  @NonNull
  public final TypefaceTextView tvContinuousText;

  @NonNull
  public final TypefaceTextView tvMinutesLeft;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TypefaceTextView tvWatching;

  @NonNull
  public final TextView txtSubscribealert;

  @NonNull
  public final ImageView unlike;

  @NonNull
  public final TypefaceTextView unlikeCount;

  @NonNull
  public final ImageView vBtnWatchnow;

  @NonNull
  public final CardView videoDetailsParent;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final RelativeLayout videoTopLayout;

  /**
   * Like seasonOverlayView, this is a plain View, so bind accepts any view class under the ID
   * viewline.
   */
  @NonNull
  public final View viewline;

  @NonNull
  public final TypefaceTextView views;

  @NonNull
  public final TypefaceTextView viewsValue;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup succeeded; the constructor itself therefore performs no checks. Parameters follow the
   * field order. Many share a type, such as like and unlike, both ImageView. Swapping two such
   * arguments here or in the call inside bind would still compile but would bind the wrong views,
   * so the argument list and call site must change together.
   */
  private FragmentDetailPageNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AdManagerAdView adsVideoDetail, @NonNull AdManagerAdView adsVideoDetailLive,
      @NonNull ImageView backButton, @NonNull TypefaceButton btWatchTrailer,
      @NonNull ImageView btnAddPlaylist, @NonNull Button btnGosubscribe,
      @NonNull RelativeLayout btnWatchnowSingle, @NonNull TypefaceTextView bullet,
      @NonNull TypefaceButton buyButton, @NonNull RelativeLayout castAvailableRl,
      @NonNull TypefaceTextView categoryType, @NonNull FrameLayout chatFrame,
      @NonNull ImageView chatIcon, @NonNull RelativeLayout chatLayout,
      @NonNull RelativeLayout chatRelative, @NonNull ImageView commentIcon,
      @NonNull RelativeLayout commentSelLayout, @NonNull CommentLayoutBinding commentSliderLayout,
      @NonNull TypefaceTextView descStarring, @NonNull DonutProgress donutProgress,
      @NonNull TypefaceTextView episodeTxt, @NonNull FragmentErrorMessageBinding errorMessage,
      @NonNull ImageView favourite, @NonNull RelativeLayout favouriteLayout,
      @NonNull LinearLayout favouriteShareSection, @NonNull TypefaceTextView genreName,
      @NonNull LinearLayout genreSelect, @NonNull TypefaceTextView geoFenceText,
      @NonNull ImageView ivEllipse, @NonNull ImageView ivPlay, @NonNull ImageView ivReload,
      @NonNull ImageView ivSort, @NonNull RelativeLayout layPaywall, @NonNull ImageView like,
      @NonNull TypefaceTextView likeCount, @NonNull TypefaceTextView liveText,
      @NonNull LinearLayout liveTimerLl, @NonNull LinearLayout llContinueWatching,
      @NonNull LinearLayout llContinueWatchingSection, @NonNull RelativeLayout llLike,
      @NonNull LinearLayout llTimerDay, @NonNull LinearLayout llTimerHours,
      @NonNull LinearLayout llTimerMins, @NonNull LinearLayout llTimerSecs,
      @NonNull LinearLayout llVideoImageEmpty, @NonNull NestedScrollView nestScrollview,
      @NonNull ImageView newLike, @NonNull RelativeLayout newLikeLayout,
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
      @NonNull LinearLayout rlTitle, @NonNull RelativeLayout rlUnlike,
      @NonNull RelativeLayout rlWatchBeginning, @NonNull ImageView save,
      @NonNull RelativeLayout saveLayout, @NonNull TypefaceTextView saveText,
      @NonNull TypefaceTextView season, @NonNull View seasonOverlayView,
      @NonNull TypefaceTextView seasonValue, @NonNull TypefaceTextView seasontv,
      @NonNull ImageView share, @NonNull RelativeLayout shareLayoutDetail,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ProgressBar sortingProgressLoader,
      @NonNull Spinner spinnerSeason, @NonNull TextView testads, @NonNull TextView testliveads,
      @NonNull TypefaceTextView timerDay, @NonNull TypefaceTextView timerHours,
      @NonNull TypefaceTextView timerMins, @NonNull TypefaceTextView timerSecs,
      @NonNull TypefaceTextView titleDescription, @NonNull TypefaceTextView titleStarring,
      @NonNull TypefaceTextView titleVideo, @NonNull SixteenByNineFrameLayout transaction,
      @NonNull FrameLayout transaction1, @NonNull TextView tvBtnWatchnow,
      @NonNull TypefaceTextView tvContinuousText, @NonNull TypefaceTextView tvMinutesLeft,
      @NonNull TextView tvRoute, @NonNull TypefaceTextView tvWatching,
      @NonNull TextView txtSubscribealert, @NonNull ImageView unlike,
      @NonNull TypefaceTextView unlikeCount, @NonNull ImageView vBtnWatchnow,
      @NonNull CardView videoDetailsParent, @NonNull ImageView videoImage,
      @NonNull RelativeLayout videoTopLayout, @NonNull View viewline,
      @NonNull TypefaceTextView views, @NonNull TypefaceTextView viewsValue) {
    // The root is stored as given. It is the same object bind received, not a copy, so getRoot()
    // returns exactly the view the caller passed in.
    this.rootView = rootView;
    this.adsVideoDetail = adsVideoDetail;
    this.adsVideoDetailLive = adsVideoDetailLive;
    this.backButton = backButton;
    this.btWatchTrailer = btWatchTrailer;
    this.btnAddPlaylist = btnAddPlaylist;
    this.btnGosubscribe = btnGosubscribe;
    this.btnWatchnowSingle = btnWatchnowSingle;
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
    this.episodeTxt = episodeTxt;
    this.errorMessage = errorMessage;
    this.favourite = favourite;
    this.favouriteLayout = favouriteLayout;
    this.favouriteShareSection = favouriteShareSection;
    this.genreName = genreName;
    this.genreSelect = genreSelect;
    this.geoFenceText = geoFenceText;
    this.ivEllipse = ivEllipse;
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
    this.newLike = newLike;
    this.newLikeLayout = newLikeLayout;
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
    this.spinnerSeason = spinnerSeason;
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
    this.transaction1 = transaction1;
    this.tvBtnWatchnow = tvBtnWatchnow;
    this.tvContinuousText = tvContinuousText;
    this.tvMinutesLeft = tvMinutesLeft;
    this.tvRoute = tvRoute;
    this.tvWatching = tvWatching;
    this.txtSubscribealert = txtSubscribealert;
    this.unlike = unlike;
    this.unlikeCount = unlikeCount;
    this.vBtnWatchnow = vBtnWatchnow;
    this.videoDetailsParent = videoDetailsParent;
    this.videoImage = videoImage;
    this.videoTopLayout = videoTopLayout;
    this.viewline = viewline;
    this.views = views;
    this.viewsValue = viewsValue;
  }

  /**
   * Overrides ViewBinding.getRoot() with the narrower return type RelativeLayout. Callers can use
   * RelativeLayout methods on the result without a cast, while code that sees only the interface
   * still gets a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With a null parent the inflater has no parent
   * from which to build layout params, so the layout_* attributes on the layout's root are not
   * applied until a caller adds the root to a container.
   */
  @NonNull
  public static FragmentDetailPageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. The result's getRoot() is always
   * the layout's own root, never parent, because the inflate call below never lets the inflater
   * attach.
   */
  @NonNull
  public static FragmentDetailPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The inflater therefore
    // returns the layout's root instead of parent, which bind needs because it casts that root to
    // RelativeLayout. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.fragment_detail_page_new, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws
    // NullPointerException. The root is added before bind runs, so if bind then throws, the view
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same bind path as a root supplied from outside,
    // so both paths apply the same required-view checks.
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that already contains this layout, for example a fragment's
   * existing view. Two preconditions hold: rootView must be a RelativeLayout, because of the cast
   * at construction, and it must contain every required ID below. A failure of either throws
   * rather than returning a partial binding.
   */
  @NonNull
  public static FragmentDetailPageNewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it stays in scope after a break. At that point
    // it holds the ID whose lookup just failed, which the exception message then names.
    int id;
    // Every failed lookup runs break missingId. That skips all remaining lookups and the return,
    // landing on the exception code after the block. Lookups run in this fixed order, so only the
    // first missing ID is reported: if both like and unlike were absent, the message would name
    // like.
    missingId: {
      id = R.id.ads_video_detail;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns the first match in child order. If rootView is not a ViewGroup it
      // returns null for every ID, so such a root fails here at ads_video_detail. A view of the
      // wrong class under the right ID makes the assignment throw ClassCastException instead of
      // yielding null.
      AdManagerAdView adsVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (adsVideoDetail == null) {
        break missingId;
      }

      id = R.id.ads_video_detail_live;
      AdManagerAdView adsVideoDetailLive = ViewBindings.findChildViewById(rootView, id);
      if (adsVideoDetailLive == null) {
        break missingId;
      }

      // The ID here is back_button in snake_case, while the next two lookups use camelCase IDs.
      // The local and field names are camelCase in every case, so their spelling cannot tell you
      // the ID's spelling.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btWatchTrailer;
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

      id = R.id.btn_watchnow_single;
      RelativeLayout btnWatchnowSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchnowSingle == null) {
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

      id = R.id.castAvailableRl;
      RelativeLayout castAvailableRl = ViewBindings.findChildViewById(rootView, id);
      if (castAvailableRl == null) {
        break missingId;
      }

      id = R.id.category_type;
      TypefaceTextView categoryType = ViewBindings.findChildViewById(rootView, id);
      if (categoryType == null) {
        break missingId;
      }

      id = R.id.chat_frame;
      FrameLayout chatFrame = ViewBindings.findChildViewById(rootView, id);
      if (chatFrame == null) {
        break missingId;
      }

      id = R.id.chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      RelativeLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chat_relative;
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

      // Included layouts are looked up in two steps. First the included root is found as a plain
      // View, so any view class passes, and a null still breaks to the shared exception.
      id = R.id.comment_slider_layout;
      View commentSliderView = ViewBindings.findChildViewById(rootView, id);
      if (commentSliderView == null) {
        break missingId;
      }
      // The found view is handed to CommentLayoutBinding.bind, which resolves the included
      // layout's own children. Any exception raised inside that call propagates directly instead
      // of going through the missingId message built at the end of this method.
      CommentLayoutBinding commentSliderLayout = CommentLayoutBinding.bind(commentSliderView);

      id = R.id.desc_starring;
      TypefaceTextView descStarring = ViewBindings.findChildViewById(rootView, id);
      if (descStarring == null) {
        break missingId;
      }

      id = R.id.donut_progress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.episode_txt;
      TypefaceTextView episodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (episodeTxt == null) {
        break missingId;
      }

      // The same two-step pattern as comment_slider_layout: a plain-View lookup with the usual
      // null check, then a nested bind.
      id = R.id.error_message;
      View errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }
      // Errors inside FragmentErrorMessageBinding.bind propagate directly, skipping the message
      // below.
      FragmentErrorMessageBinding errorMessage = FragmentErrorMessageBinding.bind(errorMessageView);

      id = R.id.favourite;
      ImageView favourite = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_ellipse;
      ImageView ivEllipse = ViewBindings.findChildViewById(rootView, id);
      if (ivEllipse == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_reload;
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

      id = R.id.liveText;
      TypefaceTextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.liveTimerLl;
      LinearLayout liveTimerLl = ViewBindings.findChildViewById(rootView, id);
      if (liveTimerLl == null) {
        break missingId;
      }

      id = R.id.ll_continue_watching;
      LinearLayout llContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (llContinueWatching == null) {
        break missingId;
      }

      id = R.id.ll_continue_watching_section;
      LinearLayout llContinueWatchingSection = ViewBindings.findChildViewById(rootView, id);
      if (llContinueWatchingSection == null) {
        break missingId;
      }

      id = R.id.ll_like;
      RelativeLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      // The four ll_timer_* lookups and the four timer_* lookups further down are all required. A
      // layout that drops any one of them fails at that ID, even if the caller never shows the
      // timer.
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

      id = R.id.new_like;
      ImageView newLike = ViewBindings.findChildViewById(rootView, id);
      if (newLike == null) {
        break missingId;
      }

      id = R.id.new_like_layout;
      RelativeLayout newLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLikeLayout == null) {
        break missingId;
      }

      // The raw included view is kept in noInternetViewRoot because the name noInternetView is
      // needed for the wrapped binding declared just after it.
      id = R.id.no_internet_view;
      View noInternetViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (noInternetViewRoot == null) {
        break missingId;
      }
      // As with the other included layouts, failures inside this nested bind skip the missingId
      // exception.
      FragmentOfflineMessageBinding noInternetView = FragmentOfflineMessageBinding.bind(noInternetViewRoot);

      id = R.id.parent_details;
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

      id = R.id.progressDetail;
      ProgressBar progressDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressDetail == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.publish_layout;
      RelativeLayout publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.publish_on;
      TypefaceTextView publishOn = ViewBindings.findChildViewById(rootView, id);
      if (publishOn == null) {
        break missingId;
      }

      id = R.id.publish_value;
      TypefaceTextView publishValue = ViewBindings.findChildViewById(rootView, id);
      if (publishValue == null) {
        break missingId;
      }

      id = R.id.recent_name_header;
      TypefaceTextView recentNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (recentNameHeader == null) {
        break missingId;
      }

      // This and the Spinner at spinner_season are only located here; nothing in bind configures
      // them.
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

      id = R.id.relatedProgressLoader;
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

      // The last included layout. It follows the same two steps and feeds the replyLayout field.
      id = R.id.reply_layout;
      View replyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (replyLayoutView == null) {
        break missingId;
      }
      FragmentReplyViewBinding replyLayout = FragmentReplyViewBinding.bind(replyLayoutView);

      id = R.id.rl_like;
      LinearLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_unlike;
      RelativeLayout rlUnlike = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlike == null) {
        break missingId;
      }

      id = R.id.rl_watch_beginning;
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

      // The lookup is typed as View, so this check only tests presence, never class.
      id = R.id.season_overlay_view;
      View seasonOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (seasonOverlayView == null) {
        break missingId;
      }

      id = R.id.season_value;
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

      id = R.id.sortingProgressLoader;
      ProgressBar sortingProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (sortingProgressLoader == null) {
        break missingId;
      }

      id = R.id.spinner_season;
      Spinner spinnerSeason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSeason == null) {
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

      id = R.id.title_description;
      TypefaceTextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.title_starring;
      TypefaceTextView titleStarring = ViewBindings.findChildViewById(rootView, id);
      if (titleStarring == null) {
        break missingId;
      }

      id = R.id.title_video;
      TypefaceTextView titleVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleVideo == null) {
        break missingId;
      }

      // The view at transaction must be a SixteenByNineFrameLayout; a plain FrameLayout under this
      // ID would throw ClassCastException at the assignment. transaction1, looked up next, accepts
      // any FrameLayout.
      id = R.id.transaction;
      SixteenByNineFrameLayout transaction = ViewBindings.findChildViewById(rootView, id);
      if (transaction == null) {
        break missingId;
      }

      id = R.id.transaction1;
      FrameLayout transaction1 = ViewBindings.findChildViewById(rootView, id);
      if (transaction1 == null) {
        break missingId;
      }

      id = R.id.tvBtnWatchnow;
      TextView tvBtnWatchnow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnWatchnow == null) {
        break missingId;
      }

      id = R.id.tvContinuousText;
      TypefaceTextView tvContinuousText = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuousText == null) {
        break missingId;
      }

      id = R.id.tvMinutesLeft;
      TypefaceTextView tvMinutesLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesLeft == null) {
        break missingId;
      }

      id = R.id.tvRoute;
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

      id = R.id.vBtnWatchnow;
      ImageView vBtnWatchnow = ViewBindings.findChildViewById(rootView, id);
      if (vBtnWatchnow == null) {
        break missingId;
      }

      id = R.id.video_details_parent;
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

      // Again typed as View, so only the presence of viewline is checked.
      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      id = R.id.views;
      TypefaceTextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = R.id.views_value;
      TypefaceTextView viewsValue = ViewBindings.findChildViewById(rootView, id);
      if (viewsValue == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // if rootView is some other ViewGroup, even one holding all the IDs. Arguments must stay in
      // the constructor's parameter order, since same-typed neighbours can be swapped without a
      // compile error.
      return new FragmentDetailPageNewBinding((RelativeLayout) rootView, adsVideoDetail,
          adsVideoDetailLive, backButton, btWatchTrailer, btnAddPlaylist, btnGosubscribe,
          btnWatchnowSingle, bullet, buyButton, castAvailableRl, categoryType, chatFrame, chatIcon,
          chatLayout, chatRelative, commentIcon, commentSelLayout, commentSliderLayout, descStarring,
          donutProgress, episodeTxt, errorMessage, favourite, favouriteLayout, favouriteShareSection,
          genreName, genreSelect, geoFenceText, ivEllipse, ivPlay, ivReload, ivSort, layPaywall,
          like, likeCount, liveText, liveTimerLl, llContinueWatching, llContinueWatchingSection,
          llLike, llTimerDay, llTimerHours, llTimerMins, llTimerSecs, llVideoImageEmpty,
          nestScrollview, newLike, newLikeLayout, noInternetView, parentDetails, parentLayout,
          pbVideoProgress, playButton, playlistLayout, premiumText, progressDetail, progressLayout,
          publishLayout, publishOn, publishValue, recentNameHeader, recentVideos,
          recentVideosTopDetail, relatedProgressLoader, relatedVideosParent, relative, replyLayout,
          rlLike, rlTitle, rlUnlike, rlWatchBeginning, save, saveLayout, saveText, season,
          seasonOverlayView, seasonValue, seasontv, share, shareLayoutDetail, shimmer,
          sortingProgressLoader, spinnerSeason, testads, testliveads, timerDay, timerHours,
          timerMins, timerSecs, titleDescription, titleStarring, titleVideo, transaction,
          transaction1, tvBtnWatchnow, tvContinuousText, tvMinutesLeft, tvRoute, tvWatching,
          txtSubscribealert, unlike, unlikeCount, vBtnWatchnow, videoDetailsParent, videoImage,
          videoTopLayout, viewline, views, viewsValue);
    }
    // Reached only through a break, with id holding the failed lookup's ID. getResourceName
    // returns the full resource name in package:type/entry form, so a failure at R.id.like yields
    // a name ending in id/like.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a resource or state exception.
    // Callers that want to handle an incomplete layout must catch that type. The message names
    // only the first missing ID, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
