/*
 * Binds a card showing an upcoming live video: a live label, two nested RelativeLayouts, a premium
 * label, a thumbnail, a date and a title. bind looks up seven children in a fixed order, recording
 * each id in missingId before its lookup, so a failure reports exactly the first child that was
 * absent. The inflate overloads create the card from upcoming_live_videos and pass its root to
 * bind, and the private constructor means every field is set to a found view. getRoot returns the
 * CardView, which a caller can add to a list or layout.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.CustomeHomeImage;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class UpcomingLiveVideosBinding implements ViewBinding
{
    @NonNull
    public final TypefaceTextView live;
    /**
     * A RelativeLayout found by id among the card's descendants, not the card's own parent in the
     * view hierarchy.
     */
    @NonNull
    public final RelativeLayout parent;
    @NonNull
    public final RelativeLayout parentRecommendations;
    @NonNull
    public final TypefaceTextView premiumText;
    /**
     * The top view of the layout; bind casts the view it receives to CardView, so another root
     * type throws ClassCastException.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final CustomeHomeImage recommendThumb;
    @NonNull
    public final TypefaceTextView videoDate;
    @NonNull
    public final TypefaceTextView videoTitle;
    
    private UpcomingLiveVideosBinding(@NonNull final CardView rootView, @NonNull final TypefaceTextView live, @NonNull final RelativeLayout parent, @NonNull final RelativeLayout parentRecommendations, @NonNull final TypefaceTextView premiumText, @NonNull final CustomeHomeImage recommendThumb, @NonNull final TypefaceTextView videoDate, @NonNull final TypefaceTextView videoTitle) {
        this.rootView = rootView;
        this.live = live;
        this.parent = parent;
        this.parentRecommendations = parentRecommendations;
        this.premiumText = premiumText;
        this.recommendThumb = recommendThumb;
        this.videoDate = videoDate;
        this.videoTitle = videoTitle;
    }
    
    @NonNull
    public static UpcomingLiveVideosBinding bind(@NonNull final View view) {
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.live;
        // Each lookup runs only after the previous one succeeded, so later ids are never searched
        // once one is missing.
        final TypefaceTextView typefaceTextView = (TypefaceTextView)ViewBindings.findChildViewById(view, R.id.live);
        if (typefaceTextView != null) {
            missingId = R.id.parent;
            final RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.parent);
            if (relativeLayout != null) {
                missingId = R.id.parent_recommendations;
                final RelativeLayout relativeLayout2 = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.parent_recommendations);
                if (relativeLayout2 != null) {
                    missingId = R.id.premium_text;
                    final TypefaceTextView typefaceTextView2 = (TypefaceTextView)ViewBindings.findChildViewById(view, R.id.premium_text);
                    if (typefaceTextView2 != null) {
                        missingId = R.id.recommend_thumb;
                        // The thumbnail must be a CustomeHomeImage in the layout, or this cast
                        // throws ClassCastException.
                        final CustomeHomeImage customeHomeImage = (CustomeHomeImage)ViewBindings.findChildViewById(view, R.id.recommend_thumb);
                        if (customeHomeImage != null) {
                            missingId = R.id.video_date;
                            final TypefaceTextView typefaceTextView3 = (TypefaceTextView)ViewBindings.findChildViewById(view, R.id.video_date);
                            if (typefaceTextView3 != null) {
                                missingId = R.id.video_title;
                                final TypefaceTextView typefaceTextView4 = (TypefaceTextView)ViewBindings.findChildViewById(view, R.id.video_title);
                                if (typefaceTextView4 != null) {
                                    // All seven children were found; arguments follow lookup order
                                    // after the root.
                                    return new UpcomingLiveVideosBinding((CardView)view, typefaceTextView, relativeLayout, relativeLayout2, typefaceTextView2, customeHomeImage, typefaceTextView3, typefaceTextView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If live, parent, parent_recommendations and premium_text are found but recommend_thumb
        // is not, missingId is R.id.recommend_thumb and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @NonNull
    public static UpcomingLiveVideosBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static UpcomingLiveVideosBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflating with false keeps the returned view as the CardView, which bind must receive;
        // with true the inflater would return the parent instead.
        final View inflate = layoutInflater.inflate(R.layout.upcoming_live_videos, viewGroup, false);
        if (attachToParent) {
            // Attaching here requires a non-null viewGroup whenever attachToParent is true;
            // otherwise NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
