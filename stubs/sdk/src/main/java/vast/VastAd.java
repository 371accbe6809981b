/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * The VAST values of one ad that its URL macros read.
 */
package vast;

public class VastAd {
    public String transactionId = "";
    public String adIdRegistry = "";
    public String adIdValue = "";
    public String serverUa = "";
    public String deviceIp = "";
    public String omidPartner = "";
    public String playerCapabilities = "";
    public String inventoryState = "";
    public String gdprConsent = "";
    public String vastVersions = "";
    public String apiFrameworks = "";
    public String verificationVendors = "";
    public String clientUa = "";
    public String extensions = "";
    public String mediaMime = "";
    public String clickType = "";
    public boolean coppa;
}
