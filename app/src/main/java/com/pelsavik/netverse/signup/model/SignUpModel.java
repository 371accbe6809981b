/*
 * Turns the sign-up form values into a registration request and reports the outcome to a
 * presenter. onCheckUserValidity reads the form values from the caller's map, using keys taken
 * from string resources. If the network check passes, it builds a fresh map with the server's
 * field names and hands it to signUp. signUp adds fixed login and device fields, shows a progress
 * dialog and sends the request asynchronously through Retrofit. Its callback then calls the
 * presenter or shows an error.
 */
package com.pelsavik.netverse.signup.model;

import android.app.Activity;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.signup.presenter.ISignUpResponsePresenter;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <h>SignUpModel</h>
 * <p>
 * Implements {@link ISignUp} interface to perform sign up operation
 * And sending the response to presenter through   {@link ISignUpResponsePresenter}
 **/
public class SignUpModel implements ISignUp {

    private ISignUpResponsePresenter iSignUpResponsePresenter;
    private Map<String, String> hashMap;
    /**
     * Filled by getMapValues on each call and read right after; a key absent from the input map
     * leaves its field null, and null is then sent as that value.
     */
    private String name, emailId, password, gender, birth;

    public SignUpModel(ISignUpResponsePresenter iRegistrationResponsePresenter) {
        this.iSignUpResponsePresenter = iRegistrationResponsePresenter;
    }

    private void getMapValues(Activity activity, Map<String, String> hashMap) {
        name = hashMap.get(activity.getString(R.string.signup_key_name));
        emailId = hashMap.get(activity.getString(R.string.signup_key_email_id));
        password = hashMap.get(activity.getString(R.string.signup_key_password));
        gender = hashMap.get(activity.getString(R.string.signup_key_gender));
        birth = hashMap.get(activity.getString(R.string.signup_key_birth));
    }

    private void signUp(final Activity activity, Map<String, String> map) {

        final LoadingProgressDialog progressDialog = new LoadingProgressDialog(activity, R.style.LoadingDialogStyle, false);
        // These entries are put into the map passed in, which here is this.hashMap, so they join
        // the user fields in one request body.
        map.put("login_type", "normal");
        map.put("acesstype", "mobile");
        // Falls back to "0" when no device id preference has been stored.
        map.put("device_token", AppController.getStringPreference("mobile_device_id", "0"));
        map.put("device_type", "Android");

        progressDialog.showProgress();

        Call<UserResponse> userResponseCall = AppController.getRestClient().getVplayServices().getUserDetails(map);
        userResponseCall.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // Retrofit leaves the body null for a non-2xx status or an empty reply; then
                // Utils.onSuccessError handles the response and the presenter is not called.
                if (response.body() != null) {
                    try {
                        iSignUpResponsePresenter.onRegisterSuccess(true, response);
                    } catch (RuntimeException e) {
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
                // onFailure covers transport and parse errors alike, all reported with the same
                // no-internet message.
                iSignUpResponsePresenter.onRegisterFailure(activity.getString(R.string.msg_no_internet));
            }
        });

    }

    @Override
    public int onCheckUserValidity(Activity activity, Map<String, String> hashMap) {

        this.hashMap = new HashMap<>();
        getMapValues(activity, hashMap);
        if (Utils.checkNetworkAndShowDialog(activity)) {
            this.hashMap.put("name", name);
            this.hashMap.put("email", emailId);
            this.hashMap.put("password", password);
            // The confirmation field gets the same password, so the form needs only one entry.
            this.hashMap.put("password_confirmation", password);
            this.hashMap.put("gender", gender);
            this.hashMap.put("age", birth);
            signUp(activity, this.hashMap);
        } else {
            Logger.showShortMessage(activity, activity.getString(R.string.msg_no_internet));
        }

        // Returns 0 on every path; the real outcome arrives later through the presenter callbacks.
        return 0;
    }

}
