package com.selnenia.idm.features.home

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.binding.ActivityMainBinding
import com.selnenia.idm.R

/**
 * The main screen: hosts the main graph (nav_main) above the bottom navigation, whose tabs open
 * home, my accounts, products and more.
 */
class MainActivity : MainActivityBase<ActivityMainBinding>() {

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The return value tells the bottom navigation whether to mark the item. An unknown item
        // returns false and stays unmarked.
        requireViewBinding().bottomNavigationView.setOnItemSelectedListener { onTabSelected(it) }
    }

    /**
     * Opens the tab's screen; the tabs replace each other above home, the start of the graph.
     */
    private fun onTabSelected(item: MenuItem): Boolean {
        val destination = when (item.itemId) {
            R.id.home -> R.id.homeFragment
            R.id.myAccounts -> R.id.myAccountsFragment
            R.id.products -> R.id.productsFragment
            R.id.more -> R.id.moreFragment
            else -> return false
        }
        // Single top stops a second tap on the open tab from stacking a copy of it. Popping to
        // home, but keeping home, stops the back stack from growing with each switch, so back from
        // any tab leads to home.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.homeFragment, false)
            .build()
        navController.navigate(destination, null, options)
        return true
    }

    /**
     * Marks the tab as the selected one without navigating, for screens that have already
     * navigated to it themselves.
     */
    fun highlightTab(itemId: Int) {
        // An id that is not in the menu is ignored.
        requireViewBinding().bottomNavigationView.menu.findItem(itemId)?.isChecked = true
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()
}
