/*
 * Exposes account operations to the UI. Each public method hands a use case, its parameter object
 * and a result holder to the inherited executeResource, which publishes a Resource into that
 * holder. Screens watch the public holders rather than reading return values, so a call and its
 * outcome are decoupled. Calls that change an account (remove, rename, auto-refill, economy mode,
 * traffic type) pass true as the last argument. Reads (account, consumption, periods, checkout
 * link, Wi-Fi settings) pass false. Account details and consumption live in MutableLiveData, while
 * action outcomes use SingleLiveEvent holders.
 */
package com.selnenia.idm.features.myAccounts

import app.accounts.AccountConsumptionUseCase
import app.accounts.AccountDetailsUseCase
import app.accounts.AccountIndexedUseCase
import app.accounts.AccountSimpleDetailsUseCase
import app.accounts.EmptyResultUseCase
import app.accounts.MonthlyConsumptionUseCase
import app.accounts.RemoveAccountUseCase
import app.accounts.SubscriptionActionUseCase
import app.accounts.WebViewUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnenia.idm.data.api.dto.AccountSimpleDetailDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import com.selnenia.idm.data.api.dto.ConsumptionDTO
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.api.dto.WebViewResponseDTO
import com.selnenia.idm.data.api.dto.WifiSettingsDTO
import app.common.KeyedJobViewModel
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import app.request.GetTransactionHistory
import app.request.GetWifiSettingsUseCase
import app.request.UpdateAccountName
import javax.inject.Inject

/**
 * Receives every use case through constructor injection. Several share a type, such as the two
 * AccountIndexedUseCase parameters, so which instance a method calls depends on the parameter name
 * it uses, not on the type.
 */
class AccountViewModel @Inject constructor(
    private val getAccountUseCase: AccountDetailsUseCase,
    private val getCheckoutUseCase: WebViewUseCase,
    private val getAccountSimpleDetailsUseCase: AccountSimpleDetailsUseCase,
    private val cancelAccountUseCase: EmptyResultUseCase,
    private val changeEconomyModeUseCase: AccountIndexedUseCase,
    private val removeAccountUseCase: RemoveAccountUseCase,
    private val getAccountConsumptionUseCase: MonthlyConsumptionUseCase,
    private val getAccountConsumptionPeriodsUseCase: AccountConsumptionUseCase,
    private val renameAccountUseCase: UpdateAccountName,
    private val updateEconomyModeUseCase: AccountIndexedUseCase,
    private val getWifiSettingsUseCase: GetWifiSettingsUseCase,
    private val updateAutoRefillModeUseCase: GetTransactionHistory,
    private val changeTrafficTypeUseCase: SubscriptionActionUseCase
) : KeyedJobViewModel() {

    /**
     * Holds the latest full account details from getAccount; as MutableLiveData its current value
     * is also delivered to an observer that subscribes later.
     */
    val accountResult = MutableLiveData<Resource<CompleteAccountDTO>>()
    val checkoutLinkResult = SingleLiveEvent<Resource<WebViewResponseDTO>>()
    private val simpleDetailsResult = MutableLiveData<Resource<List<AccountSimpleDetailDTO>>>()
    private val cancelAccountResult = SingleLiveEvent<Resource<Unit>>()
    val removeAccountResult = SingleLiveEvent<Resource<Unit>>()
    val economyModeResult = SingleLiveEvent<Resource<ResponseDTO>>()
    /**
     * Periods and monthly consumption share the ConsumptionDTO type but use separate holders, so
     * loading one never overwrites the other.
     */
    val consumptionPeriodsResult = MutableLiveData<Resource<ConsumptionDTO>>()
    val consumptionResult = MutableLiveData<Resource<ConsumptionDTO>>()
    private val _renameAccountResult = SingleLiveEvent<Resource<ResponseDTO>>()
    /**
     * Exposed as read-only LiveData over the private event, so observers cannot post rename
     * outcomes themselves.
     */
    val renameAccountResult: LiveData<Resource<ResponseDTO>>
        get() = _renameAccountResult
    val wifiSettingsResult = SingleLiveEvent<Resource<WifiSettingsDTO>>()
    val autoRefillModeResult = SingleLiveEvent<Resource<ResponseDTO>>()
    val trafficTypeResult = SingleLiveEvent<Resource<ResponseDTO>>()

    // Last argument: whether 401/1100 errors go to the shared error handler instead of the result
    fun removeAccount(accountId: String) {
        executeResource(
            removeAccountUseCase,
            RemoveAccountUseCase.RemoveAccountParams(
                accountId
            ),
            removeAccountResult,
            true
        )
    }

    fun renameAccount(accountId: String, name: String) {
        executeResource(
            renameAccountUseCase,
            UpdateAccountName.Params(accountId, name),
            _renameAccountResult,
            true
        )
    }

    /**
     * Runs the injected GetTransactionHistory use case with the account and index, publishing the
     * response into autoRefillModeResult.
     */
    fun changeAutoRefillMode(accountId: String, index: Int) {
        executeResource(
            updateAutoRefillModeUseCase,
            GetTransactionHistory.Params(accountId, index),
            autoRefillModeResult,
            true
        )
    }

    /**
     * The index is passed through unchanged inside AccountIndexParams; what each value means is
     * left to the use case.
     */
    fun changeEconomyMode(accountId: String, index: Int) {
        executeResource(
            changeEconomyModeUseCase,
            AccountIndexedUseCase.AccountIndexParams(accountId, index),
            economyModeResult,
            true
        )
    }

    fun changeTrafficTYpe(accountId: String, subscriptionId: String) {
        executeResource(
            changeTrafficTypeUseCase,
            SubscriptionActionUseCase.SubscriptionParams(accountId, subscriptionId),
            trafficTypeResult,
            true
        )
    }

    fun getAccount(accountId: String) {
        executeResource(
            getAccountUseCase,
            AccountDetailsUseCase.AccountDetailsParams(
                accountId
            ),
            accountResult,
            false
        )
    }

    /**
     * type defaults to null, so callers that omit it send a null type in MonthlyConsumptionParams;
     * each result replaces whatever consumptionResult held before.
     */
    fun getAccountConsumption(
        accountId: String,
        month: String,
        type: String? = null
    ) {
        executeResource(
            getAccountConsumptionUseCase,
            MonthlyConsumptionUseCase.MonthlyConsumptionParams(accountId, month, type),
            consumptionResult,
            false
        )
    }

    fun getAccountConsumptionPeriods(accountId: String) {
        executeResource(
            getAccountConsumptionPeriodsUseCase,
            AccountConsumptionUseCase.AccountConsumptionParams(accountId),
            consumptionPeriodsResult,
            false
        )
    }

    /**
     * Takes no account id: the checkout use case is invoked with Unit as its parameter.
     */
    fun getCheckOutLink() {
        executeResource(getCheckoutUseCase, Unit, checkoutLinkResult, false)
    }

    /**
     * Like the checkout link, Wi-Fi settings are published to a SingleLiveEvent, unlike account
     * and consumption data, which stay in MutableLiveData.
     */
    fun getWifiSettings(accountId: String) {
        executeResource(
            getWifiSettingsUseCase,
            GetWifiSettingsUseCase.GetWifiSettingsParams(accountId),
            wifiSettingsResult,
            false
        )
    }
}
