/*
 * Shows an account's details as an editable list and sends the edited values to the view model for
 * update. The navigation arguments supply the account, and loadServices turns them into seven
 * ServiceInfo rows held in services. serviceAdapter draws those rows, and showEditDialog edits
 * them in place. The save button and the OTP navigation both read rows by fixed index, so the row
 * order built in loadServices must stay as it is. bindData observes the update result once per
 * fragment instance, then either routes to the OTP step or closes the screen.
 */
package com.selnenia.idm.features.accountDetails.updateServiceAccount

import app.adapter2.BindingAdapterBuilder
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnenia.idm.R
import com.selnenia.idm.data.entity.ServiceInfo
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import databinding.FragmentAccountInfoBinding
import app.binding.ItemServiceInfoBinding
import domain.BaseBindingFragment
import app.domain.UpdateServiceAccountFragmentArgs
import app.domain.UpdateServiceAccountFragmentDirections
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder

class UpdateServiceAccountFragment: BaseBindingFragment<FragmentAccountInfoBinding>() {
    private val viewModel by viewModels<UpdateServiceAccountViewModel>()
    val sharedViewModel: UpdateServiceAccountFragmentArgs by navArgs()
    /**
     * Row data shared by the adapter, the edit dialog and the save handler. loadServices replaces
     * it with a fresh list, so in-place edits last only until the next rebuild.
     */
    var services: MutableList<ServiceInfo> = mutableListOf()
    /**
     * Lives on the fragment instance, not the view, so it stays true when the view is recreated.
     * This stops a second observer from being added to getUpdateResult.
     */
    private var resultsObserved = false
    val serviceAdapter = BindingAdapterBuilder<ServiceInfo, ItemServiceInfoBinding>(ItemServiceInfoBinding::inflate).apply {
        items = services
        // Reads the services property at bind time, so after loadServices reassigns it, rows come
        // from the new list.
        onBind { row, position ->
            val service = services[position]
            // service.id is used as the drawable resource for the row icon.
            row.icon.setImageResource(service.id)
            // The edit control shows only for enabled rows. In loadServices, only the mobile
            // number and email rows pass the extra true argument.
            row.editValue.visibility = if (service.enabled) View.VISIBLE else View.GONE
            row.editValue.setOnClickListener { showEditDialog(requireContext(), service) }
            row.title.text = service.title
            row.value.text = service.value
        }
    }.build()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates FragmentAccountInfoBinding through the base class with no extra setup.
        return createView(container, FragmentAccountInfoBinding::inflate) {}
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empty title; back navigates up one destination.
        setupToolbar(
            "", onBackClick = {
                findNavController().navigateUp()
            },
        )

