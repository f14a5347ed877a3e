/*
 * A function object that ignores the ContentBuilder it receives. It is passed to createView so
 * that no extra content setup happens.
 */
package com.selnenia.idm.features.myAccounts

import app.base.BaseFragment
import databinding.FragmentAccountDetailsBinding

internal object EmptyCreateViewBlock : (BaseFragment<FragmentAccountDetailsBinding>.ContentBuilder) -> Unit {
    override fun invoke(p1: BaseFragment<FragmentAccountDetailsBinding>.ContentBuilder) {
        // no-op
    }
}
