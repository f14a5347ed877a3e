package usecase

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * Registers the device's push (OneSignal) player id with the user.
 */
class SetPlayerIdUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<Unit, SetPlayerIdUseCase.SetPlayerIdParams>() {

    /**
     * Sends the id as given; an empty id is not checked here and reaches the server.
     */
    override suspend fun performAction(params: SetPlayerIdParams) = api.setPlayerId(params.playerId)

    data class SetPlayerIdParams(val playerId: String)
}
