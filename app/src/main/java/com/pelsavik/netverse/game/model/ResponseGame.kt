package com.pelsavik.netverse.game.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The game under GameDetailResponse.response. Every field is nullable with a default, so a key
 * missing from the JSON is left null.
 */
@Parcelize
data class ResponseGame(
    @SerializedName("game_url")
    val gameUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("slug")
    val slug: String? = null
) : Parcelable
