package com.pelsavik.netverse.netcoin.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Reply of the loyalty activity call. message is null when the key is absent.
 */
@Parcelize
data class LoyatyActivityResponse(

	@field:SerializedName("message")
	val message: String? = null
) : Parcelable
