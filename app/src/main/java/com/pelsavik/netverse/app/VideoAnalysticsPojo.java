/*
 * Holds one video's playback analytics record: an id string, two int flags and a seconds count.
 * Each value can be reached both as a public field and through a getter and setter pair, so code
 * may use either way with the same result.
 */
package com.pelsavik.netverse.app;

public class VideoAnalysticsPojo {
    public String videoId;
    public int isContinueWatchingHistoryActive, isWatchHistoryActive;
    public int seconds;

    public int getIsContinueWatchingHistoryActive() {
        return isContinueWatchingHistoryActive;
    }

    public int getIsWatchHistoryActive() {
        return isWatchHistoryActive;
    }

    public int getSeconds() {
        return seconds;
    }

    /**
     * Returns videoId, not a separate slug field, so it always gives the same value as
     * getVideoId().
     */
    public String getVideo_slug() {
        return videoId;
    }

    public void setEnded(boolean b) {
    }

    public String getVideoId() {
        return videoId;
    }

    public void setIsContinueWatchingHistoryActive(int isContinueWatchingHistoryActive) {
        this.isContinueWatchingHistoryActive = isContinueWatchingHistoryActive;
    }

    public void setIsWatchHistoryActive(int isWatchHistoryActive) {
        this.isWatchHistoryActive = isWatchHistoryActive;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
