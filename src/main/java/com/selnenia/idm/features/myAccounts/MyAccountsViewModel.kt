/*
 * Loads the account summary for the accounts screen. getAccounts launches a coroutine in
 * viewModelScope that posts a loading resource, calls the use case, then posts either the success
 * data or an error built from the mapped exception. The fragment observes accountsData to render
 * each state.
 */
package com.selnenia.idm.features.myAccounts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.KeyedJobViewModel
import app.core.AppDependencies
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import com.selnenia.idm.data.entity.AllAccountData
import com.selnenia.idm.data.entity.Country
import app.phone.PhoneNumberValidator
import accountdata.GetAccountsDataUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

class MyAccountsViewModel @Inject constructor(
    private val getCountries: PhoneNumberValidator,
    private val getAccountsDataUseCase: GetAccountsDataUseCase
) : KeyedJobViewModel() {
    private val countries = SingleLiveEvent<Resource<List<Country>>>()
    /**
     * Written only through postValue, so observers receive each value on the main thread.
     */
    val accountsData = MutableLiveData<Resource<AllAccountData>>()
    /**
     * Each call starts a new independent coroutine; two calls run two fetches, and both post their
     * results to accountsData.
     */
    fun getAccounts() {
        // Session errors are not routed to the session handler here, and no retry action is offered
        val handleSession = false
        val retry: (() -> Unit)? = null
        viewModelScope.launch {
            try {
                // Loading carries no data, so the previous list is not kept in this state.
                accountsData.postValue(Resource.LoadingResource(null))
                val response = getAccountsDataUseCase(Unit)
                accountsData.postValue(Resource.ResourceSuccess(data = response))
            } catch (e: Throwable) {
                // Rethrowing keeps coroutine cancellation, such as when the ViewModel is cleared,
                // from being posted as an error.
                if (e is CancellationException) throw e
                // The mapped exception supplies the code and message that the error resource
                // carries.
                var appException = AppDependencies.exceptionFactory.map(e)
                if (handleSession) {
                    val sessionManager = AppDependencies.sessionNavigator
                    when (appException.code) {
                        // On this path codes 401 and 1100 go to the session navigator and post
                        // nothing, so observers stay on the loading resource.
                        401, 1100 -> {
                           sessionManager.showException(appException)
                        }
                        else -> accountsData.postValue(Resource.ErrorResource(
                            message = appException.errorMessage,
                            code = appException.code,
                            retry = retry
                        ))

                    }
                } else {
                    accountsData.postValue(Resource.ErrorResource(
                        message = appException.errorMessage,
                        code = appException.code,
                        retry = retry
                    ))
                }

            }
        }

    }


}
