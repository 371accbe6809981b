/*
 * Stand-in for Yandex DivKit (com.yandex.div, not served), named by the first commit's own DivKit
 * glue (app/div, image/loading, indicator/animation).
 * A running image load, which can be cancelled.
 */
package com.yandex.div.core.images

interface LoadReference {
    fun cancel()
}
