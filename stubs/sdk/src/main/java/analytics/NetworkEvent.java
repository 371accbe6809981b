/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * A count of one ad-network event.
 */
package analytics;

public class NetworkEvent {
    public String networkId = "";
    public String event = "";
    public int count;

    public String getNetworkId() {
        return networkId;
    }

    public String getEvent() {
        return event;
    }

    public int getCount() {
        return count;
    }
}
