/*
 * Toggles the auto-renew switch on click and reports the new mode (1 on, 0 off) to the view model
 * for the navigation account.
 */
package com.selnenia.idm.features.myAccounts

import android.view.View
import com.selnenia.idm.R
import app.binding.AccountBinding2

class SwitchToggleListener(
    private val binding: AccountBinding2,
    private val fragment: AccountFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The image is picked from the old state, so it matches the state flipped on the next
        // line.
        binding.autoRenew.setImageResource(if (binding.autoRenew.isSelected) R.drawable.bg_switch_off else R.drawable.bg_switch_on)
        binding.autoRenew.isSelected = !binding.autoRenew.isSelected
        fragment.viewModel.changeAutoRefillMode(
            fragment.navArgs.account.accountId ?: "",
            if (binding.autoRenew.isSelected) 1 else 0
        )
    }
}
