/*
 * Holds one banner ad entry that Gson reads from JSON, binding each field to its JSON key; every
 * field is nullable with a null default, so missing keys stay null.
 */
package com.pelsavik.netverse.model

import com.google.gson.annotations.SerializedName

/**
 * videoId and webseriesDetailId are typed Any?, so their runtime type is whatever Gson reads from
 * the JSON value.
 */
data class BannerItem(

	@field:SerializedName("offset")
	val offset: String? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("ads_type")
	val adsType: String? = null,

	@field:SerializedName("ads_tag")
	val adsTag: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("client")
	val client: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("platform")
	val platform: String? = null,

	@field:SerializedName("ios_offset")
	val iosOffset: String? = null,

	@field:SerializedName("video_id")
	val videoId: Any? = null,

	@field:SerializedName("webseries_detail_id")
	val webseriesDetailId: Any? = null
)
