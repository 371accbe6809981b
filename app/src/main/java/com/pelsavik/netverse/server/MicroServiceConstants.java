/*
 * Holds the versioned path prefixes of the backend services; each ends with a slash so a resource
 * name can be appended directly.
 */
package com.pelsavik.netverse.server;

public final class MicroServiceConstants {

    public final static String MEDIA_DETAILS_SERVICE = "mediadetails/api/v3/";
    public final static String MEDIA_SERVICE = "medias/api/v2/";
    /**
     * Same medias prefix as MEDIA_SERVICE, but at version v3 instead of v2.
     */
    public final static String MEDIA_WEB_SERIES_DETAILS_SERVICE = "medias/api/v3/";
    public final static String USERS_SERVICE = "users/api/v2/";
    public final static String SEARCH_SERVICE = "search/elastic/";
    public final static String PAYMENT_SERVICE = "payments/api/v2/";
    public final static String ANALYTICS_SERVICE = "analytics/api/v2/";

    public final static String COMMON_SERVICE = "common/api/v2/";

    public final static String USER_ACTION_SERVICE = "useractions/api/v2/";
    public final static String NOTIFICATION_SERVICE = "notifications/api/v2/";

    /**
     * Private so the class only holds constants and is never instantiated.
     */
    private MicroServiceConstants() {
    }

}
