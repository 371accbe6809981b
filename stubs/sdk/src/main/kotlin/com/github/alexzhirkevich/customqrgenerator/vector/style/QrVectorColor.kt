/*
 * Stand-in for custom-qr-generator (alexzhirkevich), which no registry serves: the colour types
 * QrCodeGenerateActivity gives the DSL. A solid colour, as an ARGB int.
 */
package com.github.alexzhirkevich.customqrgenerator.vector.style

import androidx.annotation.ColorInt

sealed interface QrVectorColor {

    data class Solid(@ColorInt val color: Int) : QrVectorColor
}
