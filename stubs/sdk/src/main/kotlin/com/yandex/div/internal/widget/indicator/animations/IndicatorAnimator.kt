/*
 * Stand-in for Yandex DivKit (com.yandex.div, not served), named by the first commit's own DivKit
 * glue (app/div, image/loading, indicator/animation).
 * Animates a pager indicator; the glue only passes it along.
 */
package com.yandex.div.internal.widget.indicator.animations

interface IndicatorAnimator
