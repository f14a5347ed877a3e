/*
 * Lets the user renew a service on one account by entering a voucher PIN, then reports the
 * outcome. Navigation args supply the account and service id. The cont button's click sends them,
 * with the typed PIN, to the activity-scoped ServicesViewModel. Two result streams from that model
 * are observed for the life of the view, and they show either a plain message or a checkout
 * dialog.
 */
package com.selnenia.idm.features.myServices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.RenewPlanResponseDTO
import com.selnenia.idm.databinding.FragmentAddPrepaidCardBinding
import com.selnenia.idm.features.products.WebViewArgs
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.findNavController
import app.services.ui.RenewServiceByPinFragmentArgs

@AndroidEntryPoint
class RenewServiceByPinFragment:BaseFragment<FragmentAddPrepaidCardBinding>(){
    /**
     * Supplies the account and serviceId from navigation; it is read lazily, on first access.
     */
    val args by navArgs<RenewServiceByPinFragmentArgs>()
    /**
     * Activity-scoped, so this instance and its result streams are shared with other fragments of
     * the same activity and outlive this view.
     */
    private val servicesViewModel:ServicesViewModel by activityViewModels()

    /**
     * Both observers are registered against viewLifecycleOwner, so they stop when the view is
     * destroyed; onViewCreated calls this once per view, which re-registers them for each new
     * view.
     */
    fun bindData(){
        servicesViewModel.serviceActionResult.observeResourceUsingBuilder(viewLifecycleOwner) {
                bind(this@RenewServiceByPinFragment)
                attachTo(this@RenewServiceByPinFragment)
                // On success, offer a checkout dialog that opens the payment page
                onSuccess { data: RenewPlanResponseDTO ->
                    viewBinding?.let {
                        // A null message shows empty text, and a null url opens the web page with
                        // an empty address; the positive button passes the url and the title
                        // Checkout as a bundle to webViewFragment.
                        showMessageDialog("", data.message ?: "", positiveText = "Checkout", onPositiveClick = {
                            val action = WebViewArgs(data.url ?: "", "Checkout").toBundle()
                            this@RenewServiceByPinFragment.findNavController().navigate(R.id.webViewFragment, action)
                        })
                    }

                }
        }
        servicesViewModel.renewByPinResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            bind(this@RenewServiceByPinFragment)
            attachTo(this@RenewServiceByPinFragment)
            // For a renew-by-PIN success, only the returned message is shown, with no further
            // navigation.
            onSuccess { showMessageDialog(message = it.message) }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return createView(container, FragmentAddPrepaidCardBinding::inflate) {}

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = getString(R.string.renew_by_voucher), onBackClick = {
            findNavController().navigateUp()
        })
        // The title, the click handler and the observer setup all run only when the binding
        // exists.
        viewBinding?.let {binding->

            binding.title.text =  args.account.accountName+" - "+args.account.username
            binding.cont.setOnClickListener {
                // A null account id or main subscription id is sent as an empty string; the PIN is
                // read from the field at click time, so each click sends the current text as a new
                // request.
                servicesViewModel.renewServiceByPin(args.account.id.orEmpty(), args.account.mainSubscriptionId.orEmpty(),
                    args.serviceId, binding.pin.text.toString())
            }
            bindData()
        }

    }
}
