/*
 * Runs account service operations for the UI: each public method passes a use case, its params
 * object and a target live value to the inherited executeResource, and the result arrives in that
 * target. The loaded service list is kept in servicesLiveData, while each action reports through a
 * SingleLiveEvent field. manageService and unSubscribeService both post to serviceActionResult, so
 * an observer must track which of the two it called. Every call passes sessionErrorsToNavigator =
 * true, and only changeProtectionStatus and renewServiceByPin pass a null retryAction.
 */
package com.selnenia.idm.features.myServices

import androidx.lifecycle.MutableLiveData
import app.accounts.ProtectionStatusUseCase
import app.accounts.ConfirmSubscriptionUseCase
import app.accounts.RenewPlanUseCase
import app.common.KeyedJobViewModel
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import app.services.ChangeServicePlanUseCase
import app.services.GetServicesUseCase
import app.services.RenewPlanUseCase as ManageServiceUseCase
import com.selnenia.idm.data.api.dto.RenewPlanResponseDTO
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.api.dto.ServiceDTO
import com.selnenia.idm.data.api.dto.ServiceItemDTO
import javax.inject.Inject

/**
 * ManageServiceUseCase is an import alias for app.services.RenewPlanUseCase, so
 * manageServiceUseCase and addPostPaidOrderUseCase are two different types that share the simple
 * name RenewPlanUseCase.
 */
class ServicesViewModel @Inject constructor(
    private val getServicesUseCase: GetServicesUseCase,
    private val manageServiceUseCase: ManageServiceUseCase,
    private val unSubscribeServiceUseCase: ChangeServicePlanUseCase,
    private val addPostPaidOrderUseCase: RenewPlanUseCase,
    private val changeProtectionStatusUseCase: ProtectionStatusUseCase,
    private val renewByPinUseCase: ConfirmSubscriptionUseCase
) : KeyedJobViewModel() {
    /**
     * Only getServices writes here, and as plain MutableLiveData it keeps its last value for
     * observers that attach later.
     */
    val servicesLiveData = MutableLiveData<Resource<List<ServiceDTO>>>()

    private val servicesSnapshot = MutableLiveData<Resource<List<ServiceDTO>>>()

    // shared by manageService and unSubscribeService
    val serviceActionResult = SingleLiveEvent<Resource<RenewPlanResponseDTO>>()

    val renewPlanResult = SingleLiveEvent<Resource<RenewPlanResponseDTO>>()

    // add post paid order
    val addPostPaidOrderResult =
        SingleLiveEvent<Resource<RenewPlanResponseDTO>>()

    // change Protection Status
    val changeProtectionResult =
        SingleLiveEvent<Resource<ResponseDTO>>()

    /**
     * Adds a post paid order for the given service.
     */
    fun addPostPaidOrder(accountId: String, serviceId: String) {
        // The lambda captures both arguments, so running it calls addPostPaidOrder again with the
        // same arguments and starts a new executeResource call.
        val retryAction = { addPostPaidOrder(accountId, serviceId) }
        executeResource(
            useCase = addPostPaidOrderUseCase,
            params = RenewPlanUseCase.RenewPlanParams(accountId, serviceId),
            liveData = addPostPaidOrderResult,
            sessionErrorsToNavigator = true,
            retryAction = retryAction
        )
    }

    /**
     * Changes the protection status of the account; errors offer no retry.
     */
    fun changeProtectionStatus(accountId: String, newStatus: Boolean) {
        // A null retryAction means no retry lambda is supplied for a failed status change.
        executeResource(
            useCase = changeProtectionStatusUseCase,
            params = ProtectionStatusUseCase.ProtectionStatusParams(accountId, newStatus),
            liveData = changeProtectionResult,
            sessionErrorsToNavigator = true,
            retryAction = null,
        )
    }

    /**
     * Loads the services of the given type into [servicesLiveData].
     */
    fun getServices(accountId: String, serviceType: ServicesFragment.ServiceType) {
        // Retrying reloads the same accountId and serviceType into servicesLiveData.
        val retryAction = { getServices(accountId, serviceType) }
        executeResource(
            useCase = getServicesUseCase,
            params = GetServicesUseCase.GetServicesParams(accountId, serviceType),
            liveData = servicesLiveData,
            sessionErrorsToNavigator = true,
            retryAction = retryAction
        )
    }

    fun manageService(accountId: String, serviceItemIds: List<ServiceItemDTO>) {
        val retryAction = { manageService(accountId, serviceItemIds) }
        // These params come from the aliased app.services class and take the whole list of
        // ServiceItemDTO, not a single service id.
        executeResource(
            useCase = manageServiceUseCase,
            params = ManageServiceUseCase.RenewPlanParams(accountId, serviceItemIds),
            liveData = serviceActionResult,
            sessionErrorsToNavigator = true,
            retryAction = retryAction
        )
    }

    fun unSubscribeService(
        accountId: String,
        serviceId: String
    ) {
        val retryAction = { unSubscribeService(accountId, serviceId) }
        // Results go to the same serviceActionResult as manageService, so the two can't be told
        // apart by the field alone.
        executeResource(
            useCase = unSubscribeServiceUseCase,
            params = ChangeServicePlanUseCase.ChangeServicePlanParams(accountId, serviceId),
            liveData = serviceActionResult,
            sessionErrorsToNavigator = true,
            retryAction = retryAction
        )
    }

    // renew a service by voucher PIN; a wrong PIN is shown as a message, with no retry
    val renewByPinResult = SingleLiveEvent<Resource<ResponseDTO>>()

    /**
     * The pin is passed unchanged with subscriptionId and serviceId. With no retry lambda, a new
     * attempt needs a fresh call, possibly with a different pin.
     */
    fun renewServiceByPin(accountId: String, subscriptionId: String, serviceId: String, pin: String) {
        executeResource(
            useCase = renewByPinUseCase,
            params = ConfirmSubscriptionUseCase.ConfirmSubscriptionParams(accountId, subscriptionId, serviceId, pin),
            liveData = renewByPinResult,
            sessionErrorsToNavigator = true,
            retryAction = null
        )
    }
}
