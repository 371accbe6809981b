/*
 * Fetches and updates the user's profile through NetverseService as suspend calls, with or without
 * a picture part. Each call asserts the reply is non-null, so a null reply throws
 * NullPointerException in the calling coroutine.
 */
package com.pelsavik.netverse.profile.presenter

import com.pelsavik.netverse.model.UserResponse
import com.pelsavik.netverse.server.NetverseService
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfileRepository(private val netverseService:NetverseService) {
    suspend fun getProfileUser() : UserResponse =
        netverseService.getProfileDetails()!!

    /**
     * Forwards the picture part first, then name, mobile, gender, dob, email and country code,
     * which is a different order from these parameters.
     */
    suspend fun postUpdateProfile(
        userName :RequestBody?,
        userMobile:RequestBody?,
        userprofilePictureFilePath: MultipartBody.Part?,
        userdob:RequestBody?,
        useremail:RequestBody?,
        usercountryCode:RequestBody?,
        userGender:RequestBody?
    ):UserResponse=
        netverseService.updateProfileDetails(userprofilePictureFilePath,userName,userMobile,userGender,userdob,useremail,usercountryCode)!!


    /**
     * Calls the overload without a picture, passing the rest in the same reordered sequence.
     */
    suspend fun postUpdateProfileNoPhoto(
        userName :RequestBody?,
        userMobile:RequestBody?,
        userdob:RequestBody?,
        useremail:RequestBody?,
        usercountryCode:RequestBody?,
        userGender:RequestBody?

    ):UserResponse=
        netverseService.updateProfileDetails(userName,userMobile,userGender,userdob,useremail,usercountryCode)!!

}
