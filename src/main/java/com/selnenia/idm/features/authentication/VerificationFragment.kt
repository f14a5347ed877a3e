/*
 * Shows the screen where a user enters a code sent to their phone, sends it through
 * VerificationViewModel, and picks the next screen from the navigation argument source.
 * onViewCreated wires the controls, hides the resend and tour controls unless source is "Login",
 * subscribes to the view model through bindUser, and starts the resend countdown. countDownTimer
 * holds the current countdown, which a resend replaces and onDestroyView cancels.
 */
package com.selnenia.idm.features.authentication

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.forms.VerificationFragmentBase
import base.VerificationFragmentArgs
import com.selnenia.idm.R
import com.selnenia.idm.databinding.FragmentVerificationBinding
import com.selnenia.idm.ui.button.observeInView
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder

class VerificationFragment :
    VerificationFragmentBase<FragmentVerificationBinding>() {
    private val viewModel: VerificationViewModel by viewModels()
    val args: VerificationFragmentArgs by navArgs()

    private var countDownTimer: CountDownTimer? = null

    private fun bindUser() {
        // Navigation runs from the onProgress callback, with it as the verify result, and the
        // button stops being clickable first.
        viewModel.verifyResult.observeInView(this, requireViewBinding().loginButton) {
            onProgress = {
                button?.isClickable = false
                if (args.source == "Login") {
                    // Unverified users or users without an email still have to register.
                    val registerFlow = it.verified != true || it.profile?.email == null
                    // For example, verified true with an email goes to the main activity, while
                    // verified null or a missing email goes to registration.
                    navigateAfterVerify(registerFlow)
                } else if (args.source == "UpdateServiceInfo") {
                    // Pops back to accountFragment and keeps that destination on the stack.
                    findNavController().popBackStack(R.id.accountFragment, false)
                }
            }
        }

        // loginResult answers the resend request made by the resend click, and a null message is
        // shown as an empty string.
        viewModel.loginResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess {
                showMessageDialog("", it.message ?: "")
            }
        }
    }

    private fun navigateAfterVerify(registerFlow: Boolean) {
        if (registerFlow) {
            findNavController().navigate(R.id.action_verificationFragment_to_registerFragment)
        } else {
            findNavController().navigate(R.id.action_verificationFragment_to_mainActivity)
            // Finishing the host activity keeps back navigation from returning to this flow.
            requireActivity().finish()
        }
    }

    // Counts down three minutes before the code may be resent.
    private fun startCountDown() {
        viewBinding?.apply {
            // Runs for 180000 ms with a tick each 1000 ms.
            countDownTimer = object : CountDownTimer(1000 * 180, 1000) {
                override fun onFinish() {

                    // Setting exactly this string is what lets the resend click handler act again.
                    resendCode.text = getString(R.string.resend_code)
                    resendCode.setTextColor(resources.getColor(R.color.colorPrimary))
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 59999 ms left shows as 59.
                    val seconds = (millisUntilFinished / 1000).toInt()
                    resendCode.text = getString(R.string.resend_code_in_s, seconds.toString())
                }
            }.start()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        bundle: Bundle?,
    ) = createView(
        parent,
        FragmentVerificationBinding::inflate,
    ) {
    }

    override fun onDestroyView() {
        // The countdown touches the fragment's resources, so it stops with the view.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    fun submitCode() {
        viewBinding?.apply {
            // Does nothing once the view binding is gone.
            viewModel.verify(args.phoneNumber, pinInput.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            takeATour.setOnClickListener { findNavController().navigate(R.id.mainActivity) }
            back.setOnClickListener { findNavController().navigateUp() }
            if (args.source != "Login") {
                resendCode.visibility = View.GONE
                takeATour.visibility = View.GONE
            }
            resendCode.setOnClickListener {
                // The label works as the lock: while it shows seconds, taps are ignored.
                if (resendCode.text == getString(R.string.resend_code)) {
                    viewModel.login(args.phoneNumber)
                    pinInput.setText("")
                    startCountDown()
                }
            }
            loginButton.setOnClickListener { submitCode() }
            phoneNumberText.text = "${args.phoneCode} ${args.phoneNumber}"
        }
        bindUser()

        // Resend stays blocked for three minutes each time the view is created.
        startCountDown()
    }
}
