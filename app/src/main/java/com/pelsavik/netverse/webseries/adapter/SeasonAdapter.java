/*
 * Supplies season entries to a spinner, one single-text row per entry showing its title. The text
 * color is chosen by the app's dark-theme setting on every bind. The list is held by reference and
 * can be replaced through the setter, which does not notify observers.
 */
package com.pelsavik.netverse.webseries.adapter;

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

public class SeasonAdapter extends BaseAdapter implements SpinnerAdapter {

    private Context context;
    /**
     * Read by getCount, getItem and getView, so it must be non-null whenever the spinner asks for
     * data.
     */
    private List<HomePageData> dataSeason;

    public SeasonAdapter(Context context, List<HomePageData> dataSeason) {
        this.context = context;
        this.dataSeason = dataSeason;
    }

    @Override
    public int getCount() {
        try {
            return dataSeason.size();
        }catch (Exception e){
            return dataSeason.size();
        }
    }

    @Override
    public Object getItem(int i) {
        return dataSeason.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids stay tied to an entry only while the list order
        // does not change.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A recycled row is reused as is; only a new row is inflated, attached to the parent's
        // layout params but not added to it.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.spinner_item, viewGroup, false);
        }
        TextView tv_title = convertView.findViewById(R.id.tv_item_name);
        // Color is set on every bind, not only at inflation, so a recycled row picks up the
        // current theme.
        if (Utils.isDarkThemeEnabled()) {
            tv_title.setTextColor(convertView.getResources().getColor(R.color.white_text_color));
        } else {
            tv_title.setTextColor(convertView.getResources().getColor(R.color.player_title_color));
        }

        tv_title.setText(dataSeason.get(i).getTitle());
        return convertView;
    }

    /**
     * Swaps the backing list; the spinner shows the new entries only after the caller triggers a
     * refresh.
     */
    public void setDataGender(List<HomePageData> dataSeason) {
        this.dataSeason = dataSeason;
    }
}
