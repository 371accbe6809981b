/*
 * Registers one Koin singleton. Retrofit comes from RestClient over an OkHttpClient with
 * SessionRequestInterceptor as network interceptor, and is turned into a NetverseService that
 * every injection shares.
 */
package com.pelsavik.netverse.di

import com.pelsavik.netverse.server.NetverseService
import com.pelsavik.netverse.server.rest.RestClient
import com.pelsavik.netverse.server.rest.SessionRequestInterceptor
import okhttp3.OkHttpClient
import org.koin.dsl.module

/**
 * The NetverseService that the repositories use: the same host and session headers as the
 * RestClient's VplayServices.
 */
val networkModule = module {
    // single builds the service on its first request and returns that same object afterwards.
    single {
        RestClient.getRetrofit(OkHttpClient.Builder().addNetworkInterceptor(SessionRequestInterceptor()))
            .create(NetverseService::class.java)
    }
}
