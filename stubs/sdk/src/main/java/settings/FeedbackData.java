/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * A viewer's feedback on an ad.
 */
package settings;

public class FeedbackData {
    public String gender = "";
    public String age = "";
    public String offerId = "";
    public String reason = "";
    public String watchTime = "";

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getReason() {
        return reason;
    }

    public String getWatchTime() {
        return watchTime;
    }
}
