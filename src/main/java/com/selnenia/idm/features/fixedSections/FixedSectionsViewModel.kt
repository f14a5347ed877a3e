/*
 * Loads the about-us, abuse-awareness and privacy-policy sections and a social media list, and
 * publishes each result on LiveData as a Resource. Each load method starts a coroutine in
 * viewModelScope. It sets a loading state, calls its use case with Unit, and then sets either
 * success or a mapped error. The three sections share one LiveData, and social media has its own.
 * The methods are independent and need no call order.
 */
package com.selnenia.idm.features.fixedSections

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.KeyedJobViewModel
import app.core.AppDependencies
import com.selnenia.idm.data.api.dto.FixedSectionsDTO
import com.selnenia.idm.data.api.dto.SocialMediaDTO
import kotlinx.coroutines.launch
import app.livedata.Resource
import usecase.GetAboutUsUseCase
import usecase.GetAbuseAwarenessUseCase
import usecase.GetPrivacyPolicyUseCase
import usecase.GetSocialMediaUseCase
import javax.inject.Inject
import java.util.concurrent.CancellationException

class FixedSectionsViewModel @Inject constructor(
    private val getPrivacyPolicyUseCase: GetPrivacyPolicyUseCase,
    private val getAboutUsUseCase: GetAboutUsUseCase,
    private val getAbuseAwarenessUseCase: GetAbuseAwarenessUseCase,
    private val getSocialMediaUseCase: GetSocialMediaUseCase
) : KeyedJobViewModel() {

    /**
     * Shared by loadAboutUs, loadAbuseAwareness and loadPrivacyPolicy, so an observer sees only
     * the latest value written by any of them; if two run at once, their loading, success and
     * error states interleave on this one stream.
     */
    private val _fixedSectionResult = MutableLiveData<Resource<FixedSectionsDTO>>()
    val fixedSectionResult: MutableLiveData<Resource<FixedSectionsDTO>> get() = _fixedSectionResult

    private val _socialMediaResult = MutableLiveData<Resource<List<SocialMediaDTO>>>()
    val socialMediaResult: MutableLiveData<Resource<List<SocialMediaDTO>>> get() = _socialMediaResult

    // About Us
    fun loadAboutUs() {
        // viewModelScope dispatches on the main thread, so assigning value directly is done on the
        // main thread, and the coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                // Loading is set with null data before the use case runs, so observers get a
                // progress state that holds no earlier content.
                _fixedSectionResult.value = Resource.LoadingResource<FixedSectionsDTO>(null)
                val data = getAboutUsUseCase.execute(Unit)
                _fixedSectionResult.value = Resource.ResourceSuccess(data)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any other failure goes through the shared exception factory, and its message and
                // code fill the ErrorResource, with null data.
                val appEx = AppDependencies.exceptionFactory.map(e)
                _fixedSectionResult.value = Resource.ErrorResource(
                    appEx.errorMessage,
                    appEx.code,
                    null
                )
            }
        }
    }

    // Abuse Awareness
    fun loadAbuseAwareness() {
        viewModelScope.launch {
            try {
                _fixedSectionResult.value = Resource.LoadingResource<FixedSectionsDTO>(null)
                val data = getAbuseAwarenessUseCase.execute(Unit)
                _fixedSectionResult.value = Resource.ResourceSuccess(data)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val appEx = AppDependencies.exceptionFactory.map(e)
                _fixedSectionResult.value = Resource.ErrorResource(
                    appEx.errorMessage,
                    appEx.code,
                    null
                )
            }
        }
    }

    // Privacy Policy
    fun loadPrivacyPolicy() {
        viewModelScope.launch {
            try {
                _fixedSectionResult.value = Resource.LoadingResource<FixedSectionsDTO>(null)
                val data = getPrivacyPolicyUseCase.execute(Unit)
                _fixedSectionResult.value = Resource.ResourceSuccess(data)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val appEx = AppDependencies.exceptionFactory.map(e)
                _fixedSectionResult.value = Resource.ErrorResource(
                    appEx.errorMessage,
                    appEx.code,
                    null
                )
            }
        }
    }

    // Social Media
    fun loadSocialMedia() {
        viewModelScope.launch {
            try {
                // Social media has its own LiveData, so this load never overwrites a section
                // result and a section load never overwrites it.
                _socialMediaResult.value = Resource.LoadingResource<List<SocialMediaDTO>>(null)
                val data = getSocialMediaUseCase.execute(Unit)
                _socialMediaResult.value = Resource.ResourceSuccess(data)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val appEx = AppDependencies.exceptionFactory.map(e)
                _socialMediaResult.value = Resource.ErrorResource(
                    appEx.errorMessage,
                    appEx.code,
                    null
                )
            }
        }
    }
}
