package com.selnenia.idm.features.myAccounts

import app.base.BaseFragment
import databinding.FragmentAccountBinding

internal object CreateViewConfigurator : (BaseFragment<FragmentAccountBinding>.ContentBuilder) -> Unit {
    /**
     * Required by the base fragment's builder, even though this screen adds nothing.
     */
    override operator fun invoke(builder: BaseFragment<FragmentAccountBinding>.ContentBuilder) {
        // Nothing to configure for this view.
    }
}
