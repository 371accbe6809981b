/*
 * Extension helpers that register, close and clear the disposable subscriptions of an
 * ExpressionSubscriber.
 */
package app.div.subscriptions

import com.yandex.div.core.Disposable
import com.yandex.div.internal.core.ExpressionSubscriber

fun ExpressionSubscriber.addSubscription(subscription: Disposable) {
    // This is an identity check, so the shared Disposable.NULL instance is never stored.
    if (subscription !== Disposable.NULL) {
        subscriptions.add(subscription)
    }
}

fun ExpressionSubscriber.closeSubscriptions() {
    subscriptions.forEach { it.close() }
    subscriptions.clear()
}

fun ExpressionSubscriber.closeAllSubscriptions() {
    this.closeAllSubscription()
}
