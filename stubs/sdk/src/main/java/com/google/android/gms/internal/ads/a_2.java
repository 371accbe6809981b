/*
 * Stand-in for an R8-outlined helper of play-services-ads (an obfuscated class no release has)
 * that NotificationAdapter and WebSeriesSubCategoryVideoAdapter call from onCreateViewHolder:
 * inflates a layout with the parent's context, as LayoutInflater.inflate(layout, root, attach).
 */
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class a_2 {

    private a_2() {
    }

    public static View d(ViewGroup contextOf, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextOf.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
