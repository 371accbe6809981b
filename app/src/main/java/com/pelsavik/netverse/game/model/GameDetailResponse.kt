/*
 * Holds a decoded game detail reply. Gson fills each nullable field from the JSON key named in its
 * SerializedName annotation, and Parcelize makes the whole object passable between Android
 * components.
 */
package com.pelsavik.netverse.game.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class GameDetailResponse(
    @SerializedName("response")
    val response: ResponseGame? = null,
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("statusCode")
    val statusCode: Int? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {
    /**
     * Prints all five fields by name, using the nested response object's own toString for the
     * first.
     */
    override fun toString(): String {
        return "GameDetailResponse(response=$response, error=$error, message=$message, statusCode=$statusCode, status=$status)"
    }
}
