/*
 * Fetches FAQ items from the API as a suspend use case that takes the page as an untyped
 * parameter.
 */
package app.locations

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.FaqDTO
import javax.inject.Inject

/**
 * Loads FAQs from [IdmApiService]; a key of 0 loads the default list.
 */
class FaqPagingSource @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<List<FaqDTO>, Any?>() {
    override suspend fun execute(params: Any?): List<FaqDTO> {
        // A null or non-Int parameter makes the cast throw.
        return fetchPage(params as Int)
    }

    private suspend fun fetchPage(
        page: Int
    ): List<FaqDTO> {
        // Page 0 calls the variant without an argument, and every other value is passed through.
        return when (page){
            0 -> api.getFAQs()
            else ->  api.getFAQs(page)
        }
    }
}
