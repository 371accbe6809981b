/*
 * Forwards MediaPlayer video size changes, with the new width and height, to a static handler for
 * the stored view.
 */
package app.dispatch2;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.d8;
import com.inmobi.media.i6;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    // Selects which view type handles the size change.
    public final int action;
    public final View view;

    public VideoSizeListener(View view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // Action 0 treats the view as a d8 and calls d8.c; any other value treats it as an i6; a
        // view of the wrong type throws ClassCastException.
        switch (action) {
            case 0:
                d8.c((d8) view, mediaPlayer, width, height);
                return;
            default:
                i6.a((i6) view, mediaPlayer, width, height);
                return;
        }
    }
}
