/*
 * Stand-in for Yandex DivKit (com.yandex.div, not served), named by the first commit's own DivKit
 * glue (app/div, image/loading, indicator/animation).
 * Something that holds subscriptions to expressions; closeAllSubscription is to close and drop
 * them. Nothing here implements it.
 */
package com.yandex.div.internal.core

import com.yandex.div.core.Disposable

interface ExpressionSubscriber {
    val subscriptions: MutableList<Disposable>

    fun closeAllSubscription()
}
