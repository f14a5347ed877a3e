package f3

import app.api.IdmApiService
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.ProfileDTO
import javax.inject.Inject

/**
 * Creates the profile of a user who signed in for the first time, and keeps the saved profile in
 * the session.
 */
class RegisterUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager
) : SuspendUseCase<ProfileDTO, RegisterUseCase.RegisterParams>() {

    override suspend fun performAction(params: RegisterParams): ProfileDTO {
        // Nothing is stored until the save call returns. If it throws, the session keeps its
        // earlier profile.
        val profile = api.saveProfile(params.firstName, params.lastName, params.email, params.gender, params.dob)
        // The session gets the server's returned profile, not the values sent in params.
        session.saveProfile(profile)
        return profile
    }

    data class RegisterParams(
        val firstName: String,
        val lastName: String,
        val email: String,
        val gender: String,
        val dob: String
    )
}
