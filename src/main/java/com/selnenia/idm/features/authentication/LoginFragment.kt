/*
 * Runs the login screen. It loads the country list through LoginViewModel, then lets the user pick
 * a dial code from a searchable bottom sheet. It sends the typed mobile number for a login code
 * and, when the login state reports progress, navigates to verification with the number and the
 * dial code. The loaded countries and the current sheet are kept in fields that the picker and the
 * adapter's click handler share.
 */
package com.selnenia.idm.features.authentication

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.forms.LoginFragmentBase
import app.forms.CountryAdapter
import app.forms.LoginFragmentDirections
import com.selnenia.idm.R
import com.selnenia.idm.data.entity.Country
import app.binding.BottomCountryCodesBinding
import com.selnenia.idm.databinding.FragmentLoginBinding
import com.selnenia.idm.ui.button.observeInView
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog

class LoginFragment : LoginFragmentBase<FragmentLoginBinding>() {
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Null until countriesState reports success; the picker and its search filter treat null as an
     * empty list.
     */
    var countries: List<Country>? = null
    /**
     * Replaced by each showCountryPicker call, and the adapter's click handler dismisses whichever
     * sheet was created last.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * One adapter serves every opening of the sheet; its items are replaced on each opening and
     * after each search edit.
     */
    private val countryAdapter = CountryAdapter(object: CountryAdapter.CountryClickListener {
        override fun onCountryClick(item: Country) {
            viewBinding?.let {
                it.countryCode.text = item.dialCode
                bottomSheetDialog.dismiss()
            }
        }
    })

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View =
        createView(parent, FragmentLoginBinding::inflate) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showCountryPicker() {
        bottomSheetDialog = BottomSheetDialog(requireContext())
        val sheetBinding = BottomCountryCodesBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog.setContentView(sheetBinding.root)

        // Each opening starts from the full list rather than the last filtered result.
        countryAdapter.setItems(countries?.toMutableList() ?: mutableListOf())
        sheetBinding.term.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Matches case-insensitively on name, code or dial code; for example, typing "61"
            // keeps a country whose dial code is "+961". An empty term keeps every country.
            override fun afterTextChanged(s: Editable?) {
                val list = countries?.filter {
                    it.name.contains(sheetBinding.term.text, true) ||
                            it.code.contains(sheetBinding.term.text, true) ||
                            it.dialCode.contains(sheetBinding.term.text, true)
                }?.toMutableList() ?: mutableListOf()
                countryAdapter.setItems(list)
            }
        })

        (sheetBinding.root.parent as View).let { it.background = null }

        sheetBinding.types.adapter = countryAdapter

        bottomSheetDialog.show()

        bottomSheetDialog.setOnDismissListener { }
    }


    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        viewBinding?.let {
            it.loginButton.setOnClickListener { requestLoginCode() }
            it.takeATour.setOnClickListener {
                findNavController().navigate(R.id.mainActivity)
            }
        }
        // bindUser reads the view binding, so it runs after super.onViewCreated. Observers are
        // registered before loadCountries starts loading.
        bindUser()
        viewModel.loadCountries()
    }

    private fun bindUser() {
        viewModel.loginState.observeInView(this, requireViewBinding().loginButton) {
            onProgress = {
                // observeInView hands the sent code's result here, so navigation to verification
                // follows a success; the button is made unclickable first so a second tap cannot
                // queue a duplicate navigation.
                button?.isClickable = false
                onLoginSuccess()
            }
        }
        viewModel.countriesState.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess { list ->
                viewBinding?.let {
                    countries = list
                    // The picker only becomes reachable after a successful load, so countries is
                    // set whenever it opens from this click.
                    it.countryCode.setOnClickListener {
                        showCountryPicker()
                    }
                    // Preselect the +961 dial code
                    it.countryCode.text = "${list.firstOrNull { country -> country.dialCode == "+961" }?.dialCode}"
                }
            }
        }
    }

    fun requestLoginCode() {
        viewBinding?.let {
            // Only the typed number goes to login; the dial code is passed on later, at
            // navigation.
            viewModel.login(it.mobileNumberInput.text.toString())
        }
    }

    private fun onLoginSuccess() {
        viewBinding?.let {
            // Both arguments are read from the views at navigation time, so they reflect any edits
            // made after the login request.
            findNavController().navigate(
                LoginFragmentDirections.actionToVerification(
                    it.mobileNumberInput.text.toString(),
                    it.countryCode.text.toString()
                )
            )
        }
    }

    override fun onPostViewCreated() {
        // Shows the toolbar without an up arrow and titles it with the login string.
        getAppCompatActivity()?.show()
        getAppCompatActivity()?.setDisplayHomeAsUpEnabled(false)
        getAppCompatActivity()?.title = getString(R.string.login)
    }
}
