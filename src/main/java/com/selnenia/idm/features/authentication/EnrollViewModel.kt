package com.selnenia.idm.features.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.KeyedJobViewModel
import app.enrollment.EnrollAccountUseCase
import app.enrollment.Enrollment
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import com.selnenia.idm.data.api.dto.CredentialKeysDTO
import com.selnenia.idm.data.api.dto.EnrollAccountDTO
import com.selnenia.idm.data.api.dto.ServiceTypeDTO
import javax.inject.Inject
import r3.GetCredentialKeysUseCase
import r3.GetServiceTypesUseCase

/**
 * Adding a service account to the profile: the service types to pick from, the credential fields
 * of each, and the enroll call.
 */
class EnrollViewModel @Inject constructor(
    private val getServiceTypesUseCase: GetServiceTypesUseCase,
    private val getCredentialKeysUseCase: GetCredentialKeysUseCase,
    private val enrollAccountUseCase: EnrollAccountUseCase
) : KeyedJobViewModel() {

    private val _serviceTypes = MutableLiveData<Resource<List<ServiceTypeDTO>>>()
    val serviceTypes: LiveData<Resource<List<ServiceTypeDTO>>>
        get() = _serviceTypes

    private val _credentialKeys = MutableLiveData<Resource<List<CredentialKeysDTO>>>()
    val credentialKeys: LiveData<Resource<List<CredentialKeysDTO>>>
        get() = _credentialKeys

    /** A one-off result, so that a returning screen does not go on a second time. */
    private val _enrollResult = SingleLiveEvent<Resource<EnrollAccountDTO>>()
    val enrollResult: LiveData<Resource<EnrollAccountDTO>>
        get() = _enrollResult

    /**
     * Both lists load once for the view model's lifetime, so a new view after rotation does not
     * fetch them again.
     */
    init {
        executeResource(getServiceTypesUseCase, Unit, _serviceTypes, true)
        executeResource(getCredentialKeysUseCase, Unit, _credentialKeys, true)
    }

    /**
     * [credentials] are the entered values keyed by the fields' queryParamKey; a blank [name] lets
     * the server name the account.
     */
    fun enroll(serviceTypeId: Int?, credentials: Map<String, String>, name: String?) {
        // A name of only spaces counts as blank and is sent as null.
        executeResource(
            enrollAccountUseCase,
            Enrollment.EnrollRequest(serviceTypeId, credentials, name?.takeIf { it.isNotBlank() }),
            _enrollResult,
            true
        )
    }
}
