/*
 * Inflates one form action button row, passing the container and the attach flag straight through;
 * the adapter builder in ManageServiceFragment uses it for each list item.
 */
package com.selnenia.idm.features.myServices

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FormActionButtonBinding

internal object ItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FormActionButtonBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        isParent: Boolean
    ): FormActionButtonBinding {
        return FormActionButtonBinding.inflate(inflater, container, isParent)
    }
}
