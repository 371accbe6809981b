/*
 * Static forwarders that load an image or its raw bytes through a DivImageLoader, returning the
 * loader's LoadReference for the request.
 */
package image.loading;

import com.yandex.div.core.images.DivImageDownloadCallback;
import com.yandex.div.core.images.DivImageLoader;
import com.yandex.div.core.images.LoadReference;

public abstract class ImageLoadingCompat {
    /**
     * The trailing int argument is ignored; only the string and callback reach the loader.
     */
    public static LoadReference loadImage(DivImageLoader divImageLoader, String str, DivImageDownloadCallback divImageDownloadCallback, int i) {
        return divImageLoader.loadImage(str, divImageDownloadCallback);
    }

    /**
     * Same shape as loadImage but requests bytes; the int is again ignored.
     */
    public static LoadReference loadImageBytes(DivImageLoader divImageLoader, String str, DivImageDownloadCallback divImageDownloadCallback, int i) {
        return divImageLoader.loadImageBytes(str, divImageDownloadCallback);
    }
}
