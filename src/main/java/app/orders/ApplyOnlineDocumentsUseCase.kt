/*
 * Builds one multipart form body by hand with OkHttp's MultipartBody.Builder, holding the
 * applicant's text fields, any number of file parts and an optional payment method, then posts it
 * whole through applyOnlineJson and returns the ApplyOnlineResponse. Parts keep the order they are
 * added in: the text fields first, then the files, then payment_method.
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

class ApplyOnlineDocumentsUseCase @Inject constructor(
    private val api: IdmApiService, private val session: SessionManager,
    private val analytics: AnalyticsHandler, private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<ApplyOnlineResponse, ApplyOnlineDocumentsUseCase.Params>() {

    class Params(
        val applicationId: String?,
        val serviceType: String?,
        val firstName: String?,
        val lastName: String?,
        val accountName: String?,
        val serviceItemId: String?,
        val files: List<ByteArray>,
        val address: String?,
        val paymentMethod: Int?,
    )

    override suspend fun execute(params: Params): ApplyOnlineResponse {
        /**
         * orEmpty turns each null field into "", so every one of these text parts is always in the
         * body, with an empty value when its field was null.
         */
        val partMap = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("application_id", params.applicationId.orEmpty())
            .addFormDataPart("service_type", params.serviceType.orEmpty())
            .addFormDataPart("first_name", params.firstName.orEmpty())
            .addFormDataPart("last_name", params.lastName.orEmpty())
            .addFormDataPart("service_item_id", params.serviceItemId.orEmpty())
            .addFormDataPart("address", params.address.orEmpty())
            .addFormDataPart("account_name", params.accountName.orEmpty())

        /**
         * The index keeps each part name unique, e.g. two files become parts files[0] and
         * files[1]; an empty list adds no file part.
         */
        params.files.forEachIndexed { i, value ->
            partMap.addPart(MultipartPartFactory.filePart(value, "files[$i]", "file"))
        }

        /**
         * Unlike the text fields, a null payment method leaves the part out entirely instead of
         * sending it empty; a value of 2 goes out as "2".
         */
        if (params.paymentMethod != null)
            partMap.addFormDataPart("payment_method", params.paymentMethod.toString())

        return api.applyOnlineJson(partMap.build())
    }

}
