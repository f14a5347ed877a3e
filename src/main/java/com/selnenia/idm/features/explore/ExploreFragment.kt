/*
 * Shows an explore screen with a walkthrough carousel and an accounts pager, both fed by
 * ExploreViewModel. onViewCreated attaches the adapters to their pagers, starts the fetches and
 * then observes the results, passing each successful list to its adapter. Tapping a walkthrough
 * opens its link. The account list always gets a trailing "View All Accounts" entry with id "-1";
 * tapping it opens the accounts screen and highlights that tab. A page transformer and a margin
 * decoration let the carousel's neighbouring pages peek in, smaller and faded.
 */
package com.selnenia.idm.features.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.adapter.AccountListAdapter
import app.adapter.WalkThroughAdapter
import app.binding.FragmentExploreBinding
import app.intents.openUrl
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.WalkThroughDTO
import com.selnenia.idm.features.home.MainActivity
import decoration.PageMarginDecoration
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.viewModels
import kotlin.math.abs

class ExploreFragment : ExploreFragmentBase<FragmentExploreBinding>() {

    private val viewModel: ExploreViewModel by viewModels()

    private val walkThroughAdapter: WalkThroughAdapter = WalkThroughAdapter(
        object : WalkThroughAdapter.WalkThroughSelectionCallback {
            override fun onWalkThroughSelected(item: WalkThroughDTO) {
                // Tapping an item whose url is null or empty does nothing.
                item.url?.let { url ->
                    if (url.isNotEmpty())
                        openUrl(url)
                }
            }
        }
    )

    private val accountAdapter: AccountListAdapter = AccountListAdapter(
        object : AccountListAdapter.AccountSelectionCallback {
            override fun onAccountSelected(item: AccountDTO) {
                //"-1" marks the "View All Accounts" entry
                if (item.id == "-1") {
                    // Only the sentinel entry reacts here; taps on real accounts have no effect in
                    // this callback.
                    findNavController().navigate(
                        R.id.myAccountsFragment
                    )
                    (requireActivity() as? MainActivity)?.highlightTab(R.id.myAccountsFragment)
                }
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(container, FragmentExploreBinding::inflate) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        // Walkthroughs are fetched whether or not the user is logged in.
        viewModel.fetchWalkthroughs()
        // A visitor has no accounts to fetch (the call needs a session), as on home.
        if (userSession.isLoggedIn()) viewModel.fetchAccounts()
        bindItems()
    }

    private fun bindItems() {
        viewBinding?.let { binding ->
            binding.addAccount.setOnClickListener {
                // The add-account button always leads to the authentication flow, without checking
                // the session.
                findNavController().navigate(ExploreFragmentDirections.actionToNavAuthentication())
            }
        }

        //bind walkthrough items
        viewModel.walkthroughs.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess {
                walkThroughAdapter.submitList(it)
            }
        }

        //bind accounts items
        viewModel.accounts.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess {
                viewBinding?.let { binding ->
                    val items = it.toMutableList().apply {
                        add(
                            AccountDTO(
                                "View All Accounts",
                                ArrayList(),
                                0,
                                false,
                                "",
                                "",
                                "-1",
                                "",
                                "",
                                "",
                                null,
                                false,
                                "",
                                false
                            )
                        )
                    }
                    accountAdapter.submitList(items)
                }
            }
        }


    }

    private fun setupViewPager() {
        viewBinding?.let { binding ->
            //carousel
            val viewPager = binding.viewPager
            viewPager.adapter = walkThroughAdapter
            binding.vpAccount.adapter = accountAdapter
            // Keeps one page laid out on each side of the current one, so the neighbours exist to
            // peek in.
            viewPager.offscreenPageLimit = 1
            val nextItemVisibility = resources.getDimension(R.dimen.viewpager_next_item_visible)
            val currentItemHorizontalMargin =
                resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
            // A page one position away is shifted by the peek width plus the current page's
            // margin, which pulls its edge into view.
            val pageTranslationX = nextItemVisibility + currentItemHorizontalMargin
            val pageTransformer = ViewPager2.PageTransformer { page, position ->
                transformPage(pageTranslationX, page, position)
            }
            viewPager.setPageTransformer(pageTransformer)

            viewPager.addItemDecoration(
                PageMarginDecoration(
                    requireContext(),
                    R.dimen.viewpager_current_item_horizontal_margin
                )
            )

            requireViewBinding().viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
        }
    }

    private fun transformPage(pageTranslationX: Float, page: View, position: Float) {
        // Pull neighbouring pages toward the centre so they peek in,
        // and shrink and fade them by their distance from the current page
        page.translationX = -pageTranslationX * position
        // At position 0 a page keeps full height and gets elevation 1. At position 1 or -1 it is
        // scaled to 0.75 height, with alpha 0.25 and elevation 0.
        page.scaleY = 1 - 0.25f * abs(position)
        page.alpha = 0.25f + (1 - abs(position))
        page.elevation = 0.0f + (1 - abs(position))

    }


}
