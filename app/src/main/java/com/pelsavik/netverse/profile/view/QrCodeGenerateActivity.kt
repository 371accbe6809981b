/*
 * Shows the user's stored name and a styled QR code for their unique id, under a toolbar whose
 * back button closes the screen. onCreate sets the theme, inflates the view binding, binds the
 * included toolbar, reads two AppController preferences and builds a vector QR drawable from the
 * lazily created options.
 */
package com.pelsavik.netverse.profile.view

import android.os.Bundle
import android.view.View

import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.createQrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBallShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorFrameShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorPixelShape
import com.pelsavik.netverse.R
import com.pelsavik.netverse.app.AppController
import com.pelsavik.netverse.app.Utils
import com.pelsavik.netverse.databinding.ActivityQrCodeGenerateBinding
import com.pelsavik.netverse.databinding.ToolbarBinding

class QrCodeGenerateActivity : AppCompatActivity() {
    var qrCodeGenerateBinding: ActivityQrCodeGenerateBinding? = null
    var toolbarqrcodegenerateBinding: ToolbarBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and inflation, or the inflated views would
        // resolve their attributes against the default theme.
        val isDarkThemeEnabled = Utils.isDarkThemeEnabled()
        if (isDarkThemeEnabled) {
            setAppTheme(R.style.Theme_Netverse_Dark)
        } else {
            setAppTheme(R.style.Theme_Netverse_Light)
        }
        super.onCreate(savedInstanceState)
        qrCodeGenerateBinding = ActivityQrCodeGenerateBinding.inflate(layoutInflater)
        // Binding the root of the included toolbar layout gives this class access to the toolbar's
        // back button.
        toolbarqrcodegenerateBinding = ToolbarBinding.bind(qrCodeGenerateBinding!!.toolbarQrcodegenerateView.root)
        setContentView(qrCodeGenerateBinding!!.root)

        qrCodeGenerateBinding!!.toolbarQrcodegenerateView.toolbarTitle.text = "Qr Code"
        // Both reads fall back to an empty string when the key is missing, so the name view can be
        // blank.
        val userId = AppController.getStringPreference("user_unique_id", "")
        val userName = AppController.getStringPreference("name", "")
        qrCodeGenerateBinding!!.tvNameQrcodegenerate.text = userName
        // The QR code encodes the user's unique id
        qrCodeGenerateBinding!!.ivQrcodegenerate.setImageDrawable(
            QrCodeDrawable({ userId!! }, options)
        )
        // Finishing the activity returns to whichever screen started it.
        toolbarqrcodegenerateBinding!!.titleBarBack.setOnClickListener(View.OnClickListener { finish() })
    }

    fun setAppTheme(@StyleRes selectedTheme: Int) {
        setTheme(selectedTheme)
    }

    /**
     * The options are built lazily on their first use inside onCreate, because
     * ContextCompat.getColor needs the activity's resources, which a field initialiser would reach
     * before the context is attached.
     */
    private val options: QrVectorOptions by lazy {
        createQrVectorOptions {
            colors {
                // White modules on a transparent background let the code show over whatever lies
                // behind the image view.
                dark = QrVectorColor.Solid(
                    ContextCompat.getColor(this@QrCodeGenerateActivity, R.color.white)
                )
            }
            background {
                color = QrVectorColor.Solid(
                    ContextCompat.getColor(this@QrCodeGenerateActivity, R.color.nv_transparent)
                )
            }
            padding = 0.325f
            shapes {
                darkPixel = QrVectorPixelShape
                    .RoundCorners(.5f)
                ball = QrVectorBallShape
                    .RoundCorners(.25f)
                frame = QrVectorFrameShape
                    .RoundCorners(.25f)
            }
            fourthEyeEnabled = true
        }
    }
}
