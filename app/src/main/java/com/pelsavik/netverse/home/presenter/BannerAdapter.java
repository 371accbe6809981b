/*
 * Builds one ViewPager page per HomePageData entry, showing its banner image, video and program
 * titles and a play button, and opens a detail screen, a game screen or a browser when the page is
 * tapped. instantiateItem inflates the page and adds it to the container. It returns the inflated
 * view itself as the page key, which isViewFromObject compares by identity and destroyItem
 * removes. The click handler reads the entry at the pager's current item, not the position the
 * page was built for. isLive is one field shared by all pages.
 */
package com.pelsavik.netverse.home.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.game.GameActivity;
import com.pelsavik.netverse.model.HomePageData;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
  private LayoutInflater mLayoutInflater;
  private Context context;
  private List<HomePageData> bannerList;
  /**
   * Shared by every page: each instantiateItem overwrites it, and each click sets it again before
   * it goes into the intent extras.
   */
  private boolean isLive;
  /**
   * Kept so the click listener can find which banner is on screen at the moment of the tap.
   */
  private final ViewPager viewPager;

  public BannerAdapter(Context context, List<HomePageData> bannerList, ViewPager viewPager,String type) {
    mLayoutInflater = (LayoutInflater) context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    this.context = context;
    this.bannerList = bannerList;
    this.viewPager =viewPager;
  }


  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((RelativeLayout) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // Inflated with attachToRoot false, so the view joins the container only through the explicit
    // addView below.
    View itemView = mLayoutInflater.inflate(R.layout.banner_video_item, container, false);
    if (itemView == null) return null;

    RelativeLayout relativeLayout = itemView.findViewById(R.id.banner_view);
    ImageView imageView = itemView.findViewById(R.id.banner_image);
    TextView bannerTitle = itemView.findViewById(R.id.textview_banner);
    TextView bannerDesc = itemView.findViewById(R.id.textview_desc);
    TextView textViewTag = itemView.findViewById(R.id.textview_tag);
    TextView premiumMark = itemView.findViewById(R.id.premium_mark);
    TextView btnPlay = itemView.findViewById(R.id.btn_play);
    ImageView imagePlay = itemView.findViewById(R.id.image_play);

    Utils.glideLoadPosterImage(context, bannerList.get(position).getAppBannerUrl(), imageView);
    // The page must be attached to the container before it is returned as the key that ViewPager
    // tracks.
    container.addView(itemView);

    bannerTitle.setText(bannerList.get(position).getVideoTitle());
    bannerDesc.setText(bannerList.get(position).getProgramTitle());

    if(bannerList.get(position).getIsPremium()==1){
      premiumMark.setVisibility(View.GONE);
    }else{
      premiumMark.setVisibility(View.GONE);
    }
    if(bannerList.get(position).getIsLiveVideo()==1){
      isLive = true;
    }else{
      isLive = false;
    }

    // isExternalLink is compared with null, so a missing value shows the member label, the same as
    // 0. Any other value, such as 2, leaves the layout's default button text.
    if(bannerList != null && !bannerList.isEmpty() && bannerList.get(position).getIsExternalLink() != null) {
      if (bannerList.get(position).getIsExternalLink() == 0) {
        btnPlay.setText(R.string.watch_if_member);
      } else if (bannerList.get(position).getIsExternalLink() == 1) {
        // External-link banners hide the play icon and centre the label, since the button no
        // longer starts playback.
        btnPlay.setText(R.string.text_check_now);
        imagePlay.setVisibility(View.GONE);
        btnPlay.setGravity(Gravity.CENTER);
      }
    } else {
      btnPlay.setText(R.string.watch_if_member);
    }

    relativeLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // neighbouring pages are instantiated too, so take the live flag of the shown banner
        isLive = bannerList.get(viewPager.getCurrentItem()).getIsLiveVideo() == 1;
        // Null or 0 opens NewDetailPageActivity. 1 with isWebview 1 opens GameActivity with no
        // extras. 1 otherwise opens the external URL. Any other value does nothing.
        if(bannerList.get(viewPager.getCurrentItem()).getIsExternalLink() !=null){
          if(bannerList.get(viewPager.getCurrentItem()).getIsExternalLink() == 0){
            final Intent intent;
            intent = new Intent(BannerAdapter.this.context, NewDetailPageActivity.class);
            intent.putExtra(context.getResources().getString(R.string.video_id), bannerList.get(viewPager.getCurrentItem()).getVideoId());
            intent.putExtra("url", bannerList.get(viewPager.getCurrentItem()).getHlsPlaylistUrl());
            intent.putExtra(context.getResources().getString(R.string.poster_image), bannerList.get(viewPager.getCurrentItem()).getPosterImage());
            // The same live flag goes in under two keys: the resource-named one and
            // "isCurrentLive".
            intent.putExtra(context.getString(R.string.is_live), isLive);
            intent.putExtra("isCurrentLive", isLive);
            intent.putExtra(context.getResources().getString(R.string.check_continuous_watching), "1");
            BannerAdapter.this.context.startActivity(intent);
          }else if(bannerList.get(viewPager.getCurrentItem()).getIsExternalLink() == 1){
            if(bannerList.get(viewPager.getCurrentItem()).getIsWebview()==1){
              final Intent intent;
              intent = new Intent(BannerAdapter.this.context, GameActivity.class);
              BannerAdapter.this.context.startActivity(intent);
            }else {
              // ACTION_VIEW on the parsed URL lets the system choose the app that opens it.
              Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerList.get(viewPager.getCurrentItem()).getExternalUrl()));
              BannerAdapter.this.context.startActivity(browserIntent);
            }
          }
        }else{
          // Same extras as the isExternalLink == 0 branch, used when the flag is absent.
          final Intent intent;
          intent = new Intent(BannerAdapter.this.context, NewDetailPageActivity.class);
          intent.putExtra(context.getResources().getString(R.string.video_id), bannerList.get(viewPager.getCurrentItem()).getVideoId());
          intent.putExtra("url", bannerList.get(viewPager.getCurrentItem()).getHlsPlaylistUrl());
          intent.putExtra(context.getResources().getString(R.string.poster_image), bannerList.get(viewPager.getCurrentItem()).getPosterImage());
          intent.putExtra(context.getString(R.string.is_live), isLive);
          intent.putExtra("isCurrentLive", isLive);
          intent.putExtra(context.getResources().getString(R.string.check_continuous_watching), "1");
          BannerAdapter.this.context.startActivity(intent);
        }
      }
    });
    return itemView;
  }

  @Override
  public int getCount() {
    // The list is held by reference, so the page count follows its current size.
    return bannerList.size();
  }

}
