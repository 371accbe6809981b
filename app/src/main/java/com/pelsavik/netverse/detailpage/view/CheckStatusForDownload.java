/*
 * Turns a DownloadManager status and reason code into a toast for the user, reading every string
 * through the helper, which also serves as the toast context. showStatusMessage is the entry
 * point: failed and paused codes go to their reason lookups, while pending, running and successful
 * statuses show a short fixed message. Failure codes outside the primary table fall through to a
 * second lookup. The helper field must be set before any call.
 */
package com.pelsavik.netverse.detailpage.view;

import android.app.DownloadManager;
import android.widget.Toast;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Logger;

public class CheckStatusForDownload {

    /**
     * Supplies both the string resources and the Context for every toast; it is read on each call
     * and never assigned here, so the owner must set it first.
     */
    public DetailPageHelper helper;

    /**
     * Handle extended failure case
     */
    private void extendedFailureSwitch(int reason) {
        // Stays as the not-available text for codes matched by neither table, so such a code
        // yields the error prefix followed by that text.
        String extendReason = helper.getString(R.string.not_available);
        switch (reason) {
            case DownloadManager.ERROR_UNKNOWN:
                extendReason = helper.getString(R.string.download_error_unknown);
                break;
            case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                extendReason = helper.getString(R.string.download_error_unhandled_http_code);
                break;
            case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                extendReason = helper.getString(R.string.download_error_too_many_redirects);
                break;
            case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                extendReason = helper.getString(R.string.download_error_insufficient_space);
                break;
            default:
                break;
        }

        String res = helper.getString(R.string.download_error_reason) + extendReason;
        Toast.makeText(helper, res, Toast.LENGTH_LONG).show();
    }

    /**
     * Handle failed download status (This is the primary handler for failure)
     */
    private void failedReason(int reason) {
        // Kept as the not-found text for any code outside this table, which is then shown after
        // the second table's own toast.
        String finalReason = helper.getString(R.string.not_found_error);
        switch (reason) {
            case DownloadManager.ERROR_FILE_ERROR:
                finalReason = helper.getString(R.string.download_failed_file_error);
                break;
            case DownloadManager.ERROR_HTTP_DATA_ERROR:
                finalReason = helper.getString(R.string.download_error_http_data_error);
                break;
            case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                finalReason = helper.getString(R.string.download_error_device_not_found);
                break;
            case DownloadManager.ERROR_CANNOT_RESUME:
                finalReason = helper.getString(R.string.download_error_cannot_resume);
                break;
            case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                finalReason = helper.getString(R.string.error_file_already_exists);
                break;
            default:
                // For codes not listed above, the second table shows its own toast, after which
                // the generic toast below is still shown, so the user sees two toasts.
                extendedFailureSwitch(reason);
                break;
        }

        String res = helper.getString(R.string.download_error_reason) + finalReason;
        Toast.makeText(helper, res, Toast.LENGTH_LONG).show();
    }

    /**
     * Handle paused state of download
     */
    private void pausedReason(int reason){
        // Starts empty, so an unlisted pause code shows only the paused prefix.
        String finalReason = "";
        switch (reason){
            case DownloadManager.PAUSED_QUEUED_FOR_WIFI:
                finalReason = helper.getString(R.string.download_pause_queued_for_wifi);
                break;
            case DownloadManager.PAUSED_WAITING_FOR_NETWORK:
                finalReason = helper.getString(R.string.download_waiting_for_network);
                break;
            case DownloadManager.PAUSED_WAITING_TO_RETRY:
                finalReason = helper.getString(R.string.download_pause_waiting_to_retry);
                break;
            case DownloadManager.PAUSED_UNKNOWN:
                finalReason = helper.getString(R.string.download_pause_queued_unknown);
                break;
        }
        String res = helper.getString(R.string.download_paused_text) + finalReason;
        Toast.makeText(helper, res, Toast.LENGTH_LONG).show();
    }

    /**
     * Handle status for download
     */
    public final void showStatusMessage(int status, int reason) {
        if (status == DownloadManager.STATUS_FAILED) {
            failedReason(reason);
        } else if (status == DownloadManager.STATUS_PAUSED) {
            pausedReason(reason);
        } else if (status == DownloadManager.STATUS_PENDING) {
            Logger.showShortMessage(helper, helper.getString(R.string.please_wait_download_will_start_soon));
        }else if (status == DownloadManager.STATUS_RUNNING) {
            Logger.showShortMessage(helper, helper.getString(R.string.download_already_started));
        }
        else if (status == DownloadManager.STATUS_SUCCESSFUL) {
            // A completed download shows the same message as a running one; status values not
            // listed here produce no message.
            Logger.showShortMessage(helper, helper.getString(R.string.download_already_started));
        }
    }
}
