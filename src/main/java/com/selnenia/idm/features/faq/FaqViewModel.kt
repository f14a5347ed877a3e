/*
 * Loads FAQ products and paged FAQ entries, publishing each through its own LiveData as a Resource
 * that goes from loading to success or error. Both loads run in viewModelScope and call their
 * source's execute. Both share one failure path: cancellation is rethrown, and any other throwable
 * is mapped to an AppException through AppDependencies. Two codes go to the session navigator
 * instead of the observed state. Only item loads carry a retry callback.
 */
package com.selnenia.idm.features.faq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.KeyedJobViewModel
import app.core.AppDependencies
import app.livedata.Resource
import app.locations.FaqPagingSource
import app.locations.FaqProductSource
import com.selnenia.idm.data.api.dto.FaqDTO
import com.selnenia.idm.data.api.dto.FaqProductDTO
import com.selnenia.idm.exception.AppException
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import javax.inject.Inject

class FaqViewModel @Inject constructor(
    private val getFaqItems: FaqPagingSource,
    private val getFaqProductsUseCase: FaqProductSource
) : KeyedJobViewModel() {

    private val itemsState = MutableLiveData<Resource<List<FaqDTO>>>()
    /**
     * Returns the mutable holder itself; the coroutines below also write through this getter.
     */
    fun getItems(): MutableLiveData<Resource<List<FaqDTO>>> = itemsState

    private val productsState = MutableLiveData<Resource<List<FaqProductDTO>>>()
    fun getProducts(): MutableLiveData<Resource<List<FaqProductDTO>>> = productsState

    fun loadProducts() {
        viewModelScope.launch {
            try {
                getProducts().value = Resource.LoadingResource(null)

                val products = getFaqProductsUseCase.execute(Unit)

                getProducts().value = Resource.ResourceSuccess(data = products)
            } catch (t: Throwable) {
                // Rethrown so that cancelling viewModelScope stops the coroutine instead of being
                // shown as an error.
                if (t is CancellationException) {
                    throw t
                }

                val exceptionFactory = AppDependencies.exceptionFactory

                val exception: AppException = exceptionFactory.map(t)

                val sessionNavigator = AppDependencies.sessionNavigator
                // These codes are handled by the session navigator instead of the screen
                val data = exception.code == 401 || exception.code == 1100
                // On this branch productsState keeps the LoadingResource set before the call.
                if (data) {
                    sessionNavigator.showException(exception)
                } else {
                    // The retry is null, so a failed product load offers no retry.
                    getProducts().value = Resource.ErrorResource(
                        message = exception.errorMessage,
                        code = exception.code,
                        retry = null
                    )
                }
            }
        }
    }

    fun loadItems(pageIndex: Int) {
        // Captures pageIndex, so a retry for page 3 calls loadItems(3) again and launches a new
        // coroutine.
        fun retry() {
            loadItems(pageIndex)
        }

        viewModelScope.launch {
            try {
                // Every page load writes the same itemsState, so the last load to finish sets the
                // final value.
                getItems().value = Resource.LoadingResource(null)

                val faq = getFaqItems.execute(pageIndex)

                getItems().value = Resource.ResourceSuccess(data = faq)
            } catch (t: Throwable) {
                if (t is CancellationException) {
                    throw t
                }

                val exceptionFactory = AppDependencies.exceptionFactory

                val exception: AppException = exceptionFactory.map(t)

                val sessionNavigator = AppDependencies.sessionNavigator
                // These codes are handled by the session navigator instead of the screen
                val data = exception.code == 401 || exception.code == 1100
                if (data) {
                    sessionNavigator.showException(exception)
                } else {
                    getItems().value = Resource.ErrorResource(
                        message = exception.errorMessage,
                        code = exception.code,
                        retry = ::retry
                    )
                }
            }
        }
    }
}
