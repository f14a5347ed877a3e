/*
 * Sends a support message under a chosen support type and fetches the list of types to choose
 * from, both through executeResource into public live data fields.
 */
package com.selnenia.idm.features.contactus

import androidx.lifecycle.MutableLiveData
import com.selnenia.idm.data.api.dto.ContactUsSupportTypeDTO
import com.selnenia.idm.data.api.dto.ResponseDTO
import h3.ContactUsUseCase
import h3.GetContactUsSupportTypesUseCase
import app.common.KeyedJobViewModel
import app.livedata.Resource
import javax.inject.Inject

class ContactUsViewModel @Inject constructor(
    private val contactUsUseCase: ContactUsUseCase,
    private val getContactUsSupportTypesUseCase: GetContactUsSupportTypesUseCase
) : KeyedJobViewModel() {

    /**
     * Public and mutable, and handed directly to executeResource as the target.
     */
    val contactUsResult = MutableLiveData<Resource<ResponseDTO>>()
    val supportTypesResult = MutableLiveData<Resource<List<ContactUsSupportTypeDTO>>>()

    // Posts loading, then success or error states of the use case to the given live data
    fun contactUs(supportTypeId: String, message: String) =
        executeResource(contactUsUseCase, ContactUsUseCase.Params(supportTypeId, message), contactUsResult)

    /**
     * Unit is passed as the use case input, since fetching the types takes no parameters.
     */
    fun getSupportTypes() =
        executeResource(getContactUsSupportTypesUseCase, Unit, supportTypesResult)
}
