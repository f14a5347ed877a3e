/*
 * Shows product groups as tabs and puts the selected group's content in a child container. When
 * the view is created, it observes the products and notification-count LiveData, then starts both
 * loads. A successful products result is stored in `products` and turned into tabs. Picking a tab
 * swaps in a ProductsFragment2 for the product at that tab's position. The toolbar is set up at
 * once with a zero count for logged-out users, and for logged-in users only after the count loads.
 */
package com.selnenia.idm.features.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.ProductDTO
import app.binding.FragmentProductsBinding
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.google.android.material.tabs.TabLayout
import androidx.navigation.fragment.findNavController

class ProductsFragment : ProductsHiltFragment<FragmentProductsBinding>() {
    private val viewModelDelegate = viewModels<ProductsViewModel>()
    private val viewModel by viewModelDelegate

    /**
     * Filled on each successful load. Tab positions index straight into this list, so its order
     * must match the order the tabs were added.
     */
    var products: List<ProductDTO>? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(container, FragmentProductsBinding::inflate) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        bindItems()
        // Logged-in users get no toolbar until the notification-count request succeeds.
        if (userSession.isLoggedIn()) {
            viewModel.loadNotificationCount()
        } else {
            setupToolbar(
                isShowToolbar = true,
                isShowNotification = true,
                isShowBack = false,
                notificationCount = 0,
                onNotificationClick = { findNavController().navigate(R.id.nav_notification) }
            )
        }
        viewModel.loadProducts()
        viewBinding?.apply {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindItems() {
        viewModel.productsLiveData.observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@ProductsFragment)
            bind(this@ProductsFragment)
            onSuccess { products ->
                viewBinding?.apply {
                    // Qualified because the lambda parameter `products` shadows this property.
                    this@ProductsFragment.products = products
                    addTabs(products)
                }
            }
        }

        viewModel.notificationCountLiveData.observeResourceUsingBuilder(viewLifecycleOwner) {
            bind(this@ProductsFragment)
            onSuccess {
                setupToolbar(
                    isShowToolbar = true,
                    isShowNotification = true,
                    isShowBack = false,
                    notificationCount = it.unreadCount ?: 0,
                    onNotificationClick = { findNavController().navigate(R.id.nav_notification) }
                )
            }
        }
    }

    private fun FragmentProductsBinding.addTabs(products: List<ProductDTO>) {
        // The listener is registered before any tab is added. TabLayout selects the first tab
        // added to an empty layout, which fires onTabSelected with position 0 and shows the first
        // group without a tap.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewBinding?.run {
                    // A null tab falls back to position 0.
                    this@ProductsFragment.selectTab(tab?.position ?: 0)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        for (product in products) {
            tabLayout.addTab(tabLayout.newTab().setText(product.productGroupName))
        }
    }

    private fun selectTab(id: Int) {
        // The `?.` only guards a null list. With three products, position 2 picks the third one,
        // while an index past the end throws.
        this.products?.get(id)?.let { product ->
            childFragmentManager.beginTransaction().apply {
                // replace removes whatever is in fragmentContainer, so only one group's fragment
                // is shown at a time.
                replace(R.id.fragmentContainer, ProductsFragment2(product))
            }.commit()
        }
    }
}
