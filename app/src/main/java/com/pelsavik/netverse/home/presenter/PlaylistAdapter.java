/*
 * Lists playlists as checkboxes, one per row, so a video can be added to or removed from each.
 * Binding sets the label and the checked state from the item's added flag, and only a user press
 * reports a change through UpdatePlaylist. When the last row binds while fewer items are held than
 * the total set through getTotalCount, LoadMoreListener is asked for more.
 */
package com.pelsavik.netverse.home.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.model.PlaylistData;

import java.util.List;

public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistHolder> {
    private final UpdatePlaylist updatePlaylist;
    public final LoadMoreListener loadMoreListener;
    public final List playlists;
    public final Activity context;
    private int totalDataCount;

    public PlaylistAdapter(Activity context, List<PlaylistData> playlists, UpdatePlaylist updatePlaylist, LoadMoreListener loadMoreListener) {
        this.context = context;
        this.playlists = playlists;
        this.updatePlaylist = updatePlaylist;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    /**
     * Stores the server's total playlist count that the load-more check in onBindViewHolder
     * compares against; until it is called the total is 0 and no load is requested.
     */
    public void getTotalCount(int count) {
        this.totalDataCount = count;
    }

    public interface UpdatePlaylist {
        void videoAdded(String playlistId, String playlistname);

        void videoRemoved(String playlistId);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    @Override
    public PlaylistHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_playlist_list, parent, false);
        return new PlaylistHolder(view);
    }

    @Override
    public void onBindViewHolder(PlaylistHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.checkBox.setText(((PlaylistData) playlists.get(position)).getName());
        // An added flag of 1 means the video is already in this playlist; any other value leaves
        // the box unchecked.
        if (((PlaylistData) playlists.get(position)).getIsAdded() == 1) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // setChecked during bind also fires the listener still attached from the previous
                // bind, so isPressed lets only real user taps reach UpdatePlaylist.
                if (compoundButton.isPressed()) {
                    if (b) {
                        updatePlaylist.videoAdded(((PlaylistData) playlists.get(position)).getId(), ((PlaylistData) playlists.get(position)).getName());
                    } else {
                        updatePlaylist.videoRemoved(((PlaylistData) playlists.get(position)).getId());
                    }
                }
            }
        });
        // For example, with 20 items held and a total of 35, binding position 19 requests more;
        // this repeats each time the last row rebinds until the held count reaches the total.
        if (position >= playlists.size() - 1 && playlists.size() < totalDataCount) {
            loadMoreListener.onLoadMore();
        }
    }

    public class PlaylistHolder extends RecyclerView.ViewHolder {

        public final AppCompatCheckBox checkBox;

        public PlaylistHolder(View view) {
            super(view);

            checkBox = view.findViewById(R.id.playlistCheckbox);
        }
    }
}
