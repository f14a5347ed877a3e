/*
 * Collects the first IDM Play step: username, password and password confirmation. On the next
 * button, submitForm validates the fields in order. It then copies the text into applyOnlineData
 * on the activity-scoped ApplyOnlineViewModel, which the second step shares, and navigates to
 * idmPlayForm2Fragment. The toolbar back button and the system back press both finish the whole
 * activity instead of returning to an earlier screen.
 */
package com.selnenia.idm.features.applyOnline.idmPlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.selnenia.idm.R
import app.binding.IdmPlayForm1Binding
import com.selnenia.idm.features.applyOnline.ApplyOnlineViewModel
import util.textOf
import validation.checkFieldForRule

class IdmPlayForm1Fragment : BaseFragment<IdmPlayForm1Binding>() {
    private val viewModel: ApplyOnlineViewModel by activityViewModels()

    fun onSetup() {

    }

    /**
     * Returns null only when the view binding is gone; otherwise it returns Unit, whether
     * validation stopped it or it navigated. Checks stop at the first failing field, so a later
     * field is not checked until the earlier ones pass.
     */
    fun submitForm(): Unit? {
        val bind = viewBinding ?: return null
        val isFilled = checkFieldForRule(bind.usernameValue, requireContext())
        if (!isFilled) return Unit
        // A missing editText makes the comparison with true false, so the field counts as not
        // filled.
        val isFilled1 = bind.passwordValue.editText?.let { checkFieldForRule(it, requireContext()) } == true
        if (!isFilled1) return Unit
        val isFilled2 = bind.confirmPasswordValue.editText?.let { checkFieldForRule(it, requireContext()) } == true
        if (!isFilled2) return Unit
        viewModel.applyOnlineData?.apply {
            viewBinding?.run {
                username = usernameValue.text.toString()
                password = passwordValue.textOf()
                passwordConfirmation = confirmPasswordValue.textOf()
            }

        }
        findNavController().navigate(R.id.idmPlayForm2Fragment)
        return Unit
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        createView(container, IdmPlayForm1Binding::inflate) {}

    fun exitFragment() {
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "IDM Play", showBackButton = true, onBackClick = {
            exitFragment()
        })
        // The callback is registered against viewLifecycleOwner, so it is dropped when this view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    exitFragment()
                }
            })
        viewBinding?.next?.setOnClickListener {
            submitForm()
        }
        onSetup()
    }
}
