/*
 * Fetches the user's notifications in a single API call with no arguments and returns the list
 * unchanged.
 */
package t3

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.NotificationDTO
import javax.inject.Inject

/**
 * The user's whole notification inbox.
 */
class GetNotificationsUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<List<NotificationDTO>, Unit>() {

    override suspend fun performAction(params: Unit): List<NotificationDTO> =
        api.getNotifications()
}
