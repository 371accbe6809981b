/*
 * Unbinder whose unbind call forwards to the static ViewBinder.onUnbind, holding no state of its
 * own.
 */
package butterknife.binding;

import butterknife.Unbinder;

public final class ButterKnifeUnbinder implements Unbinder {
    @Override // butterknife.Unbinder
    public final void unbind() {
        ViewBinder.onUnbind();
    }
}
