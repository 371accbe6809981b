/*
 * Stand-in for custom-qr-generator (alexzhirkevich), which no registry serves: the shape of an
 * eye's 7x7 ring ("frame"). Default is square; RoundCorners rounds its corners by corner x its
 * side.
 */
package com.github.alexzhirkevich.customqrgenerator.vector.style

sealed interface QrVectorFrameShape {
    /** Corner radius as a share of the frame's side, 0 to 0.5. */
    val corner: Float

    object Default : QrVectorFrameShape {
        override val corner: Float get() = 0f
    }

    data class RoundCorners(override val corner: Float) : QrVectorFrameShape
}
