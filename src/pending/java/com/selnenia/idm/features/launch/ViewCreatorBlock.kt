package com.selnenia.idm.features.launch

import app.binding.SplashBinding
import ui.ViewCreator

/**
 * Adds nothing to the content, so the splash view is exactly the inflated layout.
 */
internal object ViewCreatorBlock : (ViewCreator<SplashBinding>.ContentBuilder) -> Unit {
    override fun invoke(contentBuilder: ViewCreator<SplashBinding>.ContentBuilder) {
    }
}
