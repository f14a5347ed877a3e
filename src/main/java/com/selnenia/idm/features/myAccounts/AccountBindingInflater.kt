/*
 * Wraps FragmentAccountDetailsBinding.inflate as a one-argument function object that
 * AccountDetailsFragment hands to createView to build its view.
 */
package com.selnenia.idm.features.myAccounts

import android.view.LayoutInflater
import databinding.FragmentAccountDetailsBinding

internal object AccountBindingInflater : (@JvmSuppressWildcards LayoutInflater) -> FragmentAccountDetailsBinding {
    override fun invoke(p1: LayoutInflater): FragmentAccountDetailsBinding =
        FragmentAccountDetailsBinding.inflate(p1)
}
