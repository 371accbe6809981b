/*
 * Runs a Facebook login in its own activity, fetches the user's profile and stores it in app
 * preferences. onCreate logs the signing-key hashes, logs out any earlier session, starts the
 * login and registers the callback. onActivityResult feeds the SDK's result to callbackManager,
 * which calls that callback. On success a Graph "me" request is sent with the fields named in
 * string resources, and its JSON reply is written to preferences. The activity then finishes with
 * 1, or with -1 when a field is missing or the login fails; a cancel finishes without setting a
 * result.
 */
package com.pelsavik.netverse.sociallogin;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h>FacebookLogIn</h>
 *
 * This activity extends AppCompatActivity, to invoke facebook login
 * and get the user detail in facebook sdk
 *
 *
 **/
public class FacebookLogIn extends AppCompatActivity {

    /*
     *  callback manager which handles the callback
     */
    private CallbackManager callbackManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK is initialised before the LoginManager and CallbackManager calls below use it.
        FacebookSdk.sdkInitialize(getApplicationContext());
        try {
            // Hashes each signing certificate of the named package with the digest algorithm from
            // resources and logs it in Base64; any failure is logged and shown as a toast but does
            // not stop the login.
            PackageInfo info = getPackageManager().getPackageInfo(getResources().getString(R.string.package_name_for_key_hash), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A new digest for each signature, so each logged hash covers one certificate
                // only.
                MessageDigest md = MessageDigest.getInstance(getResources().getString(R.string.key_hash_algorithm));
                md.update(signature.toByteArray());
                Logger.logInfo(Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            Logger.logError(e);
            Logger.showShortMessage(this, e.getMessage());
        }

        // Must exist before onActivityResult runs, since that method passes every result to it.
        callbackManager = CallbackManager.Factory.create();
        List<String> permissionNeeds = Arrays.asList(getResources().getString(R.string.fb_permission_1), getResources().getString(R.string.fb_permission_2), getResources().getString(R.string.fb_permission_3));
        // Logging out first clears any stored token, so the login below does not reuse an earlier
        // session.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().logInWithReadPermissions(this, permissionNeeds);
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        forwardSuccessCall(FacebookLogIn.this, loginResult);
                    }

                    @Override
                    public void onCancel() {
                        // Finishes without setResult, so the caller sees the default cancelled
                        // result.
                        finish();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // The same -1 code is set when profile parsing fails in getProfileDetails.
                        setResult(-1);
                        finish();
                    }
                });
    }

    /**
     * <p>Sets the fields the graph request asks for
     * </p>
     *
     * @param request the graph request for the profile details
     */
    private void graphCall(GraphRequest request) {

        Bundle parameters = new Bundle();
        /**
         * mention fields what i need to get
         */
        parameters.putString(getResources().getString(R.string.fb_graph_fields_key), getResources().getString(R.string.fb_graph_field_1) + getResources().getString(R.string.fb_graph_field_2) + getResources().getString(R.string.fb_graph_field_3) + getResources().getString(R.string.fb_graph_field_4) + getResources().getString(R.string.fb_graph_field_5));
        request.setParameters(parameters);
    }

    /**
     * <p>
     * storing the profile details in preferences, setting the result code
     * and finish the particular activity
     * </p>
     *
     * @param jsonObject provide json object to get the fields
     *                   ID, email, first name and last name.
     */
    private void getProfileDetails(JSONObject jsonObject) {
        try {
            String userId = jsonObject.getString(getResources().getString(R.string.fb_json_user_id));
            // The picture URL is built from the user id alone and asks for the large size.
            String photoUrl = "http://graph.facebook.com/" + userId + "/picture?type=large";
            String email = jsonObject.getString(getResources().getString(R.string.fb_json_email));
            String firstName = jsonObject.getString(getResources().getString(R.string.fb_json_first_name));
            String lastName = jsonObject.getString(getResources().getString(R.string.fb_json_last_name));
            String userName = firstName + " " + lastName;
            // Reads the token the SDK holds after this login so it can be stored with the profile.
            String token = AccessToken.getCurrentAccessToken().getToken();
            AppController.storeStringPreferences("name", userName);
            AppController.storeStringPreferences("email", email);
            // Phone and password are stored empty, overwriting any values left by an earlier
            // account.
            AppController.storeStringPreferences("phone", "");
            AppController.storeStringPreferences("password", "");
            AppController.storeStringPreferences("login_type", "fb");
            AppController.storeStringPreferences("social_user_id", userId);
            AppController.storeStringPreferences("token", token);
            AppController.storeStringPreferences("profile_picture", photoUrl);
            AppController.storeBooleanPreferences("social_login", true);

            // Result 1 tells the caller the profile is now in preferences; finish only schedules
            // closing, so the logout below still runs.
            setResult(1);
            finish();
            /*
             * Facebook logout the user after login - to make idle state.
             */
            LoginManager.getInstance().logOut();

        } catch (JSONException error) {
            // getString throws when a key is absent; the user gets a toast only when the email key
            // is the one missing, while other missing fields only reach the log.
            if (jsonObject.isNull(getResources().getString(R.string.fb_json_email))) {
                Logger.showShortMessage(this, getString(R.string.msg_required_field_missing));
            }
            Logger.logErrorThrowable(getResources().getString(R.string.log_tag_facebook), error);
            /*
             * Facebook logout the user after login - to make idle state.
             */
            LoginManager.getInstance().logOut();

            setResult(-1);
            finish();
        }
    }


    /**
     * <p>Here it's using the facebook sdk to get the user details
     * by invoking the graph request.
     * </p>
     *
     * @param loginResult provides token when we are successfully logged in.
     */
    private void onSuccessCall(LoginResult loginResult) {

        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                        public void onCompleted(JSONObject jsonObject, GraphResponse response) {
                        forwardProfileDetails(FacebookLogIn.this, jsonObject);
                    }
                });
        graphCall(request);
        // executeAsync sends the request off the main thread, and the profile is handled in the
        // completion callback.
        request.executeAsync();
    }


    /***
     * Forwarding sucess
     */
    public static void forwardSuccessCall(FacebookLogIn activity, LoginResult loginResult) {
        // These static forwarders let the anonymous callbacks reach the private methods through
        // the activity instance.
        activity.onSuccessCall(loginResult);
    }

    /***
     * Forwarding data
     */
    public static void forwardProfileDetails(FacebookLogIn activity, JSONObject jsonObject) {
        activity.getProfileDetails(jsonObject);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The login flow returns its result here; without this call none of the FacebookCallback
        // methods would run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

}
