/*
 * Supplies a Spinner with rows built from a list of GenderResponse items. Each row shows the
 * item's name in a TextView whose colour follows the app's dark-theme setting. getCount, getItem
 * and getView all read the same list, which setDataGender can replace.
 */
package com.pelsavik.netverse.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.profile.model.GenderResponse;

import java.util.List;

public class GenderAdapter extends BaseAdapter implements SpinnerAdapter {

    private Context context;
    private List<GenderResponse> dataGender;

    public GenderAdapter(Context ctx, List<GenderResponse> dataGender) {
        context = ctx;
        this.dataGender = dataGender;
    }

    @Override
    public int getCount() {
        return dataGender.size();
    }

    @Override
    public Object getItem(int i) {
        return dataGender.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift if the list is replaced or reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View row = view;

        // A new row is inflated only when the spinner has no recycled view to reuse; false keeps
        // it unattached to the parent here.
        if (view == null) {
            LayoutInflater inflater =
                    (LayoutInflater) context.getApplicationContext()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.spinner_gender_item, viewGroup, false);
        }

        TextView data =  row.findViewById(R.id.tv_gender);
        // The colour is set on every call, recycled rows included, so a row drawn under one theme
        // is corrected under the other.
        if(Utils.isDarkThemeEnabled()){
            data.setTextColor(row.getResources().getColor(R.color.colorWhite));
        }else{
            data.setTextColor(row.getResources().getColor(R.color.colorBlack));
        }
        data.setText(dataGender.get(i).getNama());
        return row;
    }

    public void setDataGender(List<GenderResponse> dataGender){
        this.dataGender = dataGender;
    }
}
