/*
 * Static helpers taking an indicator animator and a float for position and scale; both bodies are
 * empty, so calls change nothing.
 */
package indicator.animation;

import com.yandex.div.internal.widget.indicator.animations.IndicatorAnimator;

public abstract class IndicatorAnimatorHelper {
    public static void updateAnimatorPosition(IndicatorAnimator indicatorAnimator, float f) {
    }

    public static void updateAnimatorScale(IndicatorAnimator indicatorAnimator, float f) {
    }
}
