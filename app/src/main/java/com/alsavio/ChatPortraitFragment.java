/*
 * Shows and posts the live chat for one video, kept in the Firebase Realtime Database under
 * messages/video_id_<id>, where the id, user name and photo URL come from app preferences and the
 * title comes from the fragment arguments. The host activity must implement
 * CloseImageClickListener, or onAttach throws. onViewCreated wires a FirebaseRecyclerAdapter to
 * the video's node, and the adapter only receives updates between onResume and onPause. The
 * message field opens the keyboard only when the logged_in preference is true and otherwise starts
 * LoginActivity. The send button pushes a new message with a local time stamp.
 */
package com.alsavio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.login.view.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ChatPortraitFragment extends Fragment {

    /**
     * Root node for all chat messages; each video's messages sit below it in a child named
     * "video_id_" plus the video id.
     */
    public static final String MESSAGES_CHILD = "messages";
    private RelativeLayout parent_layout;

    private TextView videoTextView;

    private String videoId;
    private String videoTitle;
    private String mUsername;
    private String mPhotoUrl;

    // Firebase instance variables
    private FirebaseAuth mFirebaseAuth;
    private FirebaseUser mFirebaseUser;
    private FirebaseRecyclerAdapter<FriendlyMessage, MessageViewHolder> mFirebaseAdapter;
    private ImageView sendButton;
    private EditText mMessageEditText;
    private LinearLayoutManager mLinearLayoutManager;
    private DatabaseReference mFirebaseDatabaseReference;
    public RecyclerView recyclerView;
    /**
     * Re-read from the logged_in preference each time the message field gains focus, so a login
     * finished in LoginActivity takes effect on the next tap.
     */
    private boolean isLogged;

    private ImageView profileImageView;
    private ImageView closeImageView;
    private CloseImageClickListener closeImageClickListener;

    /**
     * Holds the time label of the last message sent, set just before it is pushed.
     */
    private String time;

    public ChatPortraitFragment() {
    }

    /**
     * Fails fast with a RuntimeException whose text is the context's toString when the host does
     * not implement CloseImageClickListener, because the close button calls that listener
     * directly.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CloseImageClickListener) {
            closeImageClickListener = (CloseImageClickListener) context;
        } else {
            throw new RuntimeException(context.toString());
        }
    }

    /**
     * Clones the inflater with a dark or light theme wrapper so the inflated views resolve their
     * attributes from the theme that Utils reports.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate with the theme matching the dark mode setting
        LayoutInflater customInflater;
        if (Utils.isDarkThemeEnabled()) {
            customInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.Theme_BYT_Black));
        } else {
            customInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.Theme_BYT_White));
        }

        return customInflater.inflate(R.layout.fragment_chat_landscape, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Initialize Firebase Auth
        mFirebaseAuth = FirebaseAuth.getInstance();
        // Kept for reference only; posting decides by the logged_in preference, not by this
        // Firebase user.
        mFirebaseUser = mFirebaseAuth.getCurrentUser();

        // Empty strings are the defaults, so an unset name gives the generic hint and an unset
        // video id gives the node "video_id_".
        mUsername = AppController.getStringPreference("name", "");
        mPhotoUrl = AppController.getStringPreference("profile_picture", "");
        videoId = AppController.getStringPreference("video_id", "");

        // Without arguments videoTitle stays null, and setText(null) shows an empty title.
        Bundle bundle = getArguments();

        if (bundle != null) {
            videoTitle = bundle.getString("video_title", "");
        }

        videoTextView = rootView.findViewById(R.id.video_textview);
        recyclerView = rootView.findViewById(R.id.messageRecyclerView);
        closeImageView = rootView.findViewById(R.id.close_image);
        profileImageView = rootView.findViewById(R.id.profileImageView);

//        initialise the layout manager and setup in recyclerview
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end makes a short chat sit at the bottom next to the input field, like
        // a messaging screen.
        mLinearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(mLinearLayoutManager);

        Utils.setUpUi(rootView.findViewById(R.id.parent_layout), getActivity());

//        to hide keyboard when clicked on parent layout
        rootView.findViewById(R.id.parent_layout).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                // Returning false leaves the touch unconsumed, so child views still get their
                // clicks after the keyboard is hidden.
                return false;
            }
        });

        videoTextView.setText(videoTitle);

        mFirebaseDatabaseReference = FirebaseDatabase.getInstance().getReference();

//        to set profile image of user top edit text section

        Utils.commentPicture(getActivity(), mPhotoUrl, profileImageView);

//        to read message details from db
        SnapshotParser<FriendlyMessage> parser = new SnapshotParser<FriendlyMessage>() {
            // Turns each child snapshot into a FriendlyMessage and copies the push key into its
            // id; if the child holds no value, null is returned unchanged.
            @NonNull
            @Override
            public FriendlyMessage parseSnapshot(@NonNull DataSnapshot snapshot) {
                FriendlyMessage friendlyMessage = snapshot.getValue(FriendlyMessage.class);
                if (friendlyMessage != null) {
                    friendlyMessage.setId(snapshot.getKey());
                }
                return friendlyMessage;
            }
        };

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates closing to the host activity captured in onAttach.
                closeImageClickListener.closeImageClicked();
            }
        });

//        get reference of firebase db child node and ref to video id of that time
        DatabaseReference messagesRef = mFirebaseDatabaseReference.child(MESSAGES_CHILD).child("video_id_" + videoId);

//        build the adapter options from the query and the parser
        FirebaseRecyclerOptions<FriendlyMessage> options =
                new FirebaseRecyclerOptions.Builder<FriendlyMessage>()
                        .setQuery(messagesRef, parser)
                        .build();

//        firebase adapter is used
        mFirebaseAdapter = new FirebaseRecyclerAdapter<FriendlyMessage, MessageViewHolder>(options) {
            // One item_message row per message; rows are recycled by RecyclerView and refilled in
            // onBindViewHolder.
            @Override
            public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                return new MessageViewHolder(inflater.inflate(R.layout.item_message, parent, false));
            }

            // Text and time are written only when present, the name always, and the avatar falls
            // back to a bundled drawable when the message has no photo URL.
            @Override
            protected void onBindViewHolder(final MessageViewHolder viewHolder,
                                            int position,
                                            FriendlyMessage friendlyMessage) {
                if (friendlyMessage.getText() != null) {
                    viewHolder.messageTextView.setText(friendlyMessage.getText());
                    viewHolder.messageTextView.setVisibility(TextView.VISIBLE);
                }

                if (friendlyMessage.getTime() != null) {
                    viewHolder.timeTextView.setText(friendlyMessage.getTime());
                }

                viewHolder.nameTextView.setText(friendlyMessage.getName());

                String messageProfilePicture = friendlyMessage.getPhotoUrl();

                ImageView profileImageView = viewHolder.photoImageView;

                if (messageProfilePicture == null) {
                    profileImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                            R.drawable.ic_profile_picture_colored));
                } else {
                    Utils.commentPicture(getActivity(), friendlyMessage.getPhotoUrl(), profileImageView);
                }

            }
        };

        // Keeps the list pinned to the newest message only when the user was already at the bottom
        // or the list is loading for the first time.
        mFirebaseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                int friendlyMessageCount = mFirebaseAdapter.getItemCount();
                // Example: 10 messages after a new one lands at position 9, with position 8 the
                // last fully visible item, so 9 >= 9 and 8 == 8 and the list scrolls to 9; if the
                // user had scrolled up to position 4, it stays put.
                int lastVisiblePosition =
                        mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
                // If the recycler view is initially being loaded or the
                // user is at the bottom of the list, scroll to the bottom
                // of the list to show the newly added message.
                if (lastVisiblePosition == -1 ||
                        (positionStart >= (friendlyMessageCount - 1) &&
                                lastVisiblePosition == (positionStart - 1))) {
                    recyclerView.scrollToPosition(positionStart);
                }
            }
        });
        // The adapter shows nothing until startListening runs in onResume.
        recyclerView.setAdapter(mFirebaseAdapter);

        // Initialize references to views
        mMessageEditText = rootView.findViewById(R.id.messageEditText);

        // The hint names the user when a name is stored, otherwise a generic prompt is shown.
        if (mUsername.equalsIgnoreCase("")) {
            mMessageEditText.setHint(getActivity().getString(R.string.message_hint));
        } else {
            mMessageEditText.setHint(getString(R.string.send_message_text, mUsername));
        }

        mMessageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            // Runs on every edit: the send button appears once there is at least one character and
            // is hidden again when the field is emptied.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
//                hides the send button if the message is empty
                if (mMessageEditText.getText().toString().length() >= 1) {
                    sendButton.setVisibility(View.VISIBLE);
                } else {
                    sendButton.setVisibility(View.GONE);
                }

//                to show max length messages can be sent
                if (mMessageEditText.getText().toString().length() >= 200) {
                    // Shown on each change while the text is 200 characters or longer, so the
                    // warning repeats as the user keeps typing.
                    Logger.showShortMessage(getActivity(), getActivity().getString(R.string.maxlength_reached));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

//        software keyboard when user taps on edit text
        mMessageEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus is treated as the user's wish to type, so the login check happens
                // here rather than on send.
                if (hasFocus) {
                    isLogged = AppController.getBooleanPreference("logged_in", false);
                    if (isLogged) {
                        mMessageEditText.setFocusableInTouchMode(true);
                        mMessageEditText.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(mMessageEditText, InputMethodManager.SHOW_IMPLICIT);
                    } else {
//                        redirect to login
                        Logger.showShortMessage(getActivity(), getString(R.string.login_to_add_comments));

                        // Focus is cleared after starting login so the field does not stay active,
                        // and tapping it again repeats the check.
                        redirectToLogin();
                        mMessageEditText.clearFocus();
                    }
                } else {
                    // Losing focus hides the keyboard but keeps the send button visible, even if
                    // the field is empty.
                    hideKeyboard(v);
                    sendButton.setVisibility(View.VISIBLE);
                }
            }
        });

        // The button is looked up after the listeners above are set; they only reach it later,
        // when they fire.
        sendButton = rootView.findViewById(R.id.sendButton);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a connection nothing is written and only a toast is shown.
                if (Utils.checkNetConnection(getActivity())) {

                    // Whitespace-only input is rejected, but non-blank text is sent untrimmed,
                    // keeping its leading and trailing spaces.
                    if (!mMessageEditText.getText().toString().trim().equalsIgnoreCase("")) {

                        Calendar calendar = Calendar.getInstance();

                        // Twelve-hour clock with AM/PM marker from the device's time and locale,
                        // for example 2:05 in the afternoon becomes "02:05 PM"; no date is stored.
                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                        time = sdf.format(calendar.getTime());

                        FriendlyMessage friendlyMessage =
                                new FriendlyMessage(mMessageEditText.getText().toString(),
                                        mUsername,
                                        mPhotoUrl,
                                        time);

                        // push() adds a new child with a unique key under this video's node, and
                        // the adapter's listener then shows it on every open chat for that video.
                        mFirebaseDatabaseReference.child(MESSAGES_CHILD).child("video_id_" + videoId).push()
                                .setValue(friendlyMessage);

                        // Clearing the field also fires the text watcher, which hides the send
                        // button again.
                        mMessageEditText.setText("");

                        hideKeyboard(view);

                    } else {
                        Logger.showShortMessage(getActivity(), getActivity().getString(R.string.message_blank_field));
                    }
                } else {
                    Logger.showShortMessage(getActivity(), getString(R.string.check_internet));
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        // Stops database updates while the fragment is not in the foreground; paired with
        // startListening in onResume.
        mFirebaseAdapter.stopListening();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts or resumes the live query, which reloads the current messages and then receives
        // new ones.
        mFirebaseAdapter.startListening();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Uses the window token of the given view, so any view attached to this window closes the
     * keyboard.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //    view holder class for recyclerview adapter
//    hold values of the database items and put into corresponding layout section
    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * References are found once per row in the constructor so binding does not search the view
         * tree again.
         */
        public final TextView messageTextView;
        public final TextView nameTextView;
        public final ImageView photoImageView;
        public final TextView timeTextView;

        public MessageViewHolder(View v) {
            super(v);
            messageTextView = v.findViewById(R.id.messageTextView);
            nameTextView = v.findViewById(R.id.nameTextView);
            photoImageView = v.findViewById(R.id.photoImageView);
            timeTextView = v.findViewById(R.id.timeTextView);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the detached fragment does not keep it alive.
        closeImageClickListener = null;
    }

    public void redirectToLogin() {
        // Request code 222 identifies the login launch; onActivityResult only passes the result to
        // the superclass.
        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 222);
    }

    //    Close Listener of Chat
    public interface CloseImageClickListener {
        /**
         * Implemented by the host activity and called when the chat's close image is tapped.
         */
        void closeImageClicked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
