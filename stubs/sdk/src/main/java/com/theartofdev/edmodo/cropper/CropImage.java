/*
 * Stand-in for Android-Image-Cropper (theartofdev), which no registry serves: the builder and
 * result reader ProfileEditActivity uses, written from that caller. There is no crop screen of its
 * own: start(activity) asks the system to crop the source image with a
 * "com.android.camera.action.CROP" intent (the source as data; setGuidelines has no crop window to
 * shape here) through activity.startActivityForResult with request code 203, and
 * getActivityResult reads the answer: the cropped image's URI as the result's data.
 *
 * Test hook: under Robolectric the request is recorded; a test finishes the crop by answering it,
 * e.g. shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
 * Activity.RESULT_OK, new Intent().setData(Uri.fromFile(croppedFile))).
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final String ACTION_CROP = "com.android.camera.action.CROP";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result of a crop request, or null when the answer carried no data. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        // Here the URI comes from the intent's data; the library instead reads a parcelable result
        // that its own crop activity puts in an extra of the intent.
        return new ActivityResult(data.getData());
    }

    public static final class ActivityBuilder {
        private final Uri source;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(ACTION_CROP);
            intent.setDataAndType(source, "image/*");
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The cropped image. */
        public Uri getUri() {
            return uri;
        }
    }
}
