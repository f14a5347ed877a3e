/*
 * Fetches the news list from the API in one call through the SuspendUseCase contract, taking no
 * input and returning the API's DTOs unchanged.
 */
package app.viewmodel

import app.api.IdmApiService
import app.core.AppSchedulers
import com.selnenia.idm.data.api.dto.NewsDTO
import app.session.SessionManager
import app.usecase.SuspendUseCase
import javax.inject.Inject

class GetNewsUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    schedulers: AppSchedulers
) : SuspendUseCase<List<NewsDTO>, Unit>() {
    override suspend fun performAction(input: Unit): List<NewsDTO> {
        return api.getNews()
    }
}
