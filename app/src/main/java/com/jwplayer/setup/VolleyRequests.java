package com.jwplayer.setup;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.jwplayer.lifecycle.Releasable;

public final class VolleyRequests implements Releasable {
    /**
     * One queue is shared across all instances because the field is static.
     */
    public static RequestQueue requestQueue;

    @Override // com.jwplayer.lifecycle.Releasable
    public final void release() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * The queue is created lazily on the first call. Later calls return that same queue until it is
     * released, and ignore their context.
     */
    public static RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    public static StringRequest createStringRequest(String str) {
        // Method 0 is GET in Volley. The response and error callbacks do nothing with what they
        // receive.
        StringRequest stringRequest = new StringRequest(0, str, response -> logMessage(response), error -> logError(error));
        // Each request goes to the network instead of being answered from Volley's cache.
        stringRequest.setShouldCache(false);
        return stringRequest;
    }

    // Intentionally empty: responses are not used.
    private static void logMessage(String str) {
    }

    // Intentionally empty: request errors are ignored.
    private static void logError(VolleyError volleyError) {
    }
}
