/*
 * Stand-in for custom-qr-generator (alexzhirkevich), which no registry serves: the shape of an
 * eye's 3x3 centre ("ball"). Default is a square; RoundCorners rounds its corners by corner x its
 * side.
 */
package com.github.alexzhirkevich.customqrgenerator.vector.style

sealed interface QrVectorBallShape {
    /** Corner radius as a share of the ball's side, 0 to 0.5. */
    val corner: Float

    object Default : QrVectorBallShape {
        override val corner: Float get() = 0f
    }

    data class RoundCorners(override val corner: Float) : QrVectorBallShape
}
