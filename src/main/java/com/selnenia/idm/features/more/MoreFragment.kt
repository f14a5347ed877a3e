/*
 * Runs the "more" menu screen. onViewCreated asks the activity-scoped view model for the menu
 * items, and bindItems observes that load to fill the list and observes logout to restart the app.
 * A tapped row hands its id to openItem, which maps it to a navigation destination, an activity, a
 * share chooser or the settings bottom sheet. The sheet wires a notifications switch, a
 * login/logout row and a delete-account row. Deleting goes from a confirmation dialog to sendOTP,
 * and on success to the verification screen with the profile phone.
 */
package com.selnenia.idm.features.more

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.binding.MoreBinding
import app.binding.SettingsBinding
import app.intents.createShareIntent
import app.intents.startFragmentChooser
import app.models.DeleteVerificationArgs
import app.models.MoreAdapter
import app.models.MoreFragmentBase
import app.ui.args.FixedSectionFragmentArgs
import app.views.bindSwitch
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.MoreDTO
import com.selnenia.idm.features.applyOnline.ApplyOnlineActivity
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.onesignal.OneSignal

class MoreFragment : MoreFragmentBase<MoreBinding>() {

    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance, and
     * its live data outlives this fragment's view.
     */
    private val viewModel by activityViewModels<MoreViewModel>()

    /**
     * Built once per fragment instance and reused when the view is recreated. Only the item's id
     * is passed on to openItem.
     */
    private val itemsAdapter = MoreAdapter(object : MoreAdapter.MoreItemClickCallback {
        override fun onMoreClick(item: MoreDTO) {
            openItem(item.id)
        }
    })

    private fun setupDeleteAccount(binding: SettingsBinding, dialog: BottomSheetDialog) {

        // Guests never see the delete row; the login state is read once, when the sheet is built.
        binding.deleteAccountLayout.visibility = if (userSession.isLoggedIn()) View.VISIBLE else View.GONE

        binding.deleteAccountLayout.setOnClickListener {
            showDeleteConfirmation(dialog, it)
        }

        // Registered each time the settings sheet is built, with this fragment as owner, so the
        // observer of an earlier sheet is removed first.
        viewModel.sendOtpLiveData.removeObservers(this)
        viewModel.sendOtpLiveData
            .observeResourceUsingBuilder(this) {
                onSuccess {
                    // With no stored profile the phone falls back to an empty string, and the
                    // verification screen receives that.
                    val phone = userSession.getProfile()?.phoneNumber ?: ""
                    val args = DeleteVerificationArgs(phone)
                    findNavController().navigate(R.id.deleteVerificationFragment, args.toBundle())
                }
            }
    }

    private fun showDeleteConfirmation(
        dialog: BottomSheetDialog,
        view: View
    ) {
        val message = getString(R.string.are_you_sure_you_want_to_delete_account)
        val confirm = getString(R.string.confirm)

        // The settings sheet is dismissed only on confirm, before the OTP request; cancelling
        // leaves the sheet open.
        showConfirmationDialog(
            title = "",
            message = message,
            confirm = confirm,
            confirmed = {
                dialog.dismiss()
                val phone = userSession.getProfile()?.phoneNumber ?: ""
                viewModel.sendOTP(phone)
            }
        )
    }

    private fun setupLogoutButton(binding: SettingsBinding) {
        binding.apply {

            // The label is fixed when the sheet is built and is not refreshed while it stays open.
            loginLogoutTitleText.text = getString(if (userSession.isLoggedIn()) R.string.logout else R.string.login)

            loginLogoutLayout.setOnClickListener(::onLogoutClicked)
        }
    }

    private fun onLogoutClicked(view: View) {
        viewModel.logout()
    }

