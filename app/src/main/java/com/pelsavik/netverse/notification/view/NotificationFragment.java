/*
 * Shows the user's notifications as a paged list in a RecyclerView. The list is held in dataArray,
 * which is shared with NotificationAdapter. onViewCreated builds the adapter and presenter and
 * requests page 1; the presenter answers through onSuccess, which appends that page and moves
 * currentPage and lastPage forward. The adapter then drives the next steps: onLoadMore fetches the
 * next page, and delete or read taps go to the presenter. Their success callbacks empty the list
 * and reload from page 1. The clear-all button and toolbar belong to the host activity, not to
 * this fragment's layout.
 */
package com.pelsavik.netverse.notification.view;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.Data;
import com.pelsavik.netverse.model.User;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.notification.presenter.INotificationPresenter;
import com.pelsavik.netverse.notification.presenter.NotificationAdapter;
import com.pelsavik.netverse.notification.presenter.NotificationPresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class NotificationFragment extends Fragment implements INotificationView, NotificationAdapter.LoadMoreListener, NotificationAdapter.ItemClickNotificationInterface, View.OnKeyListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noNotification)
    ImageView noNotification;
    @BindView(R.id.emptyMessage)
    TextView emptyMessage;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.emptyView)
    View emptyView;
    private NotificationAdapter notificationAdapter;
    /**
     * currentPage holds the next page to request, not the last one loaded, because onSuccess sets
     * it to the server's page plus one; lastPage is the server's final page number.
     */
    private int currentPage = 1, lastPage;
    /**
     * The same instance is handed to the adapter in onViewCreated, so every change below is made
     * in place with clear or addAll.
     */
    private List<Data> dataArray;
    public Toolbar toolbar;
    /**
     * Found in the activity's view tree in onViewCreated, not bound from this fragment's layout.
     */
    private Button clearButton;
    private INotificationPresenter notificationPresenter;
    private String language;

    @Override
    public void readNotifyResponse(boolean isSuccess, Response<UserResponse> response) {
        if (isSuccess) {
            // After a read succeeds, the list is emptied and paging restarts at page 1, so the
            // whole list is reloaded from the server rather than patched locally.
            dataArray.clear();
            currentPage = 1;
            notificationPresenter.getNotificationList(getActivity(), currentPage, 0, null);
            // Called right after the clear, so the adapter drops the old rows while the reload is
            // still pending.
            notificationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemDeleteListener(String notificationId, int position) {
        notificationPresenter.deleteNotification(getActivity(), notificationId);
    }

    @Override
    public void onItemReadListener(String notificationId) {
        notificationPresenter.readNotification(getActivity(), notificationId);
    }

    @Override
    public void onDeleteNotification(boolean isSuccess, Response<UserResponse> response) {
        if (isSuccess) {
            // Same reset and reload as for a read, plus a short message built from the response
            // body.
            dataArray.clear();
            currentPage = 1;
            Logger.showShortMessage(getActivity(), response.body().getMessage());
            notificationPresenter.getNotificationList(getActivity(), currentPage, 0, null);
            notificationAdapter.notifyDataSetChanged();
        }
    }

    private void loadLocale() {
        String LOCALE_KEY = "language";
        // Falls back to "en" when no language has been stored.
        language = AppController.getStringPreference(LOCALE_KEY, "en");
    }

    @Override
    public void clearAllNotification(boolean isSuccess, Response<UserResponse> response) {
        // Unlike delete and read, clear-all does not reload: the list is emptied locally and the
        // empty state is shown at once.
        if (isSuccess) {
            dataArray.clear();
            Logger.showShortMessage(getActivity(), response.body().getMessage());
            noNotification.setImageResource(R.drawable.ic_empty_search);
            emptyMessage.setText(R.string.no_data);
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            notificationAdapter.notifyDataSetChanged();
            clearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The locale is applied before inflation, so the layout below is inflated after the
        // language change.
        loadLocale();
        String Lang = language;

        Utils.changeLocale(Lang, FacebookSdk.getApplicationContext(), requireActivity());

        if (Utils.isDarkThemeEnabled()) {
            // The inflater is cloned on a themed context, so the layout takes the dark or light
            // base style whatever the activity's own theme is; both branches differ only in that
            // style.
            final Context contextThemeWrapper =
                    new ContextThemeWrapper(getActivity(), R.style.AppTheme_Dark_Base);
            LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
            View view = localInflater.inflate(R.layout.notification_list, container, false);
            ButterKnife.bind(this, view);
            return view;
        } else {
            final Context contextThemeWrapper =
                    new ContextThemeWrapper(getActivity(), R.style.AppTheme_Light_Base);
            LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
            View view = localInflater.inflate(R.layout.notification_list, container, false);
            ButterKnife.bind(this, view);
            return view;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list and adapter are built fresh for each new view. Paging state is kept in fields
        // and is not reset here.
        dataArray = new ArrayList<>();
        notificationAdapter = new NotificationAdapter(getActivity(), dataArray, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(notificationAdapter);
        notificationPresenter = new NotificationPresenter(this);
        // First fetch: with currentPage at 1 it requests page 1, passing 1 and a loading message,
        // where the later reloads pass 0 and null.
        notificationPresenter.getNotificationList(getActivity(), currentPage, 1, getString(R.string.loading));
        // Both views come from the activity layout and are dereferenced just below, so the host
        // activity must contain them.
        clearButton = getActivity().findViewById(R.id.clearButton);
        toolbar = getActivity().findViewById(R.id.toolbar);

        if (Utils.isDarkThemeEnabled()) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.blackColor));
        } else {
            toolbar.setBackgroundColor(getResources().getColor(R.color.SHOW_ALL_TEXT_DARK));
        }

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notificationPresenter.clearAllNotification(getActivity());
            }
        });
        // The root view must be focusable and focused to receive key events, which is how onKey
        // sees the back key.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(this);
        }
    }

    @Override
    public void onLoadMore() {
        // Example: after page 2 of 3 loads, currentPage is 3 and 3 <= 3, so page 3 is requested;
        // after page 3, currentPage is 4 and no request is made.
        if (currentPage <= lastPage) {
            notificationPresenter.getNotificationList(getActivity(), currentPage, 0, null);
        }
    }

    @Override
    public void onSuccess(boolean isSuccess, Response<UserResponse> response) {
        // The list is cleared here only when currentPage is 0; the delete and read paths clear it
        // themselves before requesting.
        if (currentPage == 0) {
            dataArray.clear();
        }
        // The paging fields and the adapter's total are updated before isSuccess is checked, so
        // they change even when the success flag is false.
        User users = response.body().getUserDetails();
        int totalValue = users.getTotalValue();
        currentPage = users.getCurrentPage() + 1;
        lastPage = users.getLastPage();
        notificationAdapter.getTotalCount(totalValue);

        if (isSuccess) {
            // The page is appended, so an empty list after the append means no notifications at
            // all have been loaded.
            dataArray.addAll(users.getData());
            if (dataArray.isEmpty()) {
                noNotification.setImageResource(R.drawable.ic_empty_search);
                emptyMessage.setText(R.string.no_data);
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                clearButton.setVisibility(View.GONE);
            } else {
                // Non-empty result: the list and the clear-all button are shown, and the empty
                // view is hidden.
                clearButton.setVisibility(View.VISIBLE);
                clearButton.setText(getString(R.string.clear_all));
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                notificationAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Hides the activity-level clear button on back; returning false leaves the event
        // unconsumed, so normal back handling still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearButton.setVisibility(View.GONE);
        }
        return false;
    }
}
