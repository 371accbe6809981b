/*
 * Defers one of eight static calls on a stored WebView, chosen by action.
 */
package app.dispatch2;

import android.webkit.WebView;

import com.inmobi.media.f2$b_2$a;
import com.jwplayer.setup.e_2;

public final class WebViewActionRunnable implements Runnable {
    // Selects which WebView callback is run.
    public final int action;
    public final WebView webView;

    public WebViewActionRunnable(WebView webView, int action) {
        this.action = action;
        this.webView = webView;
    }

    @Override
    public final void run() {
        // Case 0 goes to f2$b_2$a.a and 1 to 7 go to e_2 methods; case 3 shares its branch with
        // default, so 8, any larger value or a negative one runs e_2.k just as 3 does.
        switch (this.action) {
            case 0:
                f2$b_2$a.a(this.webView);
                return;
            case 1:
                e_2.i(this.webView);
                return;
            case 2:
                e_2.p(this.webView);
                return;
            case 3:
            default:
                e_2.k(this.webView);
                return;
            case 4:
                e_2.m(this.webView);
                return;
            case 5:
                e_2.t(this.webView);
                return;
            case 6:
                e_2.r(this.webView);
                return;
            case 7:
                e_2.j(this.webView);
                return;
        }
    }
}
