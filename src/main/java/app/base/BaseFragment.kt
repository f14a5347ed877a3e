package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.core.AppDependencies
import app.core.SessionNavigator
import androidx.navigation.fragment.findNavController
import app.dialogs.ProgressDialog
import app.dialogs.ProgressDialogFactory
import app.session.SessionManager
import app.ui.dialog.AlertDialogBuilder
import com.selnenia.idm.R

/**
 * The base of the app's screens: the view binding, which lives from [createView] to
 * onDestroyView, and the session.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Null before createView and after onDestroyView; use requireViewBinding where a view must
     * exist.
     */
    var viewBinding: VB? = null
        private set

    val userSession: SessionManager
        get() = AppDependencies.session

    /**
     * What a screen sets up on its freshly inflated binding.
     */
    inner class ContentBuilder(val binding: VB)

    /**
     * Throws IllegalArgumentException with this message when called outside the view's lifetime.
     */
    fun requireViewBinding(): VB =
        requireNotNull(viewBinding) { "View binding required and was not found." }

    /**
     * Inflates the screen's binding and runs [block] on it; returns the root view.
     */
    fun createView(
        container: ViewGroup?,
        inflate: (LayoutInflater) -> VB,
        block: ContentBuilder.() -> Unit
    ): View {
        val binding = inflate(layoutInflater)
        // Stored before block runs, so code in block can already reach the binding through
        // viewBinding or requireViewBinding.
        viewBinding = binding
        ContentBuilder(binding).block()
        return binding.root
    }

    /** The activity's action bar, if it has one. */
    fun getAppCompatActivity(): ActionBar? = (activity as? AppCompatActivity)?.supportActionBar

    /** Runs at the end of onViewCreated. */
    open fun onPostViewCreated() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the view and binding are in place when onPostViewCreated is called.
        onPostViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is closed with the view, before the binding is cleared, so it cannot outlive
        // the screen it belongs to.
        hideLoading()
        viewBinding = null
    }

    private var progressDialog: ProgressDialog? = null

    fun showLoading() {
        // Closing any open dialog first keeps at most one progress dialog; a second call replaces
        // the first instead of stacking.
        hideLoading()
        progressDialog = ProgressDialogFactory.create(requireContext(), getString(R.string.loading_))
    }

    fun hideLoading() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /** A message with one button; [onPositiveClick] runs when it is pressed. */
    fun showMessageDialog(
        title: CharSequence = "",
        message: CharSequence?,
        positiveText: CharSequence? = null,
        onPositiveClick: (() -> Unit)? = null
    ) {
        AlertDialogBuilder(requireContext()).apply {
            setTitle(title)
            setMessage(message)
            // With no positiveText the button reads close; with no onPositiveClick it only
            // dismisses the dialog.
            setPositiveButton(positiveText ?: getString(R.string.close)) { _, _ -> onPositiveClick?.invoke() }
        }.create().show()
    }

    /** A message with a retry, and a cancel that closes it. */
    fun showRetryDialog(message: CharSequence?, retry: () -> Unit) =
        showConfirmationDialog("", message, getString(R.string.retry), retry)

    /** The screen's title in the action bar, with or without the back arrow. */
    fun setupToolbar(title: CharSequence, showBackButton: Boolean = true, onBackClick: (() -> Unit)? = null) {
        getAppCompatActivity()?.apply {
            show()
            this.title = title
            setDisplayHomeAsUpEnabled(showBackButton)
        }
        // On the first screen of its graph, back leaves the activity, as there is no screen to return to.
        if (onBackClick != null) {
            // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBackClick() }
                .isEnabled = findNavController().previousBackStackEntry != null
        }
    }

    /** Shows or hides the activity's action bar; screens with their own title bar hide it. */
    fun configureCustomToolBar(show: Boolean) {
        getAppCompatActivity()?.apply { if (show) show() else hide() }
    }

    /** Runs [action] on a click, ignoring a second click that comes within half a second. */
    fun View.setSafeClick(action: () -> Unit) {
        // The time is kept per call, so setting the click again on the same view starts with a
        // fresh clock.
        var lastClick = 0L
        setOnClickListener {
            val now = android.os.SystemClock.elapsedRealtime()
            // Zero means no click yet. Clicks at 1000 ms and 1300 ms run the action once; one at
            // 1500 ms runs it again, as 500 ms have passed.
            if (lastClick == 0L || now - lastClick >= 500) {
                lastClick = now
                action()
            }
        }
    }

    private var notificationMenu: androidx.core.view.MenuProvider? = null

    /**
     * Shows or hides the action bar and its back arrow; with [isShowNotification], a notifications
     * item showing [notificationCount] that runs [onNotificationClick] when tapped.
     */
    fun setupToolbar(
        isShowToolbar: Boolean,
        isShowNotification: Boolean,
        isShowBack: Boolean,
        notificationCount: Int,
        onNotificationClick: () -> Unit
    ) {
        getAppCompatActivity()?.apply {
            if (isShowToolbar) show() else hide()
            setDisplayHomeAsUpEnabled(isShowBack)
        }
        // The previous notifications item is removed first, so repeated calls show a single item
        // carrying the latest count.
        notificationMenu?.let { requireActivity().removeMenuProvider(it) }
        notificationMenu = null
        if (!isShowNotification) return
        val provider = object : androidx.core.view.MenuProvider {
            override fun onCreateMenu(menu: android.view.Menu, menuInflater: android.view.MenuInflater) {
                menu.add(android.view.Menu.NONE, R.id.nav_notification, android.view.Menu.NONE,
                    "${getString(R.string.notifications)} ($notificationCount)")
                    .setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            override fun onMenuItemSelected(menuItem: android.view.MenuItem): Boolean {
                // Returning false leaves other items, such as the back arrow, to other handlers.
                if (menuItem.itemId != R.id.nav_notification) return false
                onNotificationClick()
                return true
            }
        }
        notificationMenu = provider
        // Tied to viewLifecycleOwner, so the item goes away with the view.
        requireActivity().addMenuProvider(provider, viewLifecycleOwner)
    }

    /** A question with a confirm button, which runs [confirmed], and a cancel that closes it. */
    fun showConfirmationDialog(title: CharSequence, message: CharSequence?, confirm: CharSequence, confirmed: () -> Unit) {
        AlertDialogBuilder(requireContext()).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(confirm) { _, _ -> confirmed() }
            setNegativeButton(R.string.dp_s__cancel, null)
        }.create().show()
    }

    /** Starts the app over from its launcher, clearing the task. */
    fun restartToRoot() = SessionNavigator.restartApp(requireContext())

    /**
     * A list screen's action bar: [version] (the number of items) as the subtitle, the back arrow
     * when [hasNavigation] (it runs [onNavigationClick]), and when [isMenuShown] a search action
     * (icon [searchData]) and a notifications action.
     */
    fun showContent(
        isMenuShown: Boolean,
        hasNavigation: Boolean,
        onNavigationClick: () -> Unit,
        onSearchClick: () -> Unit,
        onNotificationClick: () -> Unit,
        version: Int,
        searchData: Int,
    ) {
        getAppCompatActivity()?.apply {
            show()
            // The subtitle shows version through the items_count string.
            subtitle = getString(R.string.items_count, version)
            setDisplayHomeAsUpEnabled(hasNavigation)
        }
        // The action bar belongs to the activity, so the subtitle is cleared when this view is
        // destroyed; otherwise the next screen would still show it.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) getAppCompatActivity()?.subtitle = null
        })
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // With isMenuShown false no items are added, yet the back arrow is still handled
                // below.
                if (!isMenuShown) return
                menu.add(Menu.NONE, R.id.action_search, Menu.NONE, R.string.search).setIcon(searchData)
                    .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                menu.add(Menu.NONE, R.id.action_notifications, Menu.NONE, R.string.notifications).setIcon(R.drawable.ic_messages)
                    .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when {
                    // The back arrow is handled only when hasNavigation; otherwise it falls to
                    // else and returns false.
                    menuItem.itemId == android.R.id.home && hasNavigation -> onNavigationClick()
                    menuItem.itemId == R.id.action_search -> onSearchClick()
                    menuItem.itemId == R.id.action_notifications -> onNotificationClick()
                    else -> return false
                }
                return true
            }
        }, viewLifecycleOwner)
    }

    /**
     * Screens without a Hilt base of their own get their view models from the activity's (Hilt)
     * factory; the Hilt bases wrap this as their fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /**
     * A content page's action bar: the back arrow when [backIcon], running [backAction], and with
     * [callNow] a call action (icon [callNowIcon]) running [callNowAction]. The action bar has no
     * place for the custom toolbar's [quickHotline] shortcut.
     */
    fun configureCustomToolBar(
        backIcon: Boolean,
        callNow: Boolean = false,
        quickHotline: Boolean = false,
        backAction: (View?) -> Unit = {},
        callNowAction: (View?) -> Unit = {},
        callNowIcon: Int = 0
    ) {
        // The title is left empty; a back press runs backAction with a null view, as there is no
        // view to pass.
        setupToolbar("", backIcon) { backAction(null) }
        // Without callNow only the back arrow is set up and no menu item is added.
        if (!callNow) return
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.add(Menu.NONE, R.id.callNow, Menu.NONE, R.string.call_now).setIcon(callNowIcon)
                    .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId != R.id.callNow) return false
                // Passed null, as a menu item has no View to hand over.
                callNowAction(null)
                return true
            }
        }, viewLifecycleOwner)
    }
}
