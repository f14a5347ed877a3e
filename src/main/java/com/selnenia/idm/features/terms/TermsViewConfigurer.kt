package com.selnenia.idm.features.terms

import app.base.BaseFragment
import app.binding.TermsAndConditionsBinding

/**
 * View configurer for Terms & Conditions screen
 */
internal object TermsViewConfigurer : (BaseFragment<TermsAndConditionsBinding>.ContentBuilder) -> Unit {
    /**
     * Left empty so content building stays generic; the toolbar is set up in the fragment's
     * onViewCreated.
     */
    override fun invoke(builder: BaseFragment<TermsAndConditionsBinding>.ContentBuilder) {
        builder.apply {
            // Toolbar configuration is applied in onViewCreated
        }
    }
}
