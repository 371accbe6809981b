/*
 * Keeps one status code and one User list in static fields, so the whole process reads and writes
 * the same values. The static accessors work whether or not getInstance has been called, and the
 * instance it creates holds no state of its own.
 */
package com.pelsavik.netverse.model;

import java.util.List;

public class ContinuousWatchingResponses {
    private static ContinuousWatchingResponses ourInstance;
    private static int statusCode;
    private static List<User> userDetailsList;

    public static ContinuousWatchingResponses getInstance() {
        if (ourInstance == null) {
            ourInstance = new ContinuousWatchingResponses();
        }
        return ourInstance;
    }

    private ContinuousWatchingResponses() {
    }

    public static int getStatusCode() {
        return statusCode;
    }

    public static List<User> getUserDetailsList() {
        return userDetailsList;
    }

    public static void setStatusCode(int statusCode) {
        ContinuousWatchingResponses.statusCode = statusCode;
    }

    /**
     * Stores the passed list itself, so later changes the caller makes to that list show up here
     * too.
     */
    public static void setUserDetailsList(List<User> userDetailsList) {
        ContinuousWatchingResponses.userDetailsList = userDetailsList;
    }
}
