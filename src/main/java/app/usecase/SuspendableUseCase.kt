package app.usecase

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class SuspendableUseCase<T, Params>(
    private val coroutineContext: CoroutineContext = Dispatchers.Default
) {
    /**
     * doWork always runs on coroutineContext, which is Dispatchers.Default unless a subclass
     * passes another.
     */
    suspend fun execute(params: Params): T = withContext(coroutineContext) {
        doWork(params)
    }

    protected abstract suspend fun doWork(params: Params): T
}
