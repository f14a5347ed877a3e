/*
 * Pops the back stack down to the account screen, keeping that screen itself on the stack.
 */
package com.selnenia.idm.features.myServices

import androidx.navigation.fragment.findNavController
import com.selnenia.idm.R

internal class AccountDismissAction(
    private val fragment: ManageServiceFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack(R.id.accountFragment, false)
    }
}
