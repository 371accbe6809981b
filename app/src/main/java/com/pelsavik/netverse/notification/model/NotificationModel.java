/*
 * Sends the notification API requests through AppController's REST client and hands results back
 * to the INotificationResponse given at construction, which NotificationPresenter supplies. Most
 * requests follow one pattern: build a LoadingProgressDialog, check the network, show progress,
 * enqueue the Retrofit call, then forward a response that has a body with isSuccess true. The
 * dialog is dismissed in both onResponse and onFailure, so it closes however the call ends. Calls
 * run asynchronously, so each method returns before its callback fires. checkNotificationIsRead
 * works differently: it shows no dialog and ignores its result.
 */
package com.pelsavik.netverse.notification.model;

import android.app.Activity;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.notification.presenter.INotificationResponse;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationModel implements INotificationModel {
    /**
     * Receives every successful result; all four forwarding calls in this class pass isSuccess
     * true, never false.
     */
    private INotificationResponse notificationResponse;

    public NotificationModel(INotificationResponse iNotificationResponse) {
        this.notificationResponse = iNotificationResponse;
    }

    @Override
    public void notificationListApiRequest(Activity activity, int page, int i2, String str) {
        // The dialog is built before the network check but shown only when the check passes.
        final LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(activity, R.style.LoadingDialogStyle, true);
        if (Utils.checkNetworkAndShowDialog(activity)) {
            loadingProgressDialog.showProgress();
            AppController.getRestClient().getVplayServices().getNotificationList(page).enqueue(new Callback<UserResponse>() {
                @Override // retrofit2.Callback
                public void onFailure(Call<UserResponse> call, Throwable th) {
                    loadingProgressDialog.dismiss();
                }

                @Override // retrofit2.Callback
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    // A null body, as Retrofit gives for a non-2xx status, goes to
                    // Utils.onSuccessError instead of the presenter.
                    if (response.body() != null) {
                        // Anything the presenter or view throws while handling the list is logged,
                        // so the dismiss below still runs.
                        try {
                            NotificationModel.this.notificationResponse.getApiResponse(true, response);
                        } catch (Exception e) {
                            Logger.logError(e);
                        }
                    } else {
                        Utils.onSuccessError(activity, response);
                    }
                    loadingProgressDialog.dismiss();
                }
            });
            // Returning here means the no-internet message is shown only when the network check
            // fails.
            return;
        }
        Logger.showShortMessage(activity, activity.getString(R.string.msg_no_internet));
    }

    @Override
    public void clearAllNotification(Activity activity) {
        final LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(activity, R.style.LoadingDialogStyle, true);
        // When the check fails, this method adds nothing beyond what checkNetworkAndShowDialog
        // does, and no short message follows.
        if (Utils.checkNetworkAndShowDialog(activity)) {
            loadingProgressDialog.showProgress();
            AppController.getRestClient().getVplayServices().clearAllNotification().enqueue(new Callback<UserResponse>() {
                @Override // retrofit2.Callback
                public void onFailure(Call<UserResponse> call, Throwable th) {
                    loadingProgressDialog.dismiss();
                }

                @Override // retrofit2.Callback
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    // A null body is dropped here; only the dialog is closed.
                    if (response.body() != null) {
                        try {
                            NotificationModel.this.notificationResponse.clearAllNotifyMessage(true, response);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                    }
                    loadingProgressDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void readNotification(Activity activity, String notificationId) {
        final LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(activity, R.style.LoadingDialogStyle, true);
        if (Utils.checkNetworkAndShowDialog(activity)) {
            loadingProgressDialog.showProgress();
            AppController.getRestClient().getVplayServices().readNotification(notificationId).enqueue(new Callback<UserResponse>() {
                @Override // retrofit2.Callback
                public void onFailure(Call<UserResponse> call, Throwable th) {
                    loadingProgressDialog.dismiss();
                }

                @Override // retrofit2.Callback
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    // As with clearing, the presenter hears only of responses that carry a body.
                    if (response.body() != null) {
                        try {
                            NotificationModel.this.notificationResponse.readNotifyResponse(true, response);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                    }
                    loadingProgressDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void deleteNotification(Activity activity, String notificationId) {
        final LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(activity, R.style.LoadingDialogStyle, true);
        if (Utils.checkNetworkAndShowDialog(activity)) {
            loadingProgressDialog.showProgress();
            AppController.getRestClient().getVplayServices().deleteNotification(notificationId).enqueue(new Callback<UserResponse>() {
                @Override // retrofit2.Callback
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    // Mirrors the list request: a body goes to the presenter and a missing body
                    // goes to Utils.onSuccessError.
                    if (response.body() != null) {
                        try {
                            NotificationModel.this.notificationResponse.deleteNotificationResponse(true, response);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                    } else {
                        Utils.onSuccessError(activity, response);
                    }
                    loadingProgressDialog.dismiss();
                }

                @Override // retrofit2.Callback
                public void onFailure(Call<UserResponse> call, Throwable th) {
                    loadingProgressDialog.dismiss();
                }
            });
            return;
        }
        Logger.showShortMessage(activity, activity.getString(R.string.msg_no_internet));
    }

    @Override
    public void checkNotificationIsRead(Activity activity, int notificationId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The id goes into the map as text, so 42 becomes "42".
        hashMap.put("id", String.valueOf(notificationId));
        // The call is built before the network check but is enqueued only when the check passes.
        Call<UserResponse> notificationRead = AppController.getRestClient().getVplayServices().setReadStatus(hashMap);
        if (!Utils.checkNetworkAndShowDialog(activity)) {
            Logger.showShortMessage(activity, activity.getString(R.string.msg_no_internet));
        } else {
            // Fire and forget: no dialog is shown and neither callback acts on the outcome, so the
            // caller learns nothing of success or failure.
            notificationRead.enqueue(new Callback<UserResponse>() {
                @Override // retrofit2.Callback
                public void onFailure(Call<UserResponse> call, Throwable th) {
                }

                @Override // retrofit2.Callback
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    response.body();
                }
            });
        }
    }
}
