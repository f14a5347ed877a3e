/*
 * Hosts the account flow in a single nav host. onCreate inflates the binding, makes it the content
 * view and then sets the navigation graph, so the host fragment exists in the layout before it is
 * looked up. Up navigation goes through the same host's controller, and setupToolbar configures
 * the shared custom toolbar.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.selnenia.idm.R
import app.binding.AccountBinding

class AccountsActivity : HiltAccountsActivity<AccountBinding>() {


    /**
     * Returns true only when the controller had a destination to go back to.
     */
    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The main graph, started at the account's screens (nav_account), so that the web view and refer-a-friend
        // destinations the dashboard leads to are found; the account in the intent's extras is the dashboard's argument.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.setGraph(navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.nav_account) }, intent.extras)
    }

    fun setupToolbar(
        hasBackButton: Boolean = false,
        mTitle: String = "",
        backListener: ((v: View) -> Unit)? = null,
        shouldActivateRefresh: Boolean = false,
        shouldShowPlusButton: Boolean = false,
        shouldShowHomeButton: Boolean = false,
        shouldShowHelpButton: Boolean = false,
        refreshListener: ((v: View) -> Unit)? = null,
        plusListener: ((v: View) -> Unit)? = null,
        titleId: Int = 0
    ) {
        // The toolbar is always made visible; a back tap calls backListener when one is given and
        // otherwise does nothing.
        setUpActivityCustomToolBar(
            toolbar = binding?.customToolbar,
            visibility = true,
            back = hasBackButton,
            mTitle = mTitle,
            onback = { backListener?.invoke(it) },
        )

    }
}
