/*
 * Shows the user's playlists for one video so the video can be added to one, removed from one, or
 * put into a newly created playlist. onCreate builds the list and asks CreatePlaylistPresenter for
 * page 1. The presenter answers through the ICreatePlaylistView callbacks, and
 * onSuccessGetPlayList appends each page and advances currentPage. PlaylistAdapter calls back
 * onLoadMore for further pages and videoAdded or videoRemoved for changes. The create pop-up sends
 * the new name through the same presenter, and a successful create clears the list and reloads it
 * from page 1.
 */
package com.pelsavik.netverse.playlist.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.home.presenter.PlaylistAdapter;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.playlist.presenter.CreatePlaylistPresenter;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public class DialogPlayList extends Dialog implements
        ICreatePlaylistView, View.OnClickListener,
        PlaylistAdapter.UpdatePlaylist, PlaylistAdapter.LoadMoreListener {
    /**
     * Used for presenter calls, system services, strings and the pop-up; the dialog's own context
     * is passed separately.
     */
    @NonNull
    public final Activity activity;
    /**
     * Made visible in onSuccessGetPlayList once a page leaves the list non-empty.
     */
    public RelativeLayout playlistContainer;
    /**
     * Backing list shared with PlaylistAdapter; pages are appended to it, and it is cleared before
     * a reload from page 1.
     */
    public ArrayList playlists;
    private PlaylistAdapter adapter;
    /**
     * Next page to request, not the one last shown: each page response sets it to the server's
     * current page plus one.
     */
    private int currentPage = 1;
    private CreatePlaylistPresenter createPlaylistPresenter;
    /**
     * The video that every add, remove and create request in this dialog refers to.
     */
    @NonNull
    private final String videoId;
    /**
     * Created afresh by each showCreatePopUp; onSuccessCreatePlayList dismisses it, so a create
     * result has to follow a showCreatePopUp call.
     */
    private Dialog dialogCreatePopUp;
    /**
     * Last page reported by the server; onLoadMore requests more only while currentPage is at most
     * this.
     */
    private int lastPage;
    /**
     * Dismissed by the failure and page callbacks; onLoadMore and a successful create replace it
     * with a new undimmed dialog before requesting.
     */
    private LoadingProgressDialog loadingProgressDialog;

    /**
     * Only stores the arguments; the views and the presenter exist only after onCreate runs.
     */
    public DialogPlayList(@NonNull Context context, @NonNull Activity activity, @NonNull String videoId, LoadingProgressDialog loadingProgressDialog) {
        super(context);
        this.activity = activity;
        this.videoId = videoId;
        this.loadingProgressDialog = loadingProgressDialog;
    }

    /**
     * Builds and shows a separate name-entry dialog. An empty name only sets an error on the
     * field, and a non-empty one is sent as a new playlist holding this video, with an empty
     * playlist id and the create flag set, so the success callback closes this pop-up and reloads.
     */
    private void showCreatePopUp() {
        this.dialogCreatePopUp = new Dialog(this.activity, R.style.OptionTheme);
        this.dialogCreatePopUp.setContentView(R.layout.bottom_sheet_create_popup);
        TextView txtCancel = (TextView) this.dialogCreatePopUp.findViewById(R.id.txt_cancel);
        TextView txtCreate = (TextView) this.dialogCreatePopUp.findViewById(R.id.txt_create);
        EditText editText = (EditText) this.dialogCreatePopUp.findViewById(R.id.edt_playlist);
        // Show the keyboard once the name field gets focus.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                editText.post(new Runnable() {
                    public void run() {
                        ((InputMethodManager) DialogPlayList.this.activity.getSystemService("input_method")).showSoftInput(editText, 1);
                    }
                });
            }
        });
        // Requesting focus here fires the listener above, so the keyboard opens as the pop-up
        // appears.
        editText.requestFocus();
        txtCreate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (editText.getText().toString().isEmpty()) {
                    editText.setError(DialogPlayList.this.activity.getString(R.string.plz_enter_name));
                } else {
                    DialogPlayList.this.createPlaylistPresenter.onCreatePlayList(DialogPlayList.this.activity, editText.getText().toString(), DialogPlayList.this.videoId, "", true);
                }
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DialogPlayList.this.dialogCreatePopUp.dismiss();
            }
        });
        this.dialogCreatePopUp.show();
    }

    /**
     * Only the create button is routed here; the close button has its own listener.
     */
    public void onClick(@NonNull View v) {
        if (v.getId() == R.id.btn_create) {
            showCreatePopUp();
        }
    }

    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        if (getWindow() != null) {
            // A transparent background leaves only the layout's own drawing visible instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        setContentView(R.layout.layout_bottom_sheet_video_options);
        // Must exist before the adapter and the page-1 request below, since both reach it through
        // this dialog's callbacks.
        this.createPlaylistPresenter = new CreatePlaylistPresenter(this, true);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_artists);
        Button btnCreate = (Button) findViewById(R.id.btn_create);
        ImageView btnClose = (ImageView) findViewById(R.id.btn_close);
        this.playlistContainer = (RelativeLayout) findViewById(R.id.playlist_container);
        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DialogPlayList.this.dismiss();
            }
        });
        btnCreate.setOnClickListener(this);
        this.playlists = new ArrayList();
        // The dialog is passed as both the update listener and the load-more listener, so the
        // adapter's add, remove and paging events come back to this class.
        this.adapter = new PlaylistAdapter(this.activity, this.playlists, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.adapter);
        WindowManager windowManager = (WindowManager) this.activity.getSystemService(Context.WINDOW_SERVICE);
        // First page request; its result arrives in onSuccessGetPlayList or in one of the failure
        // callbacks.
        createPlaylistPresenter.getSavedPlayList(activity, currentPage, videoId);
    }

    public void onFailureResponse(String message) {
        this.loadingProgressDialog.dismiss();
    }

    public void onInternetFailure(String message) {
        // Offline, this comes from onCreate, before the caller shows the progress dialog, so the
        // dismiss is posted to run after that.
        this.playlistContainer.post(this.loadingProgressDialog::dismiss);
    }

    public void onApiFailure(String message) {
        this.loadingProgressDialog.dismiss();
    }

    public void onLoadMore() {
        // Because currentPage is already one past the shown page, this stops once the last page
        // has arrived: after page 3 of 3, currentPage is 4 and lastPage is 3.
        if (this.currentPage <= this.lastPage) {
            this.loadingProgressDialog = new LoadingProgressDialog(this.activity, R.style.CustomAlertDialog, false);
            this.loadingProgressDialog.setDimDialog(false);
            this.loadingProgressDialog.showProgress();
            this.createPlaylistPresenter.getSavedPlayList(this.activity, this.currentPage, this.videoId);
        }
    }

    /**
     * Handles both creating a playlist and adding the video to an existing one. Only the create
     * case, with the flag true, closes the pop-up, shows this dialog again and reloads from page 1
     * with a fresh progress dialog, clearing the list first so the reload does not append to the
     * old rows.
     */
    public void onSuccessCreatePlayList(boolean isSuccessful, Response<UserResponse> response, boolean isCreatePlaylist) throws IOException {
        if (isSuccessful) {
            String message = response.body().getMessage();
            Logger.showShortMessage(this.activity, message);
            if(isCreatePlaylist){
                dialogCreatePopUp.dismiss();
                show();
                this.loadingProgressDialog = new LoadingProgressDialog(this.activity, R.style.CustomAlertDialog, false);
                this.loadingProgressDialog.setDimDialog(false);
                this.loadingProgressDialog.showProgress();
                this.playlists.clear();
                this.currentPage = 1;
                this.createPlaylistPresenter.getSavedPlayList(this.activity, this.currentPage, this.videoId);
            }
        }
    }

    public void onSuccessGetPlayList(boolean isSuccessful, @NonNull Response<UserResponse> response) throws IOException {
        // A failed or playlist-less response leaves the list and paging as they were, but the
        // progress dialog is still dismissed below.
        if (isSuccessful && response.body().getUserDetails().getMyPlaylist() != null) {
            int total = response.body().getUserDetails().getMyPlaylist().getTotal();
            // Example: a response for page 1 with last page 3 sets currentPage to 2 and lastPage
            // to 3, so the next onLoadMore asks for page 2.
            this.currentPage = response.body().getUserDetails().getMyPlaylist().getCurrentPage() + 1;
            this.lastPage = response.body().getUserDetails().getMyPlaylist().getLastPage();
            this.adapter.getTotalCount(total);
            this.playlists.addAll(response.body().getUserDetails().getMyPlaylist().getData());
            if (!this.playlists.isEmpty()) {
                this.playlistContainer.setVisibility(View.VISIBLE);
                this.adapter.notifyDataSetChanged();
            } else {
                // With no playlists at all, the list dialog closes and the create pop-up opens in
                // its place; a successful create shows this dialog again.
                this.dismiss();
                showCreatePopUp();
            }
        }
        this.loadingProgressDialog.dismiss();
    }

    public void onSuccessGetVideosPlayList(boolean isSuccessful, Response<UserResponse> response) throws IOException {
    }

    public void onSuccessRemovePlaylist(boolean isSuccessful, Response<UserResponse> response) throws IOException {
    }

    /**
     * Adding to an existing playlist reuses the create call with the playlist id and the flag
     * false, so the success callback only shows the server message.
     */
    public void videoAdded(String playlistId, String playlistName) {
        this.createPlaylistPresenter.onCreatePlayList(this.activity, playlistName, this.videoId, playlistId, false);
    }

    /**
     * Its result arrives in onSuccessRemoveVideo, which only shows the server message and does not
     * reload the list.
     */
    public void videoRemoved(String playlistId) {
        this.createPlaylistPresenter.removeVideosPlaylist(this.activity, this.videoId, playlistId);
    }

    public void onSuccessRemoveVideo(boolean isSuccessful, Response<UserResponse> response) throws IOException {
        if (isSuccessful) {
            String message = response.body().getMessage();
            Logger.showShortMessage(this.activity, message);
        }
    }


}
