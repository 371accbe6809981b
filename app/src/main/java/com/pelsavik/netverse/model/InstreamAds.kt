/*
 * Groups the banner and video ad lists that Gson parses from one JSON object.
 */
package com.pelsavik.netverse.model

import com.google.gson.annotations.SerializedName

data class InstreamAds(

	@field:SerializedName("banner")
	val banner: List<BannerItem>? = null,

	@field:SerializedName("video")
	val video: List<VideoItem>? = null
)
