/*
 * Declares Retrofit endpoints for the profile, game and net-coin calls as suspend functions that
 * return nullable parsed bodies. Paths have no leading slash, so they resolve against the base URL
 * of the Retrofit instance that creates the service.
 */
package com.pelsavik.netverse.server

import com.pelsavik.netverse.game.model.GameDetailResponse
import com.pelsavik.netverse.game.model.UserGameResponse
import com.pelsavik.netverse.model.UserResponse
import com.pelsavik.netverse.netcoin.model.NetCoinResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Both updateProfileDetails overloads post to the same multipart endpoint: one sends only text
 * fields and the other adds an image part. Each part takes its annotation's name, so dob goes out
 * as "age" and mobileNumber as "phone".
 */
interface NetverseService {
    /**
     * This request and the three POST calls below take no arguments, so they send nothing beyond
     * what the shared client attaches.
     */
    @GET("users/api/v2/profile")
    suspend fun getProfileDetails(): UserResponse?

    @Multipart
    @POST("users/api/v2/customerProfile")
    suspend fun updateProfileDetails(
        @Part("name") name: RequestBody?,
        @Part("phone") mobileNumber: RequestBody?,
        @Part("gender") gender: RequestBody?,
        @Part("age") dob: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("country_code") countryCode: RequestBody?
    ): UserResponse?

    @Multipart
    @POST("users/api/v2/customerProfile")
    suspend fun updateProfileDetails(
        @Part image: MultipartBody.Part?,
        @Part("name") name: RequestBody?,
        @Part("phone") mobileNumber: RequestBody?,
        @Part("gender") gender: RequestBody?,
        @Part("age") dob: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("country_code") countryCode: RequestBody?
    ): UserResponse?

    @GET("medias/api/v2/games/{gameId}")
    suspend fun getGameDetail(@Path("gameId") gameId: String): GameDetailResponse?

    @GET("users/api/v2/qrcode")
    suspend fun getUserGame(): UserGameResponse?

    @POST("users/api/v2/loyalty/user/detail")
    suspend fun getDetailNetCoin(): NetCoinResponse?

    @POST("users/api/v2/loyalty/user/register")
    suspend fun postRegisterNetCoin(): NetCoinResponse?
}
