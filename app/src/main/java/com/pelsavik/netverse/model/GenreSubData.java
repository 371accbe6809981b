/*
 * Holds one video record from the server's JSON as plain fields that Gson fills. Each JSON key is
 * bound to its field by @SerializedName, so a Java name need not match its key. No logic or
 * constructor is declared: Gson writes the fields directly and leaves int fields at 0 and object
 * fields at null for any key the payload lacks. Callers read values through the getters and may
 * replace them through the setters, which store what they are given without checks or conversion.
 * Yes/no attributes are kept as ints, and several number-like values such as duration and height
 * stay as strings.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * With no constructor declared, Java supplies a public no-argument one, so the class can be
 * created empty and filled field by field.
 */
public class GenreSubData {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("active_presets")
    private String active_presets;
    @SerializedName("aspect_ratio")
    private String aspect_ratio;
    @SerializedName("audio_language")
    private String audio_language;
    @SerializedName("dailymotion_url")
    private String dailmotion_url;
    @SerializedName("dailymotion_id")
    private String dailymotion_id;
    @SerializedName("dailymotion_response")
    private String dailymotion_response;
    @SerializedName("description")
    private String description;
    /**
     * Ordering values are plain ints. A missing key leaves 0, which cannot be told apart from an
     * explicit 0 sent by the server.
     */
    @SerializedName("episode_order")
    private int episode_order;
    @SerializedName("genre_name")
    private String genre_name;
    @SerializedName("hls_playlist_url")
    private String hls_playlist_url;
    /**
     * Each is_ flag from here to is_webseries is stored as the int that was sent. Nothing here
     * limits it to 0 and 1, and an absent key reads as 0, the same as an explicit "no".
     */
    @SerializedName("is_active")
    private int is_active;
    @SerializedName("is_archived")
    private int is_archived;
    @SerializedName("is_dm_content")
    private int is_dm_content;
    @SerializedName("is_live")
    private int is_live;
    @SerializedName("is_mobile_exclusive")
    private int is_mobile_exclusive;
    @SerializedName("is_notified")
    private int is_notified;
    @SerializedName("is_notify")
    private int is_notify;
    @SerializedName("is_premium")
    private int is_premium;
    @SerializedName("is_program")
    private int is_program;
    @SerializedName("is_single_video")
    private int is_single_video;
    @SerializedName("is_subscribed")
    private int is_subscribed;
    @SerializedName("is_webseries")
    private int is_webseries;
    /**
     * Status values from here on are kept as raw strings, not enums, so any comparison has to
     * match the server's exact text, including case.
     */
    @SerializedName("job_status")
    private String job_status;
    @SerializedName("live_recorded_status")
    private String live_recorded_status;
    @SerializedName("live_recording_confirmation")
    private String live_recording_confirmation;
    @SerializedName("poster_image")
    private String poster_image;
    @SerializedName("presenter")
    private String presenter;
    /**
     * Price is an int, so the JSON must carry a whole number. Gson rejects a fractional value such
     * as 9.99 instead of rounding it, and that fails the parse of the whole object.
     */
    @SerializedName("price")
    private int price;
    /**
     * The date is kept as the text received. No parsing happens here, so the format is whatever
     * the server sends.
     */
    @SerializedName("published_on")
    private String published_on;
    @SerializedName("recording_status")
    private String recording_status;
    /**
     * scheduledStartTime and scheduled_time are separate keys with different naming styles. Each
     * is filled only from its own key, and neither falls back to the other.
     */
    @SerializedName("scheduledStartTime")
    private String scheduledStartTime;
    @SerializedName("scheduled_time")
    private String scheduled_time;
    @SerializedName("season_name")
    private String season_name;
    @SerializedName("slug")
    private String slug;
    @SerializedName("source_url")
    private String source_url;
    @SerializedName("sprite_image")
    private String sprite_image;
    @SerializedName("sprite_image_status")
    private String sprite_image_status;
    @SerializedName("stream_id")
    private int stream_id;
    /**
     * The JSON key subtitle fills the field subtitle1 as a nested Subtitle1 object. The field is
     * null when the key is absent or holds JSON null.
     */
    @Expose
    @SerializedName("subtitle")
    private Subtitle1 subtitle1;
    @SerializedName("thumbnail_image")
    private String thumbnail_image;
    @SerializedName("title")
    private String title;
    @SerializedName("trailer_hls_prefix")
    private String trailer_hls_prefix;
    @SerializedName("trailer_hls_url")
    private String trailer_hls_url;
    @SerializedName("trailer_jobid")
    private int trailer_jobid;
    @SerializedName("trailer_status")
    private String trailer_status;
    @SerializedName("trailer_url")
    private String trailer_url;
    @SerializedName("transcode_status")
    private String transcode_status;
    @SerializedName("tv_hls")
    private String tv_hls;
    /**
     * The percentage is a string, so a caller that needs a number must parse it. A missing key
     * gives null, not 0.
     */
    @SerializedName("upload_percentage")
    private String upload_percentage;
    @SerializedName("video_category_name")
    private String video_category_name;
    /**
     * Duration and height are strings, while size and order below are ints. Arithmetic on the
     * first two needs parsing first.
     */
    @SerializedName("video_duration")
    private String video_duration;
    @SerializedName("video_height")
    private String video_height;
    @SerializedName("video_order")
    private int video_order;
    /**
     * An int holds at most 2147483647. A larger value in the JSON makes Gson fail instead of
     * wrapping, so byte sizes beyond about 2 GB cannot be read into this field.
     */
    @SerializedName("video_size")
    private int video_size;
    /**
     * The same int range applies to the view count, and an absent key reads as 0.
     */
    @SerializedName("view_count")
    private int view_count;

