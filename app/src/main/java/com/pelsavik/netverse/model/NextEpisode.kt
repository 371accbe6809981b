/*
 * Holds one upcoming-episode record that Gson fills from JSON, matching each snake_case key named
 * in an annotation to a property. It has no behaviour of its own: callers read the properties
 * after parsing and must null-check each one, since any of them can be absent.
 */
package com.pelsavik.netverse.model

import com.google.gson.annotations.SerializedName

data class NextEpisode(

	@field:SerializedName("seconds_to_next_episode")
	val secondsToNextEpisode: Int? = null,

	@field:SerializedName("season_name")
	val seasonName: String? = null,

	@field:SerializedName("video_program_name")
	val videoProgramName: String? = null,

	@field:SerializedName("parse_episode_order")
	val parseEpisodeOrder: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("scheduled_time")
	val scheduledTime: Any? = null,

	@field:SerializedName("countdown_to_next_episode")
	val countdownToNextEpisode: Int? = null,

	@field:SerializedName("video_category_name")
	val videoCategoryName: String? = null,

	@field:SerializedName("thumbnail_image")
	val thumbnailImage: String? = null,

	@field:SerializedName("episode_order")
	val episodeOrder: Int? = null,

	@field:SerializedName("is_program")
	val isProgram: Int? = null,

	@field:SerializedName("parse_season_name")
	val parseSeasonName: String? = null,

	@field:SerializedName("video_program_poster")
	val videoProgramPoster: String? = null,

	@field:SerializedName("is_subscribed")
	val isSubscribed: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("genre_name")
	val genreName: String? = null,

	@field:SerializedName("video_program_thumbnail")
	val videoProgramThumbnail: String? = null,

	@field:SerializedName("slug")
	val slug: String? = null,

	@field:SerializedName("poster_image")
	val posterImage: String? = null
)
