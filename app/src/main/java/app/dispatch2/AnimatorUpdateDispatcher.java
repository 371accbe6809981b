/*
 * Routes each frame of a ValueAnimator to one of two static q0_2 handlers, passing the stored
 * a7.a_2 target, the View and the animator; the handler is fixed by action at construction.
 */
package app.dispatch2;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.a7;
import com.inmobi.media.q0_2;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    // Selects which q0_2 callback handles the update.
    public final int action;
    public final a7.a_2 target;
    public final View view;

    public AnimatorUpdateDispatcher(a7.a_2 target, View view, int action) {
        this.action = action;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only 0 reaches q0_2.a; 1 or any other value, including a negative one, falls to q0_2.b.
        switch (action) {
            case 0:
                q0_2.a(target, view, valueAnimator);
                return;
            default:
                q0_2.b(target, view, valueAnimator);
                return;
        }
    }
}
