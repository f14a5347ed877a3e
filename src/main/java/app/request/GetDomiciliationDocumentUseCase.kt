/*
 * Fetches the domiciliation document from the API; it takes no input (Unit params) and returns the
 * DTO unchanged.
 */
package app.request

import app.api.IdmApiService
import app.core.AppSchedulers
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.DomiciliationDocumentDTO
import javax.inject.Inject

class GetDomiciliationDocumentUseCase @Inject constructor(
  private val api: IdmApiService,
  private val session: SessionManager,
  schedulers: AppSchedulers,
) :
    SuspendUseCase<DomiciliationDocumentDTO, Unit>() {

    /**
     * The API call takes no arguments, so nothing from the session or params goes into the
     * request.
     */
    override suspend fun performAction(params: Unit): DomiciliationDocumentDTO {
        return api.getDomiciliationDocument()
    }
}
