/*
 * Backs a profile-editing screen: loadProfile, loadGenders and editProfile each launch a coroutine
 * in viewModelScope that runs one use case and reports its state through its own LiveData. Each
 * call first posts a loading resource. It then posts either the use case's result as a success or
 * an error built by AppDependencies.exceptionFactory from the thrown exception. The three calls
 * share no state and need no order, and viewModelScope cancels any running launch when the view
 * model is cleared.
 */
package com.selnenia.idm.features.editProfile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.KeyedJobViewModel
import com.selnenia.idm.data.api.dto.GenderDTO
import com.selnenia.idm.data.api.dto.ProfileDTO
import com.selnenia.idm.data.entity.Country
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import app.core.AppDependencies
import kotlinx.coroutines.launch
import app.phone.PhoneNumberValidator
import f3.GetGendersUseCase
import app.accounts2.EditProfileUseCase
import app.accounts2.GetProfileUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject

class EditProfileViewModel @Inject constructor(
    private val getCountries: PhoneNumberValidator,
    private val editProfileUseCase: EditProfileUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getGendersUseCase: GetGendersUseCase
) : KeyedJobViewModel() {
    private val countriesResult = SingleLiveEvent<Resource<List<Country>>>()
    private val _editProfileResult = SingleLiveEvent<Resource<ProfileDTO>>()
    private val _profileResult = SingleLiveEvent<Resource<ProfileDTO>>()
    /**
     * Read-only view of _editProfileResult, so observers cannot post into it.
     */
    val editProfileResult: LiveData<Resource<ProfileDTO>>
        get() = _editProfileResult
    private val _gendersResult = MutableLiveData<Resource<List<GenderDTO>>>()
    val gendersResult: MutableLiveData<Resource<List<GenderDTO>>>
        get() = _gendersResult
    val profileResult: LiveData<Resource<ProfileDTO>>
        get() = _profileResult

    /**
     * The five strings go into EditProfileUseCase.Params unchanged and in this order, with no
     * checks here, so an empty field is passed on as is.
     */
    fun editProfile(firstName: String, lastName: String, email: String, gender: String, dob: String) {
        val params = EditProfileUseCase.Params(firstName, lastName, email, gender, dob)
        viewModelScope.launch {
            try {
                // postValue hands the value to the main thread; if the result is posted before
                // that happens, observers receive only the later value.
                _editProfileResult.postValue(Resource.LoadingResource(null))

                val result = editProfileUseCase.execute(params)

                _editProfileResult.postValue(Resource.ResourceSuccess(result))
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine stops when the view model is cleared
                // instead of reporting an error; every other Throwable is mapped and posted.
                if (throwable is CancellationException) {
                    throw throwable
                }
                val exception =
                    AppDependencies.exceptionFactory.map(throwable)
                // The error holds the mapped message and code, with null data.
                _editProfileResult.postValue(Resource.ErrorResource(exception.errorMessage, exception.code, null))
            }
        }

    }

    fun loadGenders() {
        viewModelScope.launch {
            try {
                _gendersResult.postValue(Resource.LoadingResource(null))

                // Unit is passed because this use case takes no input.
                val result = getGendersUseCase.execute(Unit)

                _gendersResult.postValue(Resource.ResourceSuccess(result))
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) {
                    throw throwable
                }
                val exception =
                    AppDependencies.exceptionFactory.map(throwable)
                _gendersResult.postValue(Resource.ErrorResource(exception.errorMessage, exception.code, null))
            }
        }
    }

    fun loadProfile() {
        viewModelScope.launch {
            try {
                _profileResult.postValue(Resource.LoadingResource(null))

                val result = getProfileUseCase.execute(Unit)

                _profileResult.postValue(Resource.ResourceSuccess(result))
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) {
                    throw throwable
                }
                val exception =
                    AppDependencies.exceptionFactory.map(throwable)
                // Uses the same mapping as editProfile, posted to the profile stream instead.
                _profileResult.postValue(Resource.ErrorResource(exception.errorMessage, exception.code, null))
            }
        }
    }
}
