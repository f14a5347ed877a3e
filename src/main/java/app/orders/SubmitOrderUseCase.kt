/*
 * Wraps a username and a list of service items in a SubmitOrderRequest, adds device fields, and
 * posts it through submitOrder to get a SubmitOrderDTO back. Gson maps each property to its JSON
 * key through @SerializedName.
 */
package app.orders

import android.os.Build
import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ServiceItemDTO
import com.selnenia.idm.data.api.dto.SubmitOrderDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.usecase.SuspendUseCase
import app.session.SessionManager
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class SubmitOrderUseCase @Inject constructor(
    private val api: IdmApiService, private val session: SessionManager,
    private val analytics: AnalyticsHandler, private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<SubmitOrderDTO, SubmitOrderUseCase.Params>() {

    class Params(
        val username: String,
        val serviceItems: List<ServiceItemDTO>?
    )

    /**
     * The three device fields have defaults that are evaluated each time a request is built, so
     * os_version holds Build.VERSION.RELEASE of the running device. The JSON key for serviceItems
     * is "services_items", not "service_items".
     */
    class SubmitOrderRequest(
        @Expose @SerializedName("os_type") val osType: String = "android",
        @Expose @SerializedName("os_version") val osVersion: String = Build.VERSION.RELEASE,
        @Expose @SerializedName("app_version") val appVersion: String = "3.2.5",

        @Expose @SerializedName("username") val username: String,
        @Expose @SerializedName("services_items") val serviceItems: List<ServiceItemDTO>?,

        )

    override suspend fun execute(params: Params): SubmitOrderDTO {
        /**
         * Only username and serviceItems are set, so the device fields always take their defaults;
         * serviceItems may be null and is passed on as it is.
         */
        return api.submitOrder(
            request = SubmitOrderRequest(
                username = params.username,
                serviceItems = params.serviceItems
            )
        )
    }
}
