/*
 * Stand-in for Yandex DivKit (com.yandex.div, not served), named by the first commit's own DivKit
 * glue (app/div, image/loading, indicator/animation).
 * Resolves a div's expressions; the glue only passes it along.
 */
package com.yandex.div.json.expressions

interface ExpressionResolver
