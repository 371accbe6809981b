/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * One tracking URL of a native ad.
 */
package tracking;

import java.io.Serializable;

public class Tracker implements Serializable {
    public String url = "";
}
