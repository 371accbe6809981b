/*
 * Stand-in for esafirm android-image-picker, which no registry serves: the builder and result
 * reader ProfileEditActivity uses, written from that caller. There is no picker screen of its own:
 * start(requestCode) asks the system for an image with an ACTION_PICK intent (type image/*,
 * EXTRA_ALLOW_MULTIPLE false after single(); the picker's other options have no screen to shape
 * here) through activity.startActivityForResult, and getImages reads the answer as the system
 * picker gives it: the picked file's URI as the result's data (or its clip data for several). The file is taken from the URI's path, so a result carries file: URIs.
 *
 * Test hook: under Robolectric the request is recorded; a test picks a file by answering it, e.g.
 * shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
 * Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file))). Cancelling is RESULT_CANCELED.
 */
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

public class ImagePicker {

    private final Activity activity;
    private boolean single;

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity);
    }

    public ImagePicker returnMode(ReturnMode mode) {
        return this;
    }

    public ImagePicker folderMode(boolean folderMode) {
        return this;
    }

    public ImagePicker toolbarFolderTitle(String title) {
        return this;
    }

    public ImagePicker toolbarImageTitle(String title) {
        return this;
    }

    public ImagePicker single() {
        this.single = true;
        return this;
    }

    public ImagePicker showCamera(boolean show) {
        return this;
    }

    public ImagePicker imageDirectory(String directory) {
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The images of a picker result, in the order picked; empty when it holds none. */
    public static List<Image> getImages(Intent data) {
        List<Image> images = new ArrayList<>();
        if (data == null) {
            return images;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    images.add(new Image(uri.getPath()));
                }
            }
        } else if (data.getData() != null) {
            images.add(new Image(data.getData().getPath()));
        }
        return images;
    }
}
