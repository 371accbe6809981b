/*
 * Stand-in for a renamed ButterKnife helper (butterknife.binding.ViewBinder, in no release), which the
 * first commit's butterknife/binding/ButterKnifeUnbinder calls on unbind; it holds no state, so there
 * is nothing to release.
 */
package butterknife.binding;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static void onUnbind() {
    }
}
