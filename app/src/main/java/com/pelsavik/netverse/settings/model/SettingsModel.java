/*
 * Runs each settings request as an enqueued Retrofit call and reports results back through the
 * ISettingsResponsePresenter supplied at construction. Each network request shows a
 * LoadingProgressDialog before enqueueing and closes it in both onResponse and onFailure;
 * onFailure does nothing else. Password changes go through two chained validation stages before
 * changePassword sends anything, and each stage stops at the first failing field, which it focuses
 * and marks with an error. Results reach the presenter only when the response body is non-null;
 * notification and password requests with a null body go to Utils.onSuccessError instead.
 */
package com.pelsavik.netverse.settings.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.DeviceResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.settings.presenter.ISettingsResponsePresenter;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsModel implements ISettingsModel {

    /**
     * Target for all results; SettingsPresenter passes itself here, so each model instance reports
     * to exactly one presenter.
     */
    private ISettingsResponsePresenter settingsResponsePresenter;

    public SettingsModel(ISettingsResponsePresenter settingsResponsePresenter) {
        this.settingsResponsePresenter = settingsResponsePresenter;
    }

    @Override
    public void notificationStatus(Context context, String newVideos, String replyComment,String autoPlay) {
        Call<UserResponse> call;
        // Built in both cases but only sent on the update path.
        HashMap<String, Object> params = new HashMap<>();
        params.put("new_video", newVideos);
        params.put("reply_comment", replyComment);
        params.put("auto_play", autoPlay);

        // Created per call and captured by the callback, so concurrent requests each close their
        // own dialog.
        LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(context,R.style.MyTheme,true);
        loadingProgressDialog.showProgress();

        // Empty flags fetch the current settings instead of updating them
        if (newVideos.isEmpty() && replyComment.isEmpty()){
            call = AppController.getRestClient().getVplayServices().notifySettings();
        } else {
            call = AppController.getRestClient().getVplayServices().notifySettings(params);
        }

        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.body() != null) {
                    // The same emptiness test is evaluated again to tell the presenter whether
                    // this was an update (true) or a fetch (false); the captured strings cannot
                    // change, so this matches the branch chosen above.
                    if (newVideos.isEmpty() && replyComment.isEmpty()) {
                        settingsResponsePresenter.notificationFlagResponse(false,response);
                    }else {
                        settingsResponsePresenter.notificationFlagResponse(true,response);
                    }
                }else {
                    // Retrofit leaves body() null for non-2xx responses, so error statuses are
                    // reported here with the context.
                    Utils.onSuccessError(context,response);
                }

                // Runs after either branch so the dialog closes on both successful and error
                // responses.
                loadingProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                loadingProgressDialog.dismiss();
            }
        });

    }

    @Override
    public void cancelSubscription(Context context) {
        LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(context,R.style.MyTheme,true);
        loadingProgressDialog.showProgress();

        AppController.getRestClient().getVplayServices().cancelSubscription().enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // The dialog is closed before the presenter callback here, the reverse order of
                // notificationStatus.
                loadingProgressDialog.cancel();
                if (response.body() != null) {
                    settingsResponsePresenter.cancelSubscribeResponse(true,response);
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                loadingProgressDialog.cancel();
            }
        });
    }

    @Override
    public void deviceListDetails(Context context) {
        LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(context,R.style.MyTheme,true);
        loadingProgressDialog.showProgress();

        AppController.getRestClient().getVplayServices().notifySettingsDeviceList().enqueue(new Callback<DeviceResponse>() {
            @Override
            public void onResponse(Call<DeviceResponse> call, Response<DeviceResponse> response) {

                if (response.body() != null) {
                   settingsResponsePresenter.deviceListResponse(response);
                }
                loadingProgressDialog.dismiss();

            }

            @Override
            public void onFailure(Call<DeviceResponse> call, Throwable t) {
                loadingProgressDialog.dismiss();
            }
        });
    }


    @Override
    public void getChangePasswordValue(Context context, String currentPassword, String newPassword, String conformPassword, EditText etPassword, EditText etNewPassword, EditText etConformPassword) {

        if (checkCurrentPassword(currentPassword,context,etPassword)) {
            if (checkNewPassword(newPassword,context,etNewPassword)) {
                if (checkConformPassword(conformPassword,context,etConformPassword)) {
                    if (checkMatchPassword(newPassword,conformPassword,context,etConformPassword)) {
                        isValid(currentPassword,newPassword,conformPassword,context,etPassword,etNewPassword,etConformPassword);
                    }
                }
            }
        }
    }

    /**
     * Returns true only for a non-empty value of length 6 or more; empty gets enter_pass, shorter
     * gets password_length. TextUtils.isEmpty treats null as empty, so a null value fails here
     * instead of throwing.
     */
    private boolean checkCurrentPassword(String currentPassword, Context context, EditText etPassword) {
        if (!TextUtils.isEmpty(currentPassword)) {
            if (currentPassword.length() < 6) {
                etPassword.requestFocus();
                etPassword.setError(context.getString(R.string.password_length));
                return false;
            }
            return true;
        } else {
            etPassword.requestFocus();
            etPassword.setError(context.getString(R.string.enter_pass));
            return false;
        }
    }

    /**
     * Same rule as the current password, with new_pass as the message when empty.
     */
    private boolean checkNewPassword(String newPassword, Context context, EditText etNewPassword) {
        if (!TextUtils.isEmpty(newPassword)) {
            if (newPassword.length() < 6) {
                etNewPassword.requestFocus();
                etNewPassword.setError(context.getString(R.string.password_length));
                return false;
            }
            return true;
        } else {
            etNewPassword.requestFocus();
            etNewPassword.setError(context.getString(R.string.new_pass));
            return false;
        }
    }

    /**
     * Same rule for the confirmation field, with conf_password_err_msg when empty.
     */
    private boolean checkConformPassword(String conformPassword, Context context, EditText etConformPassword) {
        if (!TextUtils.isEmpty(conformPassword)) {
            if (conformPassword.length() < 6) {
                etConformPassword.requestFocus();
                etConformPassword.setError(context.getString(R.string.password_length));
                return false;
            }
            return true;
        } else {
            etConformPassword.requestFocus();
            etConformPassword.setError(context.getString(R.string.conf_password_err_msg));
            return false;
        }
    }

    /**
     * Exact, case-sensitive comparison; a mismatch marks the confirm field, not the new one.
     */
    private boolean checkMatchPassword(String newPassword, String conformPassword, Context context, EditText etConformPassword) {
       if (newPassword.equals(conformPassword)) {
        return true;
    } else {
        etConformPassword.requestFocus();
        etConformPassword.setError(context.getString(R.string.conf_pass_err_msg));
        return false;
    }
}

    /**
     * Second stage, reached only after the first passes; the request is sent only if
     * checkMinLengthPassword also returns true.
     */
    private void isValid(String currentPassword, String newPassword, String conformPassword, Context context, EditText etPassword, EditText etNewPassword, EditText etConformPassword) {
        if (checkMinLengthPassword(currentPassword, newPassword, conformPassword, context, etPassword, etNewPassword, etConformPassword)) {
            changePassword(context,currentPassword,newPassword,conformPassword);
        }
    }

    /**
     * Checks the three lengths again, each with its own message, then requires the new password to
     * differ from the current one. Example: current "secret1" with new and confirm "secret1" pass
     * the first stage but fail in passwordMatch.
     */
    private boolean checkMinLengthPassword(String currentPassword, String newPassword, String conformPassword, Context context, EditText etPassword, EditText etNewPassword, EditText etConformPassword) {
        if (currentPasswordMinLength(currentPassword,context,etPassword)) {
            if (newPasswordMinLength(newPassword,context,etNewPassword)) {
                if (conformPasswordMinLength(conformPassword,context,etConformPassword)) {
                    if (passwordMatch(currentPassword,newPassword,etNewPassword,context)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Sends old, new and confirmation under the server's field names; on a non-null body only its
     * message string goes to the presenter, which passes it to the view's getResponseMessage.
     */
    private void changePassword (Context context,String currentPassword, String newPassword, String conformPassword){
        HashMap<String, Object> params = new HashMap<>();
        params.put("old_password", currentPassword);
        params.put("password", newPassword);
        params.put("password_confirmation", conformPassword);
        Call<UserResponse> call = AppController.getRestClient().getVplayServices().changePassword(params);

        LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(context,R.style.MyTheme,true);
        loadingProgressDialog.showProgress();

        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.body() != null) {
                    settingsResponsePresenter.apiResponseMessage(response.body().getMessage());
                } else {
                    // Error responses are reported the same way as in notificationStatus.
                    Utils.onSuccessError(context, response);
                }
                loadingProgressDialog.cancel();
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {

                loadingProgressDialog.cancel();
            }
        });
    }


    // The new password must differ from the current one
    private boolean passwordMatch(String currentPassword, String newPassword, EditText etNewPassword, Context context) {
        // Case-sensitive, so "Secret1" and "secret1" count as different and pass.
        if (currentPassword.equals(newPassword)) {
            etNewPassword.requestFocus();
            etNewPassword.setError(context.getString(R.string.use_another));
            return false;
        } else {
            return true;
        }
    }

    /**
     * These length-only checks call length() directly and so need non-null arguments, which the
     * first validation stage already guarantees before they run.
     */
    private boolean conformPasswordMinLength(String conformPassword, Context context, EditText etConformPassword) {
        if (conformPassword.length() < 6 ) {
            etConformPassword.requestFocus();
            etConformPassword.setError(context.getString(R.string.please_conf_pass));
            return false;
        } else {
            return true;
        }
    }

    private boolean newPasswordMinLength(String newPassword, Context context, EditText etNewPassword) {
        if (newPassword.length() < 6 ) {
            etNewPassword.requestFocus();
            etNewPassword.setError(context.getString(R.string.new_pass_length));
            return false;
        } else {
            return true;
        }
    }

    private boolean currentPasswordMinLength(String currentPassword, Context context, EditText etPassword) {
        if (currentPassword.length() < 6 ) {
            etPassword.requestFocus();
            etPassword.setError(context.getString(R.string.current_pass_length));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void revokeApi(Context context, String message, String deviceId) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("message", message);
        params.put("requested_device_id", deviceId);

        LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(context,R.style.MyTheme,true);
        loadingProgressDialog.showProgress();

        Call<UserResponse> call = AppController.getRestClient().getVplayServices().revokeSettings(params);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserResponse> call, @NonNull Response<UserResponse> response) {
                loadingProgressDialog.cancel();

                if (response.body() != null) {
                    settingsResponsePresenter.revokeApiResponse(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserResponse> call, @NonNull Throwable t) {
                loadingProgressDialog.cancel();
            }
        });


    }
}
