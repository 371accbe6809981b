/*
 * Wraps a game reply whose payload is a Response. Gson fills each field by its SerializedName key,
 * and a key absent from the JSON leaves its field at the null default.
 */
package com.pelsavik.netverse.game.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserGameResponse(
    @SerializedName("response")
    val response: Response? = null,
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("message")
    val message: List<String>? = null,
    @SerializedName("statusCode")
    val statusCode: Int? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {
    override fun toString(): String {
        return "UserGameResponse(response=$response, error=$error, message=$message, statusCode=$statusCode, status=$status)"
    }
}
