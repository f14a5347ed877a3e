/*
 * Fetches the social media entries in one API call taking no arguments and returns the list of
 * SocialMediaDTO as received.
 */
package usecase

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.SocialMediaDTO
import javax.inject.Inject

/**
 * The provider's social media links (the social-media call).
 */
class GetSocialMediaUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<List<SocialMediaDTO>, Unit>() {

    override suspend fun performAction(params: Unit): List<SocialMediaDTO> = api.getSocialMedia()
}
