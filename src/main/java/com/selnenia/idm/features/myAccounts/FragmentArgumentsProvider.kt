package com.selnenia.idm.features.myAccounts

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns the fragment's arguments bundle on each call, throwing IllegalStateException when none
 * are set.
 */
class FragmentArgumentsProvider(fragment: Fragment) : () -> Bundle {
    private val fragment = fragment

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
