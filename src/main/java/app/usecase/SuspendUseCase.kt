/*
 * Runs work on a given context: invoke calls execute, which switches to that context
 * (Dispatchers.Default unless one is passed) and runs doWork, which calls performAction.
 */
package app.usecase

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class SuspendUseCase<T, Params>(
    private val coroutineContext: CoroutineContext = Dispatchers.Default
) {
    open suspend fun execute(params: Params): T = withContext(coroutineContext) {
        doWork(params)
    }

    /**
     * A subclass that overrides none of these throws NotImplementedError.
     */
    protected open suspend fun doWork(params: Params): T = performAction(params)

    /**
     * The use case's own work; a subclass overrides this or [execute].
     */
    open suspend fun performAction(params: Params): T = throw NotImplementedError()

    suspend operator fun invoke(params: Params): T = execute(params)
}
