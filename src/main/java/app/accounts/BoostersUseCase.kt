/*
 * Lists the extra services an account can add. It fetches them with getAvailableServices and
 * reshapes each one into a PlanDTO, so the result has the same type as plan data.
 */
package app.accounts

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.PlanDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.session.SessionManager
import app.usecase.SuspendUseCase
import javax.inject.Inject

class BoostersUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<List<PlanDTO>, BoostersUseCase.BoostersParams>() {

    /**
     * subscriptionId may be null, in which case it is sent as an empty string.
     */
    class BoostersParams(val accountId: String, val subscriptionId: String?)

    override suspend fun performAction(params: BoostersParams): List<PlanDTO> {
        /**
         * map keeps the server's order and count, so an empty service list gives an empty plan
         * list.
         */
        return api.getAvailableServices(params.accountId, params.subscriptionId.orEmpty()).map {
            // Only the name, id, prices, thumbnail and currency are filled, and the other
            // positional slots stay null, so the argument order must match PlanDTO's constructor.
            // Missing values get defaults: no foreign price gives "0.0", no local price gives "0"
            // in both local slots, no id or thumbnail gives "", and no currency gives "LBP". A
            // local price of 15000 gives "15000" twice.
            PlanDTO(
                null,
                null,
                null,
                it.serviceName,
                null,
                null,
                null,
                it.serviceId ?: "",
                (it.priceForeign ?: 0.0).toString(),
                it.priceLocal?.toString() ?: "0",
                (it.priceLocal ?: 0).toString(),
                it.thumbnailURL ?: "",
                null, null, null,
                it.currency ?: "LBP"
            )
        }
    }
}
