package f3

import app.api.IdmApiService
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.VerifyLoginDTO
import javax.inject.Inject

/**
 * Checks the SMS code sent to the phone number and, when it is right, keeps the returned session:
 * the token, the user id and the profile (marked new for a first sign-in).
 */
class VerifyUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager
) : SuspendUseCase<VerifyLoginDTO, VerifyUseCase.Params>() {

    override suspend fun performAction(params: Params): VerifyLoginDTO {
        val login = api.verifyOtp(params.phoneNumber, params.pin)
        // A null token is stored as an empty string, replacing any earlier token.
        session.setToken(login.token ?: "")
        session.setUserId(login.userId)
        // With no profile, only the token and user id are saved.
        login.profile?.let {
            // Only an explicit true marks the profile new; null counts as false.
            it.isNew = login.isNew == true
            session.saveProfile(it)
        }
        return login
    }

    data class Params(val phoneNumber: String, val pin: String)
}
