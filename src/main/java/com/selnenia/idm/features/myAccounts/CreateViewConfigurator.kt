/*
 * Stateless content-builder callback for the account screen; invoking it leaves the builder
 * unchanged.
 */
package com.selnenia.idm.features.myAccounts

import app.base.BaseFragment
import app.binding.AccountBinding2

internal object CreateViewConfigurator : (BaseFragment<AccountBinding2>.ContentBuilder) -> Unit {
    override operator fun invoke(builder: BaseFragment<AccountBinding2>.ContentBuilder) {
        // Nothing to configure for this view.
    }
}
