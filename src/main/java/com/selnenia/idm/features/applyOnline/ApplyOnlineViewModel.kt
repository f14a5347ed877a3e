/*
 * Collects one online service application in a single shared ApplyOnlineData object and turns it
 * into requests for several service types (FTTH, IDM Play, 4G, DSL), plus lookups for plans,
 * governorates and application tracking. The screen fills the fields of applyOnlineData, then
 * calls an apply, update or submit method. That method reads the fields at that moment, builds the
 * matching use case Params and hands both to executeResource together with a dedicated live data
 * holder. Each request type reports to its own holder, so observers of one flow never receive
 * another flow's responses.
 */
package com.selnenia.idm.features.applyOnline

import androidx.lifecycle.MutableLiveData
import app.orders.ApplyOnlineAccountUseCase
import app.orders.ApplyOnlineBasicUseCase
import app.orders.ApplyOnlineDocumentsUseCase
import app.orders.ApplyOnlineFullUseCase
import app.orders.ApplyOnlineMultipartUseCase
import app.orders.ApplyOnlineServiceItemUseCase
import app.orders.GetPlansUseCase
import app.orders.RegisterUseCase
import app.orders.SubmitOrderUseCase
import app.common.KeyedJobViewModel
import com.selnenia.idm.data.api.dto.ApplyOnlineResponse
import com.selnenia.idm.data.api.dto.GovernorateDTO
import com.selnenia.idm.data.api.dto.PlansMasterDTO
import com.selnenia.idm.data.api.dto.ServiceItemDTO
import com.selnenia.idm.data.api.dto.SubmitOrderDTO
import com.selnenia.idm.data.api.dto.TrackApplicationDTO
import com.selnenia.idm.data.entity.ApplyOnlineData
import com.selnenia.idm.data.entity.Country
import app.phone.PhoneNumberValidator
import usecase.GetGovernoratesUseCase
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import app.viewmodel.GetTrackApplicationUseCase
import javax.inject.Inject

