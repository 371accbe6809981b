/*
 * Pages the carousel of a ViewPager from a list of HomePageData, one inflated banner_item view per
 * entry. Each page is built in instantiateItem with the entry's banner image, title and
 * description, while the live, premium, overlay and text container views are hidden. The view
 * itself serves as the page key, which is why isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package com.pelsavik.netverse.livevideos.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.HomePageData;

import java.util.List;

public class LiveBannerCarouselAdapter extends PagerAdapter {
    private LayoutInflater mLayoutInflater;
    private Context context;
    private List<HomePageData> bannerList;
    private final ViewPager viewPager;

    public LiveBannerCarouselAdapter(Context context, List<HomePageData> featuredList, ViewPager viewPager, String from) {
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.bannerList = featuredList;
        this.viewPager = viewPager;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so this cast holds only while
        // banner_item's root is a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflated with attachToRoot false so the view can be added to the container manually
        // below.
        View itemView = mLayoutInflater.inflate(R.layout.banner_item, container, false);

        if (itemView != null) {
            RelativeLayout relativeLayout = itemView.findViewById(R.id.banner_layout);
            ImageView mImageView = itemView.findViewById(R.id.banner_image);

            TextView mtitle = itemView.findViewById(R.id.txt_title);
            TextView mDescription = itemView.findViewById(R.id.description);
            TextView mLiveNowText = itemView.findViewById(R.id.txt_now_live);
            TextView text_premium = itemView.findViewById(R.id.text_premium);
            ImageView imageView = itemView.findViewById(R.id.overlay_image);
            LinearLayout linear = itemView.findViewById(R.id.textvalu_con);
            linear.setVisibility(View.GONE);
            // Loads the app banner URL into the page image through the shared Utils helper.
            Utils.glideLoadPosterImage(context,bannerList.get(position).getAppBannerUrl(),mImageView);
            container.addView(itemView);
            mtitle.setText(bannerList.get(position).getTitle());
            mDescription.setText(bannerList.get(position).getDescription());

            text_premium.setVisibility(View.GONE);
            mLiveNowText.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }

        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // True only for the very view instantiateItem returned for that page.
        return view == object;
    }
}
