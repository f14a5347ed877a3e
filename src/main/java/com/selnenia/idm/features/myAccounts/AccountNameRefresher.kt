/*
 * Callable that asks the fragment's view model to reload the navigation-argument account.
 */
package com.selnenia.idm.features.myAccounts

internal class AccountNameRefresher(private val fragment: AccountFragment) : () -> Unit {
    override operator fun invoke() = pushAccountName()

    private fun pushAccountName() {
        // A null account id is sent as "".
        fragment.viewModel.getAccount(fragment.navArgs.account.accountId ?: "")
    }
}
