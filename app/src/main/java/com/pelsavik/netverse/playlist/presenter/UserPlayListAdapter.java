/*
 * Shows a user's playlists as RecyclerView rows, each with a poster, a name and a video count, and
 * turns taps into actions. Tapping a row opens the playlist detail screen for a result. The
 * more-options icon opens a popup: its first entry asks the PlayListEdit listener to remove the
 * playlist, and its second opens a rename dialog that passes the new name to the same listener.
 * The adapter keeps the caller's list object, not a copy.
 */
package com.pelsavik.netverse.playlist.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.PlaylistData;
import com.pelsavik.netverse.playlistdetailpage.view.PlaylistDetailActivity;

import java.util.List;

public class UserPlayListAdapter extends RecyclerView.Adapter<UserPlayListAdapter.UserPlayListHolder> {

    private Activity context;
    /**
     * This is the same list object the caller passed in. getItemCount and every click handler read
     * it, so changes the caller makes appear once the adapter is notified.
     */
    private List<PlaylistData> playlistDetails;
    public final LoadMoreListener loadMoreListener;
    /**
     * Receives remove and rename requests; the adapter never changes the list itself.
     */
    private PlayListEdit playListEdit;

    public UserPlayListAdapter(Activity context, List<PlaylistData> getDetails, LoadMoreListener loadMoreListener, PlayListEdit playListEdit) {
        this.context = context;
        this.loadMoreListener=loadMoreListener;
        this.playlistDetails=getDetails;
        this.playListEdit=playListEdit;

    }


    @Override
    public UserPlayListHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recently_watched_row, parent, false);

        return new UserPlayListAdapter.UserPlayListHolder(view);
    }

    @Override
    public void onBindViewHolder(UserPlayListHolder holder, int position) {
        holder.videoTitle.setText(playlistDetails.get(position).getName());
        holder.videoCount.setText(String.valueOf(playlistDetails.get(position).getVideoCount()));

        Utils.glideLoadImageTopCorners(context,playlistDetails.get(position).getPosterImage(),holder.thumbVideo);

        // These listeners capture the position the row was bound at, so remove and rename act on
        // whichever item held that index at bind time.
        holder.moreOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopUpMenu(holder.moreOptions,position);
            }
        });

        holder.parentLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hosting activity sees request code 121 in onActivityResult when the detail
                // screen returns.
                Intent intent = new Intent(context, PlaylistDetailActivity.class);
                intent.putExtra("playlistId", playlistDetails.get(position).getId());
                intent.putExtra("playlistName", playlistDetails.get(position).getName());
                context.startActivityForResult(intent, 121);
            }
        });


    }

    @Override
    public int getItemCount() {
        return playlistDetails.size();
    }

    public void getTotalCount(int totalCount) {
    }

    public interface LoadMoreListener {
        void onLoadMoreClick();
    }

    /**
     * Holds the row's child views, looked up once per inflated row by their layout ids.
     */
    public class UserPlayListHolder extends RecyclerView.ViewHolder {
        private ImageView thumbVideo;
        private TextView videoTitle ;
        private TextView videoCount ;
        private ImageView moreOptions;
        private LinearLayout parentLinearLayout;

        public UserPlayListHolder(View itemView) {
            super(itemView);
            thumbVideo = (ImageView) itemView.findViewById(R.id.thumb_video);
            videoTitle = (TextView) itemView.findViewById(R.id.video_title);
            videoCount = (TextView) itemView.findViewById(R.id.videos_count);
            moreOptions = (ImageView) itemView.findViewById(R.id.more_options);
            parentLinearLayout = (LinearLayout) itemView.findViewById(R.id.parent_linear_layout);


        }
    }

    public void showPopUpMenu(ImageView moreOptions, final int position) {
        // The menu entries come from a string array resource. The click handler below depends only
        // on their order: index 0 removes and index 1 renames.
        String[] menuOptions = context.getResources().getStringArray(R.array.user_playlist_menu_items);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.popup_list_item, R.id.tv, menuOptions);
        final ListPopupWindow popupWindow = new ListPopupWindow(context);
        int width = Utils.measureContentWidth(adapter, context);
        popupWindow.setContentWidth(width);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.list_popup_bg);
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.setAdapter(adapter);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnchorView(moreOptions);
        // Modal, so a tap outside closes the popup and is not passed to the views beneath.
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                // Remove dismisses the popup before notifying the listener. Rename opens the
                // dialog first and dismisses the popup afterwards. Any other index does nothing.
                if (pos == 0) {
                    popupWindow.dismiss();
                    playListEdit.onPlaylistRemoved(playlistDetails.get(position).getId(),position);

                } else if (pos == 1) {
                    editTitlePopup(position);
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.show();
    }

    private void editTitlePopup(final int position) {
        // The rename dialog opens with the current name filled in, the caret at its end, and the
        // keyboard raised when the field gains focus.
        final Dialog dialog=new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(R.layout.edit_name_row);

        TextView tvCancel = (TextView)dialog.findViewById(R.id.tv_cancel);
        TextView tvSave = (TextView)dialog.findViewById(R.id.tv_save);
        final EditText editText = (EditText)dialog.findViewById(R.id.et_search);
        editText.setText(playlistDetails.get(position).getName());
        editText.setSelection(editText.getText().length());
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    // Posted to the view's message queue, so the keyboard request runs after the
                    // focus change completes rather than inside the callback.
                    final Runnable o = new Runnable() {
                        public void run() {
                            InputMethodManager imm =
                                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                        }
                    };
                    editText.post(o);
                }
            }
        });
        editText.requestFocus();
        // The id is read now, so Save renames the playlist that was at this position when the
        // dialog opened, even if the list changes while the dialog is open.
        final String playlistId = playlistDetails.get(position).getId();


        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty string is rejected; a name made of spaces passes. On Save the
                // dialog stays open and is handed to the listener, which decides when to dismiss
                // it.
                if(editText.getText().toString().isEmpty()){
                    editText.setError(context.getString(R.string.enter_valid_title));
                }else{
                    playListEdit.onPlayListRename(editText.getText().toString(),playlistId,dialog);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Implemented by the screen that owns the list. onPlayListRename receives the open dialog so
     * it can close it, and onPlaylistRemoved gets the adapter position along with the playlist id.
     */
    public interface PlayListEdit{
        void onPlayListRename(String name , String playListId,Dialog dialog);
        void onPlaylistRemoved(String playListId , int position);


    }

}
