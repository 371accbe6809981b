/*
 * Carries a user's activity and point figures from JSON through Gson and can be passed as a
 * Parcelable; every field is nullable.
 */
package com.pelsavik.netverse.netcoin.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Response(

	@field:SerializedName("activity")
	val activity: String? = null,

	@field:SerializedName("user_id")
	val userId: Int? = null,

	@field:SerializedName("total_point")
	val totalPoint: Int? = null,

	@field:SerializedName("point")
	val point: Int? = null
) : Parcelable
