/*
 * Passes home-screen requests from IHomeView to HomeModel and relays the model's results back to
 * the view, adding no logic of its own. The constructor registers this presenter as the model's
 * response listener. Each request method therefore pairs with a callback that the model invokes
 * later, for example onGetBannerResult with onApiBannerSuccess, or onFollow with onFollowSuccess.
 * Both references are held for the presenter's whole lifetime.
 */
package com.pelsavik.netverse.home.presenter;

import android.app.Activity;
import android.content.Context;

import com.pelsavik.netverse.home.model.CheckCompleteProfileResponse;
import com.pelsavik.netverse.home.model.HomeModel;
import com.pelsavik.netverse.home.view.IHomeView;
import com.pelsavik.netverse.model.ContinuousWatchingResponse;
import com.pelsavik.netverse.model.ContinuousWatchingResponseUpdate;
import com.pelsavik.netverse.model.HomeGenreResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.netcoin.model.NetCoinResponse;

import retrofit2.Response;

public class HomePresenter implements IHomePresenter, IHomeResponsePresenter {

  /**
   * Receives every forwarded result and failure.
   */
  private IHomeView homeView;
  private HomeModel homeModel;
  public HomePresenter(IHomeView homeView) {
    this.homeView = homeView;
    // The model gets this instance as its callback target, so its results return through the
    // IHomeResponsePresenter methods in this class.
    homeModel = new HomeModel(this);
  }

  @Override
  public void onSuccessCheckCompleteProfile(CheckCompleteProfileResponse checkCompleteProfileResponse) {
    homeView.onSuccessLoadChechkCompleteProfile(checkCompleteProfileResponse);
  }

  @Override
  public void onInternetFailure(String message) {
    homeView.onInternetFailure(message);
  }

  @Override
  public void onApiFailure(String message, Response<UserResponse> response) {
    // The raw Retrofit response is forwarded unchanged, so the view can inspect it.
    homeView.onApiFailure(message, response);
  }

  @Override
  public void onGetLandingResult(Context context) {
    homeModel.onAccessingApplication(context);
  }

  @Override
  public void onApiSuccess(boolean success, UserResponse landingResponse) {
    homeView.onSendToModel(success, landingResponse);
  }

  @Override
  public void onGetBannerResult(Context context) {
    homeModel.onLoadBanner(context);
  }

  @Override
  public void onApiBannerSuccess(boolean success, UserResponse landingResponse) {
    homeView.onSuccessLoadBanner(success, landingResponse);
  }
  @Override
  public void getHomeGenre(Context context, int blockId) {
    // blockId is passed through to the model unchanged.
    homeModel.getHomeGenre(context, blockId);
  }
  @Override
  public void onApiHomeGenreSuccess(boolean success, HomeGenreResponse landingResponse) {
    homeView.onSuccessLoadHomeGenre(success, landingResponse);
  }
  @Override
  public void onGetContinuousWatching(Context context) {
    homeModel.onLoadContinuousWatching(context);
  }

  @Override
  public void onContinueWatchingApiSuccess(boolean success, ContinuousWatchingResponse landingResponse) {
    homeView.onSuccessContinuousWatching(success, landingResponse);
  }

  @Override
  public void onContinueWatchingUpdteApiSuccess(boolean success, ContinuousWatchingResponseUpdate landingResponse) {
    homeView.onSuccessContinuousWatchingUpdate(success, landingResponse);
  }

  @Override
  public void addToFavouriteApiRequest(Activity activity, int videoId, boolean add_favourite) {
    // The success callback echoes add_favourite and videoId, so the view can update the matching
    // item.
    homeModel.favouriteVideoApi(activity,videoId,add_favourite);
  }

  @Override
  public void favouriteSuccess(String message, boolean add_favourite, int videoId) {
    homeView.onFavouriteSuccess(message, add_favourite,videoId);
  }

  @Override
  public void onFollow(Activity activity, int videoId, int playerId) {
    // playerId goes only to the model; the follow and unfollow callbacks return just videoId.
    homeModel.onFollowVideo(activity, videoId, playerId);
  }

  @Override
  public void onFollowSuccess(String message, int videoId) {
    homeView.onFollowSuccess(message, videoId);
  }

  @Override
  public void onUnFollow(Activity activity, int videoId, int playerId) {
    homeModel.onUnFollowVideo(activity, videoId, playerId);
  }

  @Override
  public void onUnFollowSuccess(String message, int videoId) {
    homeView.onUnFollowSuccess(message, videoId);
  }

  @Override
  public void getDetailCoin(Context context) {
    homeModel.getDetailCoin(context);
  }

  @Override
  public void onSuccessGetDetailCoin(NetCoinResponse netCoinResponse) {

  }
  @Override
  public void getCheckCompleteProfile(Context context) {
    // The model method name is used exactly as it is spelled.
    homeModel.getChechCompleteProfile(context);
  }
}
