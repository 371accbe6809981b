/*
 * Stand-in for Yandex DivKit (com.yandex.div, not served), named by the first commit's own DivKit
 * glue (app/div, image/loading, indicator/animation).
 * A parsed div template.
 */
package com.yandex.div.json

interface JsonTemplate<T : Any>
