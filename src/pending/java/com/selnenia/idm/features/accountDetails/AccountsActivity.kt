package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.selnenia.idm.R
import app.binding.AccountBinding

class AccountsActivity : HiltAccountsActivity<AccountBinding>() {


    /**
     * Up navigation goes through the nav host's back stack instead of the default activity
     * handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBinding(AccountBinding.inflate(layoutInflater))
        // setBinding must run before this line, or binding is null and no content view is set.
        setContentView(binding?.root)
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
        // Passes the activity's own toolbar; each listener is wrapped in a non-null lambda that
        // does nothing when the caller passed null, so the shared setup always receives a
        // callback.
        setupToolbar(
            toolbar = binding?.customToolbar,
            hasBackButton = hasBackButton,
            title = mTitle,
            backListener = { backListener?.invoke(it) },
            shouldActivateRefresh = shouldActivateRefresh,
            shouldShowPlusButton = shouldShowPlusButton,
            shouldShowHomeButton = shouldShowHomeButton,
            shouldShowHelpButton = shouldShowHelpButton,
            refreshListener = { refreshListener?.invoke(it) },
            plusListener = { plusListener?.invoke(it) },
            titleId = titleId
        )

    }
}
