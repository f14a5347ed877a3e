/*
 * Assembles the widest application body, with the applicant's text fields, an optional payment
 * method and indexed file parts, into one OkHttp multipart form and sends it through
 * applyOnlineRequest, returning the ApplyOnlineResponse. Parts keep the order they are added in,
 * so here payment_method comes ahead of the files.
 */
package app.orders

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ApplyOnlineResponse
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.usecase.SuspendUseCase
import app.session.SessionManager
import util.MultipartPartFactory
import okhttp3.MultipartBody
import javax.inject.Inject

class ApplyOnlineFullUseCase @Inject constructor(
    private val api: IdmApiService, private val session: SessionManager,
    private val analytics: AnalyticsHandler, private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<ApplyOnlineResponse, ApplyOnlineFullUseCase.Params>() {

    class Params(
        val applicationId: String?,
        val serviceType: String?,
        val firstName: String?,
        val lastName: String?,
        val accountName: String?,
        val landline: String?,
        val serviceItemId: String?,
        val files: List<ByteArray>,
        val address: String?,
        val paymentMethod: Int?
    )

    override suspend fun execute(params: Params): ApplyOnlineResponse {
        /**
         * Every text field passes through orEmpty, so a null value still produces its part,
         * carrying an empty value.
         */
        val partMap = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("application_id", params.applicationId.orEmpty())
            .addFormDataPart("service_type", params.serviceType.orEmpty())
            .addFormDataPart("first_name", params.firstName.orEmpty())
            .addFormDataPart("last_name", params.lastName.orEmpty())
            .addFormDataPart("account_name", params.accountName.orEmpty())
            .addFormDataPart("landline", params.landline.orEmpty())
            .addFormDataPart("service_item_id", params.serviceItemId.orEmpty())
            .addFormDataPart("address", params.address.orEmpty())
            .addFormDataPart("account_name", params.accountName.orEmpty())

        /**
         * A null payment method adds no part at all; a value of 1 is sent as the text "1".
         */
        if (params.paymentMethod != null)
            partMap.addFormDataPart("payment_method", params.paymentMethod.toString())

        /**
         * Files are numbered from zero in list order, e.g. three files give files[0], files[1] and
         * files[2], each built by MultipartPartFactory.filePart.
         */
        params.files.forEachIndexed { i, value ->
            partMap.addPart(MultipartPartFactory.filePart(value, "files[$i]", "file"))
        }

        return api.applyOnlineRequest(partMap.build())
    }
}
