/*
 * Backs the registration and profile-edit screens by passing each request to executeResource from
 * KeyedJobViewModel, together with a use case, its parameters and the holder that receives the
 * Resource the UI observes. Gender options go into a plain MutableLiveData, while register and
 * update outcomes go into SingleLiveEvent holders exposed only as read-only LiveData.
 */
package com.selnenia.idm.features.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnenia.idm.data.api.dto.GenderDTO
import com.selnenia.idm.data.api.dto.ProfileDTO
import com.selnenia.idm.data.entity.Country
import f3.GetGendersUseCase
import f3.RegisterUseCase
import app.accounts2.EditProfileUseCase
import app.phone.PhoneNumberValidator
import app.common.KeyedJobViewModel
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class RegisterViewModel @Inject constructor(
    private val getCountries: PhoneNumberValidator,
    private val registerUseCase: RegisterUseCase,
    private val getGendersUseCase: GetGendersUseCase,
    private val editProfileUseCase: EditProfileUseCase,
) : KeyedJobViewModel() {

    private val countriesResult = SingleLiveEvent<Resource<List<Country>>>()
    val gendersResult = MutableLiveData<Resource<List<GenderDTO>>>()
    private val _registerResult = SingleLiveEvent<Resource<ProfileDTO>>()
    /**
     * The getter exposes the private event as plain LiveData, so observers can read results but
     * cannot post them.
     */
    val registerResult: LiveData<Resource<ProfileDTO>> get() = _registerResult
    private val _updateProfileResult = SingleLiveEvent<Resource<ProfileDTO>>()
    val updateProfileResult: LiveData<Resource<ProfileDTO>> get() = _updateProfileResult

    fun getGenders() {
        // Unit is passed because fetching genders takes no input.
        executeResource(getGendersUseCase, Unit, gendersResult)
    }

    fun register(
        firstName: String,
        lastName: String,
        email: String,
        gender: String,
        dob: String,
    ) {
        // All five values, including dob, reach the use case as the caller's raw Strings, with no
        // trimming, parsing or validation in this view model.
        executeResource(
            registerUseCase,
            RegisterUseCase.RegisterParams(
                firstName,
                lastName,
                email,
                gender,
                dob
            ),
            _registerResult
        )
    }

    // The result is delivered through updateProfileResult.
    fun updateProfile(
        firstName: String,
        lastName: String,
        email: String,
        gender: String,
        dob: String,
    ) {
        // EditProfileUseCase.Params takes the same five Strings in the same order as
        // RegisterParams, and the compiler cannot catch a swap.
        executeResource(
            editProfileUseCase,
            EditProfileUseCase.Params(
                firstName,
                lastName,
                email,
                gender,
                dob
            ),
            _updateProfileResult
        )
    }
}
