package com.selnenia.idm.features.myAccounts

import android.view.LayoutInflater
import databinding.FragmentAccountBinding

internal object FragmentBindingInflater : (LayoutInflater) -> FragmentAccountBinding {
    override operator fun invoke(inflater: LayoutInflater): FragmentAccountBinding {
        // Inflates without a parent, so the root gets no parent layout params here.
        return FragmentAccountBinding.inflate(inflater)
    }
}
