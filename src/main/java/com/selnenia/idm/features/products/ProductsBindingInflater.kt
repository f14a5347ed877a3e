package com.selnenia.idm.features.products

import android.view.LayoutInflater
import app.binding.SubCategoriesBinding

/**
 * Binding inflater for Products screen
 */
internal object ProductsBindingInflater : (LayoutInflater) -> SubCategoriesBinding {
    /**
     * Inflates without a parent; the container is handed separately to createView.
     */
    override fun invoke(inflater: LayoutInflater): SubCategoriesBinding =
        SubCategoriesBinding.inflate(inflater)
}
