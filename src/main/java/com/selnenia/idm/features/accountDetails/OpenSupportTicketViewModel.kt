/*
 * Backs a support-ticket screen: it loads the available service types, loads one account's tickets
 * and submits a new ticket. Each public method builds the input for one injected use case and
 * hands it, with a target LiveData, to executeResource from KeyedJobViewModel. Observers see
 * results only through openTicketResult, serviceTypes and tickets. The three calls share no state
 * and need no order between them.
 */
package com.selnenia.idm.features.accountDetails

import androidx.lifecycle.MutableLiveData
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.api.dto.SupportServiceType
import com.selnenia.idm.data.api.dto.TicketsDataDTO
import app.common.KeyedJobViewModel
import app.request.GetSupportServiceTypesUseCase
import app.request.GetTicketsDataUseCase
import app.request.SubmitServiceRequest
import app.livedata.Resource
import javax.inject.Inject

class OpenSupportTicketViewModel @Inject constructor(
    private val openSupportTicketUseCase: SubmitServiceRequest,
    private val getSupportServiceTypesUseCase: GetSupportServiceTypesUseCase,
    private val getTicketsUseCase: GetTicketsDataUseCase
) : KeyedJobViewModel() {

    /**
     * Mutable and public, so code outside this class could also post to it; it holds no value
     * until a result is set.
     */
    val openTicketResult = MutableLiveData<Resource<ResponseDTO>>()
    val serviceTypes = MutableLiveData<Resource<SupportServiceType>>()
    val tickets = MutableLiveData<Resource<TicketsDataDTO>>()

    fun getServiceTypes() {
        // Unit is passed because this use case takes no input, and false is passed where
        // getTickets passes true.
        executeResource(getSupportServiceTypesUseCase, Unit, serviceTypes, false)
    }

    fun getTickets(accountId: String) {
        // The params carry only accountId, so a call with another id loads that account's tickets
        // into the same tickets LiveData.
        val params = GetTicketsDataUseCase.GetTicketsDataParams(accountId = accountId)
        // Auth errors (401 / 1100) go to the session handler instead of the live data
        executeResource(getTicketsUseCase, params, tickets, true)
    }

    fun openSupportTicket(
        serviceTypeId: String,
        serviceType: String,
        problemTypeId: String,
        problemType: String,
        problemDescription: String,
        contactPerson: String,
        phone: String,
        email: String,
        priority: Int,
        fromDate: String,
        toDate: String,
        accountId: String,
        displayName: String
    ) {
        // No field is checked here. Blank strings and any priority value are passed to the use
        // case unchanged.
        val params = SubmitServiceRequest.Params(
            serviceTypeId = serviceTypeId,
            serviceType = serviceType,
            problemTypeId = problemTypeId,
            problemType = problemType,
            problemDescription = problemDescription,
            contactPerson = contactPerson,
            phone = phone,
            email = email,
            priority = priority,
            fromDate = fromDate,
            toDate = toDate,
            accountId = accountId,
            displayName = displayName
        )
        // Like getServiceTypes, this passes false.
        executeResource(openSupportTicketUseCase, params, openTicketResult, false)
    }
}
