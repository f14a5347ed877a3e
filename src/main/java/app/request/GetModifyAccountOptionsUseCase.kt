/*
 * Builds the list of account-modification options locally, without calling the API. The params
 * class carries no data, so every call returns an equal list of five entries that share the lock
 * icon.
 */
package app.request

import app.api.IdmApiService
import app.core.AppSchedulers
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.ModifyAccountOptionDTO
import javax.inject.Inject

class GetModifyAccountOptionsUseCase @Inject constructor(
  private val api: IdmApiService,
  private val session: SessionManager,
  schedulers: AppSchedulers,
) :
    SuspendUseCase<List<ModifyAccountOptionDTO>, GetModifyAccountOptionsUseCase.GetModifyAccountOptionsParams>() {

    class GetModifyAccountOptionsParams

    /**
     * repeat passes indexes 0 through 4, so the entries get optionId 0 to 4 and titles "Option 0"
     * to "Option 4"; each call builds a new mutable list.
     */
    override suspend fun performAction(params: GetModifyAccountOptionsParams): List<ModifyAccountOptionDTO> {
        return mutableListOf<ModifyAccountOptionDTO>().apply {
            repeat(5) {
                add(
                    ModifyAccountOptionDTO(
                        optionId = it,
                        title = "Option $it",
                        iconResource = R.drawable.ic_lock__src
                    )
                )
            }
        }
    }
}
