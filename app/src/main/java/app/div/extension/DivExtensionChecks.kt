package app.div.extension

import android.view.View
import com.yandex.div.core.extension.DivExtensionHandler
import com.yandex.div.core.view2.Div2View
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivBase

// Default no-op: only the arguments are checked for null.
fun checkBindArgs(
    handler: DivExtensionHandler,
    divView: Div2View,
    view: View,
    div: DivBase
) {
}

// Default no-op: only the arguments are checked for null.
fun checkDivArgs(
    handler: DivExtensionHandler,
    div: DivBase,
    expressionResolver: ExpressionResolver
) {
}
