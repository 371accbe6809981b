/*
 * Binds a list of XRay entries to RecyclerView rows showing the artist name, description and
 * image, with the image loaded through Utils.profileUpdate. Tapping a row opens CastWebView with
 * the entry's link and the activity's requested orientation. This happens only when the link is
 * non-null, non-empty and accepted by Utils.isValidUrl.
 */
package com.alsavio;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.detailpage.view.CastWebView;
import com.pelsavik.netverse.model.XRay;

import java.util.List;

public class XrayRecyclerAdapter extends RecyclerView.Adapter<XrayRecyclerAdapter.XrayRecyclerViewHolder> {
    /**
     * The list is stored as passed in, and getItemCount and every bind read it directly.
     */
    private List<XRay> xRayList;
    public final Activity activity;

    public XrayRecyclerAdapter(Activity activity, List<XRay> xRays) {
        this.activity = activity;
        xRayList = xRays;
    }

    @NonNull
    @Override
    public XrayRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.list_item_xray, parent, false);
        return new XrayRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull XrayRecyclerViewHolder holder, int position) {
        holder.artistName.setText(xRayList.get(position).getArtistName());
        holder.artistDesc.setText(xRayList.get(position).getDescription());
        String profileImage=xRayList.get(position).getArtistImage();
        Utils.profileUpdate(activity,profileImage,holder.artistImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null test comes first so that isEmpty is never called on a null link. The
                // entry is looked up when the tap happens, using the position captured when the
                // row was bound.
                if(xRayList.get(position).getUrlLink()!=null && !xRayList.get(position).getUrlLink().isEmpty()
                && Utils.isValidUrl(xRayList.get(position).getUrlLink())) {
                    Intent intent = new Intent(activity, CastWebView.class);
                    intent.putExtra("url", xRayList.get(position).getUrlLink());
                    intent.putExtra("orientation", activity.getRequestedOrientation());
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * Looks up the three views once per inflated row, so binding does not repeat findViewById.
     */
    public class XrayRecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView artistName, artistDesc;
        private ImageView artistImage;
        public XrayRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            artistName = itemView.findViewById(R.id.artistName);
            artistDesc = itemView.findViewById(R.id.description);
            artistImage = itemView.findViewById(R.id.artistImage);
        }
    }

    @Override
    public int getItemCount() {
        return xRayList.size();
    }
}
