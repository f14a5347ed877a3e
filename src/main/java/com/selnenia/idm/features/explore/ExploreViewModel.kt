/*
 * Loads walkthrough items, accounts and the unread-notification count, and registers a player id,
 * each through one injected use case. Every method launches a coroutine in viewModelScope that
 * writes a loading Resource and then a success Resource holding the use-case result into its
 * LiveData. Failures are mapped by the shared exception factory. Codes 401 and 1100 go to the
 * shared session navigator, and any other code becomes an error Resource. The methods share no
 * state and can be called in any order, and calling one again starts a second coroutine whose
 * later write wins.
 */
package com.selnenia.idm.features.explore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.KeyedJobViewModel
import app.core.AppDependencies
import app.livedata.Resource
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.UnReadNotificationCountDTO
import com.selnenia.idm.data.api.dto.WalkThroughDTO
import usecase.GetAccountsUseCase
import notifications.GetNotificationCountUseCase
import usecase.GetWalkthroughItemsUseCase
import usecase.SetPlayerIdUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

class ExploreViewModel @Inject constructor(
    private val getWalkthroughItemsUseCase: GetWalkthroughItemsUseCase,
    private val getAccountsUseCase: GetAccountsUseCase,
    private val setPlayerIdUseCase: SetPlayerIdUseCase,
    private val getNotificationCountUseCase: GetNotificationCountUseCase
): KeyedJobViewModel() {


    /**
     * Set only by fetchWalkthroughs. When a failure goes to the session navigator, no final value
     * is written, so observers keep seeing Loading.
     */
    val walkthroughs = MutableLiveData<Resource<List<WalkThroughDTO>>>()

    /**
     * Set only by fetchAccounts, following the same Loading, then Success or Error, sequence.
     */
    val accounts = MutableLiveData<Resource<List<AccountDTO>>>()

    fun fetchAccounts() {
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed, and
        // the coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {

            try {

                // Null data means nothing from an earlier load is carried into the loading state.
                accounts.value = Resource.LoadingResource(null)

                accounts.value =
                    Resource.ResourceSuccess(
                        getAccountsUseCase.execute(1)
                    )

            } catch (e: Throwable) {

                // Cancellation, such as the ViewModel being cleared, is rethrown so the coroutine
                // ends instead of being reported as an error.
                if (e is CancellationException) {

                    throw e
                }

                val exception = AppDependencies.exceptionFactory.map(e)

                val sessionNavigator = AppDependencies.sessionNavigator

                // Example: a mapped code of 401 is shown by the navigator and leaves accounts at
                // Loading. A code of 500 becomes an ErrorResource with that message and code.
                if (exception.code == 401 || exception.code == 1100) {

                    sessionNavigator.showException(exception)

                } else {

                    accounts.value =
                        Resource.ErrorResource(
                            exception.errorMessage,
                            exception.code
                        ) {
                            // The retry action starts a fresh fetchAccounts, which begins again
                            // from Loading.
                            fetchAccounts()
                        }

                }


            }
        }
    }

    private val playerIdResult = MutableLiveData<Resource<Unit>>()


    /**
     * The id is wrapped in SetPlayerIdParams, and the success value is the Unit returned by the
     * use case.
     */
    fun setPlayerId(playerId: String) {

        viewModelScope.launch {

            try {

                playerIdResult.value = Resource.LoadingResource(null)

                playerIdResult.value =
                    Resource.ResourceSuccess(
                        setPlayerIdUseCase.execute(SetPlayerIdUseCase.SetPlayerIdParams(playerId))
                    )

            } catch (e: Throwable) {

                if (e is CancellationException) {

                    throw e
                }

                val exception = AppDependencies.exceptionFactory.map(e)

                val sessionNavigator = AppDependencies.sessionNavigator

                if (exception.code == 401 || exception.code == 1100) {

                    sessionNavigator.showException(exception)

                } else {

                    playerIdResult.value =
                        Resource.ErrorResource(
                            exception.errorMessage,
                            exception.code
                        ) {
                            fetchAccounts()
                        }

                }


            }
        }
    }


    fun fetchWalkthroughs() {
        viewModelScope.launch {

            try {

                walkthroughs.value = Resource.LoadingResource(null)

                // Loading is always written before this suspending call, so observers can show
                // progress while it runs.
                walkthroughs.value =
                    Resource.ResourceSuccess(
                        getWalkthroughItemsUseCase.execute(1)
                    )

            } catch (e: Throwable) {

                if (e is CancellationException) {

                    throw e
                }

                val exception = AppDependencies.exceptionFactory.map(e)

                val sessionNavigator = AppDependencies.sessionNavigator

                if (exception.code == 401 || exception.code == 1100) {

                    sessionNavigator.showException(exception)

                } else {

                    walkthroughs.value =
                        Resource.ErrorResource(
                            exception.errorMessage,
                            exception.code
                        ) {
                            // The retry re-runs the whole walkthrough fetch.
                            fetchWalkthroughs()
                        }

                }


            }
        }
    }


    val notificationCount = MutableLiveData<Resource<UnReadNotificationCountDTO>>()



    fun fetchNotificationCount() {
        viewModelScope.launch {

            try {

                notificationCount.value = Resource.LoadingResource(null)

                // Unit is passed because this use case takes no input.
                notificationCount.value =
                    Resource.ResourceSuccess(
                        getNotificationCountUseCase.execute(Unit)
                    )

            } catch (e: Throwable) {

                if (e is CancellationException) {

                    throw e
                }

                val exception = AppDependencies.exceptionFactory.map(e)

                val sessionNavigator = AppDependencies.sessionNavigator

                if (exception.code == 401 || exception.code == 1100) {

                    sessionNavigator.showException(exception)

                } else {

                    // The null third argument means count errors carry no retry action, unlike the
                    // other fetches.
                    notificationCount.value =
                        Resource.ErrorResource(
                            exception.errorMessage,
                            exception.code,
                            null
                        )

                }


            }
        }
    }
}
