/*
 * Fetches the unread notification count with one API call taking no arguments and returns the DTO
 * as received.
 */
package notifications

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.UnReadNotificationCountDTO
import javax.inject.Inject

/**
 * How many of the user's notifications are unread.
 */
class GetNotificationCountUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<UnReadNotificationCountDTO, Unit>() {

    override suspend fun performAction(params: Unit): UnReadNotificationCountDTO =
        api.getUnreadNotificationCount()
}
