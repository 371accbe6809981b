/*
 * Builds one Retrofit proxy for VplayServices over an OkHttp client that logs full request and
 * response bodies, waits up to 10 seconds to connect and 30 to read, and lets
 * SessionRequestInterceptor add session headers to each request. Callers create a RestClient and
 * then take the proxy from getVplayServices.
 */
package com.pelsavik.netverse.server.rest;

import com.pelsavik.netverse.server.VplayServices;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {

    private VplayServices vplayServices;

    public RestClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The logger is an application interceptor and the header interceptor a network one, so
        // the logged request is the one before the session headers are added.
        OkHttpClient.Builder baseOkHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addNetworkInterceptor(new SessionRequestInterceptor());

        Retrofit retrofit = getRetrofit(baseOkHttpClient);
        vplayServices = retrofit.create(VplayServices.class);
    }

    /**
     * Retrofit needs the base URL to end in a slash, as the default does; the netverse.server.url
     * system property replaces it.
     */
    public static Retrofit getRetrofit(OkHttpClient.Builder baseOkHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("netverse.server.url", "https://api.videoapp.example/"))
                .client(baseOkHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public VplayServices getVplayServices() {
        return vplayServices;
    }
}
