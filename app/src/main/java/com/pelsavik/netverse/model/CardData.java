/*
 * Holds one saved payment card as Gson maps it from JSON; it has only getters, so after parsing
 * its values never change through this class.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

public class CardData {

    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("name")
    private String name;

    /**
     * Stored as an int, so a code sent as "012" reads back as 12 and loses its leading zero,
     * whereas the card number, a string, keeps its digits as sent.
     */
    @SerializedName("cvv")
    private int cvv;

    @SerializedName("card_number")
    private String cardNumber;

    @SerializedName("month")
    private int month;

    @SerializedName("year")
    private int year;

    @SerializedName("type")
    private String type;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public int getCvv() {
        return cvv;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public String getType() {
        return type;
    }
}
