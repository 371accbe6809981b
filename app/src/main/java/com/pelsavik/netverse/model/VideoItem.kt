/*
 * Holds one video-related record parsed from JSON by Gson, with each @SerializedName mapping a
 * snake_case key onto a camelCase property.
 */
package com.pelsavik.netverse.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so absent keys stay null; videoId and
 * webseriesDetailId are Any?, letting Gson pick their runtime type from the JSON value.
 */
data class VideoItem(
    @SerializedName("offset")
    val offset: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("ads_type")
    val adsType: String? = null,
    @SerializedName("ads_tag")
    val adsTag: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("client")
    val client: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("platform")
    val platform: String? = null,
    @SerializedName("ios_offset")
    val iosOffset: String? = null,
    @SerializedName("video_id")
    val videoId: Any? = null,
    @SerializedName("webseries_detail_id")
    val webseriesDetailId: Any? = null,
)