    /**
     * Every getter returns its field directly. String and object getters may return null, and int
     * getters return 0 for keys the payload did not contain.
     */
    public String getActive_presets() {
        return active_presets;
    }

    public String getAspect_ratio() {
        return aspect_ratio;
    }

    public String getAudio_language() {
        return audio_language;
    }

    /**
     * The accessor name follows the field, not the JSON key.
     */
    public String getDailmotion_url() {
        return dailmotion_url;
    }

    public String getDailymotion_id() {
        return dailymotion_id;
    }

    public String getDailymotion_response() {
        return dailymotion_response;
    }

    public String getDescription() {
        return description;
    }

    public int getEpisode_order() {
        return episode_order;
    }

    public String getGenre_name() {
        return genre_name;
    }

    public String getHls_playlist_url() {
        return hls_playlist_url;
    }

    public int getId() {
        return id;
    }

    public int getIs_active() {
        return is_active;
    }

    public int getIs_archived() {
        return is_archived;
    }

    public int getIs_dm_content() {
        return is_dm_content;
    }

    public int getIs_live() {
        return is_live;
    }

    public int getIs_mobile_exclusive() {
        return is_mobile_exclusive;
    }

    public int getIs_notified() {
        return is_notified;
    }

    public int getIs_notify() {
        return is_notify;
    }

    public int getIs_premium() {
        return is_premium;
    }

    public int getIs_program() {
        return is_program;
    }

    public int getIs_single_video() {
        return is_single_video;
    }

    public int getIs_subscribed() {
        return is_subscribed;
    }

    public int getIs_webseries() {
        return is_webseries;
    }

    public String getJob_status() {
        return job_status;
    }

    public String getLive_recorded_status() {
        return live_recorded_status;
    }

    public String getLive_recording_confirmation() {
        return live_recording_confirmation;
    }

    public String getPoster_image() {
        return poster_image;
    }

    public String getPresenter() {
        return presenter;
    }

    public int getPrice() {
        return price;
    }

    public String getPublished_on() {
        return published_on;
    }

    public String getRecording_status() {
        return recording_status;
    }

    public String getScheduledStartTime() {
        return scheduledStartTime;
    }

    public String getScheduled_time() {
        return scheduled_time;
    }

    public String getSeason_name() {
        return season_name;
    }

    public String getSlug() {
        return slug;
    }

    public String getSource_url() {
        return source_url;
    }

    public String getSprite_image() {
        return sprite_image;
    }

    public String getSprite_image_status() {
        return sprite_image_status;
    }

    public int getStream_id() {
        return stream_id;
    }

    /**
     * This returns the stored reference itself, so changes made through it show up in this object
     * as well.
     */
    public Subtitle1 getSubtitle1() {
        return subtitle1;
    }

    public String getThumbnail_image() {
        return thumbnail_image;
    }

    public String getTitle() {
        return title;
    }

    public String getTrailer_hls_prefix() {
        return trailer_hls_prefix;
    }

    public String getTrailer_hls_url() {
        return trailer_hls_url;
    }

    public int getTrailer_jobid() {
        return trailer_jobid;
    }

    public String getTrailer_status() {
        return trailer_status;
    }

    public String getTrailer_url() {
        return trailer_url;
    }

    public String getTranscode_status() {
        return transcode_status;
    }

    public String getTv_hls() {
        return tv_hls;
    }

    public String getUpload_percentage() {
        return upload_percentage;
    }

