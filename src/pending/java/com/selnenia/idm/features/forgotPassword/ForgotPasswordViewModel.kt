package com.selnenia.idm.features.forgotPassword

import androidx.lifecycle.LiveData
import com.selnenia.idm.data.api.dto.CredentialKeysDTO
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.api.dto.ServiceTypeDTO
import com.selnenia.idm.data.entity.Country
import f3.GetCountriesUseCase
import app.common.BaseViewModel
import okhttp3.RequestBody
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import r3.ForgotPasswordUseCase
import r3.GetCredentialKeysUseCase
import r3.GetServiceTypesUseCase

class ForgotPasswordViewModel(
    private val getCountries: GetCountriesUseCase,
    private val getServiceTypesUseCase: GetServiceTypesUseCase,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val getCredentialKeysUseCase: GetCredentialKeysUseCase,
) : BaseViewModel() {

    /**
     * Each result is held in a SingleLiveEvent, so observers get a value once, and re-subscribing
     * after rotation does not replay an old success or error.
     */
    private val countriesResult =
        SingleLiveEvent<Resource<List<Country>>>()
    private val forgotPasswordResult =
        SingleLiveEvent<Resource<ResponseDTO>>()
    private val serviceTypesResult =
        SingleLiveEvent<Resource<List<ServiceTypeDTO>>>()
    private val credentialKeysResult =
        SingleLiveEvent<Resource<List<CredentialKeysDTO>>>()

    fun forgotPassword(requestBody: RequestBody) {
        // The request body is passed through as built by the caller, and no fourth argument is
        // given, unlike the credential-key and service-type loads.
        executeResource(forgotPasswordUseCase, requestBody, forgotPasswordResult)
    }

    // Auth errors are handled globally; other errors offer a retry.
    fun getCredentialKeys() {
        executeResource(getCredentialKeysUseCase, Unit, credentialKeysResult, true) {
            // Retry calls this same method again, starting a fresh request that posts into the
            // same event.
            getCredentialKeys()
        }
    }


    /**
     * The result is exposed as read-only LiveData so that only this view model posts to it.
     */
    fun getCredentialKeysResult(): LiveData<Resource<List<CredentialKeysDTO>>> =
        credentialKeysResult

    fun getForgotPasswordResult(): LiveData<Resource<ResponseDTO>> =
        forgotPasswordResult


     fun getServiceTypes() {
        executeResource(getServiceTypesUseCase, Unit, serviceTypesResult, true) {
            getServiceTypes()
        }
    }

}
