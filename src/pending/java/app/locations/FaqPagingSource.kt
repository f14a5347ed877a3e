package app.locations

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.FaqDTO

/**
 * Loads FAQs from [IdmApiService]; a key of 0 loads the default list.
 */
class FaqPagingSource(
    private val api: IdmApiService
) : SuspendUseCase() {
    override suspend fun execute(params: Any?): List<FaqDTO> {
        // params must be an Int, or the cast throws ClassCastException.
        return fetchPage(params as Int)
    }

    private suspend fun fetchPage(
        page: Int
    ): List<FaqDTO> {
        // Page 0 loads the default list; any other value is passed on as the key.
        return when (page){
            0 -> api.getFaqs()
            else ->  api.getFaqsFor(page)
        }
    }
}
