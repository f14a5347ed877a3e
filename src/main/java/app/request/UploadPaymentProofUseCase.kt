/*
 * Uploads proof documents for an account's bank details as one multipart request. performAction
 * turns the params into two text parts and two file parts through MultipartPartFactory and passes
 * them to modifyBankInfo, returning its ResponseDTO.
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

class UploadPaymentProofUseCase @Inject constructor(
  private val api: IdmApiService,
  private val session: SessionManager,
  private val analytics: AnalyticsHandler,
  private val crashlytics: CrashlyticsHandler,
) :
    SuspendUseCase<ResponseDTO, UploadPaymentProofUseCase.UploadPaymentProofParams>() {


    /**
     * fileStream holds the whole file in memory as bytes, and fileName names only one of the two
     * file parts built from it.
     */
    class UploadPaymentProofParams(
        val accountId: String,
        val accountPassword: String,
        val fileStream: ByteArray,
        val fileName: String,
        val paymentMethod: String
    )

    /**
     * Each part name matches the API argument it fills. accountPassword is the value of the
     * "iban_number" part and paymentMethod of "tc_agreement". Both file parts are built from the
     * same fileStream bytes: bank_account_image always gets the filename image.jpg, while
     * personal_id_image uses params.fileName.
     */
    override suspend fun performAction(params: UploadPaymentProofParams): ResponseDTO {
        return api.modifyBankInfo(
            accountId = params.accountId,
            iban_number = MultipartPartFactory.stringPart(
                name = "iban_number",
                value = params.accountPassword
            ),
            bank_account_image = MultipartPartFactory.filePart(
                body = params.fileStream,
                name = "bank_account_image",
                filename = "image.jpg"
            ),
            personal_id_image = MultipartPartFactory.filePart(
                body = params.fileStream,
                name = "personal_id_image",
                filename = params.fileName
            ),
            tc_agreement = MultipartPartFactory.stringPart(
                name = "tc_agreement",
                value = params.paymentMethod
            )

        )
    }
}
