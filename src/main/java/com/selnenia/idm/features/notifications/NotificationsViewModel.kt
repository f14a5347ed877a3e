/*
 * Loads the notification list and marks notifications as read, each in a coroutine on
 * viewModelScope that posts a loading state, then success or error, to LiveData. Both methods
 * share one failure path: cancellation is rethrown, other errors are mapped by the shared
 * exception factory, and codes 401 or 1100 go to the session navigator instead of being posted.
 * Only the list state is public.
 */
package com.selnenia.idm.features.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnenia.idm.data.api.dto.NotificationDTO
import app.notifications.domain.SetNotificationReadUseCase
import app.common.KeyedJobViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.core.AppDependencies
import app.livedata.Resource
import t3.GetNotificationsUseCase
import javax.inject.Inject

class NotificationsViewModel @Inject constructor(
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val setNotificationReadUseCase: SetNotificationReadUseCase
) : KeyedJobViewModel() {

    /**
     * The screen observes this, and each load replaces its value.
     */
    val notifications = MutableLiveData<Resource<List<NotificationDTO>>>()
    private val notificationRead = MutableLiveData<Resource<Unit>>()

    fun loadNotifications() {
        viewModelScope.launch {
            // runCatching also catches CancellationException, so onFailure rethrows it; a job
            // cancelled with the scope is then not posted as an error.
            runCatching {
                // Loading is posted before the use case suspends, so observers see it at once.
                notifications.value = Resource.LoadingResource(null)
                val data = getNotificationsUseCase.execute(Unit)
                notifications.value = Resource.ResourceSuccess(data)
            }.onFailure { error ->
                if (error is CancellationException) throw error
                val handled = AppDependencies.exceptionFactory.map(error)
                // Authentication errors go to the shared handler instead of the screen
                if (handled.code == 401 || handled.code == 1100) {
                    AppDependencies.sessionNavigator.showException(handled)
                } else {
                    // The error state carries only a message and code, so the list from an earlier
                    // success is not kept in the new value.
                    notifications.value = Resource.ErrorResource(message = handled.errorMessage, code = handled.code)
                }
            }
        }
    }

    /**
     * The ids are wrapped in Params as given, and an empty list is not checked here.
     */
    fun markAsRead(ids: List<Int>) {
        viewModelScope.launch {
            runCatching {
                notificationRead.value = Resource.LoadingResource(null)
                val data = setNotificationReadUseCase.execute(SetNotificationReadUseCase.Params(ids))
                notificationRead.value = Resource.ResourceSuccess(data)
            }.onFailure { error ->
                if (error is CancellationException) throw error
                val handled = AppDependencies.exceptionFactory.map(error)
                // Authentication errors go to the shared handler instead of the screen
                if (handled.code == 401 || handled.code == 1100) {
                    AppDependencies.sessionNavigator.showException(handled)
                } else {
                    notificationRead.value = Resource.ErrorResource(message = handled.errorMessage, code = handled.code)
                }
            }
        }
    }
}
