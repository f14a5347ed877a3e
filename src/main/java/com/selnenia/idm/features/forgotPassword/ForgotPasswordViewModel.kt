/*
 * Handles the forgot-password screen's requests. Each public call hands a use case and its input
 * to executeResource, which reports the outcome into the matching single-shot event. The screen
 * reads these events through the LiveData getters. The two lookups, credential keys and service
 * types, pass an extra true flag; the password request does not.
 */
package com.selnenia.idm.features.forgotPassword

import androidx.lifecycle.LiveData
import com.selnenia.idm.data.api.dto.CredentialKeysDTO
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.api.dto.ServiceTypeDTO
import com.selnenia.idm.data.entity.Country
import app.phone.PhoneNumberValidator
import app.common.KeyedJobViewModel
import javax.inject.Inject
import okhttp3.RequestBody
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import r3.ForgotPasswordUseCase
import r3.GetCredentialKeysUseCase
import r3.GetServiceTypesUseCase

class ForgotPasswordViewModel @Inject constructor(
    private val getCountries: PhoneNumberValidator,
    private val getServiceTypesUseCase: GetServiceTypesUseCase,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val getCredentialKeysUseCase: GetCredentialKeysUseCase,
) : KeyedJobViewModel() {

    private val countriesResult =
        SingleLiveEvent<Resource<List<Country>>>()
    /**
     * Holds the outcome of forgotPassword, read via getForgotPasswordResult.
     */
    private val forgotPasswordResult =
        SingleLiveEvent<Resource<ResponseDTO>>()
    private val serviceTypesResult =
        SingleLiveEvent<Resource<List<ServiceTypeDTO>>>()
    private val credentialKeysResult =
        SingleLiveEvent<Resource<List<CredentialKeysDTO>>>()

    fun forgotPassword(requestBody: RequestBody) {
        // The caller builds the request body; it is passed on unchanged.
        executeResource(forgotPasswordUseCase, requestBody, forgotPasswordResult)
    }

    // Auth errors are handled globally; other errors offer a retry.
    fun getCredentialKeys() {
        // Retry starts a fresh request that posts into the same event.
        executeResource(getCredentialKeysUseCase, Unit, credentialKeysResult, true)
    }


    /**
     * Returned as LiveData so observers can read results but not post into the event.
     */
    fun getCredentialKeysResult(): LiveData<Resource<List<CredentialKeysDTO>>> =
        credentialKeysResult

    fun getForgotPasswordResult(): LiveData<Resource<ResponseDTO>> =
        forgotPasswordResult


     fun getServiceTypes() {
        // Unit is the input because this lookup takes no arguments.
        executeResource(getServiceTypesUseCase, Unit, serviceTypesResult, true)
    }

}
