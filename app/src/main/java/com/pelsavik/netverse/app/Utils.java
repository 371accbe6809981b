/*
 * Provides static helpers shared by the app's screens: Glide image loads that carry an auth
 * header, card widths and column counts derived from the screen's physical diagonal, collapsing
 * and expanding long text, turning failed Retrofit responses into status codes, messages and login
 * or logout redirects, share links and popup option menus, and a per-device id kept in
 * preferences. The helpers chain into one another: the popup menus build a deep link, Firebase
 * shortens it asynchronously, and only then does the share chooser open, while the text helpers
 * hand control back and forth on each click. The card-width helpers write into one public static
 * DisplayMetrics, and the keyboard flag and cached ids are also static, so every caller shares
 * that state. Several methods cast their Context to Activity and must be given one.
 */
package com.pelsavik.netverse.app;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.app.ShareCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.genre.model.GenreLoadMoreResponse;
import com.pelsavik.netverse.login.view.LoginActivity;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.model.Data;
import com.pelsavik.netverse.model.HomePageData;
import com.pelsavik.netverse.model.TvodResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.model.UserResponseEdit;
import com.pelsavik.netverse.myfavourites.presenter.MyFavouritesAdapter;
import com.pelsavik.netverse.playlist.view.DialogPlayList;
import com.pelsavik.netverse.playlistdetailpage.presenter.PlaylistDetailAdapter;
import com.pelsavik.netverse.server.rest.RestClient;
import com.pelsavik.netverse.views.LoadingProgressDialog;
import com.pelsavik.netverse.views.ReadmoreTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.annotation.Annotation;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

/**
 * Holds no instances; the private constructor leaves only static use.
 */
public final class Utils {

    private static final String TAG = makeLogTag(Utils.class);

    /**
     * Name of the file in the app's private files directory that holds the fallback id written by
     * writeInstallationFile and read back by uuid.
     */
    private static final String INSTALLATION = "INSTALLATION";

    private Utils() {
    }

    /**
     * Shared buffer filled by each card-width helper through Display.getMetrics before it reads
     * widthPixels; because it is public and static, every call overwrites what the last one left,
     * and any reader sees the most recent measurement.
     */
    public static final DisplayMetrics displayMetrics = new DisplayMetrics();

    /**
     * Runs once layout has happened, because makeTextViewResizable defers to it through a layout
     * listener; it only forwards to maxLineBinding with the arguments reordered, and that method
     * needs textView.getLayout() to be non-null.
     */
    public static void applyMaxLines(Activity activity, TextView textView,
                                     int maxLineCount, String expandText, boolean viewMore, NestedScrollView nestedScrollView) {
        maxLineBinding(activity,textView, expandText, maxLineCount, nestedScrollView, viewMore);
    }

    /**
     * Makes the first occurrence of spanableText clickable inside the given spanned text and
     * returns it as a builder; if the label is absent, the text comes back without a click span. A
     * click toggles between the collapsed and expanded forms by restoring the full text kept in
     * the view's tag and re-running makeTextViewResizable with the opposite label.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(Activity activity,final Spanned strSpanned,
                          final TextView textView,final String spanableText, final boolean viewMore, NestedScrollView nestedScrollView) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);
        // The span is placed with indexOf, so if the label's characters also appear earlier in the
        // body, the click target lands on that earlier copy instead of on the appended label.
        if (str.contains(spanableText)) {
            ReadmoreTextView clickableSpan = new ReadmoreTextView(activity) {
                @Override
                public void onClick(View widget) {
                    // viewMore true means the view is showing the collapsed form, so the click
                    // expands it: maxLineCount -1 takes maxLineBinding's last branch, which keeps
                    // every line and appends the view-less label with viewMore false.
                    if (viewMore) {
                        textView.setLayoutParams(textView.getLayoutParams());
                        // The tag holds the untruncated text saved on the first
                        // makeTextViewResizable call; putting it back before re-measuring lets the
                        // next truncation start from the whole text rather than from the already
                        // shortened one.
                        textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE);
                        textView.invalidate();
                        makeTextViewResizable(activity, textView, -1, activity.getString(R.string.ext_view_less), false, nestedScrollView);
                    } else {
                        textView.setLayoutParams(textView.getLayoutParams());
                        textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE);
                        textView.invalidate();
                        // Collapsing always returns to four lines, whatever count the first call
                        // used, and passes viewMore true so the next click expands again.
                        makeTextViewResizable(activity, textView, 4, activity.getString(R.string.ext_view_more), true, nestedScrollView);
                        // After collapsing, the content can be far shorter than the current scroll
                        // offset, so the scroll view, when one is given, jumps back to the top.
                        if (nestedScrollView != null) {
                            nestedScrollView.scrollTo(0, 0);
                        }
                    }
                }
            };
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted right
            // before or after the label.
            ssb.setSpan(clickableSpan, str.indexOf(spanableText)
                    , str.indexOf(spanableText) + spanableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return ssb;

    }

    /**
     * Public wrapper over redirectLogin, which opens the login screen with request code 222 and no
     * extras.
     */
    public static void redirectToLogin(Activity activity) {
        redirectLogin(activity);
    }

    /**
     * Builds a long Firebase Dynamic Link around deepLink, with the Android package, the iOS
     * bundle and App Store id from resources, and a social preview of title, image and
     * description, then asks Firebase to shorten it. Sharing happens later in the completion
     * callback, so this method returns before anything is shown, and a failed shortening produces
     * no message.
     */
    public static void buildDeepLink(@NonNull Uri deepLink, Activity activity, String imageUrl, String title, String description) {
        String dynamicLinkDomain = activity.getString(R.string.dynamic_links_domain);
        DynamicLink.Builder builder = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(deepLink)
                .setDynamicLinkDomain(dynamicLinkDomain)
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.pelsavik.netverse")
                                .build());

        builder.setIosParameters(
                new DynamicLink.IosParameters.Builder(activity.getString(R.string.bundle))
                        .setAppStoreId(activity.getString(R.string.appstore))
                        .build());


        // These social meta tags supply the title, image and description that link previews
        // display for the shortened link.
        DynamicLink.SocialMetaTagParameters parameters =
                new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(title)
                        .setImageUrl(Uri.parse(imageUrl))
                        .setDescription(description)
                        .build();

        builder.setSocialMetaTagParameters(parameters);

        DynamicLink link = builder.buildDynamicLink();

