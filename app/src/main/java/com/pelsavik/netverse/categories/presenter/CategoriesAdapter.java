/*
 * Binds category items to rows inflated from category_view, showing each name and thumbnail, and
 * opens GenreActivity for the tapped category. The list is kept by reference, so a caller that
 * adds to or clears its list and then notifies the adapter changes what is shown without passing a
 * new list.
 */
package com.pelsavik.netverse.categories.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.genre.view.GenreActivity;
import com.pelsavik.netverse.model.HomeCategory;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder> {
    /**
     * Raw list whose elements are cast to HomeCategory when bound and clicked; it is the caller's
     * own list object, not a copy.
     */
    public final List categories;
    public final Context context;

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView categoryImage;
        private TextView categoryText;
        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.categoryText = itemView.findViewById(R.id.category_text);
            this.categoryImage = itemView.findViewById(R.id.category_image);
        }
        /**
         * Sets the label text and passes the thumbnail to Utils for loading with the adapter's
         * context.
         */
        public void setData(HomeCategory category1) {
            categoryText.setText(category1.getName());
            Utils.glideLoadCategoryImage(context,category1.getThumbnailImage(),categoryImage);
        }
    }

    public CategoriesAdapter(Context context2, List<HomeCategory> datumAll) {
        categories=datumAll;
        context=context2;
    }
    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.category_view, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.setData((HomeCategory) categories.get(position));
        // A fresh listener is set on every bind, replacing the one left from the row's previous
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GenreActivity receives the category id, name and web-series flag, with the id
                // and the flag converted to strings.
                Intent intent=new Intent(context, GenreActivity.class);
                intent.putExtra("type",String.valueOf(((HomeCategory)categories.get(position)).getId()));
                intent.putExtra("title",((HomeCategory)categories.get(position)).getName());
                intent.putExtra("isWebSeries",String.valueOf(((HomeCategory)categories.get(position)).getIsWebSeries()));
                context.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        return categories.size();
    }
}
