/*
 * Stand-in for Yandex DivKit (com.yandex.div, not served), named by the first commit's own DivKit
 * glue (app/div, image/loading, indicator/animation).
 * The common part of every div; the glue only passes it along.
 */
package com.yandex.div2

interface DivBase
