/*
 * Supplies a FixedSectionsDTO by calling the API's getReferFriend endpoint with no arguments and
 * returning the result unchanged.
 */
package app.request

import app.api.IdmApiService
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.FixedSectionsDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import javax.inject.Inject

class GetFixedSectionsUseCase @Inject constructor(
  private val api: IdmApiService,
  private val session: SessionManager,
  private val analytics: AnalyticsHandler,
  private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<FixedSectionsDTO, Unit>() {

    /**
     * The result type is FixedSectionsDTO even though the endpoint called is getReferFriend, so
     * callers get exactly what that endpoint returns, with no mapping.
     */
    override suspend fun performAction(params: Unit): FixedSectionsDTO {
        return api.getReferFriend()
    }
}
