/*
 * Loads a product list and an unread notification count, publishing each through its own LiveData
 * as a Resource that moves from loading to success or error. Both loaders run on the view model's
 * scope, call their use case with Unit, and map any failure through the shared exception factory.
 * Codes 401 and 1100 go to the session navigator instead of the LiveData, so observers keep seeing
 * the loading state.
 */
package com.selnenia.idm.features.products

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.KeyedJobViewModel
import app.core.AppDependencies
import app.livedata.Resource
import com.selnenia.idm.data.api.dto.ProductDTO
import com.selnenia.idm.data.api.dto.UnReadNotificationCountDTO
import com.selnenia.idm.domain.GetProductsUseCase
import kotlinx.coroutines.launch
import notifications.GetNotificationCountUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject

class ProductsViewModel @Inject constructor(private val getProductsUseCase: GetProductsUseCase,
                        private val getNotificationCountUseCase: GetNotificationCountUseCase): KeyedJobViewModel() {

    /*business*/
    val productsLiveData: MutableLiveData<Resource<List<ProductDTO>>> = MutableLiveData()
    fun loadProducts() {
        // viewModelScope runs on the main dispatcher, which is why the LiveData can be set through
        // value rather than postValue.
        viewModelScope.launch {
            // runCatching also catches cancellation, so onFailure rethrows it to let a cancelled
            // scope stop quietly instead of reporting an error.
            runCatching {
                /*loading*/
                productsLiveData.value = Resource.LoadingResource(null)
                /*start business*/
                val productsDTO = getProductsUseCase(Unit)
                productsLiveData.value = Resource.ResourceSuccess(productsDTO)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                // The retry lambda calls loadProducts again, which first re-emits the loading
                // state.
                val exception = AppDependencies.exceptionFactory.map(throwable)
                when(exception.code){
                    // No Resource is published on this branch, so productsLiveData stays at
                    // LoadingResource.
                    401, 1100 -> AppDependencies.sessionNavigator.showException(exception)
                    else -> productsLiveData.value = Resource.ErrorResource(
                        message = exception.errorMessage,
                        code = exception.code,
                        retry = {loadProducts()}
                    )
                }
            }
        }
    }
    /*Notifications*/
    val notificationCountLiveData: MutableLiveData<Resource<UnReadNotificationCountDTO>> = MutableLiveData()
    fun loadNotificationCount() {
        viewModelScope.launch {
            runCatching {
                /*loading*/
                notificationCountLiveData.value = Resource.LoadingResource(null)
                /*start business*/
                val notificationCountDTO = getNotificationCountUseCase(Unit)
                notificationCountLiveData.value = Resource.ResourceSuccess(notificationCountDTO)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                val exception = AppDependencies.exceptionFactory.map(throwable)
                when(exception.code){
                    // The notification error is published with a null retry, so only the product
                    // error can be retried from the UI.
                    401, 1100 -> AppDependencies.sessionNavigator.showException(exception)
                    else -> notificationCountLiveData.value = Resource.ErrorResource(
                        message = exception.errorMessage,
                        code = exception.code,
                        retry = null
                    )
                }
            }
        }
    }
}
