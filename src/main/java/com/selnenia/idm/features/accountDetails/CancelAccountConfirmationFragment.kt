/*
 * Shows a confirmation form that either cancels or suspends an account, depending on the isCancel
 * flag in the navigation arguments. onViewCreated sets the toolbar, title, hint and field
 * visibility for that mode, registers the result observers through bindData, and wires the confirm
 * button. The button parses the typed date and calls the matching view model action. A successful
 * result from either action shows a dialog whose positive button leaves this flow.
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
import com.selnenia.idm.databinding.FragmentConfirmCancelOrSuspendBinding
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import extensions.inputtingMode
import extensions.text
import java.text.ParseException
import java.text.SimpleDateFormat

class CancelAccountConfirmationFragment : HiltCancelAccountConfirmationFragment<FragmentConfirmCancelOrSuspendBinding>() {

    /**
     * Read from the fragment's navigation arguments; isCancel selects the mode and account
     * supplies the id sent with either action.
     */
    val sharedViewModel: CancelAccountConfirmationFragmentArgs by navArgs()
    private val viewModel: CancelAccountViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createView(container, FragmentConfirmCancelOrSuspendBinding::inflate) {}
    }

    fun bindData() {
        // Observed with viewLifecycleOwner, so results are delivered only while the view exists
        // and observers go away with it.
        viewModel.cancelResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@CancelAccountConfirmationFragment)
            bind(this@CancelAccountConfirmationFragment)
            onSuccess {
                // Passing true to popBackStack also removes accountFragment, so navigation returns
                // to the destination below it.
                showMessageDialog("","${it.message}",onPositiveClick = {
                    findNavController().popBackStack(R.id.accountFragment,true)
                })
            }
        }
        viewModel.suspendResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@CancelAccountConfirmationFragment)
            bind(this@CancelAccountConfirmationFragment)
            onSuccess {
                showMessageDialog("","${it.message}",onPositiveClick = {
                    findNavController().popBackStack(R.id.accountFragment,true)
                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(if(sharedViewModel.isCancel) "Cancel Account" else "Suspend Account", onBackClick = {
            findNavController().navigateUp()
        })
        viewBinding?.apply {
            this.toDate.editText?.inputtingMode(this@CancelAccountConfirmationFragment, "yyyy-MM-dd")
            // Observers are registered once per created view, with the view as owner.
            bindData()

            // The password field is visible in both modes, but reason and note are shown only when
            // cancelling.
            if(sharedViewModel.isCancel) {
                this.titleText.text = "Cancel Account"
                this.reason.visibility = View.VISIBLE
                this.note.visibility = View.VISIBLE
                this.password.visibility = View.VISIBLE
                this.toDate.editText?.hint = "Cancel Date"
            } else {
                this.titleText.text = "Suspend Account"
                this.reason.visibility = View.GONE
                this.note.visibility = View.GONE
                this.password.visibility = View.VISIBLE
                this.toDate.editText?.hint = "To Date"
            }

            this.confirm.setOnClickListener {
                // The date field is read back in the same "yyyy-MM-dd" pattern it is typed in.
                // Text that does not parse leaves the click without effect.
                val toDateValue = try {
                    SimpleDateFormat("yyyy-MM-dd").parse(this.toDate.text())
                } catch (e: ParseException) {
                    return@setOnClickListener
                }
                if(sharedViewModel.isCancel){
                    // A null account id is sent as an empty string. The parsed date is sent in a
                    // longer pattern that adds time-of-day and a zone offset to the typed date.
                    viewModel.cancelAccount(sharedViewModel.account.id ?: "",
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sssZZZZZ").format(toDateValue),this.note.text.toString(),
                        this.reason.text.toString(),this.password.text.toString())
                } else{
                    // Suspension sends only the account id.
                    viewModel.suspendAccount(sharedViewModel.account.id ?: "")
                }
            }
        }
    }
}
