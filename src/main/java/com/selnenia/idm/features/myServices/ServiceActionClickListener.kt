/*
 * Runs a service form action when its button is clicked, choosing the branch by the action name in
 * lower case. Subscribe and renew store a one-item serviceItems list on the fragment. Postpaid
 * accounts then send it straight to manageService, while other accounts open the payment sheet,
 * whose credit card choice sends it later. Unsubscribe and add-postpaid-order call the view model
 * directly.
 */
package com.selnenia.idm.features.myServices

import android.view.View
import com.selnenia.idm.data.api.dto.FormAction
import com.selnenia.idm.data.api.dto.ServiceDTO
import com.selnenia.idm.data.api.dto.ServiceItemDTO

internal class ServiceActionClickListener(
    private val action: FormAction?,
    private val fragment: ManageServiceFragment,
    private val service: ServiceDTO
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Names are lowered before matching, so "Renew" and "RENEW" both match. A null action, a
        // null name or any other name does nothing.
        when (action?.actionName?.lowercase()) {
            "subscribe" -> {
                // A new list replaces any earlier items, so the request carries only this service,
                // keyed by the id from the navigation argument.
                fragment.serviceItems = mutableListOf()
                fragment.serviceItems.add(
                    ServiceItemDTO(
                        1,
                        fragment.args.service.serviceId ?: ""
                    )
                )

                // Only a postpaid value of exactly true skips the sheet, so false or null opens
                // it.
                if (fragment.args.completeAccount.postpaid == true) {
                    fragment.viewModel.manageService(
                        fragment.args.account.id.orEmpty(),
                        fragment.serviceItems
                    )
                } else {
                    fragment.showFormActionSheet()
                }
            }
            "unsubscribe" -> {
                // This branch uses the bound service's id rather than the argument's id.
                fragment.viewModel.unSubscribeService(
                    fragment.args.account.id.orEmpty(),
                    service.serviceId.orEmpty()
                )
            }
            "renew" -> {
                fragment.serviceItems = mutableListOf()
                fragment.serviceItems.add(
                    ServiceItemDTO(
                        1,
                        fragment.args.service.serviceId ?: ""
                    )
                )

                if (fragment.args.completeAccount.postpaid == true) {
                    fragment.viewModel.manageService(
                        fragment.args.account.id.orEmpty(),
                        fragment.serviceItems
                    )
                } else {
                    fragment.showFormActionSheet()
                }
            }
            "addpostpaidorder" -> {
                fragment.viewModel.addPostPaidOrder(
                    fragment.args.account.id.orEmpty(),
                    fragment.args.service.serviceId ?: ""
                )
            }
        }
    }
}
