/*
 * Adds identity, session and device headers to every request that passes through the OkHttp chain,
 * reading the values from AppController preferences on each call so that a later login or language
 * change applies from the next request on.
 */
package com.pelsavik.netverse.server.rest;

import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SessionRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String apiKey = AppController.getStringPreference("login_user_access_token", "");
        // A missing user id yields the header value "0".
        String user_id = AppController.getIntegerPreferences("user_id", 0) + "" ;
        String language = AppController.getStringPreference("language", "en");
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("X-REQUEST-TYPE", "mobile");
        builder.addHeader("X-USER-ID", user_id) ;
        // The bearer token is sent only when one is stored; for a token abc the header reads
        // "Bearer abc".
        if (!apiKey.isEmpty()) builder.addHeader("Authorization", "Bearer " + apiKey);
        builder.addHeader("X-DEVICE-TYPE", "Android");
        builder.addHeader("X-LANGUAGE-CODE",language);
        builder.addHeader("Accept", "application/json");
        //Unique device id
        builder.addHeader("X-DEVICE-ID", Utils.getUniqueID());
        //Device Name
        builder.addHeader("X-DEVICE-NAME", Utils.getDeviceName());
        //Device OS
        builder.addHeader("X-DEVICE-OS", "Android " + Utils.getDeviceOs());
        return chain.proceed(builder.build());
    }
}
