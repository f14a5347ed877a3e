/*
 * Drives the More screen by running four use cases in coroutines tied to the ViewModel's lifetime.
 * Each public method publishes its call's progress to its own LiveData: Loading first, then
 * Success with the result or Error. Any failure other than cancellation is turned into a message
 * and code by AppDependencies.exceptionFactory. The methods share no state and need no call order,
 * and nothing here makes sendOTP run before verifyAndDeleteAccount.
 */
package com.selnenia.idm.features.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.KeyedJobViewModel
import app.core.AppDependencies
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import app.viewmodel.GetMoreItemsUseCase
import app.viewmodel.LogoutUseCase
import app.viewmodel.SendOtpUseCase
import app.viewmodel.VerifyDeleteAccountUseCase
import com.selnenia.idm.data.api.dto.LoginDTO
import com.selnenia.idm.data.api.dto.MoreDTO
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel for the More menu screen.
 *
 * It handles:
 * - Loading the more menu items
 * - Logging out
 * - Sending OTP for account deletion verification
 * - Verifying OTP and triggering account deletion
 */
class MoreViewModel @Inject constructor(
    private val getMoreItemsUseCase: GetMoreItemsUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val verifyDeleteAccountUseCase: VerifyDeleteAccountUseCase,
    private val sendOTPUseCase: SendOtpUseCase) : KeyedJobViewModel() {
    /**
     * LiveData that emits UI state for the more items.
     */
    val moreItemsLiveData: MutableLiveData<Resource<List<MoreDTO>>> = MutableLiveData()

    /** LiveData that exposes logout resource state for UI observation */
    val logoutLiveData: MutableLiveData<Resource<Unit>> = MutableLiveData()

    /** LiveData that exposes delete account resource state for UI observation */
    val verifyDeleteAccountLiveData: MutableLiveData<Resource<Unit>> = MutableLiveData()

    /**
     * Kept private so only this ViewModel can emit, while the getter below hands observers a
     * read-only LiveData.
     */
    private val _sendOtpLiveData: SingleLiveEvent<Resource<LoginDTO>> = SingleLiveEvent()

    /** One-shot events with the result of sending the OTP */
    val sendOtpLiveData: LiveData<Resource<LoginDTO>>
        get() = _sendOtpLiveData


    /**
     * Each call launches a new coroutine, so overlapping calls all write moreItemsLiveData and
     * whichever finishes last sets the final state.
     */
    fun getMoreItems() {
        viewModelScope.launch {
            runCatching {
                // Loading is set before the suspending call, so observers see it at once;
                // viewModelScope runs on the main thread, which setting value requires.
                moreItemsLiveData.value = Resource.LoadingResource(null)
                val result = getMoreItemsUseCase.invoke(Unit)
                moreItemsLiveData.value = Resource.ResourceSuccess(result)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                // The mapped exception supplies the message and code for ErrorResource.
                // Cancellation was rethrown just above, so a cleared ViewModel stops without
                // posting an error.
                val appException = AppDependencies.exceptionFactory.map(throwable)
                moreItemsLiveData.value = Resource.ErrorResource(appException.errorMessage, appException.code, null)
            }
        }
    }
    /**
     * Performs logout operation.
     */
    fun logout() {
        // Same Loading, then Success or Error flow as getMoreItems, with the Unit result wrapped
        // in ResourceSuccess for logoutLiveData.
        viewModelScope.launch {
            runCatching {
                logoutLiveData.value = Resource.LoadingResource(null)
                val result = logoutUseCase.invoke(Unit)
                logoutLiveData.value = Resource.ResourceSuccess(result)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                val appException = AppDependencies.exceptionFactory.map(throwable)
                logoutLiveData.value = Resource.ErrorResource(appException.errorMessage, appException.code, null)
            }
        }
    }

    /**
     * mobileNumber is passed unchanged into SendOTPInfo, and an empty or malformed number reaches
     * the use case as is.
     */
    fun sendOTP(mobileNumber: String) {
        viewModelScope.launch {
            runCatching {
                _sendOtpLiveData.value = Resource.LoadingResource(null)
                val result = sendOTPUseCase(SendOtpUseCase.SendOTPInfo(mobileNumber))
                // The LoginDTO result goes through the SingleLiveEvent, so it is delivered as a
                // one-shot event rather than a retained state.
                _sendOtpLiveData.value = Resource.ResourceSuccess(result)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                val appException = AppDependencies.exceptionFactory.map(throwable)
                _sendOtpLiveData.value = Resource.ErrorResource(appException.errorMessage, appException.code, null)
            }
        }
    }

    /**
     * Verifies OTP and triggers account deletion.
     *
     * @param otp The OTP code entered by the user
     */
    fun verifyAndDeleteAccount(otp: String) {
        viewModelScope.launch {
            runCatching {
                verifyDeleteAccountLiveData.value = Resource.LoadingResource(null)
                // The otp is wrapped as given, and this call does not check that sendOTP was
                // called earlier.
                val result = verifyDeleteAccountUseCase.invoke(VerifyDeleteAccountUseCase.VerifyDeleteAccountParams(otp))
                verifyDeleteAccountLiveData.value = Resource.ResourceSuccess(result)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                val appException = AppDependencies.exceptionFactory.map(throwable)
                // On failure only this LiveData changes.
                verifyDeleteAccountLiveData.value = Resource.ErrorResource(appException.errorMessage, appException.code, null)
            }
        }
    }
}
