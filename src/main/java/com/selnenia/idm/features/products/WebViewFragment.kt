/*
 * Hosts a WebView that loads the URL from the navigation args and reacts to query parameters on
 * pages that finish loading. onViewCreated runs setupWebView, which wires back handling, the
 * toolbar, WebView settings, downloads, the page and chrome clients, and finally loads the URL,
 * encoding it first when it is not absolute. onPageFinished reads redirecttoapp: "2" starts
 * ApplyOnlineActivity with the product type, and "1" shows a success or failure dialog whose
 * button navigates on. The redirectHandled flag limits this to one redirect per fragment instance.
 * File picks go out through startActivityForResult and come back through onActivityResult to the
 * stored WebView callback.
 */
package com.selnenia.idm.features.products

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnenia.idm.R
import com.selnenia.idm.features.applyOnline.ApplyOnlineActivity
import com.selnenia.idm.features.home.MainActivity
import app.binding.ActivityMainBinding
import app.binding.SubCategoriesDetailsBinding
import app.ui.dialog.AlertDialogBuilder
import java.net.URL
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import utils.UrlUtils

class WebViewFragment : WebViewHiltFragment<SubCategoriesDetailsBinding>() {
    val args: WebViewArgs by navArgs()
    private var filePathCallback: ValueCallback<Uri>? = null
    /**
     * Holds the callback from onShowFileChooser until onActivityResult delivers the picked file,
     * and is cleared after that one delivery.
     */
    private var filePathCallbacks: ValueCallback<Array<Uri>>? = null

    /**
     * Matches the chooser launch to its result in onActivityResult.
     */
    private val fileChooserRequestCode = 1

    /**
     * Set on the first finished page that carries redirecttoapp "1" or "2". After that, such pages
     * fall through to the default handler, so the intent or dialog is not repeated on reloads.
     */
    var redirectHandled = false
    /**
     * Returns null when the URL has no query part. The value comes back still percent-encoded,
     * because the raw query string is searched.
     */
    private fun getUrlParam(url: URL, param: String): String? {
        val query: String = url.query ?: return null
        return findQueryValue(query, param)
    }

    private fun findQueryValue(
        query: String,
        param: String,
    ): String? {
        // Example: for query "a=1&success=true&x" and param "success", the result is "true". The
        // key "x" maps to an empty value, a repeated key returns its first value, and only the
        // text between the first and second '=' is kept, so "m=a=b" yields "a".
        val params = query.split('&')
        return params
            .map {
                val (key, value) =
                    it.split('=').let { vars ->

                        Pair(
                            vars.firstOrNull() ?: "",
                            vars.drop(1).firstOrNull() ?: "",
                        )
                    }
                key to value
            }.find { it.first == param }?.second
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // For "locate_us" the host's bottom navigation is made visible. The cast requires
        // MainActivity as the host whenever this title is used.
        if (args.title == "locate_us") {
               val b=(requireActivity() as MainActivity).requireViewBinding() as ActivityMainBinding
                 b.bottomNavigationView.visibility = View.VISIBLE

        }
        setupWebView()
    }