class ApplyOnlineViewModel @Inject constructor(
    private val getCountries: PhoneNumberValidator,
    private val getApplyOnlinePlansUseCase: GetPlansUseCase,
    private val applyOnlineFTTHUseCase: ApplyOnlineMultipartUseCase,
    private val applyOnlineIDMPlayUseCase: RegisterUseCase,
    private val updateOnlineIDMPlayUseCase: ApplyOnlineServiceItemUseCase,
    private val submitApplyOnlineIDMPlayOrderUseCase: SubmitOrderUseCase,
    private val getGovernoratesUseCase: GetGovernoratesUseCase,
    private val applyOnline4GUseCase: ApplyOnlineBasicUseCase,
    private val updateOnline4GUseCase: ApplyOnlineDocumentsUseCase,
    private val updateOnlineDSLUseCase: ApplyOnlineFullUseCase,
    private val getTrackMyApplicationItemsUseCase: GetTrackApplicationUseCase,
    private val applyOnlineDSLUseCase: ApplyOnlineAccountUseCase,
) : KeyedJobViewModel() {

    /**
     * Shared mutable form state: no method validates or clears it, so every field a request needs
     * must be set before calling that request, and values left over from an earlier step are sent
     * again.
     */
    val applyOnlineData = ApplyOnlineData()

    private val countriesResult = SingleLiveEvent<Resource<List<Country>>>()
    private val plansResult = SingleLiveEvent<Resource<PlansMasterDTO>>()
    val idmPlayResult = SingleLiveEvent<Resource<ApplyOnlineResponse>>()
    val updateIdmPlayResult = SingleLiveEvent<Resource<ApplyOnlineResponse>>()
    val submitOrderResult = SingleLiveEvent<Resource<SubmitOrderDTO>>()
    /**
     * Unlike the other holders this is a plain MutableLiveData, so LiveData gives the latest
     * governorate list to any observer that subscribes later, for example after a configuration
     * change.
     */
    private val governoratesResult = MutableLiveData<Resource<List<GovernorateDTO>>>()
    val ftthResult = SingleLiveEvent<Resource<ApplyOnlineResponse>>()
    /**
     * Kept private and handed out through getApplyOnline4GResult rather than exposed as a public
     * property like the other apply results.
     */
    private val apply4GResult = SingleLiveEvent<Resource<ApplyOnlineResponse>>()
    val update4GResult = SingleLiveEvent<Resource<ApplyOnlineResponse>>()
    val applyDslResult = SingleLiveEvent<Resource<ApplyOnlineResponse>>()
    val updateDslResult = SingleLiveEvent<Resource<ApplyOnlineResponse>>()
    val trackResults = SingleLiveEvent<Resource<List<TrackApplicationDTO>>>()

    /**
     * Returns the mutable holder itself, so callers can also post to it.
     */
    fun getGovernoratesLiveData(): MutableLiveData<Resource<List<GovernorateDTO>>> = governoratesResult

    fun getApplyOnline4GResult(): SingleLiveEvent<Resource<ApplyOnlineResponse>> = apply4GResult

    // Each request posts loading, then the result or the mapped error, to the given live data
    fun applyFFTH() {
        // FTTH sends the landline and the attached files but no account name, address or unit
        // number.
        executeResource(
            applyOnlineFTTHUseCase,
            ApplyOnlineMultipartUseCase.Params(
                applyOnlineData.serviceType, applyOnlineData.firstName,
                applyOnlineData.lastName, applyOnlineData.landline, applyOnlineData.files
            ),
            ftthResult
        )
    }

    /**
     * The IDM Play registration forwards the password and its confirmation unchanged; any check
     * that they match is left to the use case or the server.
     */
    fun applyIDMPlay() {
        executeResource(
            applyOnlineIDMPlayUseCase,
            RegisterUseCase.Params(
                applyOnlineData.serviceType, applyOnlineData.firstName,
                applyOnlineData.lastName, applyOnlineData.username,
                applyOnlineData.password, applyOnlineData.passwordConfirmation
            ),
            idmPlayResult
        )
    }

    fun applyOnline4G() {
        executeResource(
            applyOnline4GUseCase,
            ApplyOnlineBasicUseCase.Params(
                applyOnlineData.serviceType, applyOnlineData.firstName, applyOnlineData.lastName
            ),
            apply4GResult
        )
    }

    /**
     * DSL differs from the basic 4G application by also sending accountName and landline.
     */
    fun applyOnlineDSL() {
        executeResource(
            applyOnlineDSLUseCase,
            ApplyOnlineAccountUseCase.Params(
                applyOnlineData.serviceType, applyOnlineData.firstName, applyOnlineData.lastName,
                applyOnlineData.accountName, applyOnlineData.landline
            ),
            applyDslResult
        )
    }

    fun submitApplyOnlineIDMPlayOrder() {
        // The order always carries exactly one service item, built from the selected serviceItemId
        // and keyed by the username rather than the applicationId.
        executeResource(
            submitApplyOnlineIDMPlayOrderUseCase,
            SubmitOrderUseCase.Params(
                applyOnlineData.username,
                listOf(ServiceItemDTO(1, applyOnlineData.serviceItemId))
            ),
            submitOrderResult
        )
    }

    /**
     * Completes a 4G application by applicationId, adding documents, address and unit number to
     * the basic fields; unlike the DSL update it sends no landline.
     */
    fun updateApplyOnline4G() {
        executeResource(
            updateOnline4GUseCase,
            ApplyOnlineDocumentsUseCase.Params(
                applyOnlineData.applicationId, applyOnlineData.serviceType,
                applyOnlineData.firstName, applyOnlineData.lastName,
                applyOnlineData.accountName, applyOnlineData.serviceItemId,
                applyOnlineData.files, applyOnlineData.address, applyOnlineData.unitNumber
            ),
            update4GResult
        )
    }

    /**
     * Same payload as the 4G update plus landline, so the two update flows share every field
     * except that one.
     */
    fun updateApplyOnlineDSL() {
        executeResource(
            updateOnlineDSLUseCase,
            ApplyOnlineFullUseCase.Params(
                applyOnlineData.applicationId, applyOnlineData.serviceType,
                applyOnlineData.firstName, applyOnlineData.lastName,
                applyOnlineData.accountName, applyOnlineData.landline,
                applyOnlineData.serviceItemId, applyOnlineData.files,
                applyOnlineData.address, applyOnlineData.unitNumber
            ),
            updateDslResult
        )
    }

    /**
     * The IDM Play update resends the credentials with the chosen serviceItemId and unit number
     * but no files or address.
     */
    fun updateIDMPlay() {
        executeResource(
            updateOnlineIDMPlayUseCase,
            ApplyOnlineServiceItemUseCase.Params(
                applyOnlineData.applicationId, applyOnlineData.serviceType,
                applyOnlineData.firstName, applyOnlineData.lastName,
                applyOnlineData.serviceItemId, applyOnlineData.username,
                applyOnlineData.password, applyOnlineData.passwordConfirmation,
                applyOnlineData.unitNumber
            ),
            updateIdmPlayResult
        )
    }

    /**
     * The tracking number is passed through as given; empty or malformed input is not rejected
     * here.
     */
    fun getApplicationProgress(trackingNumber: String) {
        executeResource(
            getTrackMyApplicationItemsUseCase,
            GetTrackApplicationUseCase.TrackApplicationParams(trackingNumber),
            trackResults
        )
    }

    /**
     * Only returns the holder; the request itself is started by getApplyOnlinePlans.
     */
    fun getPlans(): SingleLiveEvent<Resource<PlansMasterDTO>> = plansResult

    /**
     * planCode and planName may be null and are passed unchanged, leaving the use case to decide
     * how a missing filter narrows the plan list.
     */
    fun getApplyOnlinePlans(productType: String, planCode: String?, planName: String?) {
        executeResource(
            getApplyOnlinePlansUseCase,
            GetPlansUseCase.Params(productType, planCode, planName),
            plansResult
        )
    }

    fun getGovernorates() {
        // Unit is passed as the params because this lookup takes no input.
        executeResource(getGovernoratesUseCase, Unit, governoratesResult)
    }
}
