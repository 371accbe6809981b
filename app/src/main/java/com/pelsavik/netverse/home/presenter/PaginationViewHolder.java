/*
 * Holds the progress bar of a row layout that shows a pagination spinner, looked up once when the
 * holder is built.
 */
package com.pelsavik.netverse.home.presenter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;

public class PaginationViewHolder extends RecyclerView.ViewHolder {

    public final ProgressBar progressBar;

    public PaginationViewHolder(View view) {
        super(view);
        progressBar = view.findViewById(R.id.paginationProgressBar);
    }
}
