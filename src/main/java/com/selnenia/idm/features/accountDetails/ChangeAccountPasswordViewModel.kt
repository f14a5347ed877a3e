/*
 * Runs a password change for one account inside viewModelScope and reports loading, success or
 * error as a Resource through a SingleLiveEvent. That event is exposed read-only as result. Each
 * call launches its own coroutine, and the code here never cancels an earlier one.
 */
package com.selnenia.idm.features.accountDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.common.KeyedJobViewModel
import app.core.AppDependencies
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import app.request.ChangePasswordUseCase
import com.selnenia.idm.data.api.dto.ResponseDTO
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChangeAccountPasswordViewModel @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase
) : KeyedJobViewModel() {

    /**
     * Only this class writes the mutable holder; observers see it through result.
     */
    private val resultLiveData = SingleLiveEvent<Resource<ResponseDTO>>()
    val result: LiveData<Resource<ResponseDTO>> get() = resultLiveData

    fun changePassword(accountId: String, currentPassword: String, newPassword: String, confirmNewPassword: String) {
        val param = ChangePasswordUseCase.Params(accountId, currentPassword, newPassword, confirmNewPassword)
        viewModelScope.launch {
            try {
                // Loading is set before the suspending call, so observers receive it before
                // success or error. Setting value directly relies on viewModelScope running on the
                // main dispatcher.
                resultLiveData.value = Resource.LoadingResource()
                val response = changePasswordUseCase.performAction(param)
                resultLiveData.value = Resource.ResourceSuccess(response)
            } catch (exception: Throwable) {
                // Cancellation is passed on, not reported as an error
                if (exception is CancellationException) throw exception
                // Any other failure is mapped to an app exception whose errorMessage and code fill
                // the error resource, with null as the third argument.
                val appException = AppDependencies.exceptionFactory.map(exception)
                resultLiveData.value = Resource.ErrorResource(
                    message = appException.errorMessage,
                    code = appException.code,
                    null
                )
            }
        }
    }
}
