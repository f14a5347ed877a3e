/*
 * Lets a screen cancel or suspend an account. Each public method packs its arguments into its use
 * case's parameter object and hands that object, with a target LiveData, to the inherited
 * executeResource, so observers of suspendResult and cancelResult receive the outcomes.
 */
package com.selnenia.idm.features.accountDetails

import usecase.GetAccountsUseCase
import androidx.lifecycle.MutableLiveData
import com.selnenia.idm.data.api.dto.ResponseDTO
import app.common.KeyedJobViewModel
import app.request.CancelServiceUseCase
import app.request.GetAccountSummary
import app.livedata.Resource
import javax.inject.Inject

class CancelAccountViewModel @Inject constructor(
    private val suspendAccountUseCase: GetAccountSummary,
    private val cancelAccountUseCase: CancelServiceUseCase,
    private val getAccountsUseCase: GetAccountsUseCase
) : KeyedJobViewModel() {

    /**
     * Within this class, each LiveData is filled only by its own method, so a screen can observe
     * each action on its own.
     */
    val suspendResult = MutableLiveData<Resource<ResponseDTO>>()
    val cancelResult = MutableLiveData<Resource<ResponseDTO>>()

    fun cancelAccount(
        accountId: String,
        cancelServiceDate: String,
        note: String,
        reason: String,
        password: String
    ) {
        val params = CancelServiceUseCase.CancelServiceParams(
            accountId = accountId,
            cancelServiceDate = cancelServiceDate,
            note = note,
            reason = reason,
            password = password
        )
        // Posts loading, then the result or the mapped error, to the same LiveData.
        executeResource(cancelAccountUseCase, params, cancelResult)
    }

    /**
     * Only the account id goes into GetAccountSummary.Params, and the outcome goes to
     * suspendResult rather than cancelResult.
     */
    fun suspendAccount(accountId: String) {
        val params = GetAccountSummary.Params(
            accountId = accountId
        )
        executeResource(suspendAccountUseCase, params, suspendResult)
    }
}
