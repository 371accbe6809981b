/*
 * Stand-in for Yandex DivKit (com.yandex.div, not served), named by the first commit's own DivKit
 * glue (app/div, image/loading, indicator/animation).
 * The view that shows a div; the glue only passes it along.
 */
package com.yandex.div.core.view2

import android.content.Context
import android.widget.FrameLayout

open class Div2View(context: Context) : FrameLayout(context)
