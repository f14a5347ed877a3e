/*
 * Feeds manageService replies into a ResourceBuilder. Loading runs the loading handlers. An error
 * runs the result handlers and then the error handlers with message, code and retry. A success
 * runs the result handlers and then the success handlers with the data.
 */
package com.selnenia.idm.features.myServices

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selnenia.idm.data.api.dto.RenewPlanResponseDTO
import com.selnenia.idm.ui.livedata.ResourceBuilder
import app.livedata.Resource

internal class RenewPlanObserver(
    private val owner: LifecycleOwner,
    private val builder: ResourceBuilder<RenewPlanResponseDTO>
) : (Resource<RenewPlanResponseDTO>) -> Unit {
    override fun invoke(result: Resource<RenewPlanResponseDTO>) {
        // The handlers run only once the owner is started, so a value posted while the screen is
        // in the background waits until it is visible again.
        owner.lifecycleScope.launchWhenStarted {
            when (result) {
                is Resource.LoadingResource -> builder.loadingHandlers.forEach { it.invoke() }
                is Resource.ErrorResource -> {
                    builder.resultHandlers.forEach { it.invoke(result) }
                    builder.errorHandlers.forEach { it.invoke(result.message, result.code, result.retry) }
                }
                is Resource.ResourceSuccess -> {
                    builder.resultHandlers.forEach { it.invoke(result) }
                    builder.successHandlers.forEach { it.invoke(result.data) }
                }
            }
        }
    }
}
