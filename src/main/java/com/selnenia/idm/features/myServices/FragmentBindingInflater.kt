/*
 * Inflates the manage-service screen binding with no parent; ManageServiceFragment passes this
 * object to createView to build its root view.
 */
package com.selnenia.idm.features.myServices

import android.view.LayoutInflater
import com.selnenia.idm.databinding.FragmentManageServiceBinding

internal object FragmentBindingInflater : (LayoutInflater) -> FragmentManageServiceBinding {
    override fun invoke(inflater: LayoutInflater): FragmentManageServiceBinding {
        return FragmentManageServiceBinding.inflate(inflater)
    }
}