    private fun setupWebView() {
        // Nothing is wired when no view binding is available.
        val binding = viewBinding ?: return

        // Handle back press using OnBackPressedDispatcher
        val callback =
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    // The title picks the destination. "Checkout" pops up to and including
                    // accountFragment, and "Pay" pops back to applyOnlineFragment and keeps it.
                    // "locate_us" navigates home and highlights the home tab, and any other title
                    // navigates up.
                    when (args.title) {
                        "Checkout" -> {
                            findNavController().popBackStack(R.id.accountFragment, true)
                        }

                        "Pay" -> findNavController().popBackStack(R.id.applyOnlineFragment, false)
                        "locate_us"->{
                        val b=requireActivity() as MainActivity
                            val navController = findNavController()
                            navController.navigate(R.id.homeFragment)
                            b.highlightTab(R.id.home)


                        }
                        else ->
                          findNavController().navigateUp()
                    }
                }
            }
        // Bound to viewLifecycleOwner, so the callback is removed when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // Setup toolbar
        setupToolbar(
            title = if( args.title == "locate_us") "" else args.title,
            showBackButton = (args.title != "locate_us"),
            onBackClick = {
                when (args.title) {
                    "Checkout" -> {
                        // The toolbar back action repeats the dispatcher's routes except
                        // "locate_us", whose back button is hidden by showBackButton.
                        findNavController().popBackStack(R.id.accountFragment, true)
                    }

                    "Pay" -> findNavController().popBackStack(R.id.applyOnlineFragment, false)
                    else ->
                          findNavController().navigateUp()
                }
            },
        )
        configureCustomToolBar(false)

        // Configure WebView settings
        binding.webView.settings.apply {
            // Scripts and web storage are on. The wide viewport with overview mode fits page width
            // to the screen, and pinch zoom works with the on-screen zoom buttons hidden.
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = true
            // Lets scripts call window.open without a user gesture, which reaches onCreateWindow
            // below.
            setJavaScriptCanOpenWindowsAutomatically(true)
        }

        // Set up download listener
        binding.webView.setDownloadListener {
                url: String?,
                userAgent: String?,
                contentDisposition: String?,
                mimetype: String?,
                contentLength: Long,
            ->
            openDownload(url, userAgent, contentDisposition, mimetype, contentLength)
        }

        // Set WebViewClient
        binding.webView.webViewClient =
            object : WebViewClient() {
                override fun onPageFinished(
                    view: WebView?,
                    url: String?,
                ) {
                    // Any exception, such as a malformed URL from URL(urlStr) or a bad escape
                    // while decoding, is printed, and the default handler runs instead.
                    try {
                        url?.let { urlStr ->
                            val fullUrl = URL(urlStr)
                            val redirectToApp = getUrlParam(fullUrl, "redirecttoapp")
                            val productType = getUrlParam(fullUrl, "productType")

                            if (redirectToApp == "2" && !redirectHandled) {
                                redirectHandled = true
                                val intent =
                                    Intent(requireContext(), ApplyOnlineActivity::class.java)
                                intent.putExtra("productType", productType)
                                // A matching activity already at the top of the task is reused and
                                // receives the intent through onNewIntent, so no second copy is
                                // created.
                                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                startActivity(intent)
                            } else if (redirectToApp == "1" && !redirectHandled) {
                                redirectHandled = true

                                val success =
                                    getUrlParam(fullUrl, "success")?.lowercase()
                                if (success == "true") {
                                    val msgEncoded = getUrlParam(fullUrl, "message")
                                    // The message is still percent-encoded from the query, so it
                                    // is decoded before display.
                                    val msgDecoded = decodeUrlString(msgEncoded ?: "")

                                    // In the "Pay" flow, the success dialog's Done button finishes
                                    // the whole hosting activity rather than navigating inside it.
                                    if (args.title == "Pay") {

                                        showMessageDialog(
                                            title = getString(R.string.congratulations),
                                            message = msgDecoded,
                                            positiveText = getString(R.string.done),
                                            onPositiveClick = {
                                                requireActivity().finish()
                                            },
                                        )
                                    } else {
                                        activity?.let {
                                            AlertDialogBuilder(it).apply {
                                                setTitle("")
                                                setMessage(msgDecoded)
                                                setPositiveButton("Dismiss") { _, _ ->
                                                    val page = getUrlParam(fullUrl, "Page")
                                                    when (page?.lowercase()) {
                                                        "accountdetails" ->
                                                            findNavController().popBackStack(
                                                                R.id.accountFragment,
                                                                false,
                                                            )
                                                        "services" -> findNavController().popBackStack(
                                                            R.id.servicesFragment,
                                                            false,
                                                        )
                                                        else -> {
                                                            val intent =
                                                                Intent(
                                                                    requireContext(),
                                                                    MainActivity::class.java,
                                                                )
                                                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                                            startActivity(intent)
                                                        }
                                                    }
                                                }
                                                show()
                                            }
                                        }
                                    }
                                } else {
                                    // Reached when success is missing or not "true". Dismissing
                                    // the dialog returns to MainActivity.
                                    val msgRaw = getUrlParam(fullUrl, "message")
                                    val msgDecoded = decodeUrlString(msgRaw ?: "")
                                    activity?.let {
                                        AlertDialogBuilder(it).apply {
                                            setTitle("Payment Failed")
                                            setMessage(msgDecoded)
                                            setPositiveButton("Dismiss") { _, _ ->
                                                val intent =
                                                    Intent(requireContext(), MainActivity::class.java)
                                                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                                startActivity(intent)
                                            }
                                            show()
                                        }
                                    }
                                }
                            } else {
                                // Pages without redirecttoapp "1" or "2", or any page after a
                                // redirect was handled, get only the default behaviour.
                                super.onPageFinished(view, url)
                            }
                        } ?: super.onPageFinished(view, url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        super.onPageFinished(view, url)
                    }
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?,
                ) {
                    hideLoading()
                    super.onPageStarted(view, url, favicon)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?,
                ): Boolean {
                    // Every navigation is loaded into this same WebView, and returning true tells
                    // the WebView the app took over, so no link leaves the app here.
                    if (url != null && view != null) {
                        view.loadUrl(url)
                    }
                    return true
                }
            }

        // Set WebChromeClient
        binding.webView.webChromeClient =
            object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?,
                ): Boolean {
                    // For link hits, the hit-test extra holds the touched URL. When one exists
                    // MainActivity is started, and returning false means no new WebView window is
                    // created.
                    val jsResult = view?.getHitTestResult()
                    val jsUrl = jsResult?.extra
                    val newIntent = Intent(binding.webView.getContext(), MainActivity::class.java)
                    if (jsUrl != null) {
                        startActivity(newIntent)
                    }
                    return false
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?,
                ): Boolean {
                    // Asks for any openable file of any type and ignores fileChooserParams.
                    // Returning true promises the WebView that the callback will be answered
                    // later.
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "*/*"
                    val chooserIntent =
                        Intent.createChooser(intent, "File Chooser")
                    startActivityForResult(
                        chooserIntent,
                        fileChooserRequestCode,
                    )
                    // Stored so onActivityResult can hand the pick back to this WebView callback.
                    filePathCallbacks = filePathCallback
                    return true
                }
            }
                // Absolute URLs load as given. Anything else is percent-encoded as one whole
                // string first.
                if(UrlUtils.isAbsoluteUrl(args.url))
                { binding.webView.loadUrl(args.url)}else {
                    binding.webView.loadUrl(encodeUrl(args.url))
                }
         }

    private fun openDownload(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        // Hands the download URL to whichever app can view it. The user agent, disposition, MIME
        // type and length are not used.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createView(container, SubCategoriesDetailsBinding::inflate) { }

    /**
     * Turns %XX escapes into UTF-8 characters and '+' into spaces, so "Thank+you%21" becomes
     * "Thank you!". A malformed escape throws IllegalArgumentException.
     */
    fun decodeUrlString(encodedUrl: String): String {
        val charset = StandardCharsets.UTF_8.toString() // converts Charset → String
        val decodedUrl = URLDecoder.decode(encodedUrl, charset)
        return decodedUrl
    }

     /**
      * With an empty allow list, '/', ':' and '?' are encoded as well, so "a/b c" becomes
      * "a%2Fb%20c".
      */
     fun encodeUrl(url: String): String =
        // Percent-encodes everything except unreserved characters
        Uri.encode(url, "")

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the chooser's result is handled. A cancelled pick or a missing intent delivers
        // null, which tells the WebView no file was chosen.
        if (requestCode == fileChooserRequestCode) {
            if (filePathCallback != null) {
                // Single Uri callback
                val result =
                    if (data == null || resultCode != Activity.RESULT_OK) null else data.getData()
                filePathCallback?.onReceiveValue(result)
                filePathCallback = null
            } else if (filePathCallbacks != null) {
                // Uri array callback from the file chooser
                val results =
                    if (data == null || resultCode != Activity.RESULT_OK) null else arrayOf(data.data!!)
                // A successful pick arrives as a one-element array. The callback is then cleared,
                // so a later result cannot answer it a second time.
                filePathCallbacks?.onReceiveValue(results)
                filePathCallbacks = null
            }
        }
    }
}
