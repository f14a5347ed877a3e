/*
 * Shows a toolbar and a two-tab layout for an account's services, swapping a child
 * ServicesSubcategoryFragment into fragmentContainer whenever a tab is selected. The tab position
 * decides the ServiceType. The account and complete account from the navigation args are handed to
 * each new child. The selection listener is attached before the tabs are added, so TabLayout's
 * automatic selection of the first tab loads its content.
 */
package com.selnenia.idm.features.myServices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.binding.ServicesBinding
import com.selnenia.idm.R
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.findNavController
import app.services.ui.ServicesFragmentArgs
import app.services.ui.ServicesSubcategoryFragment

@AndroidEntryPoint
class ServicesFragment:BaseFragment<ServicesBinding>(){

    val args by navArgs<ServicesFragmentArgs>()

    /**
     * Derived from the selected tab position and passed to each child fragment as serviceType.
     */
    enum class ServiceType{
        AVAILABLE,
        HISTORY
    }
    private fun setupPlaceholder(){

    }
    /**
     * Position 0 maps to AVAILABLE and any other position, such as 1, maps to HISTORY; replace
     * removes the previous child, so at most one subcategory fragment sits in the container.
     */
    private fun showTabContent(tabPosition:Int){
        val type = if(tabPosition == 0) ServiceType.AVAILABLE else ServiceType.HISTORY

        // commit schedules the transaction rather than running it immediately.
        childFragmentManager.commit {
            replace(R.id.fragmentContainer,
                ServicesSubcategoryFragment(
                    serviceType = type,
                    accountDTO = args.account,
                    completeAccountDTO = args.completeAccount
                ))
        }
    }

    private fun setupTabs(binding:ServicesBinding){
        // Added before the tabs, so TabLayout's auto-selection of the first added tab fires this
        // listener and shows the Available content without a click.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Skips loading content once the view is gone; a null tab falls back to position
                // 0.
                if(viewBinding!=null)
                    showTabContent(tab?.position?:0)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Order matters: index 0 is Available and index 1 is History, which matches the mapping in
        // showTabContent.
        listOf("Available", "History").forEach {text->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(text))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return createView(container, ServicesBinding::inflate) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPlaceholder()
        setupToolbar(title = getString(R.string.manage_my_services), onBackClick = {
            findNavController().navigateUp()
        })
        // The tabs are set up only when the binding exists.
        viewBinding?.let {
            setupTabs(it)
            it.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }
                override fun onTabSelected(tab: TabLayout.Tab?) {

                }
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }
    }
}
