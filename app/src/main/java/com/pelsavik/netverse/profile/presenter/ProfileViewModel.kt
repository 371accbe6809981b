/*
 * Exposes a profile screen's two remote operations, fetching the current user and submitting an
 * edited profile, as LiveData results. Each public call launches a coroutine in viewModelScope,
 * switches to the IO dispatcher and calls the repository. It then posts Resource.Success, or
 * Resource.Failure wrapping the caught exception. postEditProfile first copies form values from
 * the given map into private fields, which each edit call overwrites. It then builds plain-text
 * multipart parts, adds a file part when a picture path is present, and picks the repository's
 * photo or no-photo update.
 */
package com.pelsavik.netverse.profile.presenter

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsavik.netverse.R
import com.pelsavik.netverse.app.Resource
import com.pelsavik.netverse.model.User
import com.pelsavik.netverse.model.UserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.HashMap

class ProfileViewModel(
    internal val repository: ProfileRepository
) : ViewModel() {
    /**
     * Filled from the map in postEditProfile. When it is non-null, a file part is built and the
     * photo variant of the update is called.
     */
    internal var userprofilePictureFilePath: String? = null
    private var userName: String? = null
    private var userMobile: String? = null
    private var userprofilePicture: String? = null
    private var userage: String? = null
    private var userdob: String? = null
    private var useremail: String? = null
    private var usercountryCode: String? = null
    private var userGender: String? = null

    /**
     * Each lookup key is read from string resources through the activity, so the map's keys must
     * match those strings. A missing key leaves its field null.
     */
    private fun getMapValues(activity: Activity, map: HashMap<String, String>) {
        userName = map.get(activity.getString(R.string.userName))
        userMobile = map.get(activity.getString(R.string.userMobile))
        userprofilePictureFilePath = map.get(activity.getString(R.string.userprofilePicture))
        userprofilePicture = map.get(activity.getString(R.string.userprofilePictureFilePath))
        userage = map[activity.getString(R.string.userage)]
        userdob = map[activity.getString(R.string.userdob)]
        useremail = map[activity.getString(R.string.useremail)]
        usercountryCode = map[activity.getString(R.string.countryCode)]
        userGender = map[activity.getString(R.string.userGender)]
    }

    /**
     * Holds the latest fetch outcome. The lazy delegate creates the LiveData on first access,
     * whether by an observer or by the first post.
     */
    val _resultGetProfileUser: MutableLiveData<Resource<User>> by lazy {
        MutableLiveData<Resource<User>>()
    }

    fun getProfileUser() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // postValue is needed because this runs on an IO thread rather than the main
                    // thread. Only the response's userDetails are published.
                    _resultGetProfileUser.postValue(
                        Resource.Success(
                            repository.getProfileUser().userDetails
                        )
                    )
                } catch (e: Exception) {
                    // Any Exception thrown by the repository call becomes a Failure result instead
                    // of ending the coroutine unhandled.
                    _resultGetProfileUser.postValue(Resource.Failure(e))
                }
            }
        }
    }

    val _resultPostEditProfile: MutableLiveData<Resource<UserResponse>> by lazy {
        MutableLiveData<Resource<UserResponse>>()
    }

    /**
     * Requires a non-null activity and map values for name, mobile, dob, gender, email and country
     * code. Otherwise a !! below throws NullPointerException on the caller's thread before any
     * coroutine starts, so nothing is posted to the result.
     */
    fun postEditProfile(
        activity: Activity?,
        profileMap: HashMap<String, String>
    ) {
        var body: MultipartBody.Part? = null
        getMapValues(activity!!, profileMap)

        val username =
            userName!!.toRequestBody("text/plain;charset=utf-8".toMediaType())
        val usermobile =
            userMobile!!.toRequestBody("text/plain;charset=utf-8".toMediaType())
        val userdob =
            this.userdob!!.toRequestBody("text/plain;charset=utf-8".toMediaType())
        val usergender =
            userGender!!.toRequestBody("text/plain;charset=utf-8".toMediaType())
        val useremail =
            this.useremail!!.toRequestBody("text/plain;charset=utf-8".toMediaType())
        val countryCode =
            usercountryCode!!.toRequestBody("text/plain;charset=utf-8".toMediaType())

        if (userprofilePictureFilePath != null) {
            val file = File(userprofilePictureFilePath!!)
            val reqFile = file.asRequestBody("image/*".toMediaType())
            body = MultipartBody.Part.createFormData("profile_picture", file.name, reqFile)
        }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // This is the same condition under which body was built above, so the photo
                    // variant receives the file part.
                    val postEditProfile = if (userprofilePictureFilePath != null) {
                        repository.postUpdateProfile(
                            username, usermobile, body, userdob,
                            useremail, countryCode, usergender
                        )
                    } else {
                        repository.postUpdateProfileNoPhoto(
                            username, usermobile, userdob,
                            useremail, countryCode, usergender
                        )
                    }
                    _resultPostEditProfile.postValue(Resource.Success(postEditProfile))

                } catch (e: Exception) {
                    _resultPostEditProfile.postValue(Resource.Failure(e))
                }
            }
        }
    }

}
