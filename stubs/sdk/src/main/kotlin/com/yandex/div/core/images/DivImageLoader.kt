/*
 * Stand-in for Yandex DivKit (com.yandex.div, not served), named by the first commit's own DivKit
 * glue (app/div, image/loading, indicator/animation).
 * Loads the images of divs.
 */
package com.yandex.div.core.images

interface DivImageLoader {
    fun loadImage(imageUrl: String, callback: DivImageDownloadCallback): LoadReference

    fun loadImageBytes(imageUrl: String, callback: DivImageDownloadCallback): LoadReference
}
