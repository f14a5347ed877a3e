/*
 * Runs a sign-up form that either registers a new user or updates an existing profile, with the
 * mode chosen once in onViewCreated from the session profile. onViewCreated wires the clicks.
 * Tapping gender opens a bottom sheet of genders loaded through the view model, tapping dob opens
 * a date picker, and the terms line links to the terms screen. onCompleteClicked checks the form,
 * maps the chosen gender name to an id and calls register or updateProfile, and bindData navigates
 * when either succeeds. The genders list is filled only by onGendersLoaded, and both the sheet and
 * the submit path read it.
 */
package com.selnenia.idm.features.authentication

import app.adapter2.BindingAdapterBuilder
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.GenderDTO
import com.selnenia.idm.data.api.dto.ProfileDTO
import app.binding.BottomCountryCodesBinding
import app.binding.RegisterFormBinding
import app.binding.CountryCodeBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.forms.RegisterFragmentBase
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import app.forms.RegisterFragmentDirections
import androidx.navigation.fragment.findNavController
import validation.checkFieldForRule
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RegisterFragment : RegisterFragmentBase<RegisterFormBinding>(), TextWatcher {
    private val viewModel by viewModels<RegisterViewModel>()

    /**
     * Set in onViewCreated and read on submit to choose between updateProfile and register.
     */
    private var isUpdatingProfile: Boolean = false

    /**
     * Stays null until gendersResult succeeds, so the gender sheet shows no rows before then.
     */
    private var genders: List<GenderDTO>? = null

    /**
     * The && chain short-circuits, so the first failing field stops the later checks. Email is the
     * only field passed required = true. With no binding the result is true.
     */
    private fun validateFields() = viewBinding?.run {
        checkFieldForRule(firstName, requireContext()) &&
                checkFieldForRule(lastName, requireContext()) &&
                checkFieldForRule(email, requireContext(), required = true)

    } ?: true


    /**
     * The fragment itself is the TextWatcher for all three fields, so every edit reaches
     * afterTextChanged and reruns validation.
     */
    private fun addTextWatchers(binding: RegisterFormBinding) {
        binding.apply {
            firstName.addTextChangedListener(this@RegisterFragment)
            lastName.addTextChangedListener(this@RegisterFragment)
            email.addTextChangedListener(this@RegisterFragment)
        }
    }

    private fun onDismissSheet(di: DialogInterface?) {

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return createView(container, RegisterFormBinding::inflate) {
        }
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
     */
    fun bindData() {
        // A successful registration leads to enroll with the "register" argument, while a profile
        // update goes home.
        viewModel.registerResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess {
                navigateToRegister()
            }
        }
        viewModel.updateProfileResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess {
                navigateToHome()
            }
        }
        viewModel.gendersResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess {
                onGendersLoaded(it)
            }
        }
    }

    fun navigateToRegister() {
        val directions = RegisterFragmentDirections.toEnrollFragment("register")
        findNavController().navigate(directions)
    }

    fun navigateToHome() {
        findNavController().navigate(RegisterFragmentDirections.actionToMainActivity())
    }

    /**
     * The branches are ordered. A terms-unchecked form gets the terms message even when other
     * fields are also invalid. For example, with valid names and email, terms checked and dob
     * empty, the third branch shows the required-fields message. The function returns Unit when
     * the binding exists and null otherwise.
     */
    fun onCompleteClicked(): Unit? = viewBinding?.let {
        viewBinding?.apply {
            if (validateFields() && dob.text.toString()
                    .isNotEmpty() && gender.text.toString().isNotEmpty() && checkTerms.isChecked
            ) {
                // Look up the id of the selected gender by its name
                var id: Number? = null
                val genderName = gender.text.toString()
                // find takes the first gender whose name equals the field text exactly. The sheet
                // writes that same name into the field, so a picked gender matches.
                genders?.find {
                    it.name == genderName
                }?.apply {
                    id = this.id
                }

                if (isUpdatingProfile) {
                    viewModel.updateProfile(
                        firstName.text.toString(),
                        lastName.text.toString(),
                        email.text.toString(),
                        id.toString(),
                        dob.text.toString()
                    )
                } else {
                    viewModel.register(
                        firstName.text.toString(),
                        lastName.text.toString(),
                        email.text.toString(),
                        id.toString(),
                        dob.text.toString()
                    )
                }

            } else if (!checkTerms.isChecked) {
                showMessageDialog(
                    "",
                    getString(R.string.you_need_to_accept_our_terms_in_order_to_proceed_with_register)
                )
            } else {
                showMessageDialog(
                    "",
                    getString(R.string.please_check_required_fields)
                )
            }
        }
        Unit
    }

    fun onGendersLoaded(list: List<GenderDTO>) {
        genders = list
    }

    /**
     * Written as an extension on the binding so that terms resolves to the form's view. The single
     * span covers the whole string from 0 to its length, making the entire line one link.
     */
    fun RegisterFormBinding.setupTermsText() {
        val termsString = getString(R.string.i_agree_to_the_terms_amp_condition_of_the_app)
        val spannable = SpannableString(termsString)

        val span = object : ClickableSpan() {
            override fun onClick(textView: View) {
                this@RegisterFragment.findNavController().navigate(R.id.termsAndConditionsFragment)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }

        }
        spannable.setSpan(
            span,
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        terms.text = spannable
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        terms.movementMethod = LinkMovementMethod.getInstance()
        // Makes the tap highlight on the link invisible.
        terms.highlightColor = ContextCompat.getColor(requireContext(), R.color.transparent)
    }

    /**
     * Each field is overwritten only when the profile value is non-null, so missing values leave
     * the current text in place. For gender, the name of the profile's gender object is shown.
     */
    fun fillProfile(profile: ProfileDTO?): Unit? = viewBinding?.run {
        profile?.firstName?.apply {
            firstName.setText(this)
        }
        profile?.lastName?.apply {
            lastName.setText(this)
        }
        profile?.email?.apply {
            email.setText(this)
        }
        profile?.gender?.apply {
            gender.setText(name)
        }
        profile?.dateOfBirth?.apply {
            dob.setText(this)
        }
        Unit
    }

    fun showGenderSheet() {
        val sheet = BottomSheetDialog(requireContext())
        // Reuses the country-code sheet and row layouts to list genders.
        val sheetBinding = BottomCountryCodesBinding.inflate(LayoutInflater.from(context))
        sheet.setContentView(sheetBinding.root)
        (sheetBinding.root.parent as View).apply {
            background = null
        }
        // Builds a mutable copy, or an empty list when genders has not loaded.
        val list = this.genders?.toMutableList() ?: mutableListOf()
        val genderAdapter =
            BindingAdapterBuilder<GenderDTO, CountryCodeBinding>(CountryCodeBinding::inflate)
                .apply {
                    this.items = list
                    // Each row shows the gender name. A tap writes that name into the form's
                    // gender field and closes the sheet.
                    this.onBind { item, pos ->
                        val gender = this@apply.items[pos]
                        item.text.text = gender.name
                        item.root.setOnClickListener {
                            this@RegisterFragment.viewBinding?.gender?.setText(gender.name)
                            sheet.dismiss()
                        }
                    }
                }
        sheetBinding.types.adapter = genderAdapter.build()
        sheet.show()
        // Registered after show(). onDismissSheet has an empty body.
        sheet.setOnDismissListener {
            onDismissSheet(it)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * The boolean is discarded, so only the per-field work inside checkFieldForRule has any effect
     * here.
     */
    override fun afterTextChanged(s: Editable?) {
        validateFields()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureCustomToolBar(false)

        viewBinding?.apply {

            // An existing, not new profile without an e-mail is updated instead of registered
            isUpdatingProfile =
                userSession.getProfile()?.email == null && userSession.getProfile()?.isNew == false

            // The title is the same in update mode and in register mode.
            this.title.text = getString(R.string.create_your_profile)

            if (isUpdatingProfile) {
                // This runs before addTextWatchers, so filling in the profile does not trigger
                // validation.
                fillProfile(userSession.getProfile())
            }

            // Load the genders
            viewModel.getGenders()

            setupTermsText()

            back.setSafeClick {
                val directions = RegisterFragmentDirections.toLoginFragment()
                this@RegisterFragment.findNavController().navigate(directions)
            }

            gender.setSafeClick {
                showGenderSheet()
            }

            // The picker opens on today's date. Its month is zero-based like Calendar's, and the
            // MM pattern prints it one-based. For example, picking 5 March 1990 passes month 2 and
            // writes "1990-03-05". Locale.ENGLISH keeps the digits ASCII whatever the device
            // locale.
            dob.setSafeClick {
                // Get Current Date
                val c = Calendar
                    .getInstance()
                val mYear = c.get(Calendar.YEAR)
                val mMonth = c.get(Calendar.MONTH)
                val mDay = c.get(Calendar.DAY_OF_MONTH)

                val datePickerDialog = DatePickerDialog(
                    requireContext(), { view, year, monthOfYear, dayOfMonth ->
                        c.set(year, monthOfYear, dayOfMonth)
                        val simple = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        val date = Date(c.timeInMillis)
                        dob.setText(simple.format(date))
                    }, mYear, mMonth, mDay
                )
                datePickerDialog.show()

            }


            addTextWatchers(this)

            complete.setSafeClick {
                onCompleteClicked()
            }
        }
        // Called after all the view wiring, including the getGenders request.
        bindData()
    }


}
