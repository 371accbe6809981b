/*
 * Cuts one thumbnail out of a sprite image for Glide, picking the tile for the second that holds a
 * playback position. Tiles are 192 by 108 pixels in a single row, so the tile's column is the
 * whole second and its row is always 0. equals, hashCode and the disk-cache key all depend only on
 * that tile, so each second is cached separately.
 */
package com.alsavio;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideThumbnailTransformation extends BitmapTransformation {

    /**
     * Milliseconds per thumbnail tile.
     */
    public static final int THUMBNAILS_EACH = 1000;
    private int y;
    private int x;

    /**
     * Example: position 5500 ms gives 5500 / 1000 = 5, so x is 5 and the crop starts at pixel 960.
     */
    public GlideThumbnailTransformation(long position) {
//        the position is in milliseconds and one thumbnail is created per second
        int secondOfMovie = ((int) position) / THUMBNAILS_EACH;

//        the thumbnails lie side by side in a single row of the sprite
        y = 0;
        x = secondOfMovie;
    }

    private int getX() {
        return x;
    }

    private int getY() {
        return y;
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Crops a 192 by 108 region at (x*192, y*108); the sprite must extend that far or
        // createBitmap throws. The output size and the pool are ignored.
        return Bitmap.createBitmap(toTransform, x * 192, y * 108, 192, 108);
    }

    /**
     * Two instances are equal when they point at the same tile, which lets Glide reuse
     * memory-cached results.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideThumbnailTransformation) {
            GlideThumbnailTransformation compare = (GlideThumbnailTransformation) o;
            return compare.getX() == x && compare.getY() == y;
        }
        return false;
    }

    /**
     * Joins x and y as text, so tile 5 hashes the string "50".
     */
    @Override
    public int hashCode() {
        String variablesInt = String.valueOf(x) + String.valueOf(y);
        return variablesInt.hashCode();
    }

    /**
     * Eight bytes, x then y as big-endian ints, make the disk-cache key differ for each tile.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        digest.update(ByteBuffer.allocate(8).putInt(x).putInt(y).array());
    }
}
