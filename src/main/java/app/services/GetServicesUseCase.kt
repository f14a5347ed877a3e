package app.services

import app.api.IdmApiService
import app.core.AppSchedulers
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.ServiceDTO
import com.selnenia.idm.features.myServices.ServicesFragment
import javax.inject.Inject

/**
 * Use case that retrieves the available services or the service history for an id
 */
class GetServicesUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    schedulers: AppSchedulers
) : SuspendUseCase<List<ServiceDTO>, GetServicesUseCase.GetServicesParams>() {
    /**
     * History entries are mapped into ServiceDTO so both service types return the same type.
     * Fields with no source stay null.
     */
    override suspend fun performAction(params: GetServicesParams): List<ServiceDTO> {
        return when(params.serviceType) {
            ServicesFragment.ServiceType.HISTORY -> {
                // refilldate fills both expiryDate and expiryDateF, the action the status, the
                // serial the description and balance the remaining credits.
                api.getServiceHistory(params.id).map {
                    ServiceDTO(
                        allowUnsubscribe = null,
                        allowedSwitchPlanId = null,
                        emeraldProductId = null,
                        expiryDate = it.refilldate,
                        expiryDateF = it.refilldate,
                        formActions = null,
                        serviceId = null,
                        nextServicePlan = null,
                        planId = null,
                        priceForeign = it.priceForeign,
                        priceLabel = it.priceLabel,
                        priceLocal = it.priceLocal,
                        remainingCredits = it.balance,
                        remainingCycles = null,
                        serviceDescription = it.fullSerial,
                        serviceName = it.plan,
                        showActivateButton = null,
                        showDeactivateButton = null,
                        showRenewButton = null,
                        statusDescription = it.action,
                        statusId = null,
                        subscribed = null,
                        thumbnailURL = it.thumbnailURL,
                        currency = it.currency,
                        displayInfo = it.displayInfo,
                        protectionAvailable = null,
                        advancedSettingsURL = null
                    )
                }
            }
            // Available services are returned as the API gives them, with an empty plan id as the
            // second argument.
            ServicesFragment.ServiceType.AVAILABLE -> api.getAvailableServices(params.id, "")
        }
    }

    class GetServicesParams(
        internal val id: String,
        internal val serviceType: ServicesFragment.ServiceType
    )
}
