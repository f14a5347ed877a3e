/*
 * Shows terms text from TermsAndConditionsViewModel inside a WebView. onViewCreated sets up a
 * toolbar whose back button navigates up, subscribes through bindData, then asks the view model to
 * load. On success the title is set and the text is wrapped in an HTML page with a viewport tag
 * and a stylesheet from the app assets, then loaded with a fixed base URL. The WebView clients
 * send link taps and downloads out as ACTION_VIEW intents and show or hide the loading indicator
 * around each page load.
 */
package com.selnenia.idm.features.terms

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selnenia.idm.features.home.MainActivity
import app.binding.TermsAndConditionsBinding
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.viewModels
import app.base.BaseFragment

class TermsAndConditionsFragment : BaseFragment<TermsAndConditionsBinding>() {

    private val viewModel: TermsAndConditionsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        createView(container, TermsBindingInflater, TermsViewConfigurer)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            title = "",
            showBackButton = true,
            onBackClick = {
                this@TermsAndConditionsFragment.findNavController().navigateUp()
            }
        )

        bindData()
        viewModel.loadTerms()
    }

    /**
     * Returns null when there is no binding, else Unit. The observer is bound to
     * viewLifecycleOwner, so it stops when the view is destroyed.
     */
    fun bindData(): Unit? = viewBinding?.let { termsBinding ->
        viewModel
            .terms
            .observeResourceUsingBuilder(viewLifecycleOwner) {
                onSuccess { terms ->
                    termsBinding.title.text = "Terms of Use"
                    // Null text still loads the wrapper page, with an empty body.
                    loadHtml(terms.text ?: "")
                }
            }
    }

    /**
     * Settings and clients are applied again on every call before the page is loaded.
     */
    fun loadHtml(htmlString: String): Unit? = viewBinding?.let { termsBinding ->
        termsBinding.content.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.userAgentString = "Mozilla/5.0 (Linux; Android 10; Mobile; rv:68.0) Gecko/68.0 Firefox/68.0"

            // The method reference adapts openDownload to DownloadListener's five-parameter
            // callback.
            setDownloadListener(DownloadListener(this@TermsAndConditionsFragment::openDownload))

            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Loading is shown here and hidden in onPageFinished.
                    showLoading()
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(webView: WebView?, url: String?) {
                    // Pairs with the showLoading call in onPageStarted.
                    hideLoading()
                    super.onPageFinished(webView, url)
                }

                // Always returns true, so the WebView never navigates itself. Each non-null URL
                // goes to an ACTION_VIEW intent, a null URL does nothing, and failures such as no
                // app to handle the link are swallowed.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    url?.let {
                        try {
                            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(browserIntent)
                        } catch (e: Exception) {
                            // Ignore links that cannot be opened
                        }
                    }
                    return true
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    // The hit test describes what was touched. Its extra, for example a link
                    // target, decides whether MainActivity is started.
                    val hitTestResult = view?.hitTestResult
                    val hitTestResultExtra = hitTestResult?.extra
                    val intent = Intent(context, MainActivity::class.java)
                    if (hitTestResultExtra != null) {
                        startActivity(intent)
                    }
                    // Returning false tells the WebView that no new window was created.
                    return false
                }
            }

            // Stylesheet served from the app assets through a file URL, linked in the page head.
            val css = "file:///android_asset/custom_font.css"
            
            val encodedHtml = "<html>" +
                "<head>" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                    "<link rel='stylesheet' type='text/css' href='" + css + "'>" +
                "</head>" +
                "<body>" +
                    htmlString +
                "</body>" +
            "</html>"

            // The base URL gives the inline page an https origin for resolving relative links, and
            // the null history URL leaves no history entry.
            loadDataWithBaseURL("https://m.isp.example", encodedHtml, "text/html", "UTF-8", null)
        }
    }

    private fun openDownload(
        url: String, userAgent: String, contentDisposition: String, mimeType: String, contentLength: Long
    ) {
        // Only the URL is used. User agent, disposition, MIME type and length are ignored.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }
}
