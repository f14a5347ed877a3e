/*
 * Fetches the FAQ product list from the API as a suspend use case. The parameter carries no data
 * and is only cast to Unit.
 */
package app.locations

import app.api.IdmApiService
import app.core.AppSchedulers
import app.usecase.SuspendUseCase
import app.session.SessionManager
import com.selnenia.idm.data.api.dto.FaqProductDTO
import javax.inject.Inject

/**
 * Loads the FAQ products from [IdmApiService].
 */
class FaqProductSource @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    schedulers: AppSchedulers
) : SuspendUseCase<List<FaqProductDTO>, Any?>() {
    override suspend fun execute(params: Any?): List<FaqProductDTO> {
        // Any parameter other than Unit, including null, makes the cast throw.
        return fetchProducts(params as Unit)
    }

    private suspend fun fetchProducts(
        obj: Unit
    ): List<FaqProductDTO> {
        return api.getFaqProducts()
    }
}
