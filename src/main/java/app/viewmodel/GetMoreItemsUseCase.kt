/*
 * Supplies the entries of the More menu as a list built in code rather than fetched, through the
 * SuspendUseCase contract with Unit input. Each call suspends for 200 ms and then returns a new
 * list of fourteen MoreDTO items in display order. No value from the constructor parameters
 * reaches the result, so the menu is the same for every caller and every session.
 */
package app.viewmodel

import app.api.IdmApiService
import app.core.AppSchedulers
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.MoreDTO
import kotlinx.coroutines.delay
import app.session.SessionManager
import app.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * The result type is List<MoreDTO> and the input is Unit, so callers pass Unit and receive the
 * whole menu in one call.
 */
class GetMoreItemsUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    schedulers: AppSchedulers
) : SuspendUseCase<List<MoreDTO>, Unit>() {

    /**
     * Of the fourteen entries, the two headers (first and fifth) have iconResId 0, and each of the
     * other twelve names a drawable from R.
     */
    override suspend fun performAction(input: Unit): List<MoreDTO> {
        // delay suspends the coroutine rather than blocking its thread, so the calling thread
        // stays free during the 200 ms.
        delay(200)
        // Fixed menu; entries with isHeader = true start a section
        return listOf(
            MoreDTO(id = "help", title = "Help", iconResId = 0, isHeader = true),
            MoreDTO(id = "faqs", title = "FAQs", iconResId = R.drawable.ic_faqs),
            MoreDTO(id = "contact_us", title = "Contact Us", iconResId = R.drawable.ic_contact_us),
            MoreDTO(
                id = "locate_us",
                title = "Locate Us",
                iconResId = R.drawable.ic_location_unselected__src
            ),
            MoreDTO(
                id = "more_app_features",
                title = "More App Features",
                iconResId = 0,
                isHeader = true
            ),
            MoreDTO(
                id = "apply_online",
                title = "Apply Online",
                iconResId = R.drawable.ic_apply_online
            ),
            MoreDTO(
                id = "track_my_application",
                title = "Track My Application",
                iconResId = R.drawable.ic_track_my_application
            ),
            MoreDTO(
                id = "my_profile",
                title = "My Profile",
                iconResId = R.drawable.ic_my_profile_more
            ),
            MoreDTO(
                id = "about_us",
                title = "About Us",
                iconResId = R.drawable.ic_about_us
            ),
            MoreDTO(
                id = "privacy_policy",
                title = "Privacy Policy",
                iconResId = R.drawable.ic_privacy_policy
            ),
            MoreDTO(
                id = "terms_of_use",
                title = "Terms of Use",
                iconResId = R.drawable.ic_terms_of_use
            ),
            MoreDTO(
                id = "abuse_awareness",
                title = "Abuse Awareness",
                iconResId = R.drawable.ic_abuse_awarness
            ),
            MoreDTO(
                id = "share_the_app",
                title = "Share the App",
                iconResId = R.drawable.ic_share_the_app
            ),
            MoreDTO(
                id = "app_settings",
                title = "App Settings",
                iconResId = R.drawable.ic_app_settings
            )
        )
    }
}
