/*
 * Shows a list of XRay items in a two-column grid through XrayRecyclerAdapter, and forwards taps
 * on the close text to a listener given at creation. The factory stores the list and the listener
 * straight into fields. onCreateView reads both fields when it builds the view, and onDestroy
 * drops the listener again.
 */
package com.alsavio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelsavik.netverse.databinding.FragmentGridartistBinding;
import com.pelsavik.netverse.model.XRay;

import java.util.ArrayList;
import java.util.List;

/**
 * X-Ray panel over the player: the cast of the current video in a grid, each entry opening its
 * link, and a close text that hands control back to the player through CloseClickListener.
 */
public class ArtistGridFragment extends Fragment {

    /**
     * Changing this only changes the span count of the GridLayoutManager built in onCreateView.
     */
    private static final int SPAN_COUNT = 2;

    /**
     * Starts empty, so the adapter always gets a non-null list, even when the factory receives
     * null or the fragment is built through the no-argument constructor.
     */
    private List<XRay> xRayList = new ArrayList<>();
    private CloseClickListener closeClickListener;

    /**
     * An instance made through this constructor has the empty list and no listener, because
     * neither is kept in fragment arguments.
     */
    public ArtistGridFragment() {
    }

    /**
     * The list is kept by reference, like XrayRecyclerAdapter does. A null list shows an empty
     * grid.
     */
    public static ArtistGridFragment newInstanceValue(List<XRay> xRays, CloseClickListener listener) {
        ArtistGridFragment fragment = new ArtistGridFragment();
        if (xRays != null) {
            fragment.xRayList = xRays;
        }
        fragment.closeClickListener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentGridartistBinding binding = FragmentGridartistBinding.inflate(inflater, container, false);
        binding.artistRecycler.setLayoutManager(new GridLayoutManager(getActivity(), SPAN_COUNT));
        binding.artistRecycler.setAdapter(new XrayRecyclerAdapter(requireActivity(), xRayList));
        binding.closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fragment created without a listener, or whose listener onDestroy has already
                // released, ignores the tap.
                if (closeClickListener != null) {
                    closeClickListener.onCloseClick();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released so the fragment keeps no reference to the player once it is gone.
        closeClickListener = null;
    }

    //    Close Listener of the X-Ray panel
    public interface CloseClickListener {
        void onCloseClick();
    }
}
