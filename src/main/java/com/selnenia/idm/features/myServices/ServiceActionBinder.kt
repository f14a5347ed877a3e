/*
 * Binds one form action to a button row. It sets the label, which is empty for a null action or a
 * null label, and attaches a click listener that carries the action, the fragment and the service.
 */
package com.selnenia.idm.features.myServices

import com.selnenia.idm.data.api.dto.FormAction
import com.selnenia.idm.data.api.dto.ServiceDTO
import app.binding.FormActionButtonBinding

internal class ServiceActionBinder(
    private val actions: List<FormAction?>,
    private val fragment: ManageServiceFragment,
    private val service: ServiceDTO
) : (FormActionButtonBinding, Int) -> Unit {
    override fun invoke(binding: FormActionButtonBinding, position: Int) {
        // Position must lie within actions, because ManageServiceFragment gives the binder the
        // same list it gives the adapter.
        val action = actions[position]

        binding.button.text = action?.actionLabel ?: ""

        binding.button.setOnClickListener(
            ServiceActionClickListener(
                action,
                fragment,
                service
            )
        )
    }
}
