/*
 * Performs the profile network calls through the shared Retrofit service and hands results to the
 * presenter given to the constructor. Each request shows a LoadingProgressDialog, enqueues the
 * call asynchronously and closes the dialog in both the response and failure callbacks. A response
 * with a body goes to the matching presenter method; one without a body goes to
 * Utils.onSuccessError. Profile updates first copy values from the caller's map into instance
 * fields, then build multipart text parts from them, adding an image part only when a file path is
 * present.
 */
package com.pelsavik.netverse.profile.model;

import android.app.Activity;
import android.content.Context;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.profile.presenter.IProfileResponsePresenter;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileModel implements IProfileModel {
    private IProfileResponsePresenter iProfilePresenter;
    /**
     * getMapValues overwrites every one of these on each update call, so they hold the values of
     * the most recent request.
     */
    private String userName, userMobile, userage, userdob, useremail, usercountryCode, userGender;
    private String userprofilePicture, userprofilePictureFilePath;

    public ProfileModel(IProfileResponsePresenter iProfilePresenter) {
        this.iProfilePresenter = iProfilePresenter;
    }

    @Override
    public void sendApiRequest(final Context context) {
        // The dialog is shown before the call is enqueued and is closed in both callbacks below,
        // or it would stay on screen.
        LoadingProgressDialog progressDialog = new LoadingProgressDialog(context, R.style.Theme_Base, true);
        Call<UserResponse> apiCall;
        progressDialog.showProgress();
        apiCall = AppController.getRestClient().getVplayServices().getProfileDetails();
        apiCall.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // Retrofit leaves the body null for non-2xx responses, so error responses take the
                // else branch.
                if (null != response.body()) {
                    iProfilePresenter.getProfileApiResponse(true, response);
                } else {
                    Utils.onSuccessError(context, response);
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // On a transport failure only the dialog is closed; the presenter is not called
                // and no message is shown.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void sendApiRequestFavouriteVideo(Activity activity, int videoId) {
        favouriteOrUnfavouriteVideo(activity, videoId, true);
    }

    @Override
    public void sendApiRequestUnFavouriteVideo(Activity activity, int videoId) {
        favouriteOrUnfavouriteVideo(activity, videoId, false);
    }

    @Override
    public void sendApiRequestUpdateProfile(Activity activity, Map<String, String> graphicsList, boolean isMbna) {
        Call<UserResponse> apiCall;
        // Must run first: it fills the fields that the text parts below read, each sent as a
        // text/plain part.
        getMapValues(activity, graphicsList);
        RequestBody name = RequestBody.create(userName, MediaType.parse("text/plain"));
        RequestBody phone = RequestBody.create(userMobile, MediaType.parse("text/plain"));
        RequestBody dob = RequestBody.create(userdob, MediaType.parse("text/plain"));
        RequestBody gender = RequestBody.create(userGender, MediaType.parse("text/plain"));
        RequestBody email = RequestBody.create(useremail, MediaType.parse("text/plain"));
        RequestBody code = RequestBody.create(usercountryCode, MediaType.parse("text/plain"));
        // A picture path selects the overload that also uploads the file under the form field
        // profile_picture, named after the file itself; without one only the text parts are sent.
        if (null != userprofilePictureFilePath) {
            File file = new File(userprofilePictureFilePath);
            RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/*"));
            MultipartBody.Part body = MultipartBody.Part.createFormData("profile_picture", file.getName(), requestFile);
            apiCall = AppController.getRestClient().getVplayServices().updateProfileDetails(body, name, phone, gender, dob, email, code);
        } else {
            apiCall = AppController.getRestClient().getVplayServices().updateProfileDetails(name, phone, gender, dob, email, code);
        }

        // Here the dialog is created after the call is built, and updateProfile receives it so its
        // callbacks can close it.
        LoadingProgressDialog progressDialog = new LoadingProgressDialog(activity, R.style.Theme_Base, true);
        progressDialog.showProgress();
        updateProfile(apiCall, activity, progressDialog);
    }

    private void updateProfile(Call<UserResponse> call, Activity activity, LoadingProgressDialog progressDialog) {
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (null != response.body()) {
                    // Exceptions from the presenter or view are logged rather than propagated, so
                    // the dismiss below still runs.
                    try {
                        iProfilePresenter.getProfileUpdateApiResponse(true, response);
                    } catch (Exception e) {
                        Logger.logError(e);
                    }
                } else {
                    Utils.onSuccessError(activity, response);
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                progressDialog.dismiss();
                // Unlike the profile load, a failed update tells the user with a short
                // internet-error message.
                Logger.showShortMessage(activity, activity.getString(R.string.internet_error));
            }
        });
    }

    /**
     * Shared by favourite and unfavourite: like picks the addFavourite or removeFavourite endpoint
     * and, on success, which presenter method receives the server's message with the same videoId.
     */
    private void favouriteOrUnfavouriteVideo(Activity activity, int videoId, boolean like) {
        Call<UserResponse> apiCall;
        LoadingProgressDialog progressDialog = new LoadingProgressDialog(activity, R.style.Theme_Base, true);
        HashMap<String, Integer> requestVideo = new HashMap<>();
        // The integer id is sent under the key video_slug; videoId 42 gives the map
        // {video_slug=42}.
        requestVideo.put("video_slug", videoId);
        apiCall = like ? AppController.getRestClient().getVplayServices().addFavourite(requestVideo) :
                AppController.getRestClient().getVplayServices().removeFavourite(requestVideo);
        // The call is built before this check but enqueued only when it passes; otherwise the
        // dialog is never shown and a short internet-error message appears.
        if (Utils.checkNetworkAndShowDialog(activity)) {
            progressDialog.showProgress();
            apiCall.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    if (null != response.body()) {
                        if (like) {
                            iProfilePresenter.getSuccessFavourite(response.body().getMessage(), videoId);
                        } else {
                            iProfilePresenter.getSuccessUnFavourite(response.body().getMessage(), videoId);
                        }
                    } else {
                        Utils.onSuccessError(activity, response);
                    }
                    progressDialog.cancel();
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    progressDialog.cancel();
                }
            });
        } else {
            Logger.showShortMessage(activity, activity.getString(R.string.internet_error));
        }
    }

    /**
     * Each key is a localized string resource, so the caller must build the map with the same
     * resource strings; a missing key leaves that field null.
     */
    private void getMapValues(Activity activity, Map<String,String> graphicsList) {
        userName = graphicsList.get(activity.getString(R.string.name));
        userMobile = graphicsList.get(activity.getString(R.string.mobile));
        userprofilePictureFilePath = graphicsList.get(activity.getString(R.string.profile_picture_path));
        userprofilePicture = graphicsList.get(activity.getString(R.string.profile_picture));
        userage = graphicsList.get(activity.getString(R.string.age));
        userdob = graphicsList.get(activity.getString(R.string.dob));
        useremail = graphicsList.get(activity.getString(R.string.email));
        usercountryCode = graphicsList.get(activity.getString(R.string.country_code));
        userGender = graphicsList.get(activity.getString(R.string.gender));
    }
}
