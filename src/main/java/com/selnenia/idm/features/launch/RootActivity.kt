package com.selnenia.idm.features.launch

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.findNavController
import com.selnenia.idm.R
import app.core.SessionNavigator
import app.binding.ActivityRootBinding
import app.binding.ToolbarBinding

/**
 * Root activity that hosts the main navigation graph and manages system UI (system bars, notifications).
 */
class RootActivity : RootActivityBase<ActivityRootBinding>() {

    /**
     * Cancels all active notifications when the activity resumes.
     */
    override fun onResume() {
        // Runs on every resume, not only at launch, so notifications posted while the app was in
        // the background are dismissed whenever the user returns.
        cancelAllNotifications()
        super.onResume()
    }

    /**
     * Cancels all notifications from this app.
     */
    private fun cancelAllNotifications() {
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            .cancelAll()
    }

    /**
     * Handles up navigation (back button in action bar).
     * Navigates up the navigation graph hierarchy.
     */
    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.nav_host_fragment).navigateUp()

    /**
     * Called when the activity is first created.
     * Initializes the session navigator and sets the app theme before inflating the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Initialize session navigator
        SessionNavigator.initialize()
        
        // Set the app theme before super.onCreate
        setTheme(R.style.AppTheme)
        // setTheme must come before super.onCreate so the theme applies to the window before any
        // view is inflated.
        super.onCreate(savedInstanceState)
        
        // Inflate and set the content view using ViewBinding
        binding = ActivityRootBinding.inflateStandalone(layoutInflater)
        // binding is nullable; if setBinding left it null, setContentView receives null rather
        // than throwing here.
        setContentView(binding?.root)
    }

    /**
     * Called after onCreate to perform additional setup that requires the view hierarchy to be ready.
     * Sets up navigation listeners and cancels existing notifications.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        // Navigation setup waits until after onCreate because the NavHostFragment in the layout
        // must exist before findNavController can locate it.
        super.onPostCreate(savedInstanceState)
        
        // Get the navigation controller from the nav host fragment
        val navController = findNavController(R.id.nav_host_fragment)
        
        // Listen for navigation destination changes to update system UI appearance
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.splashFragment) {
                // Splash screen: edge-to-edge without system bars
                WindowCompat.setDecorFitsSystemWindows(window, false)
                // A new controller is built on every destination change; it is cheap and bound to
                // the current window.
                val controller = WindowInsetsControllerCompat(
                    window,
                    findViewById(android.R.id.content)
                )
                // Hide system bars for splash screen
                controller.hide(WindowInsetsCompat.Type.statusBars())
                // Both bar types are toggled together, so a destination change away from the
                // splash always restores status and navigation bars in the same step.
                controller.hide(WindowInsetsCompat.Type.navigationBars())
            } else {
                // Main app screens: content fits the system windows
                WindowCompat.setDecorFitsSystemWindows(window, true)
                val controller = WindowInsetsControllerCompat(
                    window,
                    findViewById(android.R.id.content)
                )
                // Show system bars again
                controller.show(WindowInsetsCompat.Type.statusBars())
                // Every non-splash destination resets to fitting system windows, so one screen
                // cannot leave the splash's edge-to-edge state behind.
                controller.show(WindowInsetsCompat.Type.navigationBars())
            }
        }

        // Cancel any existing notifications that might be displayed
        cancelAllNotifications()
    }

    /**
     * Sets up the toolbar, using the activity's own toolbar binding when present
     * and the given one otherwise.
     */
    fun showMessageDialog(
        isAnimationVisible: Boolean,
        mTitle: String,
        onBackClick: ((View) -> Unit)?,
        isBackButtonVisible: Boolean,
        isLogoVisible: Boolean,
        isMessageButtonVisible: Boolean,
        isMessageCountShown: Boolean,
        onMessageClick: ((View) -> Unit)?,
        onLogoClick: ((View) -> Unit)?,
        toolbarBinding: ToolbarBinding?
    ) {
        // The activity's own toolbar takes precedence; the toolbarBinding argument is used only
        // when the root binding or its customToolbar is null.
        val savedToolbar = binding?.customToolbar

        val currentToolbar: ToolbarBinding? = savedToolbar ?: toolbarBinding

        // Callbacks are wrapped in non-null lambdas, so the toolbar always receives a listener,
        // and a null callback makes the click a no-op.
        setUpActivityCustomToolBar(
            toolbar = currentToolbar,
            visibility = true,
            mTitle = mTitle,
            onback = { onBackClick?.invoke(it) },
            back = isBackButtonVisible,
            logo = isLogoVisible,
            onMessage = { onMessageClick?.invoke(it) }
        )
    }


}
