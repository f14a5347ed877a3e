/*
 * Hosts the apply-online navigation graph in one activity. onCreate inflates the binding, makes it
 * the content view, then configures the toolbar through setupToolbar, which forwards to the base
 * class's setUpActivityCustomToolBar. The binding must be assigned first because the toolbar is
 * read from it.
 */
package com.selnenia.idm.features.applyOnline

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.findNavController
import com.selnenia.idm.R
import app.binding.ActivityApplyOnlineBinding

class ApplyOnlineActivity : BaseApplyOnlineActivity<ActivityApplyOnlineBinding>() {
    /**
     * Scoped to this activity, so fragments using activityViewModels get this same instance and
     * the form data they set survives navigation.
     */
    private val viewModel: ApplyOnlineViewModel by viewModels()


    fun setupToolbar(
        showLogo: Boolean = true,
        mTitle: String = "",
        onBackClick: ((View) -> Unit)?,
        showSearch: Boolean = false,
        showNotification: Boolean = false,
        showCart: Boolean = false,
        showProfile: Boolean = true,
        showMenu: Boolean = true,
        onSearchClick: ((View) -> Unit)? = null,
        onNotificationClick: ((View) -> Unit)? = null,
        secondIconRes: Int = R.drawable.ic_search__src,
    ) {
        // Null handlers become no-op lambdas. The icon area is enabled only when search or
        // notification is requested; onCreate asks for neither, so isToolbar is false.
        setUpActivityCustomToolBar(
            toolbar = binding?.toolbar,
            visibility = true,
            mTitle = mTitle,
            onback = { onBackClick?.invoke(it) },
            isSearch = showSearch,
            isToolbar = showSearch || showNotification,
            logo = showLogo,
            onSearch = { onSearchClick?.invoke(it) },
            onMessage = { onNotificationClick?.invoke(it) },
            searchIcon = secondIconRes,
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_host_fragment).navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyOnlineBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        setupToolbar(
            showLogo = true,
            mTitle = "Apply Online",
            onBackClick = {
                val navController = findNavController(R.id.nav_host_fragment)
                if (!navController.popBackStack()) {
                    finish()
                }
            },
            showMenu = false
        )


    }
}
