/*
 * Lets the user pick an eligible account and submit a friend referral for it. On view creation the
 * fragment attaches observers to the view model's referral and accounts results, then requests the
 * accounts. Accounts that pass the allowRefferr filter fill a bottom-sheet picker, and choosing
 * one sets both the picker text and selectedAccount, which submitReferral reads after validation.
 * A successful referral shows the returned message and returns to accountFragment.
 */
package com.selnenia.idm.features.accountDetails

import app.adapter2.BindingAdapterBuilder
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.BottomCountryCodesBinding
import app.binding.CountryCodeBinding
import app.binding.SubmitReferralFragmentBinding
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog

class SubmitReferralFragment : SubmitReferralInjectingFragment<SubmitReferralFragmentBinding>() {

  private val viewModel by viewModels<ReferAFriendViewModel>()
  /**
   * Stays null until the accounts result succeeds; until then the picker sheet opens with no rows.
   */
  private var accounts: List<AccountDTO>? = null
  /**
   * Set only by tapping a picker row; submitReferral sends its id.
   */
  private var selectedAccount: AccountDTO? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return createView(container, SubmitReferralFragmentBinding::inflate) { }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbar(
      showBackButton = true,
      title = "",
      onBackClick = {
        findNavController().navigateUp()
      }
    )

    viewBinding?.run {
      // Observers are attached before getAccounts is called, so the accounts result is handled by
      // bindData.
      bindData()
      viewModel.getAccounts()
      accountPicker.setOnClickListener {
        showAccountPicker()
      }

      submit.setOnClickListener {
        submitReferral()
      }
    }
  }

  fun bindData(){
    viewModel.referAFriendResult.observeResourceUsingBuilder(viewLifecycleOwner) {

      onSuccess {

        // Skips the dialog when the view binding is already gone.
        if(viewBinding == null) return@onSuccess

        // On confirm, pops the back stack down to accountFragment, keeping that destination
        // because inclusive is false.
        showMessageDialog(
          "",
          message = it.message.toString(),
          onPositiveClick = {
            findNavController().popBackStack(R.id.accountFragment, false)
          }
        )
      }

    }

    viewModel.accountsResult.observeResourceUsingBuilder(viewLifecycleOwner) {

      onSuccess {
        // Only an explicit true passes, so null and false both drop the account; of three accounts
        // where one is true, the picker lists one row.
        accounts = it.filter {  it.allowRefferr == true }
      }
    }
  }


  fun showAccountPicker() {
    val dialog = BottomSheetDialog(requireActivity())
    val binding = BottomCountryCodesBinding.inflate(LayoutInflater.from(context))
    dialog.setContentView(binding.root)

    (binding.root.parent as View).background = null

    val accountItems = accounts?.toMutableList() ?: mutableListOf()
    val adapterBuilder = BindingAdapterBuilder<AccountDTO, CountryCodeBinding>(CountryCodeBinding::inflate)
    adapterBuilder.items = accountItems
    adapterBuilder.onBind { row, position ->
      val item = adapterBuilder.items[position]
      row.text.text = item.accountName

      // Label and selectedAccount are updated together, so the shown name always matches the
      // account that will be sent.
      row.root.setOnClickListener {
        viewBinding?.run {
          accountPicker.setText(item.accountName)
          selectedAccount = item
        }
        dialog.dismiss()
      }
    }
    binding.types.adapter = adapterBuilder.build()
    dialog.show()
    dialog.setOnDismissListener {
      onSheetDismiss(it)
    }
  }

  // Nothing to do when the account sheet is closed.
  private fun onSheetDismiss(d: DialogInterface) {
  }

  fun submitReferral() = viewBinding?.run {
    // The picker text must be non-empty and must not be the select-account prompt. Every field's
    // validate() must also pass before the request is sent.
    if (accountPicker.text.isNotEmpty() &&
      accountPicker.text != getString(R.string.select_account)
      && (firstName.validate() && lastName.validate() && telephoneNumber.validate() &&
          mobileNumber.validate() && email.validate())) {
      // The outcome arrives through referAFriendResult, observed in bindData.
      viewModel.referAFriend(
        selectedAccount?.id ?: "",
        firstName.text,
        lastName.text,
        telephoneNumber.text,
        mobileNumber.text,
        email.text
      )
    } else {
      // Any failed check, whether the picker or a field, shows the same single message.
      showMessageDialog("", getString(R.string.please_check_required_fields))
    }
  }

}