        viewBinding?.let { binding ->
            binding.save.setOnClickListener {
                // Index 5 is read below and index 6 only when the list has seven rows, so a list
                // of five rows or fewer sends nothing.
                if (services.size > 5) {
                    // Despite the name, index 6 is the email row; an empty value is sent as null.
                    val otherMobile = if (services.size == 7) services[6].value else null
                    // Argument order: accountId (empty when null), row 1, row 5, row 4, email or
                    // null, subscribe flag as 1 or 0, then null.
                    viewModel.updateServiceInfo(
                        sharedViewModel.simpleAccount.accountId?:"",
                        services[1].value,// account name
                        services[5].value,// other mobile
                        services[4].value,// primary mobile
                        if (otherMobile != null && otherMobile.isNotEmpty()) otherMobile else null,// email, only when filled in
                        if (binding.subscribe.isChecked) 1 else 0,//isSubscribed
                        null
                    )
                }
            }
        }
        // Runs on every view creation and rebuilds the rows from the navigation arguments.
        loadServices()
        if (!resultsObserved) {
            resultsObserved = true
            bindData()
        }
        // nothing to do on toggle; the state is read when saving
        viewBinding?.subscribe?.setOnCheckedChangeListener { buttonView, isChecked ->

        }
    }

    fun bindData() {
        // onSuccess picks its branch by exact string match on res.message.
        viewModel.getUpdateResult.observeResourceUsingBuilder(this) {
            attachTo(this@UpdateServiceAccountFragment)
            bind(this@UpdateServiceAccountFragment)
            onSuccess { res->
                if (res.message == "OTP Verification is Required")

                    // The OTP destination gets rows 1, 4 and 5, then row 6 or "", the flag, and
                    // accountId. Rows 4 and 5 come in the opposite order from the update call.
                    showMessageDialog(title = "", message =  res.message?:"", positiveText = "Verify OTP", onPositiveClick = {
                        if (services.size > 5) {
                            // The size guard is the same as the save handler's, so a short list
                            // makes Verify OTP do nothing.
                            findNavController().navigate(UpdateServiceAccountFragmentDirections.create(
                                services[1].value,
                                services[4].value,
                                services[5].value,
                                if (services.size==7) services[6].value else "",
                                if (viewBinding?.subscribe?.isChecked == true) 1 else 0,
                                sharedViewModel.simpleAccount.accountId?:"",
                            ))
                        }
                    })

                else
                    showMessageDialog(title = "", message =  res.message?:"", onPositiveClick = {
                        findNavController().navigateUp()
                    })


            }
        }
    }

    /**
     * Does nothing when the view binding is null. For each name and contact row, a simple account
     * reads the account fields and any other account reads contactInfo. Missing values become "".
     */
    fun loadServices() = viewBinding?.let { binding ->
            services = mutableListOf()
            val simpleAccount = sharedViewModel.simpleAccount
            val account = sharedViewModel.account
            val firstName = account?.firstName
            val lastName = account?.lastName
            val primaryMobile = account?.phone
            val otherMobile = account?.mobile
            val email = account?.email
            val accountInfo = sharedViewModel.account?.contactInfo
            services.add(
                ServiceInfo(
                    R.drawable.ic_my_profile_more, getString(R.string.username),
                    when {
                        // Example: for a non-simple account, the username is the value of the
                        // accountDetails entry keyed "Username". For a simple account, it is
                        // simpleAccount.username.
                        !simpleAccount.isSimple ->
                            account?.accountDetails?.find { it?.key == "Username" }?.value ?: ""
                        else -> simpleAccount.username ?: ""
                    }
                )
            )
            services.add(
                ServiceInfo(
                    R.drawable.ic_my_profile_more, getString(R.string.account_name),
                    simpleAccount.accountName ?: ""
                )
            )
            services.add(
                ServiceInfo(
                    R.drawable.ic_my_profile_more, getString(R.string.first_name),
                    when {
                        simpleAccount?.isSimple == true -> firstName ?: ""
                        else -> accountInfo?.firstname ?: ""
                    }
                )
            )
            services.add(
                ServiceInfo(
                    R.drawable.ic_my_profile_more, getString(R.string.last_name),
                    when {
                        simpleAccount?.isSimple == true -> lastName ?: ""
                        else -> accountInfo?.lastName ?: ""
                    }
                )
            )
            services.add(
                ServiceInfo(
                    R.drawable.ic_mobile_number__src, getString(R.string.phone_number),
                    when {
                        simpleAccount?.isSimple == true -> primaryMobile ?: ""
                        else -> accountInfo?.phone ?: ""
                    }
                )
            )
            services.add(
                ServiceInfo(
                    R.drawable.ic_mobile_number__src, getString(R.string.mobile_number),
                    when {
                        simpleAccount?.isSimple == true -> otherMobile ?: ""
                        else -> accountInfo?.mobile ?: ""
                    },true
                )
            )
            services.add(
                ServiceInfo(
                    R.drawable.ic_email__src, getString(R.string.email),
                    when {
                        simpleAccount?.isSimple == true -> email ?: ""
                        else -> accountInfo?.email ?: ""
                    },true
                )
            )
            // Checked only when notifyMe is exactly 1; null or any other value leaves it
            // unchecked.
            binding.subscribe.isChecked = accountInfo?.notifyMe == 1
            // The adapter holds its own items reference, so it must be pointed at the new list
            // after the reassignment.
            serviceAdapter.items = services
            binding.items.adapter = serviceAdapter
        }

    /**
     * Edits one row's value in a modal dialog. Save writes to the same ServiceInfo object held in
     * services, so the save button later sends the edited text.
     */
    fun showEditDialog(context: Context, service: ServiceInfo) {
        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_edit_field, null)
        val text: EditText = dialogView.findViewById(R.id.accountName)
        text.setText(service.value)
        val save: MaterialButton = dialogView.findViewById(R.id.save)
        val cancel: MaterialTextView = dialogView.findViewById(R.id.cancel)
        val title: MaterialTextView = dialogView.findViewById(R.id.title)
        title.text = "Edit ${service.title}"
        dialogBuilder.setView(dialogView)
        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.show()
        // Runs after show(), when the EditText is attached to the dialog window, and clears the
        // background of that window's top view.
        text.rootView.rootView.background = null

        save.setOnClickListener {
            service.value=text.text.toString()
            // Redraws every row, because the changed position is not tracked.
            serviceAdapter.notifyDataSetChanged()
            alertDialog.dismiss()
        }
        cancel.setOnClickListener {
            // Closes without touching service.value, so the row keeps its previous text.
            alertDialog.cancel()
        }
    }

}
