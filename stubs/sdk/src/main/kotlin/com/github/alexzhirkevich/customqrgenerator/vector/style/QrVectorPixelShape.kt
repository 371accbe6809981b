/*
 * Stand-in for custom-qr-generator (alexzhirkevich), which no registry serves: the shape of one
 * dark module. Default is a square; RoundCorners rounds each module's corners by corner x its
 * side (0.5 makes a circle).
 */
package com.github.alexzhirkevich.customqrgenerator.vector.style

sealed interface QrVectorPixelShape {
    /** Corner radius as a share of the module's side, 0 to 0.5. */
    val corner: Float

    object Default : QrVectorPixelShape {
        override val corner: Float get() = 0f
    }

    data class RoundCorners(override val corner: Float) : QrVectorPixelShape
}
