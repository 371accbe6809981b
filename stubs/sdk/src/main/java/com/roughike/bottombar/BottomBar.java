/*
 * Stand-in for the BottomBar library (com.roughike:bottom-bar), which no registry serves: the
 * members the app calls, written from its callers. The tabs come from the XML resource named by
 * the bb_tabXmlResource attribute (<tabs><tab id="@+id/.." title="@string/.."/></tabs>). As in the
 * library, the listener hears the selected tab as soon as it is set, then on every change.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentPosition;
    private int activeTabColor = Color.WHITE;
    private int inactiveTabColor = Color.LTGRAY;
    private OnTabSelectListener onTabSelectListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int xmlRes = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "bb_tabXmlResource", 0);
        if (xmlRes != 0) {
            readTabs(context, xmlRes);
        }
        updateColors();
    }

    private void readTabs(Context context, int xmlRes) {
        try (XmlResourceParser parser = context.getResources().getXml(xmlRes)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // A tab's icon attribute is not read here, so each tab shows only its title; the
                // library shows the icon as well.
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    int id = parser.getAttributeResourceValue(null, "id", NO_ID);
                    int titleRes = parser.getAttributeResourceValue(null, "title", 0);
                    String title = titleRes != 0 ? context.getString(titleRes) : parser.getAttributeValue(null, "title");
                    addTab(new BottomBarTab(context, id, title));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("BottomBar tabs could not be read", e);
        }
    }

    private void addTab(BottomBarTab tab) {
        final int position = tabs.size();
        tabs.add(tab);
        tab.setOnClickListener(v -> selectTabAtPosition(position));
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && !tabs.isEmpty()) {
            listener.onTabSelected(getCurrentTabId());
        }
    }

    public int getCurrentTabId() {
        return tabs.isEmpty() ? NO_ID : tabs.get(currentPosition).getId();
    }

    public int getTabCount() {
        return tabs.size();
    }

    public BottomBarTab getTabAtPosition(int position) {
        return tabs.get(position);
    }

    public BottomBarTab getTabWithId(int tabId) {
        for (BottomBarTab tab : tabs) {
            if (tab.getId() == tabId) {
                return tab;
            }
        }
        return null;
    }

    public void selectTabWithId(int tabId) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getId() == tabId) {
                selectTabAtPosition(i);
                return;
            }
        }
    }

    public void selectTabAtPosition(int position) {
        // Tapping the selected tab again does nothing here; the library reports that tap to an
        // OnTabReselectListener.
        if (position == currentPosition) {
            return;
        }
        currentPosition = position;
        updateColors();
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(getCurrentTabId());
        }
    }

    public void setActiveTabColor(int color) {
        activeTabColor = color;
        updateColors();
    }

    private void updateColors() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTitleColor(i == currentPosition ? activeTabColor : inactiveTabColor);
        }
    }
}
