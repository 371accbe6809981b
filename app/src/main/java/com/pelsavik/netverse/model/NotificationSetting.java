/*
 * Holds a user's notification switches: auto-play, subscription, new-video and reply-comment
 * alerts. Gson decodes each one as a String rather than a number or boolean.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationSetting {
    /**
     * auto_play has a getter but no setter, so it changes only through decoding; the other three
     * can also be set locally.
     */
    @SerializedName("auto_play")
    @Expose
    private String autoPlay;
    @SerializedName("is_subscribed")
    @Expose
    private String isSubscribed;
    @SerializedName("new_video")
    @Expose
    private String newVideo;
    @SerializedName("reply_comment")
    @Expose
    private String replyComment;

    public String getAutoPlay() {
        return autoPlay;
    }

    public String getIsSubscribed() {
        return isSubscribed;
    }

    public String getNewVideo() {
        return newVideo;
    }

    public String getReplyComment() {
        return replyComment;
    }

    public void setIsSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public void setNewVideo(String newVideo) {
        this.newVideo = newVideo;
    }

    public void setReplyComment(String replyComment) {
        this.replyComment = replyComment;
    }
}
