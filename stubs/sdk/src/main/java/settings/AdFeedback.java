/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * The feedback that SubmitFeedbackTask sends, which it hands on as FeedbackData (one class under two
 * names, joined here).
 */
package settings;

public class AdFeedback extends FeedbackData {
}
