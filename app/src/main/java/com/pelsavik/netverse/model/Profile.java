/*
 * Maps a user profile from JSON with Gson and exposes its values through getters. Only country
 * code and gender have setters, so in this class the other fields are set only by deserialization.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    @SerializedName("country_code")
    @Expose
    private String countryCode;

    @SerializedName("dob")
    @Expose
    private String dateOfBirth;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("gender")
    @Expose
    private String Gender;

    @SerializedName("phone")
    @Expose
    private String phoneNumber;

    /**
     * A boxed Integer, so an absent or null id reads as null rather than 0, and unboxing it into
     * an int then throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer profileId;

    @SerializedName("name")
    @Expose
    private String profileName;

    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;

    // Getter Methods
    public String getCountryCode() {
        return countryCode;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return Gender;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    // Setter Methods
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * The field is named Gender with a capital G, so it differs from the parameter and needs no
     * this. prefix.
     */
    public void setGender(String gender) {
        Gender = gender;
    }
}
