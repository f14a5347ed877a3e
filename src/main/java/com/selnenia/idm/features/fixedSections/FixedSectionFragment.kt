/*
 * Shows one of three fixed content sections, chosen by the navigation argument sectionId, with its
 * HTML text in a WebView and, when present, an image and a row of social-media icons.
 * onViewCreated sets up the toolbar, sets the title and asks the view model to load the chosen
 * section, then calls bindData to observe the results. On success, bindData fills the views and
 * calls loadHtmlContent, which sets up the WebView and loads the text inside an HTML shell. Both
 * helpers return null and do nothing while the view binding is absent.
 */
package com.selnenia.idm.features.fixedSections

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnenia.idm.databinding.FragmentFixedSectionBinding
import com.selnenia.idm.databinding.ItemSocialMediaBinding
import com.selnenia.idm.data.api.dto.SocialMediaDTO
import com.selnenia.idm.features.home.MainActivity
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget
import com.squareup.picasso.Picasso
import app.adapter2.BindingAdapterBuilder
import app.base.BaseFragment
import app.intents.dialFromFragment
import app.intents.openUrl
import app.ui.args.FixedSectionFragmentArgs

class FixedSectionFragment : BaseFragment<FragmentFixedSectionBinding>() {

    /**
     * Typed navigation arguments; sectionId picks both the toolbar variant and which section is
     * loaded.
     */
    private val navArgs by navArgs<FixedSectionFragmentArgs>()
    /**
     * Created through viewModels(), so it is scoped to this fragment and keeps its state across
     * configuration changes.
     */
    private val fixedSectionsViewModel: FixedSectionsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(container, FragmentFixedSectionBinding::inflate) { }
    }

    private fun getViewModel() = this.fixedSectionsViewModel

    fun getArgs() = this.navArgs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the about_us section gets the call-now button, which dials the fixed number; every
        // other section gets only back and hotline.
        if (getArgs().sectionId == "about_us") {
            configureCustomToolBar(
                backIcon = true,
                callNow = true,
                quickHotline = true,
                backAction = { v -> findNavController().navigateUp() },
                callNowAction = { v -> dialFromFragment("5550") },
                callNowIcon = com.selnenia.idm.R.drawable.ic_call_now
            )
        } else {
            configureCustomToolBar(
                backIcon = true,
                quickHotline = true,
                backAction = { v -> findNavController().navigateUp() }
            )
        }
        
        // With no binding, no section load is requested, and bindData returns at once because it
        // reads the same null binding.
        val b = viewBinding ?: run {
            bindData()
            return
        }
        
        val type = getArgs().sectionId
        // A sectionId matching no branch keeps the layout's title and starts no load, but bindData
        // still attaches observers.
        when (type) {
            "about_us" -> {
                b.title.text = "About Us"
                b.version.text = "Acme Vs 3.2.5"
                b.version.visibility = View.VISIBLE
                getViewModel().loadAboutUs()
                getViewModel().loadSocialMedia()
                // Only this branch makes the social-media list visible, because only about_us
                // loads social media.
                b.items.visibility = View.VISIBLE
            }
            "privacy_policy" -> {
                b.title.text = "Privacy Policy"
                getViewModel().loadPrivacyPolicy()
            }
            "abuse_awareness" -> {
                b.title.text = "Abuse Awareness"
                getViewModel().loadAbuseAwareness()
            }
        }
        
        bindData()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. Callers
     * here ignore the returned Unit or null.
     */
    fun bindData(): Unit? {
        val b = viewBinding ?: return null
        
        getViewModel().fixedSectionResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess { dto ->
                b.sectionTitle.text = dto.title
                // The title is assigned even when it is empty, and then hidden when it is null or
                // empty.
                b.sectionTitle.visibility = if (dto.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                // A null text becomes an empty string, so the WebView still loads the shell with
                // an empty body.
                val htmlContent = dto.text?.trim()?.toString() ?: ""
                loadHtmlContent(htmlContent)
                b.imageView.visibility = if (dto.image.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (!dto.image.isNullOrEmpty()) {
                    // The image is rounded with a 25-pixel corner radius. Because onLoadCleared is
                    // empty, the last drawable stays in imageView when the request is cleared.
                    Glide.with(requireContext())
                        .load(dto.image)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(25)))
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                b.imageView.setImageDrawable(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            }
        }
        
        getViewModel().socialMediaResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess { list ->
                b.items.adapter = BindingAdapterBuilder<SocialMediaDTO, ItemSocialMediaBinding>(ItemSocialMediaBinding::inflate).apply {
                    // A new adapter is built on each success and replaces the previous one.
                    items = list.toMutableList()
                    onBind { row, position -> row.run {
                        // Rows read from the captured list by position, which is the same order as
                        // items.
                        val item = list[position]
                        // Items without an icon have the recycled view's icon emptied.
                        Picasso.get().load(item.icon?.takeIf { it.isNotBlank() }).into(icon)
                        icon.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // A tap does nothing when the link is null or empty.
                                if (!item.link.isNullOrEmpty()) {
                                    this@FixedSectionFragment.openUrl(item.link.orEmpty())
                                }
                            }
                        })
                    } }
                }.build()
            }
        }
        return Unit
    }

    fun loadHtmlContent(htmlString: String): Unit? {
        val b = viewBinding ?: return null
        b.content.apply {
            // JavaScript and DOM storage are enabled for the section HTML. Pinch zoom works while
            // the on-screen zoom buttons stay hidden.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            // This fixed user-agent string replaces the WebView default for the page and its
            // requests.
            settings.userAgentString =
                "Mozilla/5.0 (Linux; Android 10; Mobile; rv:68.0) Gecko/68.0 Firefox/68.0"

            // Any download the page starts is handed to another app through an ACTION_VIEW intent
            // on its URL.
            setDownloadListener { url, _, _, _, _ -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    // The loading indicator is hidden as soon as the page starts, not when it
                    // finishes.
                    hideLoading()
                    super.onPageStarted(view, url, favicon)
                }

                // Links are handed to an external app instead of loading inside the WebView.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    if (url != null) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: Exception) {
                        }
                    }
                    // Returning true for every URL, null included, means the WebView never
                    // navigates away from the loaded section.
                    return true
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?
                ): Boolean {
                    val href = view?.hitTestResult?.extra
                    val intent = Intent(context, MainActivity::class.java)
                    if (href != null) {
                        startActivity(intent)
                    }
                    // Returning false tells the WebView that no new window was created; resultMsg
                    // is never used.
                    return false
                }
            }
            // The viewport meta scales the page to the device width. The stylesheet comes from the
            // app's assets, and htmlString is inserted unescaped into the body.
            val htmlWithFontLink = """<html><head><meta name="viewport" content="width=device-width, initial-scale=1"><link rel='stylesheet' type='text/css' href='file:///android_asset/custom_font.css'></head><body>$htmlString</body></html>"""
            // Relative URLs in the section HTML resolve against this https base. No history URL is
            // given.
            loadDataWithBaseURL(
                "https://m.acme.example",
                htmlWithFontLink,
                "text/html",
                "UTF-8",
                null
            )
        }
        return Unit
    }
}
