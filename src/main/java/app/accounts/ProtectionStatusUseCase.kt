/*
 * Turns an account's protection on or off by sending a Gson-serialised body with a
 * protection_status flag to changeProtectionStatus, and returns the ResponseDTO.
 */
package app.accounts

import app.api.IdmApiService
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * The API service is its only dependency.
 */
class ProtectionStatusUseCase @Inject constructor(private val api: IdmApiService) : SuspendUseCase<ResponseDTO, ProtectionStatusUseCase.ProtectionStatusParams>() {

    override suspend fun performAction(params: ProtectionStatusParams): ResponseDTO {
        return api.changeProtectionStatus(params.accountId, ProtectionStatusBody(params.enabled))
    }

    class ProtectionStatusBody(
        @SerializedName("protection_status")
        @Expose
        val protectionStatus: Boolean
    )

    /**
     * An enabled value of true is sent as protection_status true.
     */
    class ProtectionStatusParams(
        val accountId: String,
        val enabled: Boolean
    )
}
