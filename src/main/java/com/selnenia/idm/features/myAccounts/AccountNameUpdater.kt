/*
 * Callable that asks the fragment's view model to reload the navigation-argument account.
 */
package com.selnenia.idm.features.myAccounts

internal class AccountNameUpdater(private val fragment: AccountFragment) : () -> Unit {
    override operator fun invoke() = pushAccountName()

    private fun pushAccountName() {
        // A null id becomes "".
        fragment.viewModel.getAccount(fragment.navArgs.account.accountId ?: "")
    }
}
