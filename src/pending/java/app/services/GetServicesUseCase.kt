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
                // refilldate fills both purchaseTime and startTime. balance fills both
                // balanceAmount and balanceInitialAmount. price is the text form of priceLocal.
                api.getServiceHistory(params.id).map {
                    ServiceDTO(
                        id = null,
                        DisplayInfo = null,
                        feature = null,
                        purchaseTime = it.refilldate,
                        startTime = it.refilldate,
                        endTime = null,
                        balanceSUM = null,
                        initialBalance = null,
                        balance = null,
                        priceForeign = it.priceForeign,
                        price = it.priceLocal.toString(),
                        priceAmount = it.priceLocal,
                        balanceAmount = it.balance,
                        balanceInitialAmount = it.balance,
                        serialNumber = it.fullSerial,
                        name = it.plan,
                        currentRatioParts = null,
                        priceForeigTxt = null,
                        internetPlanID = null,
                        copyToEndPoint = null,
                        binBucketPrice = null,
                        binBucketDisplayName = null,
                        image = it.thumbnailURL,
                        cu = it.currency,
                        displayInfo = it.displayInfo,
                        isExpanded = false,
                        serviceRedirect = ""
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
