/*
 * Runs the network work behind a plans screen: each public method wraps its arguments in a use
 * case's params object and launches a coroutine on viewModelScope. It then reports through that
 * operation's own result holder as loading, followed by success with the use case's return value
 * or an error. Failures pass through AppDependencies.exceptionFactory.map, so each error Resource
 * carries its errorMessage and code, while coroutine cancellation is rethrown rather than
 * reported. The methods share no state besides their result holders and need no call order. Only
 * addPostPaidOrder sends codes 401 and 1100 to the session navigator and attaches a retry
 * callback.
 */
package com.selnenia.idm.features.myAccounts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accounts.AccountPlanUseCase
import app.accounts.BoostersUseCase
import app.accounts.ConfirmSubscriptionUseCase
import app.accounts.PlansMasterUseCase
import app.accounts.RenewPlanUseCase
import app.accounts.RenewPlanUseCase2
import app.accounts.ServicePlanUseCase
import app.accounts.SubscriptionPinUseCase
import app.common.KeyedJobViewModel
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import app.core.AppDependencies
import com.selnenia.idm.data.api.dto.PlanDTO
import com.selnenia.idm.data.api.dto.PlansMasterDTO
import com.selnenia.idm.data.api.dto.RenewPlanResponseDTO
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.api.dto.ServiceItemDTO
import kotlinx.coroutines.launch
import javax.inject.Inject
import java.util.concurrent.CancellationException

/**
 * Each injected use case backs exactly one public method, and the class names do not always match
 * the method names: addPostPaidOrder calls RenewPlanUseCase, renewPlanByCredit calls
 * RenewPlanUseCase2, and renewPlanByPin calls ConfirmSubscriptionUseCase.
 */
