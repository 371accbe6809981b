/*
 * Gson target for the parent comment's text, creation time and Customer author. Its replies come
 * as a nested ReplyComment object, and each part has only a getter.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A parent comment together with one page of its replies under "reply_comment".
 */
public class ReplyList {

    @Expose
    @SerializedName("comment")
    private String comment;

    /**
     * Kept as the raw JSON string. No date parsing happens here.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Null when the key is absent, so getCustomer().getName() needs a null check first.
     */
    @Expose
    @SerializedName("customer")
    private Customer customer;

    @Expose
    @SerializedName("reply_comment")
    private ReplyComment replyComment;

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Customer getCustomer() {
        return customer;
    }

    public ReplyComment getReplyComment() {
        return replyComment;
    }
}
