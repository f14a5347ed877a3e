/*
 * Sends a service-account edit, together with its one-time code, through the injected
 * UpdateServiceInfo use case and publishes the outcome as a Resource. The caller invokes
 * updateServiceInfo, executeResource runs the use case and posts its result into updateResult, and
 * screens observe that result through getUpdateResult.
 */
package com.selnenia.idm.features.accountDetails.updateServiceAccount

import androidx.lifecycle.LiveData
import app.common.KeyedJobViewModel
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.api.dto.VerifyLoginDTO
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import app.request.UpdateServiceInfo
import f3.VerifyUseCase
import javax.inject.Inject

class UpdateServiceAccountViewModel @Inject constructor(
    private val updateServiceAccountUseCase: UpdateServiceInfo,
    private val verifyUseCase: VerifyUseCase

) : KeyedJobViewModel() {
    /**
     * Written only by executeResource in updateServiceInfo, and kept private so nothing outside
     * this class can post to it.
     */
    private val updateResult = SingleLiveEvent<Resource<ResponseDTO>>()
    private val verifyResult = SingleLiveEvent<Resource<VerifyLoginDTO>>()

    /**
     * A read-only view of updateResult, so observers can watch the result but cannot set values
     * themselves.
     */
    val getUpdateResult: LiveData<Resource<ResponseDTO>>
        get() = updateResult

    /**
     * Each argument goes into the request unchanged, and a null email or otpCode is passed on as
     * null.
     */
    fun updateServiceInfo(
        accountId: String,
        accountName: String,
        mobileNumber: String,
        phoneNumber: String,
        email: String?,
        subscribe: Int,
        otpCode: String?
    ) {
        // The OTP entered on the verification screen travels in the same request body as
        // otp, so the edited fields and the code are sent together in one call.
        executeResource(
            updateServiceAccountUseCase,
            UpdateServiceInfo.Params(
                accountId = accountId,
                serviceInfoBody = UpdateServiceInfo.ServiceInfoBody(
                    accountName = accountName,
                    mobileNumber = mobileNumber,
                    phoneNumber = phoneNumber,
                    otp = otpCode,
                    subscribeToNotifications = subscribe,
                    email = email
                )
            ),
            updateResult
        )
    }
}
