/*
 * Fetches the list of AccountDTO objects through the API service's account call and returns it as
 * received.
 */
package usecase

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.AccountDTO
import javax.inject.Inject

/**
 * The signed-in user's accounts (the accounts call).
 */
class GetAccountsUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<List<AccountDTO>, Int>() {

    override suspend fun performAction(params: Int): List<AccountDTO> = api.getAccounts()
}
