/*
 * Stand-in for custom-qr-generator (alexzhirkevich), which no registry serves: the drawable
 * QrCodeGenerateActivity shows. It draws a real, scannable QR code: zxing's QRCodeWriter encodes
 * the text (UTF-8, error correction M, or H with a fourth eye), and the modules are drawn in the
 * options' colour and shapes inside the padding, over the background colour: the three eyes as a
 * frame and a ball, the other dark modules one by one, and the fourth eye when enabled. An empty
 * text draws the background alone.
 */
package com.github.alexzhirkevich.customqrgenerator.vector

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

class QrCodeDrawable(
    private val data: QrData,
    private val options: QrVectorOptions,
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var alphaValue = 255
    private var filter: ColorFilter? = null

    /** The encoded modules and whether a fourth eye goes with them; null for an empty text. */
    private val code: Code? by lazy { encode(data.encode(), options.fourthEyeEnabled) }

    private class Code(val modules: BitMatrix, val fourthEye: Boolean) {
        val size: Int get() = modules.width
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        fill(canvas, options.background.color) { canvas.drawRect(RectF(b), it) }
        val code = code ?: return

        val side = minOf(b.width(), b.height()).toFloat()
        val pad = side * options.padding
        val cell = (side - 2 * pad) / code.size
        val left = b.left + (b.width() - side) / 2f + pad
        val top = b.top + (b.height() - side) / 2f + pad
        val n = code.size

        val eyes = mutableListOf(0 to 0, n - 7 to 0, 0 to n - 7)
        if (code.fourthEye) eyes += (n - 7) to (n - 7)

        val pixels = Path()
        val pixelRadius = options.shapes.darkPixel.corner.coerceIn(0f, 0.5f) * cell
        for (y in 0 until n) {
            for (x in 0 until n) {
                if (!code.modules.get(x, y) || eyes.any { (ex, ey) -> x in ex until ex + 7 && y in ey until ey + 7 }) continue
                val r = RectF(left + x * cell, top + y * cell, left + (x + 1) * cell, top + (y + 1) * cell)
                pixels.addRoundRect(r, pixelRadius, pixelRadius, Path.Direction.CW)
            }
        }
        val eyePath = Path().apply { fillType = Path.FillType.EVEN_ODD }
        val frameCorner = options.shapes.frame.corner.coerceIn(0f, 0.5f)
        val ballCorner = options.shapes.ball.corner.coerceIn(0f, 0.5f)
        for ((ex, ey) in eyes) {
            val outer = RectF(left + ex * cell, top + ey * cell, left + (ex + 7) * cell, top + (ey + 7) * cell)
            val inner = RectF(outer.left + cell, outer.top + cell, outer.right - cell, outer.bottom - cell)
            eyePath.addRoundRect(outer, frameCorner * 7 * cell, frameCorner * 7 * cell, Path.Direction.CW)
            eyePath.addRoundRect(inner, frameCorner * 5 * cell, frameCorner * 5 * cell, Path.Direction.CW)
        }
        val balls = Path()
        for ((ex, ey) in eyes) {
            val ball = RectF(left + (ex + 2) * cell, top + (ey + 2) * cell, left + (ex + 5) * cell, top + (ey + 5) * cell)
            balls.addRoundRect(ball, ballCorner * 3 * cell, ballCorner * 3 * cell, Path.Direction.CW)
        }
        fill(canvas, options.colors.dark) { p ->
            canvas.drawPath(pixels, p)
            canvas.drawPath(eyePath, p)
            canvas.drawPath(balls, p)
        }
    }

    private inline fun fill(canvas: Canvas, color: QrVectorColor, draw: (Paint) -> Unit) {
        when (color) {
            is QrVectorColor.Solid -> {
                paint.color = color.color
                paint.alpha = paint.alpha * alphaValue / 255
                paint.colorFilter = filter
                draw(paint)
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        alphaValue = alpha.coerceIn(0, 255)
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        filter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = INTRINSIC_SIZE

    override fun getIntrinsicHeight(): Int = INTRINSIC_SIZE

    private companion object {
        const val INTRINSIC_SIZE = 512

        fun encode(text: String, fourthEyeWanted: Boolean): Code? {
            if (text.isEmpty()) return null
            val level = if (fourthEyeWanted) ErrorCorrectionLevel.H else ErrorCorrectionLevel.M
            val hints = mapOf(
                EncodeHintType.MARGIN to 0,
                EncodeHintType.ERROR_CORRECTION to level,
                EncodeHintType.CHARACTER_SET to "UTF-8",
            )
            val modules = try {
                // Width and height 0: one matrix cell per module.
                QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, hints)
            } catch (e: WriterException) {
                return null
            }
            return Code(modules, fourthEyeWanted)
        }
    }
}
