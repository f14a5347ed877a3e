/*
 * Loads a country list and sends a login request for a mobile number, publishing each step as a
 * loading, success or error Resource through LiveData. Each call runs in viewModelScope, sets a
 * loading state first, then replaces it with the result or with an error mapped through the shared
 * exception factory. Failed country loads carry a retry callback, while login failures carry none.
 */
package com.selnenia.idm.features.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.common.KeyedJobViewModel
import app.core.AppDependencies
import com.selnenia.idm.data.api.dto.LoginDTO
import com.selnenia.idm.data.entity.Country
import app.phone.PhoneNumberValidator
import app.viewmodel.SendOtpUseCase
import javax.inject.Inject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import app.livedata.Resource
import app.livedata.SingleLiveEvent

class LoginViewModel @Inject constructor(
    private val getCountriesUseCase: PhoneNumberValidator,
    private val loginUseCase: SendOtpUseCase
) : KeyedJobViewModel() {

    fun loadCountries() {
        viewModelScope.launch {
            runCatching {
                _countriesState.value = Resource.LoadingResource()
                val countries = getCountriesUseCase.getCountries()
                _countriesState.value = Resource.ResourceSuccess(countries)
            }.onFailure {
                // Rethrowing keeps runCatching from swallowing cancellation when viewModelScope is
                // cancelled, so no error state is posted then.
                if (it is CancellationException) throw it
                val exception = AppDependencies.exceptionFactory.map(it)
                // Session-level errors are handed to the global handler instead of this screen
                if (exception.code == 401 || exception.code == 1100) {
                    AppDependencies.sessionNavigator.showException(exception)
                } else
                    _countriesState.value = Resource.ErrorResource(message = exception.errorMessage,
                        code = exception.code) {
                        // Retry restarts the whole load, posting a fresh loading state before
                        // calling getCountries again.
                        loadCountries()
                    }
            }
        }
    }

    fun login(
        mobileNumber: String
    ) {
        viewModelScope.launch {
            runCatching {
                _loginState.value = Resource.LoadingResource()
                val login = loginUseCase.invoke(SendOtpUseCase.SendOTPInfo(mobileNumber))
                _loginState.value = Resource.ResourceSuccess(login)
            }.onFailure {
                if (it is CancellationException) throw it
                val exception = AppDependencies.exceptionFactory.map(it)
                // The 401 and 1100 check is absent here, so every mapped login error, session
                // codes included, reaches the screen with no retry callback.
                _loginState.value = Resource.ErrorResource(message = exception.errorMessage,
                    code = exception.code, null)
            }
        }
    }

    /**
     * Only this class writes to it; observers read it through countriesState.
     */
    private val _countriesState = SingleLiveEvent<Resource<List<Country>>>()
    val countriesState: LiveData<Resource<List<Country>>>
        get() = _countriesState

    private val _loginState = SingleLiveEvent<Resource<LoginDTO>>()
    val loginState: LiveData<Resource<LoginDTO>>
        get() = _loginState
}
