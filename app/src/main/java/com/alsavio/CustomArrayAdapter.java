/*
 * Fills a spinner with string labels from a fixed array, inflating videos_spinner rows and reusing
 * recycled ones. A label containing "4k" and at least 18 characters long has its characters at
 * indices 15 to 17 drawn in red.
 */
package com.alsavio;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomArrayAdapter extends ArrayAdapter<String> {

    private Context mContext;
    private String[] listItems;

    /**
     * Passes 0 as the resource id because getView inflates the layout itself; the array is kept to
     * read labels by position.
     */
    public CustomArrayAdapter(@NonNull Context context, String[] list) {
        super(context, 0, list);
        mContext = context;
        listItems = list;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
//        reuse the recycled view when one is available
        View listItem = convertView;
        if (listItem == null)
            listItem = LayoutInflater.from(mContext).inflate(R.layout.videos_spinner, parent, false);

        TextView textView = listItem.findViewById(R.id.tv_videoqualitysimple_ui_player);

        textView.setText(listItems[position]);

        // The length check keeps the span end of 18 within the text, since setSpan throws for
        // out-of-range indices.
        if (listItems[position].contains("4k") && listItems[position].length() >= 18) {
            SpannableString spannableString = new SpannableString(textView.getText().toString());

            ForegroundColorSpan redForegroundColor = new ForegroundColorSpan(Color.RED);

            // Colours indices 15, 16 and 17; for a 20-character label the last two characters stay
            // in the normal colour, and exclusive flags stop the red from spreading to inserted
            // text.
            spannableString.setSpan(redForegroundColor, 15, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannableString);
        } else {
            textView.setText(listItems[position]);
        }

        return listItem;
    }

}
