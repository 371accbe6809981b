/*
 * Stand-in for the BottomBar library (com.roughike:bottom-bar), which no registry serves: one tab
 * of the bar, showing its title.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarTab extends LinearLayout {

    private final TextView titleView;

    BottomBarTab(Context context, int id, String title) {
        super(context);
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // This stub's tab shows only its title text, unlike the BottomBar library's tab, which
        // also shows an icon.
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(8, 16, 8, 16);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setTitle(title);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    void setTitleColor(int color) {
        titleView.setTextColor(color);
    }
}