    private fun showSettingsSheet() {
        val dialog = BottomSheetDialog(requireActivity())
        val binding = SettingsBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // Remove the bottom sheet container's background
        (binding.root.parent as View).background = null

        binding.notificationsLayout.visibility = if (userSession.isLoggedIn()) View.VISIBLE else View.GONE
        // Push stays on until the user turns it off here; the choice is kept in the session.
        binding.notificationsSwitch.isChecked = userSession.areNotificationsEnabled()
        // The listener is attached after isChecked is set, so the initial value neither writes to
        // the session nor calls OneSignal.
        binding.notificationsSwitch.setOnCheckedChangeListener { _, enabled ->
            userSession.setNotificationsEnabled(enabled)
            // The flag is inverted: switching on calls disablePush(false), and switching off calls
            // disablePush(true).
            OneSignal.disablePush(!enabled)
        }
        binding.notificationsLayout.bindSwitch(binding.notificationsSwitch)

        setupLogoutButton(binding)

        setupDeleteAccount(binding, dialog)

        dialog.show()

        dialog.setOnDismissListener(::onSettingsDismissed)
    }

    private fun onSettingsDismissed(di: DialogInterface) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createView(container, MoreBinding::inflate) { }

    /**
     * Called from onViewCreated right after the items are requested.
     */
    fun bindItems() {
        // Both observers are tied to this fragment's view, so they stop with it; the adapter is attached
        // on each successful load, replacing any earlier list.
        viewModel.moreItemsLiveData.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess {
                // A fresh list copy is submitted on each successful load.
                itemsAdapter.submitList(it.toMutableList())
                viewBinding?.items?.adapter = itemsAdapter
            }
        }

        viewModel.logoutLiveData.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess {
                // Logout success leaves this screen entirely, through the base class's
                // restartToRoot.
                restartToRoot()
            }
        }
    }

    fun openItem(id: String) {
        // Ids with no matching branch do nothing. Three ids reuse fixedSectionFragment: for
        // example, "about_us" becomes FixedSectionFragmentArgs("about_us"), and that id selects
        // the content shown.
        when (id) {
            "my_profile" -> findNavController().navigate(R.id.editProfileFragment)
            "abuse_awareness" -> {
                val bundle = FixedSectionFragmentArgs(id).toBundle()
                findNavController().navigate(R.id.fixedSectionFragment, bundle)
            }
            "locate_us" -> findNavController().navigate(R.id.locateUsFragment)
            "track_my_application" -> findNavController().navigate(R.id.trackMyApplicationEnterPhoneFragment)
            "apply_online" -> startActivity(Intent(requireActivity(), ApplyOnlineActivity::class.java))
            "faqs" -> findNavController().navigate(R.id.faqFragment)
            "contact_us" -> findNavController().navigate(R.id.contactUsFragment)
            "latest_news" -> findNavController().navigate(R.id.latestNewsFragment)
            "terms_of_use" -> findNavController().navigate(R.id.termsAndConditionsFragment)
            "share_the_app" -> {
                val shareIntent = createShareIntent("Download Example App", "Check the updated Example app with a new look\nhttps://download.example/app")
                startFragmentChooser(shareIntent, false, "")
            }
            "privacy_policy" -> {
                val bundle = FixedSectionFragmentArgs(id).toBundle()
                findNavController().navigate(R.id.fixedSectionFragment, bundle)
            }
            "app_settings" -> showSettingsSheet()
            "about_us" -> {
                val bundle = FixedSectionFragmentArgs(id).toBundle()
                findNavController().navigate(R.id.fixedSectionFragment, bundle)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureCustomToolBar(false)
        // Requested on every view creation, so coming back to this screen from the back stack
        // loads the items again.
        viewModel.getMoreItems()
        // Logged-in users open the referral screen; guests are sent up the navigation stack
        // instead.
        viewBinding?.referAFriend?.setOnClickListener {
            if (userSession.isLoggedIn()) {
                findNavController().navigate(R.id.referAFriendFragment)
            } else {
                findNavController().navigateUp()
            }
        }
        bindItems()
    }
}
