/*
 * Models one entry of a home-screen JSON payload. The same object can carry category data (names,
 * slugs, ordering, images, view counts, parent and child categories, an attached video) and
 * payment or subscription transaction data. Gson fills whichever keys a response contains and
 * leaves the rest at null, or at 0 for int fields. Nested parent, child-list, video and payment
 * keys are parsed into their own model types. Getters cover every field, but amount, viewCount,
 * globalViewCount, isWebSeries and videoData have no setter and take their values only from
 * parsing.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeCategory {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    /**
     * preferenceOrder and defaultOrder are strings while categoryOrder is an int, so sorting
     * numerically by either string needs parsing first.
     */
    @SerializedName("preference_order")
    private String preferenceOrder;

    @Expose
    @SerializedName("name")
    private String name;

    @SerializedName("category_order")
    private int categoryOrder;

    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("thumbnail_image")
    private String thumbnailImage;

    /**
     * thumbnail_image and image_url are read from separate keys, and neither fills in for the
     * other when it is missing.
     */
    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("default_order")
    private String defaultOrder;

    @Expose
    @SerializedName("view_count")
    private int viewCount;

    @SerializedName("global_view_count")
    private int globalViewCount;

    /**
     * The child_category key becomes a list. It is null when the key is absent and an empty list
     * when the JSON array is empty, so callers need to handle both.
     */
    @SerializedName("child_category")
    private List<HomeParentCategory> allSubcategories;

    @SerializedName("parent_category")
    private HomeParentCategory parentCategory;

    @Expose
    @SerializedName("video")
    private VideoDetails videoData;

    @Expose
    @SerializedName("get_payment_method")
    private GetPaymentMethod getPaymentMethod;

    @Expose
    @SerializedName("get_subscription_plan")
    private GetSubscriptionPlan getSubscriptionPlan;

    @Expose
    @SerializedName("get_transaction_user")
    private GetTransactionUser getTransactionUser;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("plan_name")
    private String planName;

    /**
     * These ids use Integer, so an absent or null key stays null instead of becoming 0. Unboxing
     * such a null into an int throws a NullPointerException.
     */
    @Expose
    @SerializedName("payment_method_id")
    private Integer paymentMethodId;

    @Expose
    @SerializedName("subscription_plan_id")
    private Integer subscriptionPlanId;

    @Expose
    @SerializedName("creator_id")
    private Integer creatorId;

    @Expose
    @SerializedName("updator_id")
    private Integer updatorId;

    @Expose
    @SerializedName("subscriber_id")
    private Integer subscriberId;

    @Expose
    @SerializedName("transaction_id")
    private String transactionId;

    /**
     * Unlike the Integer ids, this flag is a primitive, so a missing key reads as 0.
     */
    @Expose
    @SerializedName("is_web_series")
    private int isWebSeries;

    @Expose
    @SerializedName("transaction_message")
    private String transactionMessage;

    @Expose
    @SerializedName("customer_id")
    private Integer customerId;

    @Expose
    @SerializedName("response")
    private String response;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * The explicit empty constructor keeps a public no-argument constructor available for creating
     * instances before the fields are set.
     */
    public HomeCategory() {
    }

    /**
     * This returns the stored list itself, so adding to or removing from it changes this object's
     * children.
     */
    public List<HomeParentCategory> getAllSubcategories() {
        return allSubcategories;
    }

    public String getAmount() {
        return amount;
    }

    public int getCategoryOrder() {
        return categoryOrder;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns null when the payload had no creator_id, so check before unboxing.
     */
    public Integer getCreatorId() {
        return creatorId;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public String getDefaultOrder() {
        return defaultOrder;
    }

    public String getEmail() {
        return email;
    }

    public GetPaymentMethod getGetPaymentMethod() {
        return getPaymentMethod;
    }

    public GetSubscriptionPlan getGetSubscriptionPlan() {
        return getSubscriptionPlan;
    }

    public GetTransactionUser getGetTransactionUser() {
        return getTransactionUser;
    }

    public int getGlobalViewCount() {
        return globalViewCount;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsWebSeries() {
        return isWebSeries;
    }

    public String getName() {
        return name;
    }

    public HomeParentCategory getParentCategory() {
        return parentCategory;
    }

    public Integer getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPreferenceOrder() {
        return preferenceOrder;
    }

    public String getResponse() {
        return response;
    }

    public String getSlug() {
        return slug;
    }

    public String getStatus() {
        return status;
    }

    public Integer getSubscriberId() {
        return subscriberId;
    }

    public Integer getSubscriptionPlanId() {
        return subscriptionPlanId;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public String getTitle() {
        return title;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionMessage() {
        return transactionMessage;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getUpdatorId() {
        return updatorId;
    }

    public VideoDetails getVideoData() {
        return videoData;
    }

    public int getViewCount() {
        return viewCount;
    }

    /**
     * This stores the list reference that is passed in, without copying it, so later changes by
     * the caller are visible here.
     */
    public void setAllSubcategories(List<HomeParentCategory> subcategories) {
        this.allSubcategories = subcategories;
    }

    public void setCategoryOrder(int categoryOrder) {
        this.categoryOrder = categoryOrder;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatorId(Integer creatorId) {
        this.creatorId = creatorId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setDefaultOrder(String defaultOrder) {
        this.defaultOrder = defaultOrder;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGetPaymentMethod(GetPaymentMethod getPaymentMethod) {
        this.getPaymentMethod = getPaymentMethod;
    }

    public void setGetSubscriptionPlan(GetSubscriptionPlan getSubscriptionPlan) {
        this.getSubscriptionPlan = getSubscriptionPlan;
    }

    public void setGetTransactionUser(GetTransactionUser getTransactionUser) {
        this.getTransactionUser = getTransactionUser;
    }

    /**
     * The id is overwritten with no check for zero or duplicates.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setParentCategory(HomeParentCategory parentCategory) {
        this.parentCategory = parentCategory;
    }

    public void setPaymentMethodId(Integer paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPreferenceOrder(String preferenceOrder) {
        this.preferenceOrder = preferenceOrder;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscriberId(Integer subscriberId) {
        this.subscriberId = subscriberId;
    }

    public void setSubscriptionPlanId(Integer subscriptionPlanId) {
        this.subscriptionPlanId = subscriptionPlanId;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionMessage(String transactionMessage) {
        this.transactionMessage = transactionMessage;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * The last setter, and like the others it assigns without validation.
     */
    public void setUpdatorId(Integer updatorId) {
        this.updatorId = updatorId;
    }
}
