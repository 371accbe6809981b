/*
 * Runs a block and swallows any Exception after printing its stack trace, with
 * safeLaunchWithResult returning the fallback t on failure; Errors still propagate.
 */
package com.pelsavik.netverse.app

fun safeLaunch(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun <T> safeLaunchWithResult(t: T, block: () -> T): T {
    return try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
        t
    }
}
