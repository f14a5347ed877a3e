package com.selnenia.idm.features.accountDetails

import android.view.LayoutInflater
import app.binding.FragmentReferAFriendBinding

/**
 * Passed to createView so the fragment's layout binding is inflated from one shared,
 * stateless object.
 */
internal object BindingInflater : (LayoutInflater) -> FragmentReferAFriendBinding {
    override fun invoke(layoutInflater: LayoutInflater): FragmentReferAFriendBinding =
        FragmentReferAFriendBinding.inflate(layoutInflater)
}
