/*
 * Lets the user look up set-top boxes for an account by the number typed into a text field, and
 * opens a help web page on request. onViewCreated starts observing the view model's lookup state
 * before wiring the buttons, so every lookup the manage button fires reaches the observer in
 * bindData. A non-empty result moves on to the set-top box screen, and any other result shows an
 * error dialog that leaves the screen.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.STBsDTO
import com.selnenia.idm.databinding.FragmentManageMyTvBundleBinding
import com.selnenia.idm.features.products.WebViewArgs
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder

class ManageMyTvBundleFragment : HiltManageTvBundleFragment<FragmentManageMyTvBundleBinding>() {

    private val navArgs = navArgs<ManageMyTvBundleFragmentArgs>()
    private val viewModel by viewModels<ManageTvBundleViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createView(container, FragmentManageMyTvBundleBinding::inflate) { }
    }

    fun bindData() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is added again when the view is recreated.
        viewModel.getTvBundleState().observeResourceUsingBuilder(viewLifecycleOwner) {
          attachTo(this@ManageMyTvBundleFragment)
          bind(this@ManageMyTvBundleFragment)
          onSuccess { data: STBsDTO ->
            if (!data.stbs.isNullOrEmpty()) {
                viewBinding?.run {
                    findNavController().navigate(
                        ManageMyTvBundleFragmentDirections.actionManageMyTvBundleFragmentToSTBsFragment(
                            args.account,
                            stbNumber.text.toString(),
                            args.completeAccount
                        )
                    )
                }
            } else {
                showMessageDialog(message = "Invalid STB Number", onPositiveClick = {
                    findNavController().navigateUp()
                })
            }
          }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("", onBackClick = { findNavController().navigateUp() })
        // This must run after super.onViewCreated, because viewLifecycleOwner is only available
        // once the view exists.
        bindData()
        viewBinding?.run {
            whereIsMyNumber.setOnClickListener {
                findNavController().navigate(
                    R.id.webViewFragment,
                    WebViewArgs(
                        "https://portal.example/webviews/stb",
                        "STB Guide"
                    ).toBundle()
                )
            }
            manage.setOnClickListener {
                // A null account id is sent as an empty string; each click issues a new lookup, and the
                // observer started in bindData handles the result.
                viewModel.getTvBundle(args.account.accountId.orEmpty(), stbNumber.text.toString())
            }
        }
    }

    /**
     * The navigation arguments are read each time this is accessed; reading them throws if the
     * fragment has no arguments.
     */
    val args: ManageMyTvBundleFragmentArgs get() = navArgs.value
}
