/*
 * Feeds renewal plan replies into a ResourceBuilder. Loading runs the loading handlers. Errors and
 * successes each run the result handlers first, then the error handlers with message, code and
 * retry, or the success handlers with the data.
 */
package com.selnenia.idm.features.myServices

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selnenia.idm.data.api.dto.RenewPlanResponseDTO
import com.selnenia.idm.ui.livedata.ResourceBuilder
import app.livedata.Resource

internal class RenewOrderObserver(
    private val owner: LifecycleOwner,
    private val builder: ResourceBuilder<RenewPlanResponseDTO>
) : (Resource<RenewPlanResponseDTO>) -> Unit {
    override fun invoke(result: Resource<RenewPlanResponseDTO>) {
        // Handling waits until the owner reaches the started state, and it is cancelled if the
        // owner is destroyed before then, so no handler touches a stopped screen.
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
