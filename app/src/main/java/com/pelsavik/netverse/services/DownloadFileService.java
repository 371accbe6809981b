/*
 * Downloads a word, pdf or audio file through the system DownloadManager into a per-email,
 * per-folder directory on external storage, and reports the download's state with toasts.
 * onHandleIntent reads the request extras and posts getOutputMedia to the main thread, which
 * checks that the target path stays inside the app folder, enqueues the download unless the file
 * exists and registers downloadReceiver for completion and notification clicks. The receiver
 * reports status through onReceiverProcessing or, on a click, shows cancelDialog. onCreate sets
 * downloadManager; onDestroy unregisters the receiver.
 */
package com.pelsavik.netverse.services;

import android.app.DownloadManager;
import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelsavik.netverse.R;

import java.io.File;
import java.io.IOException;

public class DownloadFileService extends IntentService {
    /**
     * Created in onCreate and registered both there and in publishResults.
     */
    public BroadcastReceiver downloadReceiver;
    public static final String DOWNLOAD_FILES = "DownloadFiles";
    /**
     * Id returned by the last enqueue; cancelFileDownload removes this one.
     */
    private long referenceDownload;
    /**
     * Id carried by the last received broadcast, 0 when the intent lacks the extra.
     */
    private long notificationId;
    private DownloadManager downloadManager;

    public DownloadFileService() {
        super(DOWNLOAD_FILES);
    }

    /**
     * Known failure codes are mapped here and any other code goes to failureSwitch. For a code
     * such as ERROR_INSUFFICIENT_SPACE, failureSwitch shows its own toast, and then this method's
     * toast follows with the unknown_error text.
     */
    private void downloadFailedReason(int reason) {
        String failedReason = getString(R.string.unknown_error);
        switch (reason) {
            case DownloadManager.ERROR_CANNOT_RESUME:
                failedReason = getString(R.string.can_not_resume);
                break;
            case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                failedReason = getString(R.string.device_not_found);
                break;
            case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                failedReason = getString(R.string.already_exists);
                break;
            case DownloadManager.ERROR_FILE_ERROR:
                failedReason = getString(R.string.file_error);
                break;
            case DownloadManager.ERROR_HTTP_DATA_ERROR:
                failedReason = getString(R.string.http_data_error);
                break;
            default:
                failureSwitch(reason);
        }

        Toast.makeText(this, getString(R.string.download_failed) + failedReason, Toast.LENGTH_LONG).show();
    }

    /**
     * An unlisted code leaves the reason empty, so only the paused prefix is shown.
     */
    private void downloadPausedReason(int reason) {
        String pausedReason = "";
        switch (reason) {
            case DownloadManager.PAUSED_UNKNOWN:
                pausedReason = getString(R.string.paused_unknown);
                break;
            case DownloadManager.PAUSED_QUEUED_FOR_WIFI:
                pausedReason = getString(R.string.queued_for_wifi);
                break;
            case DownloadManager.PAUSED_WAITING_FOR_NETWORK:
                pausedReason = getString(R.string.waiting_for_network);
                break;
            case DownloadManager.PAUSED_WAITING_TO_RETRY:
                pausedReason = getString(R.string.waiting_to_retry);
                break;
        }
        Toast.makeText(this, getString(R.string.download_paused) + pausedReason, Toast.LENGTH_LONG).show();
    }

    /**
     * Covers the remaining failure codes and falls back to unknown_failure for a code that neither
     * switch matches.
     */
    private void failureSwitch(int reason) {
        String failedReason = getString(R.string.unknown_failure);
        switch (reason) {
            case DownloadManager.ERROR_UNKNOWN:
                failedReason = getString(R.string.error_unknown);
                break;
            case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                failedReason = getString(R.string.unhandled_http_code);
                break;
            case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                failedReason = getString(R.string.too_many_redirects);
                break;
            case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                failedReason = getString(R.string.insufficient_space);
                break;
        }
        Toast.makeText(this, getString(R.string.download_failed) + failedReason, Toast.LENGTH_LONG).show();
    }

