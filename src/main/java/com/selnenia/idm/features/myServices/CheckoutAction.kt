/*
 * Runs the positive button of a renewal reply dialog in ManageServiceFragment: it opens the
 * checkout web view when the reply carries a URL, and otherwise goes back to the account screen.
 */
package com.selnenia.idm.features.myServices

import androidx.navigation.fragment.findNavController
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.RenewPlanResponseDTO
import com.selnenia.idm.features.products.WebViewArgs

internal class CheckoutAction(
    private val dto: RenewPlanResponseDTO,
    private val fragment: ManageServiceFragment
) : () -> Unit {
    override fun invoke() {
        // A null URL and an empty URL are handled alike, so the web view never gets an empty
        // address.
        if (dto.url.isNullOrEmpty()) {
            fragment.findNavController().popBackStack(R.id.accountFragment, false)
        } else {
            fragment.findNavController().navigate(
                R.id.webViewFragment,
                WebViewArgs(dto.url.orEmpty(), "Checkout").toBundle()
            )
        }
    }
}
