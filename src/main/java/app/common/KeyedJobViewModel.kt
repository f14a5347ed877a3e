package app.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.Closeable
import app.core.AppDependencies
import app.livedata.Resource
import app.usecase.SuspendUseCase
import kotlin.coroutines.cancellation.CancellationException

abstract class KeyedJobViewModel(vararg closeables: Closeable) : ViewModel(*closeables) {
    private val jobs = mutableMapOf<Any, Job>()

    protected fun launchJob(jobKey: Any, block: suspend CoroutineScope.() -> Unit) {
        // A second launch with the same key cancels the earlier job and replaces the map entry.
        jobs[jobKey]?.cancel()
        jobs[jobKey] = viewModelScope.launch(block = block)

    }

    /**
     * Runs the use case under its own job key, sending loading, then the result or the mapped
     * error (with [retryAction], by default the same call again) to [liveData]. With
     * [sessionErrorsToNavigator], the session errors 401 and 1100 go to the session navigator
     * instead of the result.
     */
    protected fun <T, P> executeResource(
        useCase: SuspendUseCase<T, P>,
        params: P,
        liveData: MutableLiveData<Resource<T>>,
        sessionErrorsToNavigator: Boolean = false,
        retryAction: (() -> Unit)? = { executeResource(useCase, params, liveData, sessionErrorsToNavigator) }
    ) {
        launchJob(useCase) {
            liveData.value = Resource.LoadingResource()
            runSuspendTry { useCase.execute(params) }
                .onSuccess { liveData.value = Resource.ResourceSuccess(it) }
                .onFailure {
                    val error = AppDependencies.exceptionFactory.map(it)
                    if (sessionErrorsToNavigator && (error.code == 401 || error.code == 1100)) {
                        AppDependencies.sessionNavigator.showException(error)
                    } else {
                        liveData.value = Resource.ErrorResource(error.errorMessage, error.code, retryAction)
                    }
                }
        }
    }

    /**
     * Runs [block], returning its failure as a [Result]; cancellation still ends the job.
     */
    protected suspend fun <T> runSuspendTry(block: suspend () -> T): Result<T> = try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
