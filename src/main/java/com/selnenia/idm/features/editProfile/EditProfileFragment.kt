/*
 * Lets the user view and edit a profile: first name, last name, email, gender and date of birth.
 * onViewCreated wires the click handlers, asks the view model to load genders and the profile, and
 * then calls bindData to observe three results. A loaded profile fills the fields, the loaded
 * genders feed the picker sheet and are used to turn the chosen name back into an id, and a
 * successful edit navigates up. On submit, required fields are checked before editProfile is
 * called.
 */
package com.selnenia.idm.features.editProfile

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.adapter2.BindingAdapterBuilder
import app.base.BaseFragment
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.GenderDTO
import com.selnenia.idm.data.api.dto.ProfileDTO
import app.binding.BottomCountryCodesBinding
import app.binding.CountryCodeBinding
import app.binding.FragmentEditProfileBinding
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EditProfileFragment : BaseFragment<FragmentEditProfileBinding>(), TextWatcher {

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment, not just
     * its view.
     */
    private val viewModel: EditProfileViewModel by viewModels()

    /**
     * Stays null until gendersResult succeeds; until then the gender sheet opens empty and submit
     * finds no matching gender.
     */
    private var genders: List<GenderDTO>? = null
    private var isProfileIncomplete: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = createView(container, FragmentEditProfileBinding::inflate) {}

    /**
     * Every observer is tied to viewLifecycleOwner, so it must run only after the view exists, and
     * all observers stop when the view is destroyed.
     */
    fun bindData() {
        viewModel.editProfileResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@EditProfileFragment)
            bind(this@EditProfileFragment)
            onSuccess {
                navigateBack()
            }
        }
        viewModel.gendersResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@EditProfileFragment)
            bind(this@EditProfileFragment)
            onSuccess {
                setGenders(it)
            }
        }
        viewModel.profileResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@EditProfileFragment)
            bind(this@EditProfileFragment)
            onSuccess {
                fillProfile(it)
            }
        }
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun attachTextWatchers(binding: FragmentEditProfileBinding) {
        binding.firstName.editText.addTextChangedListener(this)
        binding.lastName.editText.addTextChangedListener(this)
        binding.email.editText.addTextChangedListener(this)
    }

    /**
     * With no binding this returns true. Because all stops at the first false, the fields after a
     * failing one are not validated on that call.
     */
    private fun areRequiredFieldsFilled(): Boolean {
        val binding = viewBinding ?: return true
        val requiredFields = listOf(
            binding.firstName,
            binding.lastName,
            binding.email
        )

        return requiredFields.all { it.validate() }
    }

    fun submitProfile() = viewBinding?.let {
        val binding = viewBinding ?: return@let

        // Gender and date of birth are checked only for empty text, while the three text fields go
        // through validate.
        if (areRequiredFieldsFilled() && binding.dob.text != "" && binding.gender.text != "") {
            // Matches by display name against the loaded list. For example, if the list holds a
            // gender named "Female" with id 2, selecting "Female" sends "2" as the gender id.
            val gender = genders?.find {  it.name == binding.gender.text }
            viewModel.editProfile(
                binding.firstName.editText.text.toString(),
                binding.lastName.editText.text.toString(),
                binding.email.editText.text.toString(),
                gender?.id.toString(),
                binding.dob.text.toString(),
            )
        } else {
            showMessageDialog("", getString(R.string.please_check_required_fields))
        }
    }

    fun setGenders(data: List<GenderDTO>) {
        genders = data
    }

    /**
     * A null profile clears every field to an empty string instead of leaving the old text.
     */
    fun fillProfile(data: ProfileDTO?) = viewBinding?.let { binding ->
        binding.firstName.text = data?.firstName ?: ""
        binding.lastName.text = data?.lastName ?: ""
        binding.email.text = data?.email ?: ""
        binding.gender.text = data?.gender?.name ?: ""
        binding.dob.text = data?.dateOfBirth ?: ""
    }

    /**
     * Reuses the country-code sheet and row layouts to show genders. Rows are built from a copy of
     * the loaded list.
     */
    fun showGenderSheet() {
        val sheet = BottomSheetDialog(requireActivity())
        val binding = BottomCountryCodesBinding.inflate(LayoutInflater.from(context))

        sheet.setContentView(binding.root)

        // clear the sheet container's default background
        (binding.root.parent as View).background = null

        val recycler = binding.types
        val items: MutableList<GenderDTO> = genders?.toMutableList() ?: mutableListOf()

        val adapterBuilder = BindingAdapterBuilder<GenderDTO, CountryCodeBinding>(CountryCodeBinding::inflate)
        adapterBuilder.items = items
        // Reads the item by adapter position from the builder's list. Tapping a row writes its
        // name into the gender field and closes the sheet.
        adapterBuilder.onBind { genderBinding, position ->
                val item = adapterBuilder.items[position]

                genderBinding.text.text = item.name

                genderBinding.root.setOnClickListener {

                    viewBinding?.gender?.text = item.name
                    sheet.dismiss()
                }

            }

        recycler.adapter = adapterBuilder.build()

        sheet.show()

        sheet.setOnDismissListener { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureCustomToolBar(false)
        viewBinding?.apply {
            // True only when the stored profile has no email and isNew is exactly false; a missing
            // profile gives false.
            isProfileIncomplete = userSession.getProfile()?.email == null && userSession.getProfile()?.isNew == false
            title.text = getString(R.string.your_profile_information)
            // Loads start here, before bindData attaches the observers at the end of this method.
            viewModel.loadGenders()
            viewModel.loadProfile()

            back.setOnClickListener { navigateBack() }
            gender.setOnClickListener { showGenderSheet() }
            dob.setOnClickListener {
                // Today's date seeds the picker, and the same Calendar instance then receives the
                // picked date.
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)

                val datePicker = DatePickerDialog(
                    requireActivity(),
                    { _, selectedYear, selectedMonth, selectedDay ->
                        calendar.set(selectedYear, selectedMonth, selectedDay)
                        // The picker's month is zero-based, matching Calendar. For example,
                        // picking 5 March 1990 calls set(1990, 2, 5) and shows "1990-03-05".
                        // Locale.ENGLISH fixes the digits and format regardless of device locale.
                        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        val selected = Date(calendar.timeInMillis)
                        dob.text = format.format(selected)

                    }, year, month, day
                )

                datePicker.show()
            }
            // Watches the three required text fields so that validation reruns while the user
            // types.
            attachTextWatchers(this)

            complete.setOnClickListener { submitProfile() }
        }
        bindData()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Runs areRequiredFieldsFilled after each edit to any watched field. The returned boolean is
     * not used here.
     */
    override fun afterTextChanged(s: Editable?) {
        areRequiredFieldsFilled()
    }
}
