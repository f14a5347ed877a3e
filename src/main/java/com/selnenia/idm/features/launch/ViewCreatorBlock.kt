/*
 * Provides the content-building step passed to createView for the splash screen, and it does
 * nothing.
 */
package com.selnenia.idm.features.launch

import app.binding.SplashBinding
import app.base.BaseFragment

internal object ViewCreatorBlock : (BaseFragment<SplashBinding>.ContentBuilder) -> Unit {
    override fun invoke(contentBuilder: BaseFragment<SplashBinding>.ContentBuilder) {
    }
}
