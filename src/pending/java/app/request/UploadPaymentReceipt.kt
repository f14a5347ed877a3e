package app.request

import app.api.IdmApiService
import app.session.SessionManager
import app.usecase.SuspendUseCase
import app.util.MultipartHelper
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler

class UploadPaymentReceipt(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<ResponseDTO, UploadPaymentReceipt.Params>() {

    override suspend fun execute(parameters: Params): ResponseDTO {
        // Every text field is sent as its own multipart part under a fixed server-side key, so
        // renaming a key changes what the server receives.
        return api.changePaymentMethod(
            accountId = parameters.accountId,
            accountPassword = MultipartHelper.toPartMap("account_password", parameters.accountPassword),
            fileContent = parameters.fileContent?.let { MultipartHelper.toPart(it, "file_stream", "image.jpg") },
            fileName = MultipartHelper.toPartMap("file_name", parameters.fileName),
            paymentMethod = MultipartHelper.toPartMap("payment_method", parameters.paymentMethod)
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
