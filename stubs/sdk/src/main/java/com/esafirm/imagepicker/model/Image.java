/*
 * Stand-in for esafirm android-image-picker, which no registry serves: the picked image that
 * ProfileEditActivity reads (its path), written from that caller.
 */
package com.esafirm.imagepicker.model;

public class Image {

    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
