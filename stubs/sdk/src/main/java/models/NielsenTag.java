/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * A Nielsen measurement tag that came with an ad.
 */
package models;

public class NielsenTag {
    public String url = "";
    public String channelId = "";
    public String campaign = "";
    public String creative = "";
    public String placement = "";
    public String assetId = "";

    public String getUrl() {
        return url;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getCreative() {
        return creative;
    }

    public String getPlacement() {
        return placement;
    }

    public String getAssetId() {
        return assetId;
    }
}
