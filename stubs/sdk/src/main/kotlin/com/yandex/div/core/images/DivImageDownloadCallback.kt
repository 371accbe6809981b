/*
 * Stand-in for Yandex DivKit (com.yandex.div, not served), named by the first commit's own DivKit
 * glue (app/div, image/loading, indicator/animation).
 * Receives a loaded image, or its failure.
 */
package com.yandex.div.core.images

abstract class DivImageDownloadCallback {
    open fun onError() {}
}
