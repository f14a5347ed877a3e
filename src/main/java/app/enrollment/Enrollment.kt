package app.enrollment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Adding a service account to the profile by that account's credentials.
 */
object Enrollment {
    /**
     * The credentials are keyed by the service type's field keys (queryParamKey).
     */
    class EnrollRequest(
        @Expose @SerializedName("service_type_id") val serviceTypeId: Int?,
        @Expose @SerializedName("credentials") val credentials: Map<String, String>,
        @Expose @SerializedName("name") val name: String? = null
    )
}