    /**
     * Looks up one download by id; if no row matches, the cursor is empty and nothing is shown.
     * The reason column is only used for the failed and paused states.
     */
    private void onReceiverProcessing(long referenceId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(referenceId);
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            int reason = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
            if (status == DownloadManager.STATUS_FAILED) {
                downloadFailedReason(reason);
            } else if (status == DownloadManager.STATUS_PAUSED) {
                downloadPausedReason(reason);
            } else if (status == DownloadManager.STATUS_PENDING) {
                Toast.makeText(this, R.string.download_pending, Toast.LENGTH_LONG).show();
            } else if (status == DownloadManager.STATUS_RUNNING) {
                Toast.makeText(this, R.string.download_running, Toast.LENGTH_LONG).show();
            } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                Toast.makeText(this, R.string.download_success, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Adds the DownloadManager completion and notification-click actions; this runs after every
     * getOutputMedia call that passes the path checks, whether or not a download was enqueued.
     */
    private void publishResults() {
        IntentFilter downloadCompleteIntentFilter = new IntentFilter();
        downloadCompleteIntentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        downloadCompleteIntentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        registerReceiver(downloadReceiver, downloadCompleteIntentFilter);
    }

    /**
     * The positive button only closes the dialog, and the negative button removes the download
     * through cancelFileDownload.
     */
    public void cancelDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(R.string.download_cancel);
        alert.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                cancelFileDownload();
                dialog.dismiss();
            }
        });
        alert.create().show();
    }

    /**
     * DownloadManager.remove stops the download if it is running, deletes any partial or complete
     * file and drops it from the manager.
     */
    public void cancelFileDownload() {
        downloadManager.remove(referenceDownload);
        Toast.makeText(this, R.string.download_canceled, Toast.LENGTH_SHORT).show();
    }

    /**
     * Enqueues the download into folder_name/email/parentLevel unless the file already exists there.
     */
    public void getOutputMedia(String url, String fileType, String parentLevel, String videoName, String email) {
        // The app folder under external storage, made if absent and used as the base for the
        // containment check below.
        File mediaStorage = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.folder_name));
        if (!mediaStorage.exists()) {
            mediaStorage.mkdirs();
        }
        String folderPath = Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.folder_name) + File.separator + email + File.separator + parentLevel;
        File mediaStorageSubFolder = new File(folderPath);
        // email and parentLevel come from the intent, so a value such as "../../x" would resolve
        // outside the app folder; such paths are rejected before any directory is made. allowSame
        // lets empty segments resolve to the app folder itself.
        if (!isWithin(mediaStorage, mediaStorageSubFolder, true)) {
            Toast.makeText(this, getString(R.string.download_failed) + getString(R.string.file_error), Toast.LENGTH_LONG).show();
            return;
        }
        if (!mediaStorageSubFolder.exists()) {
            mediaStorageSubFolder.mkdirs();
        }

        String file;
        // Any type other than word or pdf is saved as mp3; videoName Intro with type pdf gives
        // Intro.pdf.
        if (fileType.equals("word")) {
            file = videoName + ".doc";
        } else if (fileType.equals("pdf")) {
            file = videoName + ".pdf";
        } else {
            file = videoName + ".mp3";
        }

        String file_text = Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.folder_name) + File.separator + email + File.separator + parentLevel + File.separator + file;
        File fileCreate = new File(file_text);
        // The file name also comes from the intent, so it must resolve strictly inside the
        // subfolder and not to the subfolder itself.
        if (!isWithin(mediaStorageSubFolder, fileCreate, false)) {
            Toast.makeText(this, getString(R.string.download_failed) + getString(R.string.file_error), Toast.LENGTH_LONG).show();
            return;
        }
        // An existing file is not downloaded again; a toast names it instead.
        if (!fileCreate.exists()) {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // Wi-Fi and mobile data are allowed, but not while roaming.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setAllowedOverRoaming(false);
            request.setTitle(videoName);
            request.setDescription(getString(R.string.downloading));

            // setDestinationInExternalPublicDir takes a directory relative to the external storage
            // root, so this is folderPath without the storage prefix.
            String folder = File.separator + getResources().getString(R.string.folder_name) + File.separator + email + File.separator + parentLevel;
            request.setDestinationInExternalPublicDir(folder, file);
            // Kept for cancelFileDownload; a later enqueue overwrites it.
            referenceDownload = downloadManager.enqueue(request);
        } else {
            Toast.makeText(this, getString(R.string.file_exists) + file + getString(R.string.already_exists_suffix), Toast.LENGTH_SHORT).show();
        }
        publishResults();
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. Appending the separator
     * keeps a sibling such as /baseX from matching base /base, while /base/a/b matches. If a
     * canonical path cannot be computed, the target counts as outside.
     */
    private static boolean isWithin(File base, File target, boolean allowSame) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            if (allowSame && targetPath.equals(basePath)) {
                return true;
            }
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        // The extra keys are string resources, so senders must use the same resource values.
        final String url = intent.getStringExtra(getString(R.string.url));
        final String fileType = intent.getStringExtra(getString(R.string.type));
        final String parentName = intent.getStringExtra(getString(R.string.parent_name));
        final String videoName = intent.getStringExtra(getString(R.string.media_name));
        final String email = intent.getStringExtra(getString(R.string.email));
        // onHandleIntent runs on a worker thread, and getOutputMedia shows toasts, which need a
        // thread with a Looper, so it is posted to the main looper.
        android.os.Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                getOutputMedia(url, fileType, parentName, videoName, email);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned here, so the status query of a completion broadcast finds it even when this
        // instance enqueued nothing because the file already existed.
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // The receiver is first registered for the app's custom action; publishResults registers
        // it again for the DownloadManager actions.
        IntentFilter filter = new IntentFilter(getString(R.string.custom_intent));
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        downloadReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    notificationId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                    onReceiverProcessing(notificationId);
                } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {
                    // A click only opens the dialog; cancelling then acts on referenceDownload,
                    // not on the clicked id.
                    notificationId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                    cancelDialog();
                }
            }
        };
        registerReceiver(downloadReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // Stops broadcasts from reaching this instance once it is destroyed.
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }
}
