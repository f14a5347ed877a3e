/*
 * Runs the home screen, with a pager of account cards above a pager of banner images.
 * setupViewPager wires both pagers and their transforms first, then bindItems observes the
 * walkthrough, unread-count and account data before the fetches start. The fields accounts and
 * walkThroughs hold the latest results. The account pager's page callback reads them to choose
 * which banners the image pager shows. Logged-out users get a prompt to log in instead of account
 * data. A one-time swipe hint is stored in activity preferences.
 */
package com.selnenia.idm.features.home

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.UnReadNotificationCountDTO
import com.selnenia.idm.data.api.dto.WalkThroughDTO
import com.selnenia.idm.features.explore.ExploreViewModel
import com.selnenia.idm.features.products.WebViewArgs
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.adapter.AccountListAdapter
import app.binding.HomeFragmentBinding
import app.adapter.WalkThroughAdapter
import decoration.PageMarginDecoration
import app.ui.dialog.AlertDialogBuilder
import gesture.SwipeTouchListener
import util.isGreaterThan
import kotlin.math.abs

@AndroidEntryPoint
class HomeFragment : HomeFragmentBase<HomeFragmentBinding>() {
    /**
     * A tapped banner opens the web view only when its accountName is non-empty, and it passes
     * that name as the first WebViewArgs value.
     */
    private val walkThroughAdapter: WalkThroughAdapter = WalkThroughAdapter(object : WalkThroughAdapter.WalkThroughSelectionCallback {
        override fun onWalkThroughSelected(item: WalkThroughDTO) {
            if (!item.accountName.isNullOrEmpty()) {
                val args = WebViewArgs(item.accountName ?: "", "").toBundle()
                findNavController().navigate(R.id.webViewFragment, args)
            }
        }
    })
    private val exploreViewModel: ExploreViewModel by viewModels()

    /**
     * Latest walkthrough list. It is shown in the image pager when the trailing "View All
     * Accounts" card is selected.
     */
    var walkThroughs: List<WalkThroughDTO>? = null
    /**
     * While true, each successful accounts load plays the scroll-to-last-and-back animation on the
     * account pager.
     */
    var initialLoad: Boolean = true
    /**
     * Account list including the appended "View All Accounts" entry, indexed by account pager
     * position.
     */
    var accounts: List<AccountDTO>? = null
    /**
     * The entry with id "-1" is the appended "View All Accounts" card. It opens the accounts list
     * and highlights that tab in MainActivity, while real accounts navigate with the selected
     * AccountDTO.
     */
    private val accountAdapter: AccountListAdapter = AccountListAdapter(object : AccountListAdapter.AccountSelectionCallback {
        override fun onAccountSelected(item: AccountDTO) {
            if (item.id == "-1") {
                findNavController().navigate(R.id.myAccountsFragment)
                (requireActivity() as MainActivity).highlightTab(R.id.myAccounts)
            } else {
                findNavController().navigate(HomeFragmentDirections.actionToNavAccount(item))
            }
        }
    })
    private val homeViewModel: HomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createView(
        container,
        HomeFragmentBinding::inflate,
        {
        },
    )

