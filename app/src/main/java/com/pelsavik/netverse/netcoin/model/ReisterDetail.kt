/*
 * Holds a partner record that Gson parses from snake_case JSON keys and that can be passed between
 * Android components as a Parcelable; absent keys leave fields null.
 */
package com.pelsavik.netverse.netcoin.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReisterDetail(

	@field:SerializedName("partner_id")
	val partnerId: String? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("point")
	val point: Int? = null
) : Parcelable
