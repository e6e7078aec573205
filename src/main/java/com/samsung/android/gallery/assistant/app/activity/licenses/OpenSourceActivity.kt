/*
 * Shows the bundled open-source notice text in a WebView under a collapsing toolbar. initViews
 * paints the window and toolbar in the main background color. It then reads the NOTICE.txt asset
 * through readNotice, wraps the text in a preformatted HTML page, URL-encodes the page and hands
 * it to the WebView with zoom turned on. onDestroy tears the WebView down before the base class
 * runs its own teardown.
 */
package com.samsung.android.gallery.assistant.app.activity.licenses

import android.graphics.Color
import android.view.LayoutInflater
import app.assistant.databinding.ToolbarWebViewBinding
import app.permission.BaseActivity
import app.viewtree.WindowHelper
import com.samsung.android.gallery.assistant.app.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern

class OpenSourceActivity : BaseActivity<ToolbarWebViewBinding>({ inflater: LayoutInflater -> ToolbarWebViewBinding.inflate(inflater) }) {
    override fun initViews() {
        window?.let {
            WindowHelper.applyEdgeToEdge(it, false)
        }
        getColor(R.color.main_background).let { color ->
            window?.apply {
                statusBarColor = color
                navigationBarColor = color
            }
        }
        getColor(R.color.main_background).let { color ->
            window.apply {
                this.navigationBarColor = color
                // Re-applies the current system UI visibility flags unchanged
                this.decorView.systemUiVisibility = this.decorView.systemUiVisibility
            }
        }
        binding.toolbar.apply {
            setSupportActionBar(binding.toolbar)
            bindActionBar(this@OpenSourceActivity)
            setHomeOnClickListener { onBackPressed() }
            setColors(titleColor = context.getColor(R.color.open_source_licenses))
            setCollapseTitle(R.string.open_source_licenses)
            setColors(backgroundColorRes = R.color.main_background)
            updateScrollState(true)
        }

        // Only an UnsupportedEncodingException from URLEncoder is caught. If it is thrown, the
        // WebView gets no content and none of the settings below are applied, because the encoding
        // step comes first.
        try {
            binding.webView.let {
                // The %s inside the pre element is the only format slot, and the next statement
                // fills it with the notice text. The pre element keeps the file's line breaks and
                // spacing.
                val assetsContent = "<html>" +
                        "<head></head>" +
                        "<meta name='viewport' content='width=device-width, user-scalable=yes'/>" +
                        "<body style='color:${String.format("#%08X", getColor(R.color.open_source_licenses_grey)
                            .let { color -> (color shr 24) and ((color shl 8) or 0xFF) })};'>" +
                        "<pre>%s</pre>" +
                        "</body></html>"
                // URLEncoder uses form encoding, which turns a space into '+'. Each '+' is
                // rewritten as %20 so that loadData shows spaces rather than plus signs. A literal
                // plus in the text was already encoded as %2B, so it is not touched.
                val encodeString = URLEncoder
                    .encode(assetsContent.format(readNotice()), "utf-8").run {
                        Pattern.compile("\\+").matcher(this)
                    }.replaceAll("%20")
                it.loadData(encodeString, "text/html", "utf-8")
                // A transparent background lets the window color set above show through behind the
                // page.
                it.setBackgroundColor(Color.TRANSPARENT)
                it.settings.useWideViewPort = true
                it.settings.setSupportZoom(true)
                it.settings.builtInZoomControls = true
                it.settings.displayZoomControls = false
                it.settings.loadWithOverviewMode = true
                it.settings.defaultFontSize = 13
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    // Puts a newline before every line, so the result starts with '\n': a file with lines A and B
    // yields "\nA\nB". If the asset cannot be opened or read, the exception is printed and
    // whatever was appended so far is returned, possibly an empty string.
    fun readNotice(): String {
        return StringBuilder().also {
            try {
                val reader = BufferedReader(
                    InputStreamReader(
                        assets.open("NOTICE.txt"), StandardCharsets.UTF_8
                    )
                )
                reader.use { reader ->
                    var line = reader.readLine()
                    while (line != null) {
                        it.append('\n').append(line)
                        line = reader.readLine()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.toString()
    }

    override fun onDestroy() {
        // The WebView is emptied and destroyed before the base class's onDestroy runs.
        binding.webView.removeAllViews()
        binding.webView.destroy()
        super.onDestroy()
    }
}
