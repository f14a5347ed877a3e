/*
 * Updates an account's contact details: the caller builds a ServiceInfoBody, and execute sends it
 * with the account id to the API's updateContactInfo call and returns its ResponseDTO.
 */
package app.request

import app.api.IdmApiService
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class UpdateServiceInfo @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<ResponseDTO, UpdateServiceInfo.Params>() {

    override suspend fun execute(parameters: Params): ResponseDTO {
        return api.updateContactInfo(parameters.accountId, parameters.serviceInfoBody)
    }

    class Params(
        val accountId: String,
        val serviceInfoBody: ServiceInfoBody,
    )

    /**
     * Every field is nullable, and with Gson's default settings null fields are left out of the
     * JSON, so a body with only email set sends just that key; subscribeToNotifications is an Int,
     * not a Boolean.
     */
    class ServiceInfoBody(
        @Expose @SerializedName("account_name") val accountName: String?,
        @Expose @SerializedName("mobile_number") val mobileNumber: String?,
        @Expose @SerializedName("phone_number") val phoneNumber: String?,
        @Expose @SerializedName("email") val email: String?,
        @Expose @SerializedName("subscribe_to_notifications") val subscribeToNotifications: Int?,
        @Expose @SerializedName("otp") val otp: String?,
    )
}
