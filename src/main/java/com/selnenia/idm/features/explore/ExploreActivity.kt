/*
 * Hosts a screen whose bottom navigation bar drives the NavController in nav_host_main and swaps
 * each tab's icon between selected and unselected drawables. onCreate inflates the binding and
 * sets the content view, and only then calls setupNavigation, which reads that binding and
 * registers the listeners. Selecting a tab first repaints every icon and then navigates to the
 * graph node whose id equals the menu item id. Up navigation goes through the same controller.
 */
package com.selnenia.idm.features.explore

import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.iterator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import app.binding.ActivityExploreBinding
import com.selnenia.idm.R

class ExploreActivity : ExploreActivityBase<ActivityExploreBinding>() {

    /**
     * Built lazily on first read, it lists one destination id per bottom menu item. When the item
     * id names a nested NavGraph, the graph's start destination is used; otherwise the node's own
     * id is used. Any exception, such as no controller or no node, falls back to the raw item id.
     * A null or empty menu gives an empty list.
     */
    private val menuDestinationIds: List<Int> by lazy {
        val menu = binding?.bottomNavigation?.menu
        (0 until (menu?.size() ?: 0)).map { index ->
            try {
                // Try to get the destination ID from NavGraph
                val navGraph = Navigation.findNavController(this, R.id.nav_host_main).graph
                val destinationId = menu?.getItem(index)?.itemId ?: 0
                // The !! turns a missing node into an exception, so the catch below hands back the
                // raw item id.
                val destination = navGraph.findNode(destinationId)!!
                when (destination) {
                    is NavGraph -> destination.startDestinationId
                    else -> destination.id
                }
            } catch (e: Exception) {
                // Fallback to menu item ID
                menu?.getItem(index)?.itemId ?: 0
            }
        }
    }

    /**
     * Top-level [NavDestination]s of the app bar configuration.
     */
    private val topLevelDestinations = setOf(
        R.id.homeFragment
    )

    /**
     * Built on first access, so it must not be read before binding is set. Only homeFragment
     * counts as top level, with the drawer layout as its openable layout.
     */
    private val appBarConfiguration by lazy {
        AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(requireBinding().drawerLayout)
            .build()
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false when there is nothing to go up to, and the framework then
        // treats Up as unhandled.
        return Navigation.findNavController(this, R.id.nav_host_main).navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setContentView and setupNavigation, because both read it.
        binding = ActivityExploreBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setupNavigation()
    }

    /**
     * Sets up the BottomNavigationView listeners and observes [onDestinationChanged].
     */
    private fun setupNavigation() {
        val binding = requireViewBinding()
        val navController = Navigation.findNavController(this, R.id.nav_host_main)
        // Clear the icon tint so the menu drawables keep their own colours.
        binding.bottomNavigation.itemIconTintList = null
        binding.bottomNavigation.setOnItemSelectedListener { onBottomNavItemSelected(it) }
        binding.bottomNavigation.setOnItemReselectedListener { onBottomNavItemReselected(it) }
        navController.addOnDestinationChangedListener(::onDestinationChanged)
    }

    /**
     * Always returns true, so the tapped item shows as selected. An id not listed below, such as
     * homeFragment, still repaints the icons but does not navigate.
     */
    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        updateBottomNavIcons(item.itemId)
        when (item.itemId) {
            R.id.exploreFragment -> {
                // The menu item id is passed to navigate as a destination id in the nav graph.
                Navigation.findNavController(this, R.id.nav_host_main).navigate(item.itemId)
            }
            R.id.locateUsFragment -> {
                Navigation.findNavController(this, R.id.nav_host_main).navigate(item.itemId)
            }
            R.id.productsFragment -> {
                Navigation.findNavController(this, R.id.nav_host_main).navigate(item.itemId)
            }
            R.id.moreFragment -> {
                Navigation.findNavController(this, R.id.nav_host_main).navigate(item.itemId)
            }
            R.id.myAccountsFragment -> {
                Navigation.findNavController(this, R.id.nav_host_main).navigate(item.itemId)
            }
        }
        return true
    }

    private fun onBottomNavItemReselected(item: MenuItem) {
        // Reselecting a tab has no action.
        when (item.itemId) {
        }
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val binding = requireViewBinding()
    }

    /**
     * Gives the item whose id equals i its selected drawable and every other matched item its
     * unselected drawable, tinted white. For example, i = R.id.moreFragment gives the more tab
     * ic_more_selected__src and the home, location, profile and products tabs their white
     * unselected icons. If i matches no item, all five matched tabs show unselected. Items with
     * other ids keep their current icon.
     */
    fun updateBottomNavIcons(i: Int) {

        val bottomNavigationView = requireViewBinding().bottomNavigation
        val menu = bottomNavigationView.menu

        // Iteration over the Menu uses the androidx.core.view iterator extension.
        for (item in menu) {

            when (item.itemId) {
                R.id.homeFragment -> {
                    if (i == item.itemId) {
                        item.setIcon(R.drawable.ic_home_selected__src)
                    } else {
                        item.setIcon(R.drawable.ic_home_unselected__src)
                        // setupNavigation clears the bar's icon tint list, so this tint is the
                        // only colour change applied here. The tint is set after setIcon, so it
                        // lands on the newly set drawable.
                        item.icon?.setTint(this.getColor(R.color.white))
                    }
                }

                R.id.locateUsFragment -> {
                    if (i == item.itemId) {
                        item.setIcon(R.drawable.ic_location_selected__src)
                    } else {
                        item.setIcon(R.drawable.ic_location_unselected__src)
                        item.icon?.setTint(this.getColor(R.color.white))
                    }
                }

                R.id.moreFragment -> {
                    if (i == item.itemId) {
                        item.setIcon(R.drawable.ic_more_selected__src)
                    } else {
                        item.setIcon(R.drawable.ic_more_unselected__src)
                        item.icon?.setTint(this.getColor(R.color.white))
                    }
                }

                R.id.myAccountsFragment -> {
                    if (i == item.itemId) {
                        item.setIcon(R.drawable.ic_profile_selected__src)
                    } else {
                        item.setIcon(R.drawable.ic_profile_unselected__src)
                        item.icon?.setTint(this.getColor(R.color.white))
                    }
                }

                R.id.productsFragment -> {
                    if (i == item.itemId) {
                        item.setIcon(R.drawable.ic_products_selected__src)
                    } else {
                        item.setIcon(R.drawable.ic_products_unselected__src)
                        item.icon?.setTint(this.getColor(R.color.white))
                    }
                }

            }


        }
    }


}
