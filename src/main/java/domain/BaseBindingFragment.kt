package domain

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import app.support.Provider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Hilt base of the contact-info screens (UpdateServiceAccountFragment, UpdateServiceVerificationFragment):
 * their fragment component, whose factory builds their view models.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragment<VB>(), Provider<Any> {
    /**
     * Built on first request, not while the fragment is being constructed.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory, so Hilt can build the screen's view models. Other view models
     * still come from super's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
