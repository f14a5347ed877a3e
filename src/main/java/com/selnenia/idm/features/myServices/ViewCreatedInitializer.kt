/*
 * Supplies the content callback that createView takes for the manage-service screen, and it leaves
 * the builder unchanged.
 */
package com.selnenia.idm.features.myServices

import app.base.BaseFragment
import com.selnenia.idm.databinding.FragmentManageServiceBinding

internal object ViewCreatedInitializer : (BaseFragment<FragmentManageServiceBinding>.ContentBuilder) -> Unit {
    override fun invoke(builder: BaseFragment<FragmentManageServiceBinding>.ContentBuilder) {
        // No extra setup for the created view
    }
}
