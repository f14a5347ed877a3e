/*
 * Sends a multipart request to the API's changePaymentMethod call: execute turns Params values
 * into text and file parts through MultipartPartFactory and returns the API's ResponseDTO.
 */
package app.request

import app.api.IdmApiService
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import util.MultipartPartFactory
import javax.inject.Inject

class UploadPaymentReceipt @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<ResponseDTO, UploadPaymentReceipt.Params>() {

    override suspend fun execute(parameters: Params): ResponseDTO {
        // accountPassword goes as the iban_number part and paymentMethod as tc_agreement. When
        // fileContent is null, both image arguments are null; otherwise the same bytes fill both,
        // named image.jpg for the bank image and fileName for the ID image.
        return api.changePaymentMethod(
            accountId = parameters.accountId,
            iban_number = MultipartPartFactory.stringPart("iban_number", parameters.accountPassword),
            bank_account_image = parameters.fileContent?.let { MultipartPartFactory.filePart(it, "bank_account_image", "image.jpg") },
            personal_id_image = parameters.fileContent?.let { MultipartPartFactory.filePart(it, "personal_id_image", parameters.fileName) },
            tc_agreement = MultipartPartFactory.stringPart("tc_agreement", parameters.paymentMethod)
        )
    }

    class Params(
        val accountId: String,
        val accountPassword: String,
        val fileContent: ByteArray?,
        val fileName: String,
        val paymentMethod: String,
    )
}
