/*
 * Holds one settings record as Gson decodes it. It has a setting's name and value, category,
 * order, display text and timestamps, plus ad-related values: an ad tag, an offset, a separate iOS
 * offset and a client string. Every field is a boxed number or a String, so any key the JSON omits
 * leaves null, never 0. Each field has a plain getter and setter. The public no-argument
 * constructor lets Gson build the object through it, so field initializers run before the JSON
 * values are written in.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

public class JwplayerData {

    /**
     * id, settingCategoryId and order are Integer rather than int. They stay null when absent and
     * need a null check before unboxing.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("setting_name")
    private String settingName;
    @SerializedName("setting_value")
    private String settingValue;
    @SerializedName("setting_category_id")
    private Integer settingCategoryId;
    @SerializedName("order")
    private Integer order;
    @SerializedName("type")
    private String type;
    /**
     * Explicitly null, which is also Java's default for a reference field. A value in the JSON
     * overwrites it when the key is present.
     */
    @SerializedName("option")
    private String option = null;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("description")
    private String description;
    @SerializedName("class")
    private String clas = null;
    /**
     * Both timestamps are kept as raw text, with no date parsing.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * is_hidden, offset and ios_offset are kept as strings, so any numeric or flag use means the
     * caller must parse them.
     */
    @SerializedName("is_hidden")
    private String isHidden;
    @SerializedName("offset")
    private String offset;
    @SerializedName("ios_offset")
    private String iosOffset;
    @SerializedName("ads_tag")
    private String adsTag;
    @SerializedName("client")
    private String client;

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getAdsTag() {
        return adsTag;
    }

    public void setAdsTag(String adsTag) {
        this.adsTag = adsTag;
    }

    /**
     * Returns only the offset key. getIosOffset reads ios_offset, which is a separate, independent
     * field.
     */
    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getIosOffset() {
        return iosOffset;
    }

    public void setIosOffset(String iosOffset) {
        this.iosOffset = iosOffset;
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public JwplayerData() {
    }

    public String getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     *
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @return
     *     The settingName
     */
    public String getSettingName() {
        return settingName;
    }

    /**
     *
     * @param settingName
     *     The setting_name
     */
    public void setSettingName(String settingName) {
        this.settingName = settingName;
    }

    /**
     *
     * @return
     *     The settingValue
     */
    public String getSettingValue() {
        return settingValue;
    }

    /**
     *
     * @param settingValue
     *     The setting_value
     */
    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }

    /**
     *
     * @return
     *     The settingCategoryId
     */
    public Integer getSettingCategoryId() {
        return settingCategoryId;
    }

    /**
     *
     * @param settingCategoryId
     *     The setting_category_id
     */
    public void setSettingCategoryId(Integer settingCategoryId) {
        this.settingCategoryId = settingCategoryId;
    }

    /**
     *
     * @return
     *     The order
     */
    public Integer getOrder() {
        return order;
    }

    /**
     *
     * @param order
     *     The order
     */
    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     *
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     *
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     *
     * @return
     *     The option
     */
    public String getOption() {
        return option;
    }

    /**
     *
     * @param option
     *     The option
     */
    public void setOption(String option) {
        this.option = option;
    }

    /**
     *
     * @return
     *     The displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     *
     * @param displayName
     *     The display_name
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     *
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     *     The clas
     */
    public String getClas() {
        return clas;
    }

    /**
     *
     * @param clas
     *     The class
     */
    public void setClas(String clas) {
        this.clas = clas;
    }

}
