/*
 * Stand-in for Yandex DivKit (com.yandex.div, not served), named by the first commit's own DivKit
 * glue (app/div, image/loading, indicator/animation).
 * A handler of a div's extension; the glue only passes it along.
 */
package com.yandex.div.core.extension

interface DivExtensionHandler
