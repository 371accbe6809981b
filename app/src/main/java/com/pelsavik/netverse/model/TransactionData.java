/*
 * Holds one payment transaction record parsed by Gson. It carries customer contact details, ids
 * linking it to a customer, subscriber, plan, card and payment method, and the transaction id,
 * plan name, amount, status and timestamps. There are no setters, so the fields keep their parsed
 * values. No field uses @Expose, so a Gson instance that excludes fields without @Expose would
 * leave every field at its default.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

public class TransactionData {
    /**
     * The int ids read 0 when their keys are missing, so 0 cannot be told apart from an absent
     * link.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("customer_id")
    private int customerId;

    @SerializedName("phone")
    private String phone;

    @SerializedName("subscriber_id")
    private int subscriberId;

    @SerializedName("subscription_plan_id")
    private int subscriptionPlanId;

    @SerializedName("card_id")
    private int cardId;

    @SerializedName("payment_method_id")
    private int paymentMethodId;

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("plan_name")
    private String planName;

    /**
     * Amount, status and both timestamps stay strings as sent; nothing here parses or checks them.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("status")
    private String status;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getPhone() {
        return phone;
    }

    public int getSubscriberId() {
        return subscriberId;
    }

    public int getSubscriptionPlanId() {
        return subscriptionPlanId;
    }

    public int getCardId() {
        return cardId;
    }

    public int getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }


}
