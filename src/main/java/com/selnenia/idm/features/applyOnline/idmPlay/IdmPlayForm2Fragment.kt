/*
 * Collects the second IDM Play step (first and last name, an optional landline and terms
 * acceptance) and submits the application. submitForm validates the input, stores the values in
 * the shared applyOnlineData and calls applyIDMPlay, but it does not navigate. The result comes
 * back through idmPlayResult, which bindData observes from onViewCreated. On success, the returned
 * application id is saved and the flow moves to selectAddressFragment.
 */
package com.selnenia.idm.features.applyOnline.idmPlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.selnenia.idm.R
import com.selnenia.idm.databinding.FragmentIdmPlayForm2Binding
import com.selnenia.idm.features.applyOnline.ApplyOnlineViewModel
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import validation.checkFieldForRule

class IdmPlayForm2Fragment : BaseFragment<FragmentIdmPlayForm2Binding>() {
    private val viewModel by activityViewModels<ApplyOnlineViewModel>()

    fun bindData() {
        val liveData = viewModel.idmPlayResult
        liveData.observeResourceUsingBuilder(viewLifecycleOwner) { onSuccess { result ->
            viewModel.applyOnlineData.applicationId = result.applicationId ?: ""
            findNavController().navigate(R.id.selectAddressFragment)
        } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        createView(container, FragmentIdmPlayForm2Binding::inflate) {}

    fun submitForm(): Unit? {
        val binding = viewBinding ?: return null
        val firstNameFilled = checkFieldForRule(binding.firstNameValue, requireContext())
        // The last name is checked only when the first name passed, so at most one name field is
        // checked per tap.
        val lastNameFilled = firstNameFilled && checkFieldForRule(binding.lastNameValue, requireContext())
        if (!firstNameFilled || !lastNameFilled || !binding.checkTerms.isChecked) {
            // Only an unchecked terms box shows a dialog here; a failed name check returns without
            // one.
            if (!binding.checkTerms.isChecked) showMessageDialog(message = "Please check terms to proceed")
            return Unit
        }
        viewModel.applyOnlineData?.apply {
            viewBinding?.run {
                firstName = firstNameValue.text.toString()
                lastName = lastNameValue.text.toString()
                // The landline is copied without any check, so it may be empty.
                landline = landLineValue.text.toString()
            }
        }
        viewModel.applyIDMPlay()
        return Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "CV+", showBackButton = true)
        viewBinding?.next?.setOnClickListener { submitForm() }
        bindData()
    }
}
