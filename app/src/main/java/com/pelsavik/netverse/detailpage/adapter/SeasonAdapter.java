/*
 * Supplies a list of HomePageData entries to a spinner or list widget, showing each entry's title
 * as text in a genre-list row. The count, items and ids are read straight from the held list, and
 * setDataGender can swap that list later. The text colour follows the dark-theme setting.
 */
package com.pelsavik.netverse.detailpage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.HomePageData;

import java.util.List;

public class SeasonAdapter extends BaseAdapter implements SpinnerAdapter{
    private Context context;
    private List<HomePageData> dataSeason;

    /**
     * The list is kept by reference, not copied, so later changes the caller makes to it show up
     * in the count and rows.
     */
    public SeasonAdapter(Context context, List<HomePageData> dataListGent) {
        this.context = context;
        this.dataSeason = dataListGent;
    }

    @Override
    public int getCount() {
        return dataSeason.size();
    }

    @Override
    public Object getItem(int i) {
        return dataSeason.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it names a different entry after the list changes.
        return i;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        // A recycled row is reused and only a missing one is inflated; passing false leaves
        // attaching the row to the parent widget.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.list_item_genre, viewGroup, false);
        }
        TextView txtv = (TextView) view.findViewById(R.id.txtGenre);
        // The colour is set again on every call, recycled rows included, so rows drawn after a
        // theme change pick up the new colour.
        if (Utils.isDarkThemeEnabled()){
            txtv.setTextColor(view.getResources().getColor(R.color.white_color));
        }else {
            txtv.setTextColor(view.getResources().getColor(R.color.text_desc_color));
        }
        txtv.setText(dataSeason.get(pos).getTitle());
        return view;
    }

    /**
     * Only swaps the reference; it does not call notifyDataSetChanged itself.
     */
    public void setDataGender(List<HomePageData> dataGenders) {
        this.dataSeason = dataGenders;
    }
}
