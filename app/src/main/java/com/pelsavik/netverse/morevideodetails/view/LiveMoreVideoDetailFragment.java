/*
 * Shows a vertical list for live videos. newInstance records the requested type, onCreateView
 * inflates the layout and binds the RecyclerView, and onViewCreated builds a presenter wired to
 * this fragment and asks it for the live videos. Results come back through onPresenterSuccess.
 */
package com.pelsavik.netverse.morevideodetails.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.morevideodetails.presenter.MoreVideoPresenter;

import java.io.IOException;

import retrofit2.Response;

public class LiveMoreVideoDetailFragment extends Fragment implements ILiveMoreVideoView {
    /**
     * Static, so all instances share one value and the latest newInstance call wins. It is also
     * kept in the fragment arguments and set back from them when the view is created.
     */
    private static String type;
    @BindView(R.id.load_more)
    RecyclerView loadMoreView;

    public LiveMoreVideoDetailFragment() {
    }

    /**
     * Stores the value both in the static field and in the arguments bundle, so it survives the
     * fragment being recreated from its arguments.
     */
    public static Fragment newInstance(String live) {
        LiveMoreVideoDetailFragment fragment = new LiveMoreVideoDetailFragment();
        type = live;
        Bundle args = new Bundle();
        args.putString("type", live);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.load_more, container, false);
        // Fills loadMoreView from the inflated view; this must run before onViewCreated uses that
        // field.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reading the arguments again makes this instance use its own type, even if a later
        // newInstance call changed the shared static value.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // A new presenter, and with it a new model, is made each time the view is created.
        MoreVideoPresenter videoPresenter = new MoreVideoPresenter(LiveMoreVideoDetailFragment.this);
        LinearLayoutManager manager = new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false);
        loadMoreView.setLayoutManager(manager);
        loadMoreView.setFocusable(false);
        loadMoreView.setHasFixedSize(true);
        loadMoreView.setNestedScrollingEnabled(false);
        // The value given to newInstance is the list type the model asks for.
        videoPresenter.onGetMoreLiveVideos(this.getActivity(), type);
    }

    @Override
    public void onPresenterSuccess(Boolean success, Response<UserResponse> body) throws IOException {

    }
}
