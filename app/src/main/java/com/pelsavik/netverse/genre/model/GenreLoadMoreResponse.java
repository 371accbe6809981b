/*
 * Load-more reply model: Gson reads the JSON "response" object into the Genre that getUserDetails
 * returns.
 */
package com.pelsavik.netverse.genre.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelsavik.netverse.model.ResponseStatus;

public class GenreLoadMoreResponse extends ResponseStatus {

    @SerializedName("response")
    @Expose
    private Genre userDetails;

    public Genre getUserDetails() {
        return userDetails;
    }
}
