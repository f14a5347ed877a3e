/*
 * Loads an account list, refer-a-friend info and a referral web view, and submits a referral,
 * exposing each outcome as a Resource on its own observable field. Every public method launches a
 * coroutine in viewModelScope, sets a Loading value, awaits one use case, then sets Success or an
 * Error built from the mapped exception. Calls don't depend on each other and share only the
 * global exception factory and session navigator. Repeated calls each start a new coroutine, so
 * overlapping requests overwrite the same field in whatever order they finish.
 */
package com.selnenia.idm.features.accountDetails

import usecase.GetAccountsUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.FixedSectionsDTO
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.api.dto.WebViewResponseDTO
import app.common.KeyedJobViewModel
import app.core.AppDependencies
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.request.GetFixedSectionsUseCase
import app.request.GetWebViewUseCase
import app.request.UpdateAccountProfile
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class ReferAFriendViewModel @Inject constructor(
    private val referAFriendUseCase: UpdateAccountProfile,
    private val getAccountsUseCase: GetAccountsUseCase,
    private val getReferralListUrlUseCase: GetWebViewUseCase,
    private val getReferAFriendInfoUseCase: GetFixedSectionsUseCase
) : KeyedJobViewModel() {
    val referAFriendResult = MutableLiveData<Resource<ResponseDTO>>()
    val accountsResult = MutableLiveData<Resource<List<AccountDTO>>>()
    val webViewResult = SingleLiveEvent<Resource<WebViewResponseDTO>>()
    val fixedSectionsResult = SingleLiveEvent<Resource<FixedSectionsDTO>>()
    
    fun getAccounts() {
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed, and
        // the coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {
            // runCatching also catches CancellationException; the onFailure branch rethrows it so
            // cancellation propagates instead of being shown as an error.
            runCatching {
                accountsResult.value = Resource.LoadingResource(null)
                val accounts = getAccountsUseCase(1)
                accountsResult.value = Resource.ResourceSuccess(accounts)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                // Any throwable is mapped into an app exception whose errorMessage and code fill
                // the ErrorResource; there is no session check here, so a 401 reaches the screen
                // as an ordinary error.
                val appException = AppDependencies.exceptionFactory.map(throwable)
                accountsResult.value = Resource.ErrorResource(appException.errorMessage, appException.code, null)
            }
        }
    }

    fun getReferAFriendInfo(){
        viewModelScope.launch {
            runCatching {
                 fixedSectionsResult.value = Resource.LoadingResource(null)
                 val response = getReferAFriendInfoUseCase(Unit)
                 fixedSectionsResult.value = Resource.ResourceSuccess(response)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                val appException = AppDependencies.exceptionFactory.map(throwable)
                // Session errors are handed to the global navigator instead of the screen
                if(appException.code == 401 || appException.code == 1100){
                    // For codes 401 and 1100 no ErrorResource is set, so fixedSectionsResult keeps
                    // the Loading value set at the start.
                    AppDependencies.sessionNavigator.showException(appException)
                }else{
                    fixedSectionsResult.value = Resource.ErrorResource(appException.errorMessage, appException.code, null)
                }
            }
        }
    }

    fun getWebViewResponse(accountId: String){
        viewModelScope.launch {
            runCatching {
                webViewResult.value = Resource.LoadingResource(null)
                // The account id is wrapped in GetWebViewParams and passed unchanged.
                val response = getReferralListUrlUseCase(GetWebViewUseCase.GetWebViewParams(accountId))
                webViewResult.value = Resource.ResourceSuccess(response)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                val exception = AppDependencies.exceptionFactory.map(throwable)
                // Session errors are handed to the global navigator instead of the screen
                if(exception.code == 401 || exception.code == 1100){
                    // As with fixed sections, for codes 401 and 1100 webViewResult keeps its
                    // Loading value and only the navigator reacts.
                    AppDependencies.sessionNavigator.showException(exception)
                }else{
                    webViewResult.value = Resource.ErrorResource(exception.errorMessage, exception.code, null)
                }
            }
        }
    }

    fun referAFriend(
        accountId: String,
        firstName: String,
        lastName: String,
        telephoneNumber: String,
        mobileNumber: String,
        email: String
    ) {
        viewModelScope.launch {
            runCatching {
                referAFriendResult.value = Resource.LoadingResource(null)
                // The six form fields pass into the params unchanged, with no checks here, so
                // empty strings reach the use case as given.
                val response = referAFriendUseCase(
                    UpdateAccountProfile.Params(
                        accountId = accountId,
                        firstName = firstName,
                        lastName = lastName,
                        telephoneNumber = telephoneNumber,
                        mobileNumber = mobileNumber,
                        email = email
                    )
                )
                referAFriendResult.value = Resource.ResourceSuccess(response)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                val exception = AppDependencies.exceptionFactory.map(throwable)
                // Every failure, 401 and 1100 included, is set on referAFriendResult rather than
                // sent to the session navigator.
                referAFriendResult.value = Resource.ErrorResource(exception.errorMessage, exception.code, null)
            }
        }
    }
}