    /**
     * Clears this app's status-bar notifications and OneSignal's each time the screen returns to
     * the foreground.
     */
    override fun onResume() {
        cancelNotifications()
        OneSignal.clearOneSignalNotifications()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and transformers are attached before any data arrives, so the later submitList
        // calls land on live pagers.
        setupViewPager()
        getAppCompatActivity()?.hide()
        // Observers are registered before the four fetches are issued. The OneSignal player id is
        // sent only when the device state and its userId are both non-null.
        if (userSession.isLoggedIn()) {
            bindItems()
            exploreViewModel.fetchWalkthroughs()
            exploreViewModel.fetchAccounts()
            OneSignal.getDeviceState()?.userId?.let {
                exploreViewModel.setPlayerId(it)
            }
            exploreViewModel.fetchNotificationCount()
        } else {
            hideLoading()
            viewBinding?.apply {
                messageCount.visibility = View.GONE
                addAccount.visibility = View.VISIBLE
                addAccountButton.visibility = View.GONE
            }
        }
        showSwipeHintIfFirstLogin()
        viewBinding?.apply {
            // The notifications button only works for logged-in users.
            messages.isEnabled = userSession.isLoggedIn()
            messages.setOnClickListener {
                findNavController().navigate(R.id.nav_notification)
            }

            messageUs.setOnClickListener {
                val args = WebViewArgs(
                    "https://chat.example/index.php/chat/start/(department)/3/4/2",
                    "Chat"
                )
                    .toBundle()
                findNavController().navigate(R.id.webViewFragment, args)
            }
            // Refer-a-friend and share behave the same: logged-in users go to the referral screen,
            // and others are popped off this destination.
            referAFriend.setOnClickListener {
                if (userSession.isLoggedIn()) {
                    findNavController().navigate(
                        HomeFragmentDirections.actionToReferAFriendFragment()
                    )
                } else {
                    findNavController().popBackStack()
                }
            }
            share.setOnClickListener {
                if (userSession.isLoggedIn()) {
                    findNavController().navigate(
                        HomeFragmentDirections.actionToReferAFriendFragment()
                    )
                } else {
                    findNavController().popBackStack()
                }
            }
            // Tapping the placeholder asks the user to log in. The positive button goes to
            // authentication, and Cancel just closes the dialog.
            addAccount.setOnClickListener {
                activity?.let { it1 ->
                    val dialog = AlertDialogBuilder(it1)
                    with(dialog) {
                        setTitle("Please login")
                        setMessage("You need to login/register in order to proceed")
                        setPositiveButton("Login/Register") { _, _ ->
                            findNavController().navigate(HomeFragmentDirections.actionToNavAuthentication())
                        }
                        setNegativeButton("Cancel") { _, _ -> }
                    }
                    dialog.show()
                }
            }
            addAccountButton.setOnClickListener {
                findNavController().navigate(HomeFragmentDirections.actionToEnrollFragment("home"))
            }
        }
    }

    private fun cancelNotifications() {
        val notificationManager =
            requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
     * Only the accounts observer also calls attachTo.
     */
    private fun bindItems() {
        val walkThroughData = exploreViewModel.walkthroughs
        walkThroughData.observeResourceUsingBuilder(viewLifecycleOwner) {
            bind(this@HomeFragment)
            onSuccess { list: List<WalkThroughDTO> ->
                walkThroughs = list
            }
        }

        val notificationData = exploreViewModel.notificationCount
        notificationData.observeResourceUsingBuilder(viewLifecycleOwner) {
            bind(this@HomeFragment)
            onSuccess { item: UnReadNotificationCountDTO ->
                viewBinding?.apply {
                    // The badge is hidden unless unreadCount passes isGreaterThan(0). A null count
                    // renders as "0".
                    messageCount.visibility =
                        if (item.unreadCount.isGreaterThan(0)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    messageCount.text = (item.unreadCount ?: 0).toString()
                }
            }
        }

        val accountsData = exploreViewModel.accounts
        accountsData.observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@HomeFragment)
            bind(this@HomeFragment)
            onSuccess { list: List<AccountDTO> ->
                val binding = viewBinding ?: return@onSuccess
                val accountList = list.toMutableList()
                // A synthetic card with id "-1" is always appended last. The account click
                // callback and onPageSelected both treat it as "View All Accounts".
                accountList.add(
                    AccountDTO(
                        accountName = "View All Accounts",
                        banners = arrayListOf(),
                        emeraldAccountId = null,
                        enrolled = null,
                        expiryDate = null,
                        expiryDateFormatted = null,
                        id = "-1",
                        accountId = null,
                        mainSubscriptionId = null,
                        serviceItem = null,
                        trafficQuota = null,
                        unlimitedQuota = null,
                        username = null,
                        allowRefferr = null
                    )
                )
                accounts = accountList

                binding.apply {
                    if (accountList.size > 0) {
                        addAccount.visibility = View.GONE
                        addAccountButton.visibility = View.VISIBLE
                        vpAccount.visibility = View.VISIBLE
                        // The image pager starts with the first account's banners, matching the
                        // account pager's first page.
                        walkThroughAdapter.submitList(accounts?.get(0)?.banners)
                    } else {
                        addAccount.visibility = View.VISIBLE
                        addAccountButton.visibility = View.GONE
                    }
                    accountAdapter.submitList(accountList)

                    // Hint animation: wait one second, scroll to the last card, wait another
                    // second, then scroll back to the first card. With two real accounts, the
                    // pager goes to index 2 and back to 0.
                    if (initialLoad) {
                        // Swipe to the last element after a delay
                        delay(1000)
                        lifecycleScope.launch {
                            vpAccount.setCurrentItem(accountList.size - 1, true)
                        }

                        // Then swipe back to the first element after another delay
                        delay(1000)
                        vpAccount.setCurrentItem(0, true)
                    }
                }
            }
        }
    }

