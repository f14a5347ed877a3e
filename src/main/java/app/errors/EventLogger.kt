/*
 * Converts any Throwable into an AppException with a user-facing message, a numeric code and the
 * original failure as cause. map picks the branch by exception type: an AppException passes
 * through unchanged, and HTTP errors are decoded from their error body by content type. I/O errors
 * become network messages, and SSL handshake failures are also reported to crashlytics. Gson parse
 * errors and anything else get fixed texts. The private builders supply fallback strings from app
 * resources.
 */
package app.errors

import android.app.Application
import androidx.core.text.parseAsHtml
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.ErrorDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import com.selnenia.idm.exception.AppException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import java.io.IOException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException
import com.google.gson.Gson

class EventLogger constructor (private val app : Application, private val gson : Gson, private val crashlytics: CrashlyticsHandler) {
    private fun networkMessage() = app.getString(R.string.error_network)
    private fun unexpectedMessage() = app.getString(R.string.error_unexpected)
    /**
     * Code and message come from the DTO's error object, each falling back to -1002 and the
     * unexpected-error string when the object or field is null.
     */
    private fun fromApiError(dto: ErrorDTO, cause: Throwable) =
        AppException(
            dto.error?.code ?: -1002,
            dto.error?.message ?: unexpectedMessage(),
            dto.error?.debugger,
            cause
        )
    /**
     * Renders the HTML into styled text for the message and keeps the raw markup as the third
     * argument.
     */
    private fun fromHtml(html: String?, cause: Throwable) = AppException(
        -1002,
        html?.parseAsHtml() ?: unexpectedMessage(),
        html,
        cause
    )
    private fun fromRawMessage(msg: String?, cause: Throwable) = AppException(
        -1002,
        msg ?: unexpectedMessage(),
        msg,
        cause
    )

    // Turns any failure into an AppException carrying a message for the user
    fun map(t: Throwable): AppException = when (t) {
        is AppException -> t
        is HttpException ->
            try {
                // A null response leaves body, contentType and rawBody null, so the else branch
                // calls fromRawMessage(null) and the user sees the unexpected-error string.
                val errorResponse = t.response()
                val body = errorResponse?.errorBody()
                val contentType = body?.contentType()
                // The body is read here, before the content type is checked, so every branch
                // shares one read; a read failure throws IOException, which is handled below.
                val rawBody = body?.string()
                when {
                    // If Gson yields null for the body, the result falls back to code -1001 with
                    // the HTTP exception's message.
                    contentType?.type == "application" && contentType.subtype == "json" ->
                        gson.fromJson(rawBody, ErrorDTO::class.java)?.let { fromApiError(it, t) }
                            ?: AppException(-1001, unexpectedMessage(), t.message, t)
                    contentType?.type == "text" && contentType.subtype == "html" ->
                        fromHtml(app.getString(R.string.error_unexpected), t)
                    else -> fromRawMessage(rawBody, t)
                }
            } catch (e: IOException) {
                // Here the cause is the read error, not the HttpException, though the
                // HttpException's message is kept.
                AppException(
                    -1001,
                    unexpectedMessage(),
                    t.message,
                    e
                )
            } catch (e: JsonSyntaxException) {
                AppException(
                    -1001,
                    unexpectedMessage(),
                    t.message,
                    e
                )
            }
        is IOException ->
            if (t is SSLHandshakeException) {
                crashlytics.logException(t)
                // Messages are matched by substring; a null localized message skips both checks
                // and gives the generic network message.
                if (t.localizedMessage != null && t.localizedMessage!!.contains(
                        "I/O error during system call, Software caused connection abort"
                    )
                )
                    AppException(
                        -1000,
                        "It seems the internet connection is weak or disconnecting intermittently. Please try again later, or switch to another network.",
                        t.message,
                        t
                    )
                else if (t.localizedMessage != null && t.localizedMessage!!.contains("Connection closed by peer"))
                    AppException(
                        -1000,
                        "It seems the server is closing the connection for the application. Please report this error to the server.",
                        t.message,
                        t
                    )
                else
                    AppException(
                        -1000,
                        networkMessage(),
                        t.message,
                        t
                    )
            } else
                AppException(
                    -1000,
                    networkMessage(),
                    t.message,
                    t
                )
        is JsonParseException ->
            AppException(
                -1002,
                "The server's response does not abide by the expected format. Please inform the team managing the server.",
                t.message,
                t
            )
        else ->
            AppException(
                -1002,
                unexpectedMessage(),
                t.message,
                t
            )
    }
}
