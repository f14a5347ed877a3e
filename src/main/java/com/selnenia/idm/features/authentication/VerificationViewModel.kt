/*
 * Requests a one-time code for a mobile number and then checks that number with a pin, each
 * through its own injected use case handed to executeResource.
 */
package com.selnenia.idm.features.authentication

import androidx.lifecycle.LiveData
import com.selnenia.idm.data.api.dto.LoginDTO
import com.selnenia.idm.data.api.dto.VerifyLoginDTO
import f3.VerifyUseCase
import app.common.KeyedJobViewModel
import app.viewmodel.SendOtpUseCase
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class VerificationViewModel @Inject constructor(
    private val verifyUseCase: VerifyUseCase,
    private val loginUseCase: SendOtpUseCase
) : KeyedJobViewModel() {

    /**
     * Kept private so only this view model posts to it; views get it as plain LiveData.
     */
    private val _verifyResult = SingleLiveEvent<Resource<VerifyLoginDTO>>()
    val verifyResult: LiveData<Resource<VerifyLoginDTO>> get() = _verifyResult

    private val _loginResult = SingleLiveEvent<Resource<LoginDTO>>()
    val loginResult: LiveData<Resource<LoginDTO>> get() = _loginResult

    // Posts loading, then success or error states of the use case to the given live data
    fun login(mobileNumber: String) =
        executeResource(loginUseCase, SendOtpUseCase.SendOTPInfo(mobileNumber), _loginResult)

    /**
     * Results go to their own holder, so a verify never overwrites a pending login state.
     */
    fun verify(phoneNumber: String, pin: String) =
        executeResource(verifyUseCase, VerifyUseCase.Params(phoneNumber, pin), _verifyResult)
}