    private fun setupViewPager() {

        viewBinding?.apply {
            vpImages.adapter = walkThroughAdapter
            vpAccount.adapter = accountAdapter
            // One neighbour page on each side stays laid out, so the peeking neighbours are drawn.
            vpImages.offscreenPageLimit = 1
            vpAccount.offscreenPageLimit = 1

            // Pixel distance used by both transforms: the visible slice of the next page plus the
            // current page's horizontal margin.
            val nextItemVisibility = (
                    resources.getDimension(R.dimen.viewpager_next_item_visible) +
                            resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
                    )
            vpImages.setPageTransformer { page, position ->
                applyWalkThroughTransform(nextItemVisibility, page, position)
            }
            vpAccount.setPageTransformer { page, position ->
                applyAccountTransform(nextItemVisibility, page, position)
            }

            // One decoration instance, built from the same margin dimension, is shared by both
            // pagers.
            val itemDecoration = PageMarginDecoration(
                requireContext(), R.dimen.viewpager_current_item_horizontal_margin
            )
            vpImages.addItemDecoration(itemDecoration)
            vpAccount.addItemDecoration(itemDecoration)

            vpAccount.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With two real accounts, itemCount is 3: position 2 shows all walkthroughs,
                    // and position 0 or 1 shows that account's banners. A null list from either
                    // source is passed straight to submitList.
                    if (position == accountAdapter.itemCount - 1) {
                        // If the last item is selected, show all walk-through items
                        walkThroughAdapter.submitList(walkThroughs)
                    } else {
                        // Otherwise show the banners of the selected account
                        walkThroughAdapter.submitList(accounts?.get(position)?.banners)
                    }
                }
            })

            vpImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
        }
    }

    /**
     * For nextItemVisibility 60 px and position 1, the page shifts -60 px, scales vertically to
     * 0.75 and gets elevation 0. At position 0 it has scale 1 and elevation 1, so the centered
     * page draws on top.
     */
    private fun applyWalkThroughTransform(
        nextItemVisibility: Float,
        page: View,
        position: Float,
    ) {
        page.translationX = -nextItemVisibility * position
        page.scaleY = 1 - (0.25f * abs(position))
        page.elevation = (1 - abs(position)) + 0f
    }

    /**
     * The horizontal shift is twice the walkthrough one, and the page drops as it moves away. With
     * nextItemVisibility 60 px and position 1: translationX -120, moveAmount 60, adjusted 20,
     * translationY 0 + 20 = 20. At position 0.5: translationX -60, translationY 0.5 + 10 = 10.5.
     */
    private fun applyAccountTransform(
        nextItemVisibility: Float,
        page: View,
        position: Float,
    ) {
        page.translationX = -nextItemVisibility * 2f * position

        val moveAmount = nextItemVisibility * abs(position)
        val adjustedTranslation = moveAmount / 3

        page.translationY = (1 - abs(position)) + adjustedTranslation
        page.scaleY = 1.0f // Set a fixed scale value
        page.scaleX = 1.0f
        // The same 40 px padding is reapplied to every page on every transform call, independent
        // of position.
        val padding = 40
        page.setPadding(padding, padding, padding, padding)
        page.elevation = (1 - abs(position)) + 0f
    }

    /**
     * The "first_login" flag defaults to true, so the hint shows until the user swipes it away. It
     * uses the activity's private preferences.
     */
    fun showSwipeHintIfFirstLogin() {
        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)
        val isFirstLogin = sharedPref.getBoolean("first_login", true)

        if (isFirstLogin) {
            viewBinding?.apply {
                swipeHint.visibility = View.VISIBLE
                // A swipe in either direction dismisses the hint and records that it was seen.
                swipeHint.setOnTouchListener(object : SwipeTouchListener(requireContext()) {
                    override fun onSwipeLeft() {
                        hideSwipe(this@apply, sharedPref)
                    }

                    override fun onSwipeRight() {
                        hideSwipe(this@apply, sharedPref)
                    }
                })
            }
        }
    }

    private fun hideSwipe(
        binding: HomeFragmentBinding,
        sharedPref: SharedPreferences
    ) {
        binding.swipeHint.visibility = View.GONE
        // apply() writes the flag asynchronously, and the hint is already hidden before it
        // completes.
        with(sharedPref.edit()) {
            putBoolean("first_login", false)
            apply()
        }
    }
}
