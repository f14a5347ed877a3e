/*
 * Supplies a short list of label and value detail rows for an account, built locally rather than
 * fetched, so the result is the same on every call.
 */
package app.accounts

import app.api.IdmApiService
import app.core.AppSchedulers
import com.selnenia.idm.data.api.dto.AccountSimpleDetailDTO
import kotlinx.coroutines.delay
import app.session.SessionManager
import app.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * The params type is a bare Int, which performAction accepts but does not read.
 */
class AccountSimpleDetailsUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    schedulers: AppSchedulers
) : SuspendUseCase<List<AccountSimpleDetailDTO>, Int>() {

    // Returns fixed placeholder details after a short delay
    override suspend fun performAction(params: Int): List<AccountSimpleDetailDTO> {
        // delay suspends the coroutine for 200 ms without blocking a thread.
        delay(200)
        // Each row pairs a label with its display value, both as strings, for example "Free Usage"
        // with "0.00 MB".
        return listOf(
            AccountSimpleDetailDTO("Idledays", "28"),
            AccountSimpleDetailDTO("Free Usage", "0.00 MB"),
            AccountSimpleDetailDTO("ADSL line", "5551234")
        )
    }

}
