package com.selnenia.idm.features.myServices

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selnenia.idm.databinding.ItemFormActionButtonBinding

/**
 * Inflates one form action button row for the adapter built in bindService.
 */
internal object ItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemFormActionButtonBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        isParent: Boolean
    ): ItemFormActionButtonBinding {
        return ItemFormActionButtonBinding.inflate(inflater, container, isParent)
    }
}
