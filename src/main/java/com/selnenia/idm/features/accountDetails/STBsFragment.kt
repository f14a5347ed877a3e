/*
 * Shows the set-top boxes linked to an account and lets the user save or remove their
 * configuration. onViewCreated sets up the toolbar, registers observers on three view model
 * results in bindData, then requests the boxes for the account id and card number. A successful
 * load fills the box list and builds one button per form action, and each button's action name
 * selects either bundling every listed box or unbundling after a confirmation. Save and remove
 * results show the server message, and confirming it navigates on.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnenia.idm.data.api.dto.FormAction
import com.selnenia.idm.data.api.dto.STBsDTO
import com.selnenia.idm.data.api.dto.StbConfigDTO
import com.selnenia.idm.data.api.dto.StbsConfig
import com.selnenia.idm.R
import app.binding.FormActionButtonBinding
import app.binding.StbsBinding
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import app.adapter2.BindingAdapterBuilder
import app.ui.dialog.AlertDialogBuilder

class STBsFragment :
  STBsInjectingFragment<StbsBinding>()
{
  private val viewModel by viewModels<ManageTvBundleViewModel>()

  /**
   * A single adapter instance is reused and reattached on every successful load.
   */
  private val adapter = StbAdapter(object : StbAdapter.StbAdapterCallback {})

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View
  {
    // Inflate the layout for this fragment

    return createView(container, StbsBinding::inflate) {}
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?)
  {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar("", onBackClick = {
        findNavController().navigateUp()
      }
    )
    // Observers are registered before the fetch below, so they are in place when its result
    // arrives.
    bindData()

    //  Binds data to the Components.


    //  fetches the TvBundles.
    viewModel.getTvBundle(args.account.accountId.orEmpty(),args.cardNumber)
  }

  fun bindData()
  {

    viewModel.getTvBundleState().observeResourceUsingBuilder(viewLifecycleOwner) {
      bind(this@STBsFragment)
      attachTo(this@STBsFragment)
      onSuccess {
        bindStbs(it)
      }
    }


    // A successful bundle shows the server message in a dialog, and confirming it moves on to
    // navigateAfterSave.
    viewModel.getBundleResult().observeResourceUsingBuilder(viewLifecycleOwner) {
      bind(this@STBsFragment)
      attachTo(this@STBsFragment)
      onSuccess {

        showMessageDialog(
          "", message = it.message.orEmpty(), onPositiveClick = {
            navigateAfterSave()
          }
        )

      }
    }


    viewModel.getUnBundleResult().observeResourceUsingBuilder(viewLifecycleOwner) {
      bind(this@STBsFragment)
      attachTo(this@STBsFragment)
      onSuccess {

        showMessageDialog(
          "", message = it.message.orEmpty(), onPositiveClick = {
            navigateAfterRemove()
          }
        )

      }
    }
  }

  //  Binds the STBs of the Customer.
  private fun bindStbs(dto: STBsDTO)
  {

    // Nothing is bound when the view binding is null.
    val binding = viewBinding ?: return

    // A null list becomes empty. This same list is read later by the bundle action, so the request
    // carries exactly the boxes submitted here.
    val stbs = dto.stbDTOs?.toMutableList() ?: ArrayList()
    adapter.submitList(stbs)

    binding.stbs.adapter = adapter


    val actions = dto.formActions?.toMutableList() ?: ArrayList()
    val actionsBinding = binding.actions

    // A new actions adapter is built on each successful load and replaces the previous one.
    val actionsAdapter = BindingAdapterBuilder<FormAction, FormActionButtonBinding>(FormActionButtonBinding::inflate).apply {
      this.items = actions

      onBind { actionBinding, position ->

        val action = actions[position]
        actionBinding.button.text = action?.actionLabel.orEmpty()
        actionBinding.button.setOnClickListener {


          // The name is lower-cased before matching, so "Bundle" and "BUNDLE" both select BUNDLE.
          // A null or unknown name does nothing.
          when (action?.actionName?.lowercase())
          {
            BUNDLE -> {

              val stbsOfMaster = dto.stbs?.firstOrNull()


              // Each box becomes one entry of master flag, account id and serial number, so two
              // shown boxes give a two-entry config.
              val stbsList = mutableListOf<StbsConfig>()
              stbs.forEach {
                stbsList.add(
                  StbsConfig(
                    it.master,
                    it.accountId,
                    it.serialNumber
                  )
                )
              }
              val stbConfigDTO = StbConfigDTO(stbsList)

                // A missing account id is sent as an empty string.
                viewModel.bundleStb(
                  args.account.accountId?:"",stbConfigDTO)
            }
            UNBUNDLE -> {

              // The dialog appears only while the fragment is attached to an activity; otherwise
              // the click has no effect.
              activity?.let {
                val dialogBuilder = AlertDialogBuilder(it)
                dialogBuilder.setTitle("Remove Configuration")
                dialogBuilder.setMessage("Are you sure you want to remove configuration?")
                dialogBuilder.setNegativeButton("Cancel", { _, _ -> })
                // The unbundle request is sent only on Remove; Cancel just closes the dialog.
                dialogBuilder.setPositiveButton("Remove", { _, _ ->

                    viewModel.unBundleStb(
                      args.account.accountId?:"")

                })
                dialogBuilder.create().show()
              }
            }

          }
        }
      }
    }.build()
    actionsBinding.adapter = actionsAdapter


  }

  /**
   * The arguments are read lazily on first access, so they are available in the methods above even
   * though declared here.
   */
  val args by navArgs<STBsFragmentArgs>()


  private fun navigateAfterSave()
  {


    // isMaster is nullable, and only true leads to the renew screen; false or null returns to the
    // account screen.
    if (args.completeAccount.isMaster == true)
    {

      findNavController().navigate(
        STBsFragmentDirections.actionSTBsFragmentToRenewByCreditCardFragment(
          account = args.account,
          renewType = "Save_Configuration",
          completeAccount = args.completeAccount
        )
      )

    }
    else
    {

      // Pops everything above accountFragment and keeps that screen itself.
      findNavController().popBackStack(R.id.accountFragment, false)

    }
  }

  private fun navigateAfterRemove()
  {


    if (args.completeAccount.isMaster == true)
    {

      // Same routing as after save, but renewType marks a removed configuration.
      findNavController().navigate(
        STBsFragmentDirections.actionSTBsFragmentToRenewByCreditCardFragment(
          account = args.account,
          renewType = "Remove_Configuration",
          completeAccount = args.completeAccount
        )
      )

    }
    else
    {

      findNavController().popBackStack(R.id.accountFragment, false)

    }
  }

  companion object
  {
    // These constants are compared with lower-cased action names, so they must stay lower-case.
    private const val BUNDLE = "bundle"
    private const val UNBUNDLE = "unbundle"

  }

}