class PlansViewModel @Inject constructor(
    private val getPlansUseCase: PlansMasterUseCase,
    private val getBoostersUseCase: BoostersUseCase,
    private val changePlanUseCase: AccountPlanUseCase,
    private val renewPlanByPinUseCase: ConfirmSubscriptionUseCase,
    private val renewPlanByCreditUseCase: RenewPlanUseCase2,
    private val addPostPaidOrderUseCase: RenewPlanUseCase,

    private val refillPlanByPinUseCase: SubscriptionPinUseCase,
    private val creditRenewUseCase: ServicePlanUseCase
) : KeyedJobViewModel() {

    /**
     * The two fetch results are plain MutableLiveData, so the last loaded plans and boosters stay
     * held for observers that attach later. The action results below use SingleLiveEvent instead.
     */
    val plansMasterResult = MutableLiveData<Resource<PlansMasterDTO>>()
    val boostersResult = MutableLiveData<Resource<List<PlanDTO>>>()
    val changePlanResult = SingleLiveEvent<Resource<ResponseDTO>>()
    val renewPlanByPinResult = SingleLiveEvent<Resource<ResponseDTO>>()
    val refillPlanByPinResult = SingleLiveEvent<Resource<ResponseDTO>>()
    val renewPlanByCreditResult = SingleLiveEvent<Resource<RenewPlanResponseDTO>>()
    val creditRenewResult = SingleLiveEvent<Resource<RenewPlanResponseDTO>>()
    val addPostPaidOrderResult = SingleLiveEvent<Resource<RenewPlanResponseDTO>>()

    fun addPostPaidOrder(accountId: String, serviceId: String) {

        val params = RenewPlanUseCase.RenewPlanParams(
            accountId = accountId,
            serviceId = serviceId
        )
        // Retry calls this method again with the same arguments, which rebuilds params and
        // launches a new coroutine rather than resuming this one. It is attached only in the
        // non-session error branch below.
        val retry = { addPostPaidOrder(accountId, serviceId) }

        viewModelScope.launch {
            try {
                // Assigning value directly works because viewModelScope dispatches on the main
                // thread, so loading is published before the use case suspends.
                addPostPaidOrderResult.value = Resource.loading()
                val result = addPostPaidOrderUseCase.performAction(params)
                addPostPaidOrderResult.value = Resource.success(result)
            } catch (e: Throwable) {
                // On the JVM, coroutine cancellation, for example when the ViewModel is cleared,
                // arrives as this exception type. Rethrowing it stops the Throwable catch from
                // turning a cancelled request into an error Resource.
                if (e is CancellationException) throw e
                val exception = AppDependencies.exceptionFactory.map(e)

                // Session errors go to the navigator instead of the result
                if (exception.code == 401 || exception.code == 1100) {
                    // In this branch addPostPaidOrderResult stays at loading, so its observers
                    // receive no error Resource for codes 401 and 1100.
                    AppDependencies.sessionNavigator.showException(exception)
                } else {
                    addPostPaidOrderResult.value = Resource.error(
                        message = exception.errorMessage,
                        code = exception.code,
                        retry = retry
                    )
                }
            }
        }
    }

    fun changePlan(accountId: String, planId: String) {

        val params = AccountPlanUseCase.AccountPlanParams(
            accountId = accountId,
            planId = planId
        )

        viewModelScope.launch {
            try {
                changePlanResult.value = Resource.loading()
                val result = changePlanUseCase.performAction(params)
                changePlanResult.value = Resource.success(result)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                val exception = AppDependencies.exceptionFactory.map(e)
                // Unlike addPostPaidOrder, no retry is attached here, and every mapped code,
                // including 401 and 1100, ends up in the result.
                changePlanResult.value = Resource.error(
                    message = exception.errorMessage,
                    code = exception.code
                )
            }
        }
    }

    fun creditRenew(accountId: String, serviceId: String) {

        val params = ServicePlanUseCase.ServicePlanParams(
            accountId = accountId,
            serviceId = serviceId
        )

        viewModelScope.launch {
            try {
                creditRenewResult.value = Resource.loading()
                val result = creditRenewUseCase.performAction(params)
                creditRenewResult.value = Resource.success(result)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                val exception = AppDependencies.exceptionFactory.map(e)
                creditRenewResult.value = Resource.error(
                    message = exception.errorMessage,
                    code = exception.code
                )
            }
        }
    }

    fun getBoosters(accountId: String, subscriptionId: String?) {
        // subscriptionId may be null and is passed into BoostersParams as is.
        val params = BoostersUseCase.BoostersParams(
            accountId = accountId,
            subscriptionId = subscriptionId
        )
        viewModelScope.launch {

            try {
                boostersResult.value = Resource.loading()
                val result = getBoostersUseCase.performAction(params)
                boostersResult.value = Resource.success(result)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                val exception = AppDependencies.exceptionFactory.map(e)
                boostersResult.value = Resource.error(
                    message = exception.errorMessage,
                    code = exception.code
                )
            }
        }
    }

    /**
     * The parameter order differs from the params order: getPlans("s1", "a1", 0) builds
     * PlansMasterParams("a1", "s1", 0), so callers must pass subscriptionId first.
     */
    fun getPlans(subscriptionId: String, accountId: String, position: Int) {
        val params = PlansMasterUseCase.PlansMasterParams(accountId, subscriptionId, position)

        // Overlapping calls each launch their own coroutine and none cancels the previous one, so
        // plansMasterResult ends on whichever request completes last.
        viewModelScope.launch {
            try {
                plansMasterResult.value = Resource.loading()
                val result = getPlansUseCase.performAction(params)
                plansMasterResult.value = Resource.success(result)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                val exception = AppDependencies.exceptionFactory.map(e)
                plansMasterResult.value = Resource.error(
                    message = exception.errorMessage,
                    code = exception.code
                )
            }
        }

    }

    fun refillPlanByPin(accountId: String, subscriptionId: String, pin: String) {
        // Arguments are passed positionally in the order accountId, subscriptionId, pin.
        val params = SubscriptionPinUseCase.SubscriptionPinParams(accountId, subscriptionId, pin)
        viewModelScope.launch {
            try {
                refillPlanByPinResult.value = Resource.loading()
                val result = refillPlanByPinUseCase.performAction(params)
                refillPlanByPinResult.value = Resource.success(result)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                val exception = AppDependencies.exceptionFactory.map(e)
                refillPlanByPinResult.value = Resource.error(
                    message = exception.errorMessage,
                    code = exception.code
                )
            }
        }
    }

    /**
     * A null services list is forwarded unchanged to RenewPlanUseCase2.
     */
    fun renewPlanByCredit(
        accountId: String,
        services: List<ServiceItemDTO>?,
        keepCurrentPlan: Boolean,
        addCredits: Boolean
    ) {
        // keepCurrentPlan and addCredits are forwarded unchanged, and this method applies no check
        // to their combination.
        val params = RenewPlanUseCase2.RenewPlanParams(
            accountId = accountId,
            services = services,
            keepCurrentPlan = keepCurrentPlan,
            addCredits = addCredits
        )

        viewModelScope.launch {
            try {
                renewPlanByCreditResult.value = Resource.loading()
                val result = renewPlanByCreditUseCase.performAction(params)
                renewPlanByCreditResult.value = Resource.success(result)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                val exception = AppDependencies.exceptionFactory.map(e)
                renewPlanByCreditResult.value = Resource.error(
                    message = exception.errorMessage,
                    code = exception.code
                )
            }

        }
    }

    /**
     * token may be null and is passed through with pin. Neither is validated here, so whatever the
     * caller supplies reaches the use case.
     */
    fun renewPlanByPin(accountId: String, subscriptionId: String, token: String?, pin: String) {

        val params = ConfirmSubscriptionUseCase.ConfirmSubscriptionParams(
            accountId = accountId,
            subscriptionId = subscriptionId,
            token = token,
            pin = pin
        )

        viewModelScope.launch {
            try {
                renewPlanByPinResult.value = Resource.loading()
                val result = renewPlanByPinUseCase.performAction(params)
                renewPlanByPinResult.value = Resource.success(result)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                val exception = AppDependencies.exceptionFactory.map(e)
                // Error handling follows the other action methods: the mapped message and code go
                // into the result, with no retry and no session redirection.
                renewPlanByPinResult.value = Resource.error(
                    message = exception.errorMessage,
                    code = exception.code
                )
            }
        }

    }

}
