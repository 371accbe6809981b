/*
 * One-line static wrappers around Android platform calls added in API 29: styleable attribute data
 * on a CoordinatorLayout, blend-mode color filters, a MediaSession built with extras, and
 * notification and shortcut builder options. Keeping each call in its own small method means the
 * caller must check the SDK level before calling, since every wrapped method is missing on older
 * devices. No state is held, and builder methods return nothing so calls cannot be chained through
 * them.
 */
package notification.compat;

import android.app.Notification;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class NotificationCompat2 {
    /**
     * The int is passed as the default style attribute, with 0 for the default style resource.
     */
    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, 0);
    }

    public static BlendModeColorFilter newBlendModeColorFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static BlendModeColorFilter newDefaultBlendModeColorFilter(BlendMode blendMode) {
        // Uses a fixed color int instead of a caller-supplied one; only the blend mode varies
        // between calls.
        return new BlendModeColorFilter(-3355444, blendMode);
    }

    /**
     * The bundle is passed as the session info extras; the string is the session tag.
     */
    public static MediaSession newMediaSession(Context context, String str, Bundle bundle) {
        return new MediaSession(context, str, bundle);
    }

    public static void noOp() {
    }

    /**
     * Marks the action as contextual when the flag is true.
     */
    public static void setActionContextual(Notification.Action.Builder builder, boolean z) {
        builder.setContextual(z);
    }

    public static void setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata bubbleMetadata) {
        builder.setBubbleMetadata(bubbleMetadata);
    }

    public static void setNotificationLocusId(Notification.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    /**
     * True lets the system add its own suggested actions to this notification.
     */
    public static void setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean z) {
        builder.setAllowSystemGeneratedContextualActions(z);
    }

    public static void setShortcutLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    /**
     * A true flag marks the shortcut as long-lived.
     */
    public static void setShortcutLongLived(ShortcutInfo.Builder builder, boolean z) {
        builder.setLongLived(z);
    }

    public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] personArr) {
        builder.setPersons(personArr);
    }

    /**
     * Counterpart of saveStyleableAttributes with the positions swapped: default style attribute 0
     * and the int used as the default style resource.
     */
    public static void saveStyleableAttributesWithIndex(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, i);
    }
}
