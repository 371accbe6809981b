/*
 * Stand-in for custom-qr-generator (alexzhirkevich), which no registry serves: the options and
 * the createQrVectorOptions DSL that QrCodeGenerateActivity writes (colors { dark }, background
 * { color }, padding, shapes { darkPixel, ball, frame }, fourthEyeEnabled), read by QrCodeDrawable.
 */
package com.github.alexzhirkevich.customqrgenerator.vector

import android.graphics.Color
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBallShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorFrameShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorPixelShape

class QrVectorOptions(
    /** Blank margin on each side, as a share of the drawable's side (0 to under 0.5). */
    val padding: Float,
    val colors: QrVectorColors,
    val background: QrVectorBackground,
    val shapes: QrVectorShapes,
    /** Draw a fourth eye in the bottom-right corner (where it leaves the code readable). */
    val fourthEyeEnabled: Boolean,
) {

    class Builder {
        var padding: Float = 0f
        var fourthEyeEnabled: Boolean = false
        private val colors = QrVectorColors.Builder()
        private val background = QrVectorBackground.Builder()
        private val shapes = QrVectorShapes.Builder()

        fun colors(block: QrVectorColors.Builder.() -> Unit) {
            colors.apply(block)
        }

        fun background(block: QrVectorBackground.Builder.() -> Unit) {
            background.apply(block)
        }

        fun shapes(block: QrVectorShapes.Builder.() -> Unit) {
            shapes.apply(block)
        }

        fun build(): QrVectorOptions {
            require(padding >= 0f && padding < 0.5f) { "padding must be in [0, 0.5): $padding" }
            return QrVectorOptions(padding, colors.build(), background.build(), shapes.build(), fourthEyeEnabled)
        }
    }
}

/** Colour of the dark modules, the eye frames and the eye balls. */
class QrVectorColors(val dark: QrVectorColor) {
    class Builder {
        var dark: QrVectorColor = QrVectorColor.Solid(Color.BLACK)
        fun build() = QrVectorColors(dark)
    }
}

/** What fills the whole drawable behind the code. */
class QrVectorBackground(val color: QrVectorColor) {
    class Builder {
        var color: QrVectorColor = QrVectorColor.Solid(Color.TRANSPARENT)
        fun build() = QrVectorBackground(color)
    }
}

class QrVectorShapes(
    val darkPixel: QrVectorPixelShape,
    val ball: QrVectorBallShape,
    val frame: QrVectorFrameShape,
) {
    class Builder {
        var darkPixel: QrVectorPixelShape = QrVectorPixelShape.Default
        var ball: QrVectorBallShape = QrVectorBallShape.Default
        var frame: QrVectorFrameShape = QrVectorFrameShape.Default
        fun build() = QrVectorShapes(darkPixel, ball, frame)
    }
}

fun createQrVectorOptions(block: QrVectorOptions.Builder.() -> Unit): QrVectorOptions =
    QrVectorOptions.Builder().apply(block).build()
