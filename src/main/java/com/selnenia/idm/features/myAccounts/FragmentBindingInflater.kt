package com.selnenia.idm.features.myAccounts

import android.view.LayoutInflater
import app.binding.AccountBinding2

/**
 * Stateless factory that inflates the account screen's view binding from a LayoutInflater.
 */
internal object FragmentBindingInflater : (LayoutInflater) -> AccountBinding2 {
    override operator fun invoke(inflater: LayoutInflater): AccountBinding2 {
        return AccountBinding2.inflate(inflater)
    }
}
