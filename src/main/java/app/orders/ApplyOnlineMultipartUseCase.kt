/*
 * Builds a multipart form with service type, first and last name, landline and any number of
 * files, then posts the finished body in a single call whose reply is an ApplyOnlineResponse. The
 * text parts come first and the files after them, in the order they are added.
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

class ApplyOnlineMultipartUseCase @Inject constructor(
    private val api: IdmApiService, private val session: SessionManager,
    private val analytics: AnalyticsHandler, private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<ApplyOnlineResponse, ApplyOnlineMultipartUseCase.Params>() {

    /**
     * files is not nullable, so a caller with nothing to attach passes an empty list.
     */
    class Params(
        val serviceType: String?,
        val firstName: String?,
        val lastName: String?,
        val landline: String?,
        val files: List<ByteArray>
    )

    override suspend fun execute(params: Params): ApplyOnlineResponse {
        /**
         * A null field becomes "" through orEmpty, so all four text parts are always present,
         * possibly with empty values.
         */
        val partMap = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("service_type", params.serviceType.orEmpty())
            .addFormDataPart("first_name", params.firstName.orEmpty())
            .addFormDataPart("last_name", params.lastName.orEmpty())
            .addFormDataPart("landline", params.landline.orEmpty())

        /**
         * Each byte array becomes part files[i], with i counting from zero in list order; with no
         * files the body holds only the text parts.
         */
        params.files.forEachIndexed { i, value ->
            partMap.addPart(MultipartPartFactory.filePart(value, "files[$i]", "file"))
        }

        /**
         * The request goes through submitApplyOnline, which takes the whole body, unlike the
         * part-by-part applyOnline calls in the other use cases.
         */
        return api.submitApplyOnline(partMap.build())
    }
}
