/*
 * Gives a TV bundle screen three remote operations: fetching a set-top-box bundle, bundling a box
 * with a configuration, and unbundling by account. Each public call passes a use case, its
 * parameters and a result holder to executeResource. Results then arrive in the holder that
 * matches that call.
 */
package com.selnenia.idm.features.accountDetails

import androidx.lifecycle.MutableLiveData
import app.common.KeyedJobViewModel
import app.request.GetTvBundleUseCase
import app.request.GetAccountStatus
import app.request.UpdateServiceInfoUseCase
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.api.dto.STBsDTO
import com.selnenia.idm.data.api.dto.StbConfigDTO
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class ManageTvBundleViewModel @Inject constructor(
    private val getTvBundleUseCase: GetTvBundleUseCase,
    private val bundleStbUseCase: UpdateServiceInfoUseCase,
    private val unBundleStbUseCase: GetAccountStatus
) : KeyedJobViewModel() {

    // LiveData for Tv Bundle
    private val tvBundleState = SingleLiveEvent<Resource<STBsDTO>>()
    /**
     * Returns the holder itself, so every observer shares one instance; it is a SingleLiveEvent,
     * while the two results below are plain MutableLiveData.
     */
    fun getTvBundleState(): SingleLiveEvent<Resource<STBsDTO>> = tvBundleState

    fun getTvBundle(accountId: String, stbNumber: String) {
        executeResource(getTvBundleUseCase, GetTvBundleUseCase.GetTvBundleParams(accountId,stbNumber), tvBundleState)
    }


    // LiveData for Bundle Stb
    private val bundleResult = MutableLiveData<Resource<ResponseDTO>>()
    /**
     * Exposes the mutable type, so callers can also set values on it, not just observe.
     */
    fun getBundleResult(): MutableLiveData<Resource<ResponseDTO>> = bundleResult

    fun bundleStb(accountId: String,stbConfigDTO: StbConfigDTO) {
        executeResource(bundleStbUseCase, UpdateServiceInfoUseCase.UpdateServiceInfoParams(accountId,stbConfigDTO), bundleResult)
    }


    // LiveData for Un Bundle Stb
    private val unBundleResult = MutableLiveData<Resource<ResponseDTO>>()
    fun getUnBundleResult(): MutableLiveData<Resource<ResponseDTO>> = unBundleResult


    fun unBundleStb(accountId: String) {
        // Runs the GetAccountStatus use case with only the account id; unlike the fetch, no box
        // number is sent.
        executeResource(unBundleStbUseCase, GetAccountStatus.Params(accountId), unBundleResult)
    }

}
