package com.selnenia.idm.features.terms

import android.view.LayoutInflater
import app.binding.TermsAndConditionsBinding

/**
 * Binding inflater for Terms & Conditions screen
 */
internal object TermsBindingInflater : (LayoutInflater) -> TermsAndConditionsBinding {
    /**
     * Inflates without a parent; attaching to the container is done by createView.
     */
    override fun invoke(inflater: LayoutInflater): TermsAndConditionsBinding =
        TermsAndConditionsBinding.inflate(inflater)
}
