/*
 * Routes a click to one of three static handlers, passing the stored target and argument, cast by
 * action, with the clicked View last.
 */
package app.dispatch2;

import android.view.View;

import com.inmobi.media.i7;
import com.inmobi.media.w6;
import com.ironsource.sdk.k.e_2;
import com.pelsavik.netverse.home.presenter.HeroBannerAdapter;
import com.pelsavik.netverse.model.HomePageData;

public final class ViewClickListener implements View.OnClickListener {
    // Selects which click handler is run and how the stored objects are cast.
    public final int action;
    public final Object target;
    public final Object argument;

    public ViewClickListener(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls i7.a with an i7 and a w6; 1 calls e_2.b with an e_2 and its nested b_2.
        switch (action) {
            case 0:
                i7.a((i7) target, (w6) argument, view);
                return;
            case 1:
                e_2.b((e_2) target, (e_2.b_2) argument, view);
                return;
            default:
                // Here target holds the HomePageData and argument the HeroBannerAdapter, so the
                // page data goes before the adapter.
                HeroBannerAdapter.onBannerClick((HomePageData) target, (HeroBannerAdapter) argument, view);
                return;
        }
    }
}
