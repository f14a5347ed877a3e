/*
 * Shows the refer-a-friend screen: it fills text and a rounded image from fixed-section data,
 * opens the referral form, and opens a web view listing referrals. In onViewCreated, the toolbar
 * is set up, bindData attaches two ResourceBuilder handlers to the ViewModel's LiveData results,
 * and then the info request is issued. Each LiveData emission is passed to its builder, whose
 * success handler either updates the views or navigates.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.FixedSectionsDTO
import com.selnenia.idm.data.api.dto.WebViewResponseDTO
import app.binding.FragmentReferAFriendBinding
import com.selnenia.idm.features.products.WebViewArgs
import androidx.lifecycle.Observer
import com.selnenia.idm.ui.livedata.ResourceBuilder
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind

class ReferAFriendFragment : ReferAFriendInjectingFragment<FragmentReferAFriendBinding>() {

    /**
     * Navigation arguments of this screen.
     */
    private val sharedViewModel: ReferAFriendFragmentArgs by navArgs()

    /**
     * Fragment-scoped ViewModel for business logic
     */
    private val viewModel: ReferAFriendViewModel by viewModels()

    /**
     * The layout is built by createView through the shared BindingInflater, not by inflating
     * directly with the inflater parameter.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createView(
        container = container,
        inflate = BindingInflater,
    ) {
    }

    /**
     * This must run from onViewCreated or later, because it reads viewLifecycleOwner, which is
     * only available once the view exists.
     */
    private fun bindData() {
        val webViewBuilder = ResourceBuilder<WebViewResponseDTO>()
        webViewBuilder.attachTo(this)
        webViewBuilder.bind(this)
        // A null url becomes an empty string, and the web view is titled "Referral List".
        webViewBuilder.onSuccess { data ->

            findNavController().navigate(
                R.id.webViewFragment,
                WebViewArgs(data.url ?: "", "Referral List").toBundle()
            )
        }

        val webViewOwner = viewLifecycleOwner
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and re-added when the view is recreated.
        viewModel.webViewResult.observe(webViewOwner, Observer { resource ->
            // Each emitted resource is handed to the builder's handlers once the view is started
            webViewOwner.lifecycleScope.launchWhenStarted {
                webViewBuilder.dispatchResource(resource)
            }
        })

        val builder = ResourceBuilder<FixedSectionsDTO>()
        builder.attachTo(this)
        builder.bind(this)
        builder.onSuccess { data ->
            viewBinding?.apply {
                // If the description is null, the text is set to null.
                content.text = data.description?.parseAsHtml()
                // When imageUrl is null or empty, no load is started and the image view keeps
                // whatever the layout gives it.
                if (!data.imageUrl.isNullOrEmpty())
                    // The image is loaded with a 25-pixel corner radius, and the loaded drawable
                    // is handed to the image view through a custom target.
                    Glide.with(requireContext())
                        .load(data.imageUrl)
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCorners(25),
                            ),
                        ).into(
                            object : CustomTarget<Drawable>() {
                                override fun onLoadCleared(placeholder: Drawable?) {}

                                override fun onResourceReady(
                                    drawable: Drawable,
                                    transition: Transition<in Drawable>?,
                                ) {
                                    image.setImageDrawable(drawable)
                                }
                            },
                        )
            }
        }

        val owner = viewLifecycleOwner
        viewModel.fixedSectionsResult.observe(owner, Observer { resource ->
            owner.lifecycleScope.launchWhenStarted {
                builder.dispatchResource(resource)
            }
        })
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            "",
            true,
            onBackClick = { findNavController().navigateUp() },
        )
        // If the binding is null, the data binding, click listeners and info request are all
        // skipped.
        viewBinding?.apply {
            bindData()
            refer.setOnClickListener {
                findNavController().navigate(ReferAFriendFragmentDirections.toSubmitReferralFragment())
            }
            // The button is shown only for a non-empty account id; for example, both null and ""
            // hide it.
            referralList.isVisible = sharedViewModel.accountId?.isNotEmpty() == true
            referralList.setOnClickListener {
                viewModel.getWebViewResponse(sharedViewModel.accountId ?: "")
            }

            // This is called after bindData, so the fixed-sections result is rendered by the
            // success handler registered there.
            viewModel.getReferAFriendInfo()
        }
    }
}
