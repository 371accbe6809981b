/*
 * Builds a Retrofit proxy for ILiveCountService on its own OkHttp client, with body logging, a
 * 10-second connect timeout and a 30-second read timeout; unlike RestClient it adds no session
 * headers. The proxy is created once in the constructor and handed out by iLiveCountService().
 */
package com.pelsavik.netverse.server.rest;

import com.pelsavik.netverse.server.ILiveCountService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClientLiveCount {
    private ILiveCountService iLiveCountService ;

    public RestClientLiveCount() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder baseOkHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS) ;

        Retrofit retrofit = getRetrofitLive(baseOkHttpClient) ;
        iLiveCountService = retrofit.create(ILiveCountService.class) ;
    }

    /**
     * The base URL comes from the netverse.livecount.url system property, falling back to a
     * default on port 5443, and each call builds a new OkHttpClient from the given builder.
     */
    public static Retrofit getRetrofitLive(OkHttpClient.Builder baseOkHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("netverse.livecount.url", "https://webrtc.livestream.example:5443/WebRTCAppEE/"))
                .client(baseOkHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public ILiveCountService iLiveCountService() {
        return iLiveCountService;
    }
}
