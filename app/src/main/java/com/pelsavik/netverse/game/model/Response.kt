/*
 * Holds two optional strings that Gson reads from the JSON keys data and qr_code; Parcelize lets
 * the object pass between Android components.
 */
package com.pelsavik.netverse.game.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Response(
    @SerializedName("data")
    val `data`: String? = null,
    @SerializedName("qr_code")
    val qrCode: String? = null
) : Parcelable {
    override fun toString(): String {
        return "Response(data=$data, qrCode=$qrCode)"
    }
}
