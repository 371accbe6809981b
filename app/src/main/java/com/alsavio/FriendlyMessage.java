/*
 * Holds one chat message: its text, the sender's name and photo URL, and a display time, plus the
 * database key as id. ChatFragment builds it with the four-argument constructor when sending, and
 * the parser gets it back from a snapshot when reading.
 */
package com.alsavio;

/**
 * One chat message as stored under messages/video_id_<id> in Firebase. Firebase maps it through
 * the no-argument constructor and the getters and setters; the id is the node key, set after
 * reading.
 */
public class FriendlyMessage {

    /**
     * Null on a message built for sending; ChatFragment's parser fills it from the snapshot key.
     */
    private String id;
    private String text;
    private String name;
    private String photoUrl;
    /**
     * Kept as the display string from sendMessage and shown as is by the chat row.
     */
    private String time;

    public FriendlyMessage() {
    }

    public FriendlyMessage(String text, String name, String photoUrl, String time) {
        this.text = text;
        this.name = name;
        this.photoUrl = photoUrl;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
