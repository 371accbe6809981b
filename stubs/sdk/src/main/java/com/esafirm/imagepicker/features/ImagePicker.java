/*
 * Stand-in for esafirm android-image-picker, which no registry serves: the builder and result
 * reader ProfileEditActivity uses, written from that caller. There is no picker screen of its own:
 * start(requestCode) asks the system for an image with an ACTION_PICK intent (type image/*, the
 * chosen options as extras) through activity.startActivityForResult, and getImages reads the
 * answer as the system picker gives it: the picked file's URI as the result's data (or its clip
 * data for several). The file is taken from the URI's path, so a result carries file: URIs.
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

    public static final String EXTRA_RETURN_MODE = "com.esafirm.imagepicker.RETURN_MODE";
    public static final String EXTRA_FOLDER_MODE = "com.esafirm.imagepicker.FOLDER_MODE";
    public static final String EXTRA_FOLDER_TITLE = "com.esafirm.imagepicker.FOLDER_TITLE";
    public static final String EXTRA_IMAGE_TITLE = "com.esafirm.imagepicker.IMAGE_TITLE";
    public static final String EXTRA_SHOW_CAMERA = "com.esafirm.imagepicker.SHOW_CAMERA";
    public static final String EXTRA_IMAGE_DIRECTORY = "com.esafirm.imagepicker.IMAGE_DIRECTORY";

    private final Activity activity;
    private ReturnMode returnMode = ReturnMode.NONE;
    private boolean folderMode;
    private String folderTitle;
    private String imageTitle;
    private boolean single;
    private boolean showCamera;
    private String imageDirectory;

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity);
    }

    public ImagePicker returnMode(ReturnMode mode) {
        this.returnMode = mode;
        return this;
    }

    public ImagePicker folderMode(boolean folderMode) {
        this.folderMode = folderMode;
        return this;
    }

    public ImagePicker toolbarFolderTitle(String title) {
        this.folderTitle = title;
        return this;
    }

    public ImagePicker toolbarImageTitle(String title) {
        this.imageTitle = title;
        return this;
    }

    public ImagePicker single() {
        this.single = true;
        return this;
    }

    public ImagePicker showCamera(boolean show) {
        this.showCamera = show;
        return this;
    }

    public ImagePicker imageDirectory(String directory) {
        this.imageDirectory = directory;
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single);
        intent.putExtra(EXTRA_RETURN_MODE, returnMode.name());
        intent.putExtra(EXTRA_FOLDER_MODE, folderMode);
        intent.putExtra(EXTRA_FOLDER_TITLE, folderTitle);
        intent.putExtra(EXTRA_IMAGE_TITLE, imageTitle);
        intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(EXTRA_IMAGE_DIRECTORY, imageDirectory);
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
                    images.add(imageOf(images.size(), uri));
                }
            }
        } else if (data.getData() != null) {
            images.add(imageOf(0, data.getData()));
        }
        return images;
    }

    private static Image imageOf(long id, Uri uri) {
        String path = uri.getPath();
        return new Image(id, uri.getLastPathSegment(), path);
    }
}
