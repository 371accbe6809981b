/*
 * Holds a subscription plan as Gson parses it from JSON. There are only getters, so the object
 * stays as parsed. Amount and duration are kept as the strings sent, so callers needing numbers
 * must parse them and handle bad or null values. The nested pivot object is parsed into a Pivot.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscribedPlan {
    /**
     * Boxed Integer: a missing id gives null, and unboxing the result of getId() then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer idData;
    @Expose
    @SerializedName("name")
    private String nameData;
    @Expose
    @SerializedName("slug")
    private String slugData;
    /**
     * String rather than a number, so no numeric check happens at parse time.
     */
    @Expose
    @SerializedName("amount")
    private String amountData;
    @Expose
    @SerializedName("duration")
    private String durationData;
    @Expose
    @SerializedName("description")
    private String descriptionData;
    @Expose
    @SerializedName("type")
    private String typeData;
    @Expose
    @SerializedName("pivot")
    private Pivot pivot;

    /**
     * @return The id
     */
    public Integer getId() {
        return idData;
    }

    /**
     * @return The name
     */
    public String getName() {
        return nameData;
    }

    /**
     * @return The slug
     */
    public String getSlug() {
        return slugData;
    }

    /**
     * @return The amount
     */
    public String getAmount() {
        return amountData;
    }

    /**
     * @return The duration
     */
    public String getDuration() {
        return durationData;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return descriptionData;
    }

    /**
     * @return The type
     */
    public String getType() {
        return typeData;
    }

    /**
     * @return The pivot
     */
    public Pivot getPivot() {
        return pivot;
    }


}
