/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * One tracker of a native ad, the type of NativeAdData's tracker lists; none is ever made or read.
 */
package tracking;

import java.io.Serializable;

public class Tracker implements Serializable {
}
