/*
 * Lets a logged-in user read and post chat messages for the video named by the video_id
 * preference. onViewCreated wires the input, attachMessages builds a FirebaseRecyclerAdapter over
 * that video's node and swaps it into the list, and sendMessage pushes new messages to the same
 * node. The adapter listens only between onResume and onPause. setValues rebuilds the adapter when
 * video_id has changed. Login is checked each time the input gains focus, and guests are sent to
 * LoginActivity.
 */
package com.alsavio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.databinding.FragmentChatListBinding;
import com.pelsavik.netverse.databinding.ItemMessageLayoutLandBinding;
import com.pelsavik.netverse.login.view.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Live chat shown beside the player in fullscreen, backed by the same Firebase node as
 * ChatPortraitFragment (messages/video_id_<id>). PlayerFragment's layout holds it at
 * R.id.chat_fragment; setValues hands it the fullscreen dialog it is shown in, and the messages of
 * the current video are loaded from then on.
 */
public class ChatFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why setValues checks it
     * before loading messages.
     */
    private FragmentChatListBinding binding;
    /**
     * Kept so hideKeyboard can hide the dialog's system bars again. Its being set also tells
     * onViewCreated that setValues already ran.
     */
    private Dialog fullScreenDialog;

    /**
     * The video the current adapter shows; setValues compares the preference against it to decide
     * whether to rebuild.
     */
    private String videoId;
    /**
     * Read from preferences in onViewCreated and copied into every message this fragment sends.
     */
    private String mUsername;
    private String mPhotoUrl;

    /**
     * Null until attachMessages runs and again after onDestroyView; onResume and onPause skip it
     * while null.
     */
    private FirebaseRecyclerAdapter<FriendlyMessage, MessageViewHolder> mFirebaseAdapter;
    /**
     * Null until the first attachMessages, and sendMessage refuses to send while it is null.
     */
    private DatabaseReference messagesRef;
    private LinearLayoutManager mLinearLayoutManager;

    public ChatFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The views resolve theme attributes from the style matching the dark mode setting.
        LayoutInflater customInflater;
        if (Utils.isDarkThemeEnabled()) {
            customInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.Theme_BYT_Black));
        } else {
            customInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.Theme_BYT_White));
        }
        binding = FragmentChatListBinding.inflate(customInflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        mUsername = AppController.getStringPreference("name", "");
        mPhotoUrl = AppController.getStringPreference("profile_picture", "");

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // Newest messages stay anchored at the bottom, next to the input.
        mLinearLayoutManager.setStackFromEnd(true);
        binding.messageRecyclerView.setLayoutManager(mLinearLayoutManager);

        Utils.setUpUi(binding.parentLayout, getActivity());
        Utils.commentPicture(getActivity(), mPhotoUrl, binding.profileImageView);

        // An empty name preference gives the generic hint; otherwise the hint includes the name.
        if (mUsername.equalsIgnoreCase("")) {
            binding.messageEditText.setHint(getString(R.string.message_hint));
        } else {
            binding.messageEditText.setHint(getString(R.string.send_message_text, mUsername));
        }

        binding.messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The send button shows only for a non-empty message.
                int length = binding.messageEditText.getText().toString().length();
                // The length is of the whole field, not of the change: typing "a" into an empty
                // field gives 1 and shows the button, and deleting it gives 0 and hides it.
                binding.sendButton.setVisibility(length >= 1 ? View.VISIBLE : View.GONE);
                // Only warns: from 200 characters on, every further change shows the toast again.
                if (length >= 200) {
                    Logger.showShortMessage(getActivity(), getString(R.string.maxlength_reached));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.messageEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Login state is reread on every focus gain, so a login finished elsewhere
                    // takes effect on the next tap.
                    if (AppController.getBooleanPreference("logged_in", false)) {
                        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // SHOW_IMPLICIT asks for the keyboard without forcing it.
                        imm.showSoftInput(binding.messageEditText, InputMethodManager.SHOW_IMPLICIT);
                    } else {
                        Logger.showShortMessage(getActivity(), getString(R.string.login_to_add_comments));
                        redirectToLogin();
                        // Clearing focus runs this listener again with hasFocus false, which hides
                        // the keyboard while the login screen opens.
                        binding.messageEditText.clearFocus();
                    }
                } else {
                    hideKeyboard(v);
                }
            }
        });

        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage(view);
            }
        });

        // setValues may have come before the view existed.
        if (fullScreenDialog != null) {
            // If setValues has not run yet, nothing loads until it does.
            attachMessages();
        }
    }

    /**
     * Called by PlayerFragment each time the live player goes fullscreen, with the dialog that now
     * holds the player and this chat. The messages of the video stored under "video_id" are loaded
     * on the first call, and again when that video changed.
     */
    public void setValues(Dialog dialog) {
        // Stored even when null. A null dialog still leads to loading below, because only the
        // window setup checks it.
        fullScreenDialog = dialog;
        if (dialog != null && dialog.getWindow() != null) {
            // The chat input sits in the dialog's window, so that window must resize for the
            // keyboard.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        String currentVideoId = AppController.getStringPreference("video_id", "");
        // Example: the first call with the view ready finds no adapter and loads. A later call
        // with the same video_id keeps the adapter. A call after video_id changed from 12 to 15
        // rebuilds it for video_id_15. Before the view exists nothing loads here.
        if (binding != null && (mFirebaseAdapter == null || !currentVideoId.equals(videoId))) {
            attachMessages();
        }
    }

    private void attachMessages() {
        if (mFirebaseAdapter != null) {
            // The old adapter stops listening before it is replaced, so the previous video's node
            // no longer feeds the list.
            mFirebaseAdapter.stopListening();
        }
        // Read here rather than passed in, so both onViewCreated and setValues load whichever
        // video is current.
        videoId = AppController.getStringPreference("video_id", "");

        SnapshotParser<FriendlyMessage> parser = new SnapshotParser<FriendlyMessage>() {
            @NonNull
            @Override
            public FriendlyMessage parseSnapshot(@NonNull DataSnapshot snapshot) {
                // getValue gives null for a node without a value, and that null is returned
                // unchanged.
                FriendlyMessage friendlyMessage = snapshot.getValue(FriendlyMessage.class);
                // The database key is kept as the message id.
                if (friendlyMessage != null) {
                    friendlyMessage.setId(snapshot.getKey());
                }
                return friendlyMessage;
            }
        };

        // With video_id 42 this is the child video_id_42 under
        // ChatPortraitFragment.MESSAGES_CHILD. The query has no ordering, so children come in key
        // order, and push keys sort by creation time, so the oldest message comes first.
        messagesRef = FirebaseDatabase.getInstance().getReference()
                .child(ChatPortraitFragment.MESSAGES_CHILD).child("video_id_" + videoId);
        FirebaseRecyclerOptions<FriendlyMessage> options =
                new FirebaseRecyclerOptions.Builder<FriendlyMessage>()
                        .setQuery(messagesRef, parser)
                        .build();

        mFirebaseAdapter = new FirebaseRecyclerAdapter<FriendlyMessage, MessageViewHolder>(options) {
            @NonNull
            @Override
            public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                return new MessageViewHolder(ItemMessageLayoutLandBinding.inflate(inflater, parent, false));
            }

            @Override
            protected void onBindViewHolder(@NonNull MessageViewHolder viewHolder,
                                            int position,
                                            @NonNull FriendlyMessage friendlyMessage) {
                viewHolder.itemBinding.messageTextView.setText(friendlyMessage.getText());
                viewHolder.itemBinding.messengerTextView.setText(friendlyMessage.getName());
                viewHolder.itemBinding.timeTv.setText(friendlyMessage.getTime());
                // Messages without a photo URL get the bundled profile drawable.
                if (friendlyMessage.getPhotoUrl() == null) {
                    viewHolder.itemBinding.messengerImageView.setImageDrawable(ContextCompat.getDrawable(requireActivity(),
                            R.drawable.ic_profile_picture_colored));
                } else {
                    Utils.commentPicture(getActivity(), friendlyMessage.getPhotoUrl(), viewHolder.itemBinding.messengerImageView);
                }
            }
        };

        mFirebaseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                // On first load, or when the user is at the bottom, scroll to the new message;
                // a user who scrolled up keeps the position.
                int friendlyMessageCount = mFirebaseAdapter.getItemCount();
                int lastVisiblePosition = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
                // A value of -1 means no item is fully visible, as before the first layout.
                // Example: with 10 messages and item 9 last fully visible, one insert at 10 makes
                // the count 11; positionStart 10 >= 10 and 9 == 10 - 1, so the list scrolls. If
                // item 5 were last visible, the list would stay.
                if (lastVisiblePosition == -1 ||
                        (positionStart >= (friendlyMessageCount - 1) &&
                                lastVisiblePosition == (positionStart - 1))) {
                    binding.messageRecyclerView.scrollToPosition(positionStart);
                }
            }
        });
        // Replacing the adapter removes the previous video's rows from the list at once.
        binding.messageRecyclerView.setAdapter(mFirebaseAdapter);
        // Starts here only if already resumed; otherwise onResume starts it, so listening stays
        // tied to the resumed state.
        if (isResumed()) {
            mFirebaseAdapter.startListening();
        }
    }

    private void sendMessage(View view) {
        if (!Utils.checkNetConnection(getActivity())) {
            Logger.showShortMessage(getActivity(), getString(R.string.check_internet));
            return;
        }
        String message = binding.messageEditText.getText().toString();
        // Whitespace-only text counts as blank, and so does a send before attachMessages has set
        // messagesRef.
        if (message.trim().equalsIgnoreCase("") || messagesRef == null) {
            Logger.showShortMessage(getActivity(), getString(R.string.message_blank_field));
            return;
        }
        // 12-hour clock, e.g. 15:07 becomes "03:07 PM"; the stored time carries no date.
        String time = new SimpleDateFormat("hh:mm a").format(Calendar.getInstance().getTime());
        FriendlyMessage friendlyMessage = new FriendlyMessage(message, mUsername, mPhotoUrl, time);
        // The same path the adapter reads, so the message appears through the listener.
        messagesRef.push().setValue(friendlyMessage);
        // Clearing the text fires onTextChanged with length 0, which hides the send button.
        binding.messageEditText.setText("");
        hideKeyboard(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null before the first attachMessages; attachMessages then starts listening itself if the
        // fragment is already resumed.
        if (mFirebaseAdapter != null) {
            mFirebaseAdapter.startListening();
        }
    }

    @Override
    public void onPause() {
        // Pairs with onResume, so the node is not read while the fragment is paused.
        if (mFirebaseAdapter != null) {
            mFirebaseAdapter.stopListening();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the binding. The next onViewCreated builds a fresh adapter only if
        // fullScreenDialog is still set.
        mFirebaseAdapter = null;
        binding = null;
    }

    /**
     * Hides the keyboard and, while the fullscreen dialog is up, hides its system bars again.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // IMMERSIVE_STICKY lets a swipe show the bars briefly, after which they hide again on
        // their own.
        if (fullScreenDialog != null && fullScreenDialog.isShowing() && fullScreenDialog.getWindow() != null) {
            fullScreenDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public void redirectToLogin() {
        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 222);
    }

    /**
     * Holds the row's binding, so onBindViewHolder sets texts and images without view lookups.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public final ItemMessageLayoutLandBinding itemBinding;

        public MessageViewHolder(ItemMessageLayoutLandBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