    public String getVideo_category_name() {
        return video_category_name;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public String getVideo_height() {
        return video_height;
    }

    public int getVideo_order() {
        return video_order;
    }

    public int getVideo_size() {
        return video_size;
    }

    public int getView_count() {
        return view_count;
    }

    /**
     * Setters assign without validation. If Gson later serializes this object, it writes the new
     * values under the annotated keys.
     */
    public void setActive_presets(String active_presets) {
        this.active_presets = active_presets;
    }

    public void setAspect_ratio(String aspect_ratio) {
        this.aspect_ratio = aspect_ratio;
    }

    public void setAudio_language(String audio_language) {
        this.audio_language = audio_language;
    }

    /**
     * This writes the same field that the dailymotion_url JSON key fills.
     */
    public void setDailmotion_url(String dailmotion_url) {
        this.dailmotion_url = dailmotion_url;
    }

    public void setDailymotion_id(String dailymotion_id) {
        this.dailymotion_id = dailymotion_id;
    }

    public void setDailymotion_response(String dailymotion_response) {
        this.dailymotion_response = dailymotion_response;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEpisode_order(int episode_order) {
        this.episode_order = episode_order;
    }

    public void setGenre_name(String genre_name) {
        this.genre_name = genre_name;
    }

    public void setHls_playlist_url(String hls_playlist_url) {
        this.hls_playlist_url = hls_playlist_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Any int is accepted, so a flag can hold values other than 0 and 1 if a caller passes them.
     */
    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public void setIs_archived(int is_archived) {
        this.is_archived = is_archived;
    }

    public void setIs_dm_content(int is_dm_content) {
        this.is_dm_content = is_dm_content;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    public void setIs_mobile_exclusive(int is_mobile_exclusive) {
        this.is_mobile_exclusive = is_mobile_exclusive;
    }

    public void setIs_notified(int is_notified) {
        this.is_notified = is_notified;
    }

    public void setIs_notify(int is_notify) {
        this.is_notify = is_notify;
    }

    public void setIs_premium(int is_premium) {
        this.is_premium = is_premium;
    }

    public void setIs_program(int is_program) {
        this.is_program = is_program;
    }

    public void setIs_single_video(int is_single_video) {
        this.is_single_video = is_single_video;
    }

    public void setIs_subscribed(int is_subscribed) {
        this.is_subscribed = is_subscribed;
    }

    public void setIs_webseries(int is_webseries) {
        this.is_webseries = is_webseries;
    }

    public void setJob_status(String job_status) {
        this.job_status = job_status;
    }

    public void setLive_recorded_status(String live_recorded_status) {
        this.live_recorded_status = live_recorded_status;
    }

    public void setLive_recording_confirmation(String live_recording_confirmation) {
        this.live_recording_confirmation = live_recording_confirmation;
    }

    public void setPoster_image(String poster_image) {
        this.poster_image = poster_image;
    }

    public void setPresenter(String presenter) {
        this.presenter = presenter;
    }

    /**
     * Negative or zero prices are stored as given, because no range check is made.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public void setPublished_on(String published_on) {
        this.published_on = published_on;
    }

    public void setRecording_status(String recording_status) {
        this.recording_status = recording_status;
    }

    public void setScheduledStartTime(String scheduledStartTime) {
        this.scheduledStartTime = scheduledStartTime;
    }

    public void setScheduled_time(String scheduled_time) {
        this.scheduled_time = scheduled_time;
    }

    public void setSeason_name(String season_name) {
        this.season_name = season_name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public void setSprite_image(String sprite_image) {
        this.sprite_image = sprite_image;
    }

    public void setSprite_image_status(String sprite_image_status) {
        this.sprite_image_status = sprite_image_status;
    }

    public void setStream_id(int stream_id) {
        this.stream_id = stream_id;
    }

    /**
     * This keeps the exact reference passed in, not a copy, and accepts null, which clears the
     * subtitle.
     */
    public void setSubtitle1(Subtitle1 subtitle1) {
        this.subtitle1 = subtitle1;
    }

    public void setThumbnail_image(String thumbnail_image) {
        this.thumbnail_image = thumbnail_image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrailer_hls_prefix(String trailer_hls_prefix) {
        this.trailer_hls_prefix = trailer_hls_prefix;
    }

    public void setTrailer_hls_url(String trailer_hls_url) {
        this.trailer_hls_url = trailer_hls_url;
    }

    public void setTrailer_jobid(int trailer_jobid) {
        this.trailer_jobid = trailer_jobid;
    }

    public void setTrailer_status(String trailer_status) {
        this.trailer_status = trailer_status;
    }

    public void setTrailer_url(String trailer_url) {
        this.trailer_url = trailer_url;
    }

    public void setTranscode_status(String transcode_status) {
        this.transcode_status = transcode_status;
    }

    public void setTv_hls(String tv_hls) {
        this.tv_hls = tv_hls;
    }

    public void setUpload_percentage(String upload_percentage) {
        this.upload_percentage = upload_percentage;
    }

    public void setVideo_category_name(String video_category_name) {
        this.video_category_name = video_category_name;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    public void setVideo_height(String video_height) {
        this.video_height = video_height;
    }

    public void setVideo_order(int video_order) {
        this.video_order = video_order;
    }

    public void setVideo_size(int video_size) {
        this.video_size = video_size;
    }

    /**
     * This replaces the count outright rather than adding to it. To add views, a caller reads
     * getView_count, adds, and sets the sum, which must stay within int range.
     */
    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

}
