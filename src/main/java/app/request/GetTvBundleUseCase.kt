/*
 * Loads the set-top boxes for an account and STB number, fills the response's stbDTOs with one
 * flattened StbDTO per box, and returns that same response object.
 */
package app.request

import app.api.IdmApiService
import app.core.AppSchedulers
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.STBsDTO
import com.selnenia.idm.data.api.dto.StbDTO
import javax.inject.Inject

class GetTvBundleUseCase @Inject constructor(
  private val api: IdmApiService,
  private val session: SessionManager,
  schedulers: AppSchedulers,
) : SuspendUseCase<STBsDTO, GetTvBundleUseCase.GetTvBundleParams>() {

    class GetTvBundleParams(val accountId: String, val stbNumber: String)

    override suspend fun performAction(params: GetTvBundleParams): STBsDTO {
        val originalStbData = api.loadStbs(
            accountId = params.accountId,
            stbNumber = params.stbNumber
        )

        val stbData = mutableListOf<StbDTO>()
        /**
         * If stbs is null, the loop is skipped and stbDTOs becomes an empty list. packageType
         * joins each package's accountType with ", "; a null accountType or accountId becomes the
         * text "null" through toString. For example, packages with types 1 and 2 give "1, 2".
         */
        originalStbData.stbs?.forEach {
            stbData.add(
                StbDTO(
                    serialNumber = it?.stbSerialNum,
                    expiryDateF = it?.expiryDateF,
                    packageType = it?.packages?.joinToString { it?.accountType.toString() },
                    accountId = it?.accountId.toString(),
                    master = it?.isMaster
                )
            )
        }
        /**
         * The loaded response is mutated and returned, so stbDTOs replaces any earlier value and
         * callers get the raw stbs alongside the flattened list.
         */
        originalStbData.stbDTOs = stbData
        return originalStbData
    }
}
