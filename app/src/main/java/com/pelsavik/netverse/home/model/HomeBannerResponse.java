/*
 * Keeps one user, status text and status code in static fields shared by the whole process, so
 * each setter overwrites what every reader sees. The static getters and setters work without an
 * instance. getInstance only creates the private instance, which holds no state of its own.
 */
package com.pelsavik.netverse.home.model;

import com.pelsavik.netverse.model.User;

public class HomeBannerResponse {

    private static HomeBannerResponse ourInstance;
    public static User user;
    public static String status;
    public static int statusCode;

    private HomeBannerResponse() {
    }

    /**
     * Lazily creates the instance on the first call and returns that same object afterwards; there
     * is no locking around the null check.
     */
    public static HomeBannerResponse getInstance() {
        if(ourInstance == null){
            ourInstance = new HomeBannerResponse();
        }
        return ourInstance;
    }

    public static String getStatus() {
        return status;
    }

    public static int getStatusCode() {
        return statusCode;
    }

    public static User getUser() {
        return user;
    }

    public static void setStatus(String status) {
        HomeBannerResponse.status = status;
    }

    public static void setStatusCode(int statusCode) {
        HomeBannerResponse.statusCode = statusCode;
    }

    public static void setUser(User user) {
        HomeBannerResponse.user = user;
    }
}
