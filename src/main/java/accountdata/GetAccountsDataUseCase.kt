package accountdata

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.entity.AllAccountData
import javax.inject.Inject

/**
 * The signed-in user's accounts (the accounts call) with their count.
 */
class GetAccountsDataUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<AllAccountData, Unit>() {

    override suspend fun performAction(params: Unit): AllAccountData {
        val accounts = api.getAccounts()
        // The count is always the size of the returned list, so no accounts gives an empty list
        // with a count of zero.
        return AllAccountData(accounts, accounts.size)
    }
}
