/*
 * Activity that shows the offline layout and offers a retry button, bound through ButterKnife to
 * onRetry, which forwards to an optional RefreshClick callback.
 */
package com.pelsavik.netverse;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsavik.netverse.app.Utils;

public class OfflineFragment extends AppCompatActivity {
    private RefreshClick refreshClick;
    @BindView(R.id.offline_text)
    TextView offlineText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_offline);
        // Binding must come after setContentView, because ButterKnife looks up the offline text
        // and retry views in the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * Retry does nothing while offline or without a refresh callback. The callback fires only when
     * a connection is detected.
     */
    @OnClick(R.id.retry)
    public void onRetry(){
        if (Utils.checkNetConnection(this) && refreshClick != null){
            refreshClick.onRefreshClickListener();
        }
    }

    public interface RefreshClick{
        void onRefreshClickListener();
    }
}
