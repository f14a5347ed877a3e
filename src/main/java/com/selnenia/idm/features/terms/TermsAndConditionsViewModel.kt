/*
 * Loads the terms and conditions through the injected use case and publishes progress as a
 * Resource in LiveData: a loading state first, then either the fetched sections or an error with a
 * mapped message and code.
 */
package com.selnenia.idm.features.terms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnenia.idm.data.api.dto.FixedSectionsDTO
import app.common.KeyedJobViewModel
import app.core.AppDependencies
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.livedata.Resource
import usecase.GetTermsAndConditionsUseCase
import javax.inject.Inject

class TermsAndConditionsViewModel @Inject constructor(
    private val getTermsAndConditionsUseCase: GetTermsAndConditionsUseCase,
) : KeyedJobViewModel() {

    private val _terms = MutableLiveData<Resource<FixedSectionsDTO>>()
    val terms: MutableLiveData<Resource<FixedSectionsDTO>>
        get() = _terms

    /**
     * Each call launches its own coroutine in viewModelScope, which runs on the main thread, so
     * setting value directly is allowed.
     */
    fun loadTerms() {
        viewModelScope.launch {
            try {
                _terms.value = Resource.LoadingResource(null)
                val terms = getTermsAndConditionsUseCase(Unit)
                _terms.value = Resource.ResourceSuccess(terms)
            } catch (e: Throwable) {
                // Rethrown so cancellation ends the coroutine instead of showing up as an error.
                if (e is CancellationException) throw e
                val appException = AppDependencies.exceptionFactory.map(e)
                _terms.value = Resource.ErrorResource(appException.errorMessage, appException.code, null)
            }
        }
    }

}
