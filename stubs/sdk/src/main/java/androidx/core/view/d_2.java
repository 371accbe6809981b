/*
 * Stand-in for an R8-merged arithmetic helper (androidx.core.view.d_2, in no release), which the
 * app's CardExpiryTextWatcher calls to turn a two-digit expiry year into a full year:
 * C(value, divisor, factor, add) = value / divisor * factor + add, e.g. C(2026, 1000, 1000, 27) = 2027.
 */
package androidx.core.view;

public final class d_2 {
    private d_2() {
    }

    public static int C(int value, int divisor, int factor, int add) {
        return value / divisor * factor + add;
    }
}
