/*
 * Builds the requested ViewModel by running, in order, each initializer whose class equals the
 * requested class against the given extras, then casts the kept result to T.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactory(
    private vararg val initializers: Initializer<*>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        var viewModel: ViewModel? = null

        // The last initializer registered for the class decides the result.
        initializers
            .filter { it.clazz == modelClass }
            .forEach {
                // Every match runs, so side effects of earlier matches still happen even though
                // their results are discarded.
                val modelClassInitializer = it.initializer(extras)
                viewModel = modelClassInitializer as? ViewModel
            }

        // Null here means no initializer matched, for example when the factory was built with
        // none.
        if (viewModel == null)
            throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")

        return viewModel as T
    }
}
