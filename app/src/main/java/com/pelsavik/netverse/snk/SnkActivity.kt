/*
 * Shows a web page in a WebView under a toolbar. onCreate reads a title and a URL from the
 * launching Intent's extras and puts the title in the toolbar. It then enables JavaScript and DOM
 * storage and loads the URL, and the toolbar's back control closes the activity.
 */
package com.pelsavik.netverse.snk

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelsavik.netverse.databinding.ActivitySnkBinding

class SnkActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySnkBinding
    var titleTb: String? = null
    var urlSnk: String? = null


    private fun handleBackClick(view: View) {
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivitySnkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = intent
        titleTb = intent.getStringExtra("titleTb")
        urlSnk = intent.getStringExtra("urlSnk")
        binding.tbTitleSnk.text = titleTb

        binding.wvSnk.settings.javaScriptEnabled = true
        binding.wvSnk.settings.domStorageEnabled = true
        // The launching Intent must carry the urlSnk extra, because the `!!` throws when it is
        // absent.
        binding.wvSnk.loadUrl(urlSnk!!)
        binding.tbBackSnk.setOnClickListener { handleBackClick(it) }

    }
}