        // A second builder is needed because the shortening request takes the finished long link
        // through setLongLink; the listener is registered with the activity, so Play services
        // removes it when that activity stops.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(link.getUri())
                .buildShortDynamicLink()
                .addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        // Only a successful task reaches shareIntent; on failure getResult would
                        // throw, so this check also guards that call.
                        if (task.isSuccessful()) {
                            shareIntent(task.getResult().getShortLink().toString(), title, activity);
                        }
                    }
                });
    }


    /**
     * Public wrapper around share, which turns the item's id and slug into a video-detail deep
     * link and shares it with the item's thumbnail, title and description.
     */
    public static void shareHomePageData(HomePageData homePageData, Activity activity) {
        share(homePageData, activity);
    }

    /**
     * Removes the download whose id was stored under pref_download_id and confirms it with a
     * toast. An id must have been stored first: with the empty default, Long.parseLong throws
     * NumberFormatException before anything is removed.
     */
    public static void cancelDownload(Activity activity, DownloadManager downloadManager) {

        String id = AppController.getStringPreference(activity.getString(R.string.pref_download_id), "");
        downloadManager.remove(Long.parseLong(id));
        Toast.makeText(activity, R.string.toast_download_cancelled, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dismisses one notification and lowers the stored badge count by value, so a stored 5 with
     * value 2 leaves 3; the subtraction has no floor, and a value larger than the stored count
     * stores a negative number.
     */
    public static void cancelNotification(Activity activity, int notifyId, int value) {
        NotificationManager notificationManager;
        notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notifyId);
        int count = AppController.getIntegerPreferences(activity.getString(R.string.pref_badge_count), 0) - value;
        AppController.storeIntegerPreference(activity.getString(R.string.pref_badge_count), count);

    }

    /**
     * Reformats a server timestamp in "yyyy-MM-dd HH:mm:ss" form into the day of the month and the
     * abbreviated month name, dropping the year and time; the input rules of dateFormat apply.
     */
    public static String changeDateFormat(String dateString) {
        return dateFormat(dateString, "dd MMM");
    }

    /**
     * Applies the same locale and its layout direction to both the activity's and the given
     * context's resources, so strings looked up through either one afterwards use the new
     * language; views that are already inflated keep their text until they are recreated.
     */
    public static void changeLocale(String lang, Context context, Activity activity) {
        Resources res = activity.getResources();
        Configuration conf = res.getConfiguration();
        Locale newLocale = new Locale(lang);
        conf.setLocale(newLocale);
        conf.setLayoutDirection(newLocale);
        res.updateConfiguration(conf, res.getDisplayMetrics());

        Resources res2 = context.getResources();
        Configuration conf2 = res2.getConfiguration();
        conf2.setLocale(newLocale);
        conf2.setLayoutDirection(newLocale);
        res2.updateConfiguration(conf2, res2.getDisplayMetrics());

    }

    /**
     * Turns a timestamp in the date_format pattern into a relative "ago" string using the coarsest
     * unit that fits. Each unit is truncated, so a difference of 90 seconds gives the minutes
     * string with 1, and one of 25 hours gives the day string with 1.
     */
    public static String changeTimeFormat(String time, Context context) {
        String timeAgo = null;
        try {
            String inputFormat = context.getString(R.string.date_format);
            SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);
            Date date = sdf.parse(time);
            Date now = new Date();
            // All four units come from the same millisecond difference, truncated toward zero; a
            // timestamp in the future gives a negative difference and lands in the seconds branch.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(now.getTime() - date.getTime());
            long minutes = TimeUnit.MILLISECONDS.toMinutes(now.getTime() - date.getTime());
            long hours = TimeUnit.MILLISECONDS.toHours(now.getTime() - date.getTime());
            long days = TimeUnit.MILLISECONDS.toDays(now.getTime() - date.getTime());

            if (seconds < 60) {
                timeAgo = String.format(context.getString(R.string.time_seconds), seconds);

            } else if (minutes < 60) {

                timeAgo = String.format(context.getString(R.string.time_minutes), minutes);

            } else if (hours < 24) {

                timeAgo = String.format(context.getString(R.string.time_hour), hours);

            } else {

                timeAgo = String.format(context.getString(R.string.time_day), days);

            }


        } catch (Exception e) {
            // A parse failure is logged and null is returned, so callers must handle a null label.
            Logger.logError(e);
        }
        return timeAgo;

    }

    /**
     * Uses the legacy NetworkInfo API: an active Wi-Fi network counts as connected without
     * checking its state, while a mobile network must also be connected or connecting; any other
     * network type, or no active network, gives false.
     */
    public static boolean checkNetConnection(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        boolean isConnected = false;
        if (activeNetwork != null && activeNetwork.getType() ==
                ConnectivityManager.TYPE_WIFI) {
            isConnected = true;
        } else if ((activeNetwork != null && activeNetwork.getType() ==
                ConnectivityManager.TYPE_MOBILE) && activeNetwork.isConnectedOrConnecting()) {
            isConnected = true;
        }

        return isConnected;
    }

    /**
     * Same check as checkNetConnection, but on failure it also shows the no-internet text through
     * Logger.showLongMessage before returning false.
     */
    public static boolean  checkNetworkAndShowDialog(Context context) {

        if (checkNetConnection(context)) {
            return true;
        } else {
            Logger.showLongMessage(context, context.getString(R.string.msg_no_internet));
        }

        return false;

    }

    /**
     * Loads an avatar cropped to a circle, with the account icon as placeholder while loading; the
     * URL goes through getUrlWithHeaders so the request carries the auth header.
     */
    public static void commentPicture(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context)
                .load(getUrlWithHeaders(imageUrl, context))
                .apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(R.drawable.ic_account_circle_white_24dp)
                .into(imageView);


    }

    /**
     * Builds an app deep link from the share scheme resource, the fixed authority, the games path
     * resource and slug, with the videoId argument sent as the gameId query value and value as
     * roomCode; Uri.Builder encodes each path segment and query value.
     */
    public static Uri createShareGame(String videoId, String slug, String value, Activity activity) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(activity.getString(R.string.share_scheme))
                .authority("videoapp.example")
                .appendPath(activity.getString(R.string.path_games))
                .appendPath(slug)
                .appendQueryParameter("gameId", videoId)
                .appendQueryParameter("roomCode", value);
        Uri uri = builder.build();
        return uri;
    }

    /**
     * Same shape as createShareGame but with the video-detail path and only a videoId query
     * parameter; share and the popup menus pass this link to buildDeepLink.
     */
    public static Uri createShareUri(String videoId, String slug, Activity activity) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(activity.getString(R.string.share_scheme))
                .authority("videoapp.example")
                .appendPath(activity.getString(R.string.video_detail_path))
                .appendPath(slug)
                .appendQueryParameter("videoId", videoId);

        Uri uri = builder.build();
        return uri;
    }

    /**
     * Identical to createShareUri except that the first path segment comes from series_path.
     */
    public static Uri createWebSeriesShareUri(String videoId, String slug, Activity activity) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(activity.getString(R.string.share_scheme))
                .authority("videoapp.example")
                .appendPath(activity.getString(R.string.series_path))
                .appendPath(slug)
                .appendQueryParameter("videoId", videoId);
        Uri uri = builder.build();
        return uri;
    }


    /**
     * Parses dateOld with the fixed server pattern and formats it with the given pattern, both in
     * the default locale. The input must match "yyyy-MM-dd HH:mm:ss"; otherwise the parse error is
     * logged, date stays null, and formatting it throws NullPointerException.
     */
    private static String dateFormat(String dateOld, String format) {
        String inputFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);
        Date date = null;
        try {
            date = sdf.parse(dateOld);
        } catch (Exception e) {
            Logger.logError(e);
        }
        SimpleDateFormat sdf1 = new SimpleDateFormat(format);
        return sdf1.format(date);

    }

    /**
     * Turns each pair of hex digits into one byte: "1f" gives (1 << 4) + 15 = 31, and "ff" gives
     * 255, which the byte cast stores as -1. The input length must be even, because index i + 1 is
     * read for every even i, and a non-hex character adds Character.digit's -1 to the sum.
     */
    public static byte[] fromHexString(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Card width for a continuous row, fitting about 2.2, 3.2 or 4.2 cards across phones, 7-inch
     * and 10-inch screens. The diagonal comes from pixels divided by physical dpi: 1080 x 2340 at
     * 400 dpi gives sqrt(2.7² + 5.85²) ≈ 6.44 inches, so the phone branch returns (int)(1080 /
     * 2.2) = 490 px.
     */
    public static int getContinuousDisplayWidth(Activity activity) {

        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int width = 0;
        Configuration configuration = activity.getResources().getConfiguration();

        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;

        float widthDpi = displayMetrics.xdpi;
        float heightDpi = displayMetrics.ydpi;

        float widthInches = widthPixels / widthDpi;
        float heightInches = heightPixels / heightDpi;

        double diagonalInches = Math.sqrt((widthInches * widthInches) + (heightInches * heightInches));
        // The 10-inch test rounds the diagonal, so a 9.5-inch screen already counts as 10, while
        // the 7-inch test compares the raw value, so 6.9 inches stays in the phone branch; every
        // sizing helper below repeats these thresholds.
        if (Math.round(diagonalInches) >= 10) {
            //10inch
            width = (int) (displayMetrics.widthPixels / 4.2);
        } else if (diagonalInches >= 7.0) {
            //7inch
            width = (int) (displayMetrics.widthPixels / 3.2);
        } else {
            //phone
            width = (int) (displayMetrics.widthPixels / 2.2);
        }


        return width;

    }

    /**
     * Build.MODEL is the device's end-user model name.
     */
    public static String getDeviceName() {
        return Build.MODEL;
    }

    /**
     * Build.VERSION.RELEASE is the user-visible Android version string.
     */
    public static String getDeviceOs() {
        return Build.VERSION.RELEASE;
    }


    /**
     * Program card width, fitting 3.1, 4.1 or 5.1 cards across the three size classes; the 1080-px
     * phone from getContinuousDisplayWidth gets (int)(1080 / 3.1) = 348 px.
     */
    public static int getDisplayProgramCard(Activity activity) {

        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int width = 0;
        Configuration configuration = activity.getResources().getConfiguration();

        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;

        float widthDpi = displayMetrics.xdpi;
        float heightDpi = displayMetrics.ydpi;

        float widthInches = widthPixels / widthDpi;
        float heightInches = heightPixels / heightDpi;

        double diagonalInches = Math.sqrt((widthInches * widthInches) + (heightInches * heightInches));
        if (Math.round(diagonalInches) >= 10) {
            width = (int) (displayMetrics.widthPixels / 5.1);
        } else if (diagonalInches >= 7.0) {
            width = (int) (displayMetrics.widthPixels / 4.1);
        } else {
            width = (int) (displayMetrics.widthPixels / 3.1);
        }
        return width;
    }

    /**
     * Divides the screen width by exactly 4, 5 or 6, so on the 1080-px phone each card is 270 px.
     */
    public static int getDisplayWidth(Activity activity) {

        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int width = 0;
        Configuration configuration = activity.getResources().getConfiguration();

        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;

        float widthDpi = displayMetrics.xdpi;
        float heightDpi = displayMetrics.ydpi;

        float widthInches = widthPixels / widthDpi;
        float heightInches = heightPixels / heightDpi;

        double diagonalInches = Math.sqrt((widthInches * widthInches) + (heightInches * heightInches));
        if (Math.round(diagonalInches) >= 10) {
            width = (int) (displayMetrics.widthPixels / 6.0);
        } else if (diagonalInches >= 7.0) {
            width = (int) (displayMetrics.widthPixels / 5.0);
        } else {
            width = (int) (displayMetrics.widthPixels / 4.0);
        }
        return width;
    }

    /**
     * Uses the same divisors as getContinuousDisplayWidth (2.2, 3.2 and 4.2), so both return equal
     * widths on the same screen.
     */
    public static int getDisplayWidthForHomeWebSeries(Activity activity) {


        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int width;
        Configuration configuration = activity.getResources().getConfiguration();

        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;

        float widthDpi = displayMetrics.xdpi;
        float heightDpi = displayMetrics.ydpi;

        float widthInches = widthPixels / widthDpi;
        float heightInches = heightPixels / heightDpi;

        double diagonalInches = Math.sqrt((widthInches * widthInches) + (heightInches * heightInches));
        if (Math.round(diagonalInches) >= 10) {
            width = (int) (displayMetrics.widthPixels / 4.2);
        } else if (diagonalInches >= 7.0) {
            width = (int) (displayMetrics.widthPixels / 3.2);
        } else {
            width = (int) (displayMetrics.widthPixels / 2.2);
        }
        return width;

    }

    /**
     * Fits 3.5, 4.5 or 5.5 cards across; a 1080-px phone gets (int)(1080 / 3.5) = 308 px.
     */
    public static int getDisplayWidthForNormalVideoCard(Activity activity) {

        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int width = 0;
        Configuration configuration = activity.getResources().getConfiguration();

        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;

        float widthDpi = displayMetrics.xdpi;
        float heightDpi = displayMetrics.ydpi;

        float widthInches = widthPixels / widthDpi;
        float heightInches = heightPixels / heightDpi;

        double diagonalInches = Math.sqrt((widthInches * widthInches) + (heightInches * heightInches));

        if (Math.round(diagonalInches) >= 10) {
            //10inch
            width = (int) (displayMetrics.widthPixels / 5.5);
        } else if (diagonalInches >= 7.0) {
            //7inch
            width = (int) (displayMetrics.widthPixels / 4.5);
        } else {
            //phone
            width = (int) (displayMetrics.widthPixels / 3.5);
        }
        return width;
    }

    /**
     * Fits 2, 2.5 or 3 cards across; a 1080-px phone gets 540 px, and a 1600-px screen in the
     * 10-inch class gets (int)(1600 / 3.0) = 533 px.
     */
    public static int getDisplayWidthForWebSeries(Activity activity) {

        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int width = 0;
        Configuration configuration = activity.getResources().getConfiguration();

        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;

        float widthDpi = displayMetrics.xdpi;
        float heightDpi = displayMetrics.ydpi;

        float widthInches = widthPixels / widthDpi;
        float heightInches = heightPixels / heightDpi;

        double diagonalInches = Math.sqrt((widthInches * widthInches) + (heightInches * heightInches));

        if (Math.round(diagonalInches) >= 10) {
            //10inch
            width = (int) (displayMetrics.widthPixels / 3.0);
        } else if (diagonalInches >= 7.0) {
            //7inch
            width = (int) (displayMetrics.widthPixels / 2.5);
        } else {
            //phone
            width = (int) (displayMetrics.widthPixels / 2.0);
        }


        return width;
    }

    /**
     * Uses the same divisors as getDisplayWidth (4, 5 and 6).
     */
    public static int getDisplayWidthLive(Activity activity) {

        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int width = 0;
        Configuration configuration = activity.getResources().getConfiguration();

        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;

        float widthDpi = displayMetrics.xdpi;
        float heightDpi = displayMetrics.ydpi;

        float widthInches = widthPixels / widthDpi;
        float heightInches = heightPixels / heightDpi;

        double diagonalInches = Math.sqrt((widthInches * widthInches) + (heightInches *
                heightInches));
        if (Math.round(diagonalInches) >= 10) {
            width = (int) (displayMetrics.widthPixels / 6.0);
        } else if (diagonalInches >= 7.0) {
            width = (int) (displayMetrics.widthPixels / 5.0);
        } else {
            width = (int) (displayMetrics.widthPixels / 4.0);
        }


        return width;
    }

    /**
     * Fits 2, 3 or 4 cards across; a 1080-px phone gets 540 px.
     */
    public static int getDisplayWidthforHomeVideoCard(Activity activity) {

        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int width = 0;
        Configuration configuration = activity.getResources().getConfiguration();

        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;

        float widthDpi = displayMetrics.xdpi;
        float heightDpi = displayMetrics.ydpi;

        float widthInches = widthPixels / widthDpi;
        float heightInches = heightPixels / heightDpi;

        double diagonalInches = Math.sqrt((widthInches * widthInches) + (heightInches * heightInches));
        if (Math.round(diagonalInches) >= 10) {
            width = (int) (displayMetrics.widthPixels / 4.0);
        } else if (diagonalInches >= 7.0) {
            width = (int) (displayMetrics.widthPixels / 3.0);
        } else {
            width = (int) (displayMetrics.widthPixels / 2.0);
        }

        return width;
    }

    /**
     * Returns the HTTP code directly for 500 and 404; otherwise it decodes the error body as a
     * UserResponse and returns that body's statusCode field, which can differ from the HTTP
     * status. A decode failure, including a body with no status, is logged, shows the
     * not-responding message and leaves the result at 0.
     */
    public static int getErrorCode(Context context, Response<UserResponse> response) {
        int statusCode = 0;
        // The new OkHttp builder is passed only to obtain a Retrofit instance from RestClient,
        // whose responseBodyConverter supplies the decoder used for the error body.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Converter<ResponseBody, UserResponse> errorConverter =
                RestClient.getRetrofit(httpClient).responseBodyConverter(UserResponse.class, new Annotation[0]);
        if (response.raw().code() == 500 || response.raw().code() == 404) {
            statusCode = response.raw().code();
        } else {
            try {
                UserResponse errorResponse = errorConverter.convert(response.errorBody());
                statusCode = errorResponse.getStatusCode();
            } catch (Exception e) {
                Logger.logError(e);
                Logger.showShortMessage(context, context.getString(R.string.msg_not_responding));
            }
        }
        return statusCode;
    }

    /**
     * Accepts a response typed for UserResponseEdit but decodes its error body as UserResponse, so
     * only UserResponse's fields are read; otherwise it behaves like getErrorCode.
     */
    public static int getErrorCodeEdit(Context context, Response<UserResponseEdit> response) {
        int statusCode = 0;
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Converter<ResponseBody, UserResponse> errorConverter =
                RestClient.getRetrofit(httpClient).responseBodyConverter(UserResponse.class, new Annotation[0]);
        if (response.raw().code() == 500 || response.raw().code() == 404) {
            statusCode = response.raw().code();
        } else {
            try {
                UserResponse errorResponse = errorConverter.convert(response.errorBody());
                statusCode = errorResponse.getStatusCode();
            } catch (Exception e) {
                Logger.logError(e);
                Logger.showShortMessage(context, context.getString(R.string.msg_not_responding));
            }
        }
        return statusCode;
    }

    /**
     * Handles a failed genre load-more call: 500 and 404 show the code and HTTP reason. A body
     * status of 403 logs out a logged-in user and stores the code under no_active_plan; 401 clears
     * all preferences and opens login; any other status just shows the server's message.
     */
    public static void getErrorCodeGenreLoadMoreResponse(Context context, Response<GenreLoadMoreResponse> response) {
        int statusCode;
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Converter<ResponseBody, UserResponse> errorConverter =
                RestClient.getRetrofit(httpClient).responseBodyConverter(UserResponse.class, new Annotation[0]);
        if (response.raw().code() == 500 || response.raw().code() == 404) {
            statusCode = response.raw().code();
            Logger.showShortMessage(context, statusCode + " "
                    + response.raw().message());
        } else {
            try {
                UserResponse errorResponse = errorConverter.convert(response.errorBody());
                // The null check comes first because getStatusCode returns an object, and
                // comparing a null with 403 would throw while unboxing.
                if (errorResponse.getStatusCode() !=null && errorResponse.getStatusCode() == 403) {

                    if (AppController.getBooleanPreference("logged_in", Boolean.FALSE)) {
                        logOut(context);
                    }
                    // The 403 code is stored even when no user was logged in, so the plan flag is
                    // set for guests as well.
                    AppController.storeIntegerPreference(context.getString(R.string.no_active_plan), errorResponse.getStatusCode());
                    Logger.showShortMessage(context, errorResponse.getMessage());
                } else if (errorResponse.getStatusCode() !=null && errorResponse.getStatusCode() == 401) {
                    // Preferences are cleared before the login screen starts, so the user is
                    // signed out locally; the current intent's extras are copied onto the login
                    // intent, and request code 222 identifies the result.
                    AppController.clearPreferences();
                    // context must be an Activity here; any other Context makes this cast throw
                    // ClassCastException inside the try, which is caught and reported as not
                    // responding.
                    Activity mainActivity = (Activity) context;
                    Intent intent = new Intent(mainActivity, LoginActivity.class);
                    intent.putExtras(mainActivity.getIntent());
                    mainActivity.startActivityForResult(intent, 222);
                    Logger.showShortMessage(context, errorResponse.getMessage());
                } else {
                    Logger.showShortMessage(context, errorResponse.getMessage());
                }
            } catch (Exception e) {
                Logger.logError(e);
                Logger.showShortMessage(context, context.getString(R.string.msg_not_responding));
            }
        }

    }


    /**
     * Reads the static flag kept by setKeyboardShowing; nothing here observes the keyboard, so the
     * value is only as current as the last call to that setter.
     */
    public static boolean getKeyboardShowing() {
        return isKeyboardVisible;
    }

    /**
     * Public and static, so any code can also write it directly without going through
     * setKeyboardShowing.
     */
    public static boolean isKeyboardVisible;

    /**
     * Same rules as getErrorCode, but the error body is decoded as a TvodResponse.
     */
    public static int getTvodErrorCode(Context context, Response<TvodResponse> response) {
        int statusCode = 0;
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Converter<ResponseBody, TvodResponse> errorConverter =
                RestClient.getRetrofit(httpClient).responseBodyConverter(TvodResponse.class, new Annotation[0]);
        if (response.raw().code() == 500 || response.raw().code() == 404) {
            statusCode = response.raw().code();
        } else {
            try {
                TvodResponse errorResponse = errorConverter.convert(response.errorBody());
                statusCode = errorResponse.getStatusCode();
            } catch (Exception e) {
                Logger.logError(e);
                Logger.showShortMessage(context, context.getString(R.string.msg_not_responding));
            }
        }
        return statusCode;
    }


    /**
     * Working variable for setUniqueID; getUniqueID reads the preference rather than this field.
     */
    private static String uniqueID = null;
    private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";

    /**
     * Returns the stored id, or the empty string if setUniqueID has not stored one yet.
     */
    public static String getUniqueID() {

        return AppController.getStringPreference(PREF_UNIQUE_ID, "") ;
    }

    /**
     * Wraps the URL with the auth header named and valued by string resources, so Glide sends it
     * with each image request. GlideUrl rejects a null or empty URL; that error is logged and null
     * is handed to Glide as the model.
     */
    private static GlideUrl getUrlWithHeaders(String imageURl, Context context) {
        try {
            return new GlideUrl(imageURl, new LazyHeaders.Builder().addHeader(context.getString(R.string.auth_key)
                    , context.getString(R.string.auth_value)).build());
        } catch (Exception exception) {
            Logger.logError(exception);
        }
        return null;

    }

    /**
     * Picks the placeholder colour by theme, category_placeholder_night when dark theme (the
     * default) is on and category_placeholder otherwise; DiskCacheStrategy.ALL keeps both the
     * source and the transformed image on disk.
     */
    public static void glideLoadCategoryImage(Context context, String imageUrl, ImageView imageView) {
        if (isDarkThemeEnabled()) {
            Glide.with(context)
                    .load(getUrlWithHeaders(imageUrl, context))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.category_placeholder_night)
                    .into(imageView);
        } else {
           Glide.with(context)
                   .load(getUrlWithHeaders(imageUrl, context))
                   .diskCacheStrategy(DiskCacheStrategy.ALL)
                   .placeholder(R.color.category_placeholder)
                   .into(imageView);
        }
    }

    /**
     * Both theme branches build the same request, with placeholder_default while the authenticated
     * image loads.
     */
    public static void glideLoadImage(Context context, String imageUrl, ImageView imageView) {
        if (isDarkThemeEnabled()) {
            Glide.with(context)
                    .load(getUrlWithHeaders(imageUrl, context))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder_default)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(getUrlWithHeaders(imageUrl, context))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder_default)
                    .into(imageView);
        }

    }

    /**
     * Rounds all corners with radius 10 and margin 2 using the wasabeef transformation;
     * dontAnimate skips Glide's crossfade, so the image replaces the old one without a fade.
     */
    public static void glideLoadImageCorners(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context)
                .load(getUrlWithHeaders(imageUrl, context))
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10,2, RoundedCornersTransformation.CornerType.ALL)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(imageView);

    }

    /**
     * Loads a path or other string model as given, without the auth-header wrapper, with radius 15
     * and margin 2 and no placeholder.
     */
    public static void glideLoadImageFileWithRoundedCorners(Context context, String drm_enc_path, ImageView imageView) {
        Glide.with(context)
                .load(drm_enc_path)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(15,2, RoundedCornersTransformation.CornerType.ALL)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Rounds only the top corners with radius 8 and no margin, and picks the theme's placeholder
     * colour the same way as glideLoadCategoryImage.
     */
    public static void glideLoadImageTopCorners(Context context, String imageUrl, ImageView imageView) {
        if (isDarkThemeEnabled()) {
            Glide.with(context)
                    .load(getUrlWithHeaders(imageUrl, context))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(8,0, RoundedCornersTransformation.CornerType.TOP)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.category_placeholder_night)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(getUrlWithHeaders(imageUrl, context))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(8,0, RoundedCornersTransformation.CornerType.TOP)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.category_placeholder)
                    .into(imageView);
        }
    }

    /**
     * Like glideLoadImageCorners but with radius 15, still without a placeholder.
     */
    public static void glideLoadImageWithRoundedCorners(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context)
                .load(getUrlWithHeaders(imageUrl, context))
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(15,2, RoundedCornersTransformation.CornerType.ALL)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Plain authenticated load with no transformation and no placeholder.
     */
    public static void glideLoadPosterImage(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context)
                .load(getUrlWithHeaders(imageUrl, context))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(imageView);

    }

    /**
     * Uses the focused view's window token; with no focused view there is no token, so the call is
     * skipped and the keyboard, if shown, stays up.
     */
    public static void hideSoftKeyboard(Activity activity) {

        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Shares a plain web URL, the base plus "video-detail/" plus videoId, through the system
     * chooser; the replace calls strip an "api/v1/" or "api/v2/" segment when the base contains
     * one.
     */
    public static void intentShare(Activity activity, String videoId) {
        String videoUrl = "https://api.videoapp.example/";
        videoUrl = videoUrl.replace("api/v1/", "");
        videoUrl = videoUrl.replace("api/v2/", "");

        String url = videoUrl + "video-detail/" + videoId;
        ShareCompat.IntentBuilder.from(activity)
                .setText(url)
                .setType("text/plain")
                .setChooserTitle(R.string.choose_share)
                .startChooser();

    }

    /**
     * Dark theme stays on unless the preference has been explicitly stored as false.
     */
    public static boolean isDarkThemeEnabled() {
        return AppController.getBooleanPreference("dark_theme",Boolean.TRUE);
    }

    /**
     * Returns true when the raw touch point lies on or beyond any edge of v's on-screen rectangle,
     * and false only for points strictly inside; for a 50 x 50 view at (100, 200), a touch at
     * (120, 220) gives false and one at (100, 220) gives true.
     */
    public static boolean isTouchInsideView(MotionEvent event, View v) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return event.getRawX() <= xy[0] || event.getRawY() <= xy[1] || event.getRawX() >= xy[0] + v.getWidth() || event.getRawY() >= xy[1] + v.getHeight();
    }

    /**
     * A string counts as valid only if java.net.URL accepts it and toURI also succeeds, so a URL
     * containing a space fails the second step; any exception, including one from a null argument,
     * gives false.
     */
    public static boolean isValidUrl(String url) {
        try {
            URL url1 = new URL(url);
            url1.toURI();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same input rule as dateFormat; the output is the abbreviated month, day and year followed by
     * a 12-hour time with an AM/PM marker.
     */
    public static String liveDateFormat(String dateOld) {
        return dateFormat(dateOld, "MMM dd yyyy, h:mm a");
    }

    /**
     * Same input rule as dateFormat; the output is the day, the abbreviated month and the year,
     * with no time.
     */
    public static String liveTimer(String dateOld) {
        return dateFormat(dateOld, "dd MMM, yyyy");
    }

    /**
     * Restarts MainActivity as the root of a fresh task, clearing the existing task, and finishes
     * the caller; no preferences are touched here, so callers that need a signed-out state clear
     * them themselves.
     */
    public static void logOut(Context context) {
        Activity mainActivity = (Activity) context;
        Intent i = new Intent(mainActivity, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        mainActivity.startActivity(i);
        mainActivity.finish();
    }


    /**
     * Don't use this when obfuscating class names!
     */
    public static String makeLogTag(Class<?> cls) {
        try {
            return Utils.makeLogTag(Class.forName(cls.getSimpleName()));
        } catch (ClassNotFoundException e) {
            logThrowable(Utils.TAG, e);
            return null;
        }
    }

    public static void logThrowable(String tag, Throwable t) {
    }



    /**
     * Saves the view's full text in its tag on the first call only, so every later toggle has the
     * untruncated original. It then waits for the next global layout, when line information
     * exists, applies the limit once, and removes the listener so it does not run on later layout
     * passes.
     */
    public static void makeTextViewResizable(final Activity activity, final TextView textView,
                                             final int maxLineCount, final String expandText, final boolean viewMore, final NestedScrollView nestedScrollView) {

        if (textView.getTag() == null) {
            textView.setTag(textView.getText());
        }
        ViewTreeObserver vto = textView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = textView.getViewTreeObserver();
                obs.removeOnGlobalLayoutListener(this);
                applyMaxLines(activity, textView, maxLineCount, expandText, viewMore, nestedScrollView);
            }
        });
    }

    /**
     * Rebuilds the text in one of three ways: 0 cuts inside the first line, a positive count cuts
     * at the end of that line when the text has at least that many lines, and anything else keeps
     * every line, as with the -1 used for the expanded state or a shorter text. Each branch
     * appends a space and expandText and makes that label clickable.
     */
    private static void maxLineBinding(Activity activity, TextView textView, String expandText,int maxLineCount,
                                      NestedScrollView nestedScrollView, boolean viewMore) {
        if (maxLineCount == 0) {
            int lineEndIndex = textView.getLayout().getLineEnd(0);
            // Same arithmetic as the positive-count branch below, applied to the end of the first
            // line.
            String text = textView.getText()
                    .subSequence(0, lineEndIndex - expandText.length() + 1) + " " +
                    expandText;
            textView.setText(text);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // The string goes through Html.fromHtml before the span is added, so markup in the
            // text is interpreted; the LinkMovementMethod set just before is what lets the span
            // receive clicks.
            textView.setText(
                    addClickablePartTextViewResizable(activity, Html.fromHtml(textView.getText().toString()), textView, expandText, viewMore, nestedScrollView), TextView.BufferType.SPANNABLE);
        } else if (maxLineCount > 0 && (textView.getLineCount() >=maxLineCount)) {
            // This branch also runs when the text has exactly maxLineCount lines, so a text that
            // already fits still gives up its last characters to the label.
            int lineEndIndex = textView.getLayout()
                    .getLineEnd(maxLineCount - 1);
            // Leaves room for the label: if the line ends at index 200 and the label is 9
            // characters, characters 0 to 191 are kept (200 - 9 + 1 = 192) before the space and
            // label; a line end smaller than the label length minus one makes subSequence throw.
            String text = textView.getText()
                    .subSequence(0, lineEndIndex - expandText.length() + 1) + " " +
                    expandText;
            textView.setText(text);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(
                    addClickablePartTextViewResizable(activity,Html.fromHtml(textView.getText().toString()), textView, expandText, viewMore, nestedScrollView), TextView.BufferType.SPANNABLE);

        } else {
            // Takes the end of the last laid-out line, that is the whole text; in this branch the
            // joined string also goes through Html.fromHtml before being read back, so HTML is
            // interpreted twice.
            int lineEndIndex = textView.getLayout()
                    .getLineEnd(textView.getLayout()
                            .getLineCount() - 1);
            String text = textView.getText()
                    .subSequence(0, lineEndIndex) + " " + expandText;
            textView.setText(Html.fromHtml(text));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(
                    addClickablePartTextViewResizable(activity, Html.fromHtml(textView.getText().toString()), textView, expandText, viewMore, nestedScrollView), TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Measures every adapter item with unconstrained specs and returns the widest, so a popup can
     * be sized to its longest entry; an empty adapter gives 0. A convert view is reused while
     * consecutive items share a view type and dropped when the type changes, and a throwaway
     * FrameLayout serves as parent for getView.
     */
    public static int measureContentWidth(ListAdapter adapter, Context context) {
        ViewGroup mMeasureParent = null;
        int maxWidth = 0;
        View itemView = null;
        int itemType = 0;
        final ListAdapter adapterListener = adapter;
        final int widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int count = adapterListener.getCount();
        for (int i = 0; i < count; i++) {
            final int positionType = adapterListener.getItemViewType(i);
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            if (mMeasureParent == null) {
                mMeasureParent = new FrameLayout(context);
            }
            itemView = adapterListener.getView(i, itemView, mMeasureParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            final int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
        }
        return maxWidth;
    }


    /**
     * Same input rule as dateFormat; the output is the day, abbreviated month, year and a 24-hour
     * time followed by an AM/PM marker, so an afternoon time shows as, for example, 14:30 PM.
     */
    public static String notificationDateFormat(String dateOld) {
        return dateFormat(dateOld, "dd MMM, yyyy HH:mm a");
    }

    /**
     * Same rules as getErrorCodeGenreLoadMoreResponse, for a UserResponse call: 500 and 404 show
     * the code and reason, a 403 body logs out only a logged-in user and stores the plan flag, 401
     * clears preferences and opens login with request code 222, and anything else shows the
     * server's message.
     */
    public static void onSuccessError(Context context, Response<UserResponse> response) {

        int statusCode;
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Converter<ResponseBody, UserResponse> errorConverter =
                RestClient.getRetrofit(httpClient).responseBodyConverter(UserResponse.class, new Annotation[0]);
        if (response.raw().code() == 500 || response.raw().code() == 404) {
            statusCode = response.raw().code();
            Logger.showShortMessage(context, statusCode + " "
                    + response.raw().message());
        } else {
            try {
                UserResponse errorResponse = errorConverter.convert(response.errorBody());
                if (errorResponse.getStatusCode() !=null && errorResponse.getStatusCode() == 403) {

                    if (AppController.getBooleanPreference("logged_in", Boolean.FALSE)) {
                        logOut(context);
                    }
                    AppController.storeIntegerPreference(context.getString(R.string.no_active_plan), errorResponse.getStatusCode());
                    Logger.showShortMessage(context, errorResponse.getMessage());
                } else if (errorResponse.getStatusCode() !=null && errorResponse.getStatusCode() == 401) {
                    AppController.clearPreferences();

                    Activity mainActivity = (Activity) context;
                    Intent intent = new Intent(mainActivity, LoginActivity.class);
                    intent.putExtras(mainActivity.getIntent());
                    mainActivity.startActivityForResult(intent, 222);
                    Logger.showShortMessage(context, errorResponse.getMessage());
                } else {
                    Logger.showShortMessage(context, errorResponse.getMessage());
                }
            } catch (Exception e) {
                Logger.logError(e);
                Logger.showShortMessage(context, context.getString(R.string.msg_not_responding));
            }
        }
    }

    /**
     * Home-screen variant: 403 restarts MainActivity whether or not a user is logged in, 401
     * clears preferences and restarts MainActivity instead of opening login, and the server's
     * message is shown after every branch, including these two.
     */
    public static void onSuccessErrorHome(Context context, Response<UserResponse> response) {

        int statusCode;
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Converter<ResponseBody, UserResponse> errorConverter =
                RestClient.getRetrofit(httpClient).responseBodyConverter(UserResponse.class, new Annotation[0]);
        if (response.raw().code() == 500 || response.raw().code() == 404) {
            statusCode = response.raw().code();
            Logger.showShortMessage(context, statusCode + " "
                    + response.raw().message());
        } else {
            try {
                UserResponse errorResponse = errorConverter.convert(response.errorBody());
                if (errorResponse.getStatusCode() !=null && errorResponse.getStatusCode() == 403) {
                    // logOut finishes the activity before the preference is stored and the message
                    // is shown; both still run because finish only schedules the activity's end.
                    logOut(context);
                    AppController.storeIntegerPreference(context.getString(R.string.no_active_plan), errorResponse.getStatusCode());

                } else if (errorResponse.getStatusCode() !=null && errorResponse.getStatusCode() == 401) {
                    AppController.clearPreferences();

                    Activity mainActivity = (Activity) context;
                    Intent i = new Intent(mainActivity, MainActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

                    mainActivity.startActivity(i);
                    mainActivity.finish();

                }
                Logger.showShortMessage(context, errorResponse.getMessage());
            } catch (Exception e) {
                Logger.logError(e);
                Logger.showShortMessage(context, context.getString(R.string.msg_not_responding));
            }
        }
    }

    /**
     * Same circular authenticated load as commentPicture, with the default profile drawable as
     * placeholder.
     */
    public static void profileUpdate(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context)
                .load(getUrlWithHeaders(imageUrl, context))
                .apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(R.drawable.default_user_profile)
                .into(imageView);

    }

    /**
     * Reads the whole file into memory in one call and decodes it with the platform default
     * charset; for the 36-character ASCII UUID that writeInstallationFile stores, this returns the
     * same string.
     */
    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }


    /**
     * Opens login with request code 222, the same code the error handlers use, without forwarding
     * any extras.
     */
    private static void redirectLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(intent, 222);

    }

    /**
     * Process-wide cache of the installation id, filled by the first uuid call.
     */
    private static String sID = null;

    /**
     * Only records the flag; keyboard visibility is not observed here, so callers must call this
     * whenever it changes.
     */
    public static void setKeyboardShowing(boolean keyBoardShowing) {
        isKeyboardVisible = keyBoardShowing;
    }

    /**
     * Column count for grids: 4, 5 or 6 on phones, 7-inch and 10-inch screens, measured into a
     * local DisplayMetrics so the shared field is left untouched; the 6.44-inch phone from
     * getContinuousDisplayWidth gets 4.
     */
    public static int setSpanCount(Activity activity) {

        DisplayMetrics displayMetrics = new DisplayMetrics();

        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);

        int spanCount = 0;
        Configuration configuration = activity.getResources().getConfiguration();

        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;

        float widthDpi = displayMetrics.xdpi;

        float heightDpi = displayMetrics.ydpi;

        float widthInches = widthPixels / widthDpi;
        float heightInches = heightPixels / heightDpi;

        double diagonalInches = Math.sqrt((widthInches * widthInches) + (heightInches * heightInches));
        if (Math.round(diagonalInches) >= 10) {
            //10inch
            spanCount = 6;
        } else if (diagonalInches >= 7.0) {
            //7inch
            spanCount = 5;
        } else {
            //phone
            spanCount = 4;
        }

        return spanCount;

    }

    /**
     * Favourites grid: 2, 3 or 4 columns for the same three size classes.
     */
    public static int setSpanCountFav(Activity activity) {

        DisplayMetrics displayMetrics = new DisplayMetrics();

        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);

        int spanCount = 0;
        Configuration configuration = activity.getResources().getConfiguration();

        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;

        float widthDpi = displayMetrics.xdpi;

        float heightDpi = displayMetrics.ydpi;

        float widthInches = widthPixels / widthDpi;
        float heightInches = heightPixels / heightDpi;

        double diagonalInches = Math.sqrt((widthInches * widthInches) + (heightInches * heightInches));
        if (Math.round(diagonalInches) >= 10) {
            //10inch
            spanCount = 4;
        } else if (diagonalInches >= 7.0) {
            //7inch
            spanCount = 3;
        } else {
            //phone
            spanCount = 2;
        }

        return spanCount;

    }

    /**
     * Ensures an id is stored. An existing one is kept; otherwise Settings.Secure.ANDROID_ID is
     * stored and read back, and if that still comes back empty the installation UUID from uuid is
     * stored instead. Both methods synchronize on the class, so concurrent first calls run one
     * after another and the second sees the stored value.
     */
    public synchronized static void setUniqueID(Context context) {
        uniqueID = AppController.getStringPreference(PREF_UNIQUE_ID, "");

        if (uniqueID == null || uniqueID.equalsIgnoreCase("")) {
            uniqueID = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            AppController.storeStringPreferences(PREF_UNIQUE_ID, uniqueID);
            // The id is read back through the same preference so the empty check below sees what
            // was actually stored.
            uniqueID = AppController.getStringPreference(PREF_UNIQUE_ID, "");
            if (uniqueID.equalsIgnoreCase("")) {
                uniqueID = uuid(context);
                AppController.storeStringPreferences(PREF_UNIQUE_ID, uniqueID);
            }
        }
    }

    /**
     * Walks the view tree depth-first and gives each view that is not an EditText a touch listener
     * that hides the soft keyboard. Returning false lets the touch carry on to the view's own
     * handling, but any touch listener set earlier on those views is replaced.
     */
    public static void setUpUi(View view, final Activity activity) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(activity);
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                setUpUi(innerView, activity);
            }
        }
    }

    /**
     * The numeric id becomes a string for the videoId query value; the thumbnail, title and
     * description for the preview come from the same item.
     */
    private static void share(HomePageData homePageData, Activity activity) {
        buildDeepLink(createShareUri(String.valueOf(homePageData.getId()), homePageData.getSlug(), activity)
                , activity, homePageData.getThumbnailImage()
                , homePageData.getTitle(), homePageData.getDescription());
    }

    /**
     * Sends the short link in the text "Nonton <title> di <app name> <link>" with the
     * check_out_video subject through a chooser; a null link shows the generic error message
     * instead.
     */
    public static void shareIntent(String shortLink, String title, Activity activity) {
        if (shortLink != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.check_out_video));
            sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Nonton "+title+" di " + activity.getString(R.string.app_name)+ " " + shortLink);
            activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.share_on)));
        } else {
            Logger.showShortMessage(activity, activity.getString(R.string.msg_something_went_wrong));
        }
    }

    /**
     * Like shareIntent but with the game wording and no subject line.
     */
    public static void shareIntentGame(String shortLink, String title, Activity activity) {
        if (shortLink != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Ayo mainkan game " + title + " di " + activity.getString(R.string.app_name)+ " " + shortLink);
            activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.share_on)));
        } else {
            Logger.showShortMessage(activity, activity.getString(R.string.msg_something_went_wrong));
        }
    }

    /**
     * Confirms before cancelling: the positive button only closes the dialog, while the negative
     * one calls cancelDownload, which needs a stored download id.
     */
    public static void showCancelTransactionDialog(Activity activity, DownloadManager downloadManager) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
        builder1.setMessage(R.string.have_you_wanna_cancel);
        builder1.setPositiveButton(R.string.continu, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        builder1.setNegativeButton(R.string.cancel_downlaod, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                cancelDownload(activity, downloadManager);
                dialog.dismiss();
            }
        });
        AlertDialog alert11 = builder1.create();
        alert11.show();

    }

    /**
     * Shows the select_bank entries in a modal popup anchored to rlBank; picking one copies its
     * text into textView and closes the popup, and because the position indexes the array that
     * backs the adapter, the text always matches the row tapped.
     */
    public static void showDropDownBanks(Activity activity, RelativeLayout rlBank, TextView textView) {
        final String[] bank = activity.getResources().getStringArray(R.array.select_bank);
        ArrayAdapter<String> adapter;
        adapter = new ArrayAdapter<>(activity, R.layout.simple_spinner_dropdown_item, R.id.txt_spinner_item, bank);
        final ListPopupWindow popup = new ListPopupWindow(activity);
        popup.setAdapter(adapter);
        popup.setHeight(ListPopupWindow.WRAP_CONTENT);
        popup.setAnchorView(rlBank);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                             String select = bank[position];
                                             textView.setText(select);
                                             popup.dismiss();

                                         }
                                     });
        popup.show();

    }

    /**
     * Option menu for a video card. Rows come from playlist_video when shouldIgnorePlaylistVideos
     * is set, otherwise from option_items. Position 0 shares; position 1 either removes the video
     * from playlistId through the callback or, in the regular list, opens the add-to-playlist
     * dialog when logged in and login otherwise. Other positions leave the popup open.
     */
    public static void showPopUpMenu(Activity activity, ImageView iv_video_option, HomePageData homePageData, boolean shouldIgnorePlaylistVideos, PlaylistDetailAdapter.RemovePlaylistVideo removePlaylistVideo, String playlistId, int position) {
        // Login state is read once when the menu is built, so a login that happens while the popup
        // is open is not seen by the click handler.
        boolean isLoggedIn = AppController.getBooleanPreference("logged_in", Boolean.FALSE);

        final String[] video;
        if (shouldIgnorePlaylistVideos) {
            video = activity.getResources().getStringArray(R.array.playlist_video);
        } else {
            video = activity.getResources().getStringArray(R.array.option_items);
        }

        ArrayAdapter<String> adapter;
        // From API 30 on, a separate row layout is used; both layouts must contain
        // txt_spinner_item, the view the adapter fills.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
            adapter = new ArrayAdapter<>(activity, R.layout.app_simple_spinner_dropdown_item_play_list, R.id.txt_spinner_item, video);
        } else {
            adapter = new ArrayAdapter<>(activity, R.layout.simple_spinner_dropdown_item, R.id.txt_spinner_item, video);
        }
        // Set popup width
        final ListPopupWindow popup = new ListPopupWindow(activity);
        // Every row is measured before the popup shows, so the popup is as wide as its longest
        // label.
        popup.setContentWidth(measureContentWidth(adapter, activity));
        // Vertical offset in dp
        float dp = -20f;
        // Converts the -20 dp offset to pixels using the screen density, so at density 3 it
        // becomes -60 px and the popup is drawn upward, overlapping the anchor.
        int intValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());

        popup.setAdapter(adapter);
        popup.setHeight(ListPopupWindow.WRAP_CONTENT);
        popup.setVerticalOffset(intValue);
        popup.setAnchorView(iv_video_option);
        popup.setModal(true);

        // Created up front and handed to DialogPlayList; its progress is shown right after that
        // dialog opens, without dimming.
        final LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(activity, R.style.transparent_progress_dialog_oval, false);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> adapterView, View view, int position1, long id) {
                                             if (position1 == 0) {
                                                 shareHomePageData(homePageData, activity);
                                                 popup.dismiss();
                                             } else if (position1 == 1) {
                                                 if (shouldIgnorePlaylistVideos) {
                                                     removePlaylistVideo.onRemoveVideoFromPlaylist(String.valueOf(homePageData.getId()), playlistId, position);
                                                 } else if (isLoggedIn) {
                                                    DialogPlayList dialogPlayList = new DialogPlayList(activity, activity, String.valueOf(homePageData.getId()), loadingProgressDialog);
                                                    dialogPlayList.show();
                                                     loadingProgressDialog.setDimDialog(false);
                                                     loadingProgressDialog.showProgress();
                                                 } else {
                                                     redirectToLogin(activity);
                                                 }
                                                 popup.dismiss();
                                             }
                                         }
                                     }
        );
        popup.show();

    }

    /**
     * Options for a favourite. Live items (getIsLive() == 1) use option_items_3, where 0 removes
     * and 1 shares; others use option_items_2, where 0 removes, 1 shares and 3 adds to a playlist
     * or opens login. Any other position has no handler and leaves the popup open.
     */
    public static void showPopUpMenuFavorite(Activity activity, ImageView iv_video_option, Data data, final MyFavouritesAdapter.RemoveFavourite removeFavourite, int adapterPosition) {
        boolean isLoggedIn = AppController.getBooleanPreference("logged_in", Boolean.FALSE);
        final String[] video;
        if (data.getIsLive() == 1) {
            video = activity.getResources().getStringArray(R.array.option_items_3);
        } else {
            video = activity.getResources().getStringArray(R.array.option_items_2);
        }

        ArrayAdapter<String> adapter;
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
            adapter = new ArrayAdapter<>(activity, R.layout.app_simple_spinner_dropdown_item_play_list, R.id.txt_spinner_item, video);
        } else {
            adapter = new ArrayAdapter<>(activity, R.layout.simple_spinner_dropdown_item, R.id.txt_spinner_item, video);
        }
        // Set popup width
        final ListPopupWindow popup = new ListPopupWindow(activity);
        popup.setContentWidth(measureContentWidth(adapter, activity));
        // Vertical offset in dp
        float dp = 10f;
        int intValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());

        popup.setAdapter(adapter);
        popup.setHeight(ListPopupWindow.WRAP_CONTENT);
        popup.setVerticalOffset(intValue);
        popup.setAnchorView(iv_video_option);
        popup.setModal(true);

        final LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(activity, R.style.transparent_progress_dialog_oval, false);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                             // The live check is repeated at click time on the
                                             // same data object, so it selects the same position
                                             // mapping as the array chosen above unless data
                                             // changed in between.
                                             if (data.getIsLive() == 1) {
                                                 if (position == 0) {
                                                     // The callback receives the activity, the adapter
                                                     // position captured when the menu was built, and the
                                                     // item's id.
                                                     removeFavourite.removeFavouriteFromList(activity, adapterPosition, data.getId());
                                                     popup.dismiss();
                                                 } else if (position == 1) {
                                                     Uri uri = createShareUri(String.valueOf(data.getId()), data.getSlug(), activity);
                                                     buildDeepLink(uri, activity
                                                             , data.getVideoThumbnailImage(), data.getTitle(), data.getDescription());
                                                     popup.dismiss();
                                                 }
                                             } else {
                                                 if (position == 3) {
                                                     if (isLoggedIn) {
                                                         DialogPlayList dialogPlayList = new DialogPlayList(activity, activity, String.valueOf(data.getId()), loadingProgressDialog);
                                                         dialogPlayList.show();
                                                         loadingProgressDialog.setDimDialog(false);
                                                         loadingProgressDialog.showProgress();
                                                     } else {
                                                         redirectToLogin(activity);
                                                     }
                                                     popup.dismiss();
                                                 } else if (position == 0) {
                                                     removeFavourite.removeFavouriteFromList(activity, adapterPosition, data.getId());
                                                     popup.dismiss();
                                                 } else if (position == 1) {
                                                     Uri uri = createShareUri(String.valueOf(data.getId()), data.getSlug(), activity);
                                                     buildDeepLink(uri, activity
                                                             , data.getVideoThumbnailImage(), data.getTitle(), data.getDescription());
                                                     popup.dismiss();
                                                 }
                                             }
                                         }
                                     }
        );
        popup.show();
    }

    /**
     * Menu for related videos with a fixed row layout and a 10 dp downward offset. Position 0 adds
     * to a playlist, or opens login, only when shouldIgnorePlaylistVideos is false, and otherwise
     * just closes; position 1 shares through a dynamic link.
     */
    public static void showPopUpMenuRelated(Activity activity, ImageView iv_video_option, Data data, boolean shouldIgnorePlaylistVideos) {
        boolean isLoggedIn = AppController.getBooleanPreference("logged_in", Boolean.FALSE);
        final String[] video;
        if (shouldIgnorePlaylistVideos) {
            video = activity.getResources().getStringArray(R.array.playlist_video);
        } else {
            video = activity.getResources().getStringArray(R.array.option_items);
        }

        ArrayAdapter<String> adapter;

        adapter = new ArrayAdapter<>(activity, R.layout.simple_spinner_dropdown_item, R.id.txt_spinner_item, video);

        // Set popup width
        final ListPopupWindow popup = new ListPopupWindow(activity);
        popup.setContentWidth(measureContentWidth(adapter, activity));
        // Vertical offset in dp
        float dp = 10f;
        int intValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());

        popup.setAdapter(adapter);
        popup.setHeight(ListPopupWindow.WRAP_CONTENT);
        popup.setVerticalOffset(intValue);
        popup.setAnchorView(iv_video_option);
        popup.setModal(true);

        final LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(activity, R.style.transparent_progress_dialog_oval, false);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                                             if (position == 0) {
                                                 if (!shouldIgnorePlaylistVideos) {
                                                     if (isLoggedIn) {
                                                         DialogPlayList dialogPlayList = new DialogPlayList(activity, activity, String.valueOf(data.getId()), loadingProgressDialog);
                                                         dialogPlayList.show();
                                                         loadingProgressDialog.setDimDialog(false);
                                                         loadingProgressDialog.showProgress();
                                                     } else {
                                                         // Opens login directly with request code 222, as
                                                         // redirectToLogin does.
                                                         Intent intent = new Intent(activity, LoginActivity.class);
                                                         activity.startActivityForResult(intent, 222);
                                                     }
                                                 }
                                                 popup.dismiss();
                                             } else if (position == 1) {
                                                 Uri uri = createShareUri(String.valueOf(data.getId()), data.getSlug(), activity);
                                                 buildDeepLink(uri, activity, data.getVideoThumbnailImage(), data.getTitle(), data.getDescription());
                                                 popup.dismiss();

                                             }
                                         }
                                     }
        );
        popup.show();
    }

    /**
     * Starts a 500 ms slide down by the view's own height and sets the view to GONE in the same
     * call, without waiting for the animation to end.
     */
    public static void slideDown(View view) {

        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,                 // fromYDelta
                view.getHeight()); // toYDelta
        animate.setDuration(500);
        view.startAnimation(animate);
        view.setVisibility(View.GONE);

    }

    /**
     * Slides the view up from one height below into place over 500 ms, making it visible when the
     * animation starts and hiding nestedScrollView when it ends; nestedScrollView is used without
     * a null check, so it must be given.
     */
    public static void slideUp(View view, NestedScrollView nestedScrollView) {


        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                view.getHeight(),  // fromYDelta
                0);                // toYDelta
        animate.setDuration(500);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                nestedScrollView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animate);


    }

    /**
     * Shows the message for Toast.LENGTH_LONG, on whatever context is passed.
     */
    public static void toastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Loads the installation id lazily: the first call creates the INSTALLATION file with a random
     * UUID if it is missing, then reads the file and caches its text in sID. The same id is
     * therefore returned for the life of the process and across restarts for as long as the file
     * remains; I/O errors are rethrown unchecked.
     */
    public synchronized static String uuid(Context context) {
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists())
                    writeInstallationFile(installation);
                sID = readInstallationFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return sID;
    }

    /**
     * Formats a count with a k, M, G, T, P or E suffix.
     */

    public static String withSuffix(long count) {
        // Counts under 1000, negatives included, come back as plain digits.
        if (count < 1000) return "" + count;
        // The exponent is the number of whole thousands: log(1500) / log(1000) ≈ 1.06 truncates to
        // 1, so 1500 becomes 1.5 and then "1.5k", while 2,500,000 gives exponent 2 and "2.5M".
        int exp = (int) (Math.log(count) / Math.log(1000));
        // Locale.US fixes the decimal separator as a dot, which the split below relies on; a
        // locale that uses a comma would produce no second element.
        String c = String.format(Locale.US,"%.1f", count / Math.pow(1000, exp));

        String[] splitValue = c.split("\\.");

        //check (eg.1.0,2.0)
        if (splitValue[1].equals("0")) {
            // A trailing ".0" is dropped, so 2000 gives "2k" rather than "2.0k".
            c = splitValue[0];
        }
        // exp - 1 indexes the suffix letters, k for thousands up to E for 10^18; even
        // Long.MAX_VALUE only reaches exponent 6, which maps to E.
        return "" + c + "kMGTPE".charAt(exp - 1);
    }

    /**
     * Writes the text form of a new random UUID, 36 characters, as the file's entire content.
     */
    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = UUID.randomUUID().toString();
        out.write(id.getBytes());
        out.close();
    }
}
