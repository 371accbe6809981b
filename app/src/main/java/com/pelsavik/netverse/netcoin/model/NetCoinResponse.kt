package com.pelsavik.netverse.netcoin.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Reply of the loyalty register and detail calls. Parcelable because it travels as the
 * "dataNetCoin" Intent extra. response is null when the key is absent, so callers must null-check
 * it.
 */
@Parcelize
data class NetCoinResponse(

	@field:SerializedName("response")
	val response: ReisterDetail? = null
) : Parcelable
