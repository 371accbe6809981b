/*
 * Stand-in for Yandex DivKit (com.yandex.div, not served), named by the first commit's own DivKit
 * glue (app/div, image/loading, indicator/animation).
 * A subscription handle; NULL is the shared handle that holds nothing.
 */
package com.yandex.div.core

import java.io.Closeable

fun interface Disposable : Closeable {
    override fun close()

    companion object {
        @JvmField
        val NULL: Disposable = Disposable { }
    }
}
