/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * A native ad's filter; NativeAdData only holds it.
 */
package filter;

import java.io.Serializable;

public class AdFilter implements Serializable {
}
