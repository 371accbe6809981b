/*
 * Binds one entry of the viewall_item_list layout: duration, episode and video titles, a favourite
 * toggle, live and premium labels, two nested RelativeLayouts, a thumbnail and a more icon. bind
 * looks up these ten children one after another, setting missingId before each lookup, and builds
 * the binding only when every lookup returned a view; otherwise it throws with the resource name
 * of the first absent one. The inflate overloads create the entry from the layout and delegate to
 * bind, and getRoot hands back the outer LinearLayout. Because the constructor is private and runs
 * only after all checks, no field of an instance is ever null.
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
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.CustomeHomeImage;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ViewallItemListBinding implements ViewBinding
{
    @NonNull
    public final TypefaceTextView duration;
    @NonNull
    public final TypefaceTextView episodeTitle;
    /**
     * An AppCompatCheckedTextView, so it holds a checked state a caller can read or toggle; any
     * other type under favourite makes bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatCheckedTextView favourite;
    @NonNull
    public final TypefaceTextView liveText;
    /**
     * A RelativeLayout found among the entry's descendants by id, not the entry's own parent in
     * the view hierarchy.
     */
    @NonNull
    public final RelativeLayout parent;
    @NonNull
    public final RelativeLayout parentRecommendations;
    @NonNull
    public final TypefaceTextView premiumText;
    /**
     * The outer view; bind casts what it receives to LinearLayout, so a different root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomeHomeImage recommendThumb;
    @NonNull
    public final TypefaceTextView videoTitle;
    @NonNull
    public final ImageView viewMore;
    
    private ViewallItemListBinding(@NonNull final LinearLayout rootView, @NonNull final TypefaceTextView duration, @NonNull final TypefaceTextView episodeTitle, @NonNull final AppCompatCheckedTextView favourite, @NonNull final TypefaceTextView liveText, @NonNull final RelativeLayout parent, @NonNull final RelativeLayout parentRecommendations, @NonNull final TypefaceTextView premiumText, @NonNull final CustomeHomeImage recommendThumb, @NonNull final TypefaceTextView videoTitle, @NonNull final ImageView viewMore) {
        this.rootView = rootView;
        this.duration = duration;
        this.episodeTitle = episodeTitle;
        this.favourite = favourite;
        this.liveText = liveText;
        this.parent = parent;
        this.parentRecommendations = parentRecommendations;
        this.premiumText = premiumText;
        this.recommendThumb = recommendThumb;
        this.videoTitle = videoTitle;
        this.viewMore = viewMore;
    }
    
    @NonNull
    public static ViewallItemListBinding bind(@NonNull final View view) {
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.duration;
        // Each lookup searches beneath view and runs only after the previous one succeeded, so the
        // order of these checks decides which id is reported first.
        final TypefaceTextView typefaceTextView = (TypefaceTextView)ViewBindings.findChildViewById(view, R.id.duration);
        if (typefaceTextView != null) {
            missingId = R.id.episode_title;
            final TypefaceTextView typefaceTextView2 = (TypefaceTextView)ViewBindings.findChildViewById(view, R.id.episode_title);
            if (typefaceTextView2 != null) {
                missingId = R.id.favourite;
                final AppCompatCheckedTextView appCompatCheckedTextView = (AppCompatCheckedTextView)ViewBindings.findChildViewById(view, R.id.favourite);
                if (appCompatCheckedTextView != null) {
                    missingId = R.id.live_text;
                    final TypefaceTextView typefaceTextView3 = (TypefaceTextView)ViewBindings.findChildViewById(view, R.id.live_text);
                    if (typefaceTextView3 != null) {
                        missingId = R.id.parent;
                        final RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.parent);
                        if (relativeLayout != null) {
                            missingId = R.id.parent_recommendations;
                            final RelativeLayout relativeLayout2 = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.parent_recommendations);
                            if (relativeLayout2 != null) {
                                missingId = R.id.premium_text;
                                final TypefaceTextView typefaceTextView4 = (TypefaceTextView)ViewBindings.findChildViewById(view, R.id.premium_text);
                                if (typefaceTextView4 != null) {
                                    missingId = R.id.recommend_thumb;
                                    // The thumbnail must be a CustomeHomeImage in the layout, or
                                    // this cast throws ClassCastException.
                                    final CustomeHomeImage customeHomeImage = (CustomeHomeImage)ViewBindings.findChildViewById(view, R.id.recommend_thumb);
                                    if (customeHomeImage != null) {
                                        missingId = R.id.video_title;
                                        final TypefaceTextView typefaceTextView5 = (TypefaceTextView)ViewBindings.findChildViewById(view, R.id.video_title);
                                        if (typefaceTextView5 != null) {
                                            missingId = R.id.view_more;
                                            // The last of the ten lookups; only when it also
                                            // succeeds is the binding built.
                                            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.view_more);
                                            if (imageView != null) {
                                                // The root comes first, then the ten children in
                                                // lookup order, matching the constructor's parameter
                                                // order.
                                                return new ViewallItemListBinding((LinearLayout)view, typefaceTextView, typefaceTextView2, appCompatCheckedTextView, typefaceTextView3, relativeLayout, relativeLayout2, typefaceTextView4, customeHomeImage, typefaceTextView5, imageView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If duration, episode_title and favourite are found but live_text is not, missingId is
        // R.id.live_text, so the message ends with that resource name and no later id is checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @NonNull
    public static ViewallItemListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Without a parent the root gets no layout params from a container, so the caller must add
        // it to one with its own params.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ViewallItemListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // false keeps the returned view as the entry root, which bind expects; with true the
        // inflater would return the parent instead.
        final View inflate = layoutInflater.inflate(R.layout.viewall_item_list, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent with a null viewGroup throws NullPointerException here, before
            // bind runs.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
