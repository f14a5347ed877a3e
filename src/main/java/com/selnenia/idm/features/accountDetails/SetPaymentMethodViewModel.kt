/*
 * Drives a payment-method screen through four separate requests: fetching the domiciliation
 * document, listing card types for a type id, uploading a bank-info proof file and uploading a
 * payment receipt. Each public method launches one coroutine in viewModelScope. That coroutine
 * posts a loading state, awaits its use case, then posts either success or a mapped error to the
 * LiveData that belongs to that request. The requests share no state, so they may be called in any
 * order. Repeated calls to one method run side by side, and whichever finishes last decides the
 * final value.
 */
package com.selnenia.idm.features.accountDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnenia.idm.data.api.dto.CardTypeDTO
import com.selnenia.idm.data.api.dto.DomiciliationDocumentDTO
import com.selnenia.idm.data.api.dto.ResponseDTO
import app.common.KeyedJobViewModel
import app.core.AppDependencies
import kotlinx.coroutines.launch
import app.request.GetDomiciliationDocumentUseCase
import app.request.GetPaymentMethodsUseCase
import app.request.UploadPaymentProofUseCase
import app.request.UploadPaymentReceipt
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * modifyBankInfo delegates to UploadPaymentProofUseCase and setPaymentMethod delegates to
 * UploadPaymentReceipt, so each request is paired with the use case passed in its field, not with
 * a matching name.
 */
class SetPaymentMethodViewModel @Inject constructor(
    private val setPaymentMethodUseCase: UploadPaymentReceipt,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val modifyBankInfoUseCase: UploadPaymentProofUseCase,
    private val getDomiciliationDocumentUseCase: GetDomiciliationDocumentUseCase,
) : KeyedJobViewModel() {

    /**
     * Each result holder goes Loading, then Success or Error, once per call; the Loading and Error
     * states carry null data, so observers get no earlier payload through them.
     */
    val modifyBankInfoResult = MutableLiveData<Resource<ResponseDTO>>()
    val setPaymentMethodResult = MutableLiveData<Resource<ResponseDTO>>()
    val cardTypesResult = MutableLiveData<Resource<List<CardTypeDTO>>>()

    /**
     * Download state of the domiciliation document, held in a [SingleLiveEvent].
     */
    val domiciliationDocumentResult = SingleLiveEvent<Resource<DomiciliationDocumentDTO>>()

    /**
     * Fetches the domiciliation document and forwards the DTO unchanged.
     */
    fun getDomiciliationDocument() {
        viewModelScope.launch {
            runCatching {
                // Loading is posted before the suspend call so observers see it first;
                // viewModelScope runs on the main dispatcher, which is why writing value directly
                // is valid here.
                domiciliationDocumentResult.value = Resource.LoadingResource(null)

                val result = getDomiciliationDocumentUseCase.performAction(Unit)

                domiciliationDocumentResult.value = Resource.ResourceSuccess(result)
            }.onFailure { throwable ->
                // Cancellation must reach the coroutine instead of being shown as an error
                if (throwable is CancellationException) throw throwable
                // Turns any failure other than cancellation into the app's error form, and its
                // message and code are copied straight into the ErrorResource.
                val appException = AppDependencies.exceptionFactory.map(throwable)
                domiciliationDocumentResult.value =
                    Resource.ErrorResource(appException.errorMessage, appException.code, null)
            }
        }
    }

    fun getPaymentMethods(typeId: Int) {
        viewModelScope.launch {
            runCatching {
                cardTypesResult.value = Resource.LoadingResource(null)

                // typeId is passed through without checks; the use case decides which card types
                // match it.
                val params = GetPaymentMethodsUseCase.GetPaymentMethodsParams(typeId = typeId)
                val result = getPaymentMethodsUseCase.performAction(params)

                cardTypesResult.value = Resource.ResourceSuccess(result)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                val appException = AppDependencies.exceptionFactory.map(throwable)
                cardTypesResult.value =
                    Resource.ErrorResource(appException.errorMessage, appException.code, null)
            }
        }
    }

    fun modifyBankInfo(
        accountId: String,
        accountPassword: String,
        fileStream: ByteArray,
        fileName: String,
        paymentMethod: String,
    ) {
        // Params are built before launch, so the request uses the arguments as they were at call
        // time.
        val params = UploadPaymentProofUseCase.UploadPaymentProofParams(
            accountId = accountId,
            accountPassword = accountPassword,
            fileStream = fileStream,
            fileName = fileName,
            paymentMethod = paymentMethod,
        )

        viewModelScope.launch {
            runCatching {
                modifyBankInfoResult.value = Resource.LoadingResource(null)

                val result = modifyBankInfoUseCase.performAction(params)

                modifyBankInfoResult.value = Resource.ResourceSuccess(result)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                val appException = AppDependencies.exceptionFactory.map(throwable)
                modifyBankInfoResult.value =
                    Resource.ErrorResource(appException.errorMessage, appException.code, null)
            }
        }
    }

    fun setPaymentMethod(
        accountId: String,
        accountPassword: String,
        fileContent: ByteArray?,
        fileName: String,
        paymentMethod: String,
    ) {
        // Unlike modifyBankInfo, fileContent may be null here and is passed on unchanged to the
        // use case.
        val params = UploadPaymentReceipt.Params(
            accountId = accountId,
            accountPassword = accountPassword,
            fileContent = fileContent,
            fileName = fileName,
            paymentMethod = paymentMethod,
        )

        viewModelScope.launch {
            runCatching {
                setPaymentMethodResult.value = Resource.LoadingResource(null)

                // The receipt use case is called as a function, through its invoke operator,
                // rather than through performAction like the other three.
                val result = setPaymentMethodUseCase(params)

                setPaymentMethodResult.value = Resource.ResourceSuccess(result)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                val appException = AppDependencies.exceptionFactory.map(throwable)
                setPaymentMethodResult.value =
                    Resource.ErrorResource(appException.errorMessage, appException.code, null)
            }
        }
    }
}
