package com.selnenia.idm.features.products

import app.base.BaseFragment
import app.binding.SubCategoriesBinding

/**
 * View configurer for Products screen
 */
internal object ProductsViewConfigurer : (BaseFragment<SubCategoriesBinding>.ContentBuilder) -> Unit {
    /**
     * Called by the base fragment while building content; this screen adds nothing beyond the
     * layout.
     */
    override fun invoke(builder: BaseFragment<SubCategoriesBinding>.ContentBuilder) {
        builder.apply {
            // Nothing to configure
        }
    }
}
