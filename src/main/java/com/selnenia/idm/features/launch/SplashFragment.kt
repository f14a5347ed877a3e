/*
 * Drives the splash screen. Once the view exists, it registers observers for the view model's
 * update and navigation LiveData. On API 33 and above it may ask for notification permission, then
 * starts the view model's splash check each time the view reaches RESUMED. An update result either
 * blocks the user with a non-cancelable mandatory-update dialog or asks the view model to decide a
 * route. The route result then navigates to authentication or the main activity, or shows a retry
 * dialog on error. The permission prompt suspends the launching coroutine, so the splash check
 * starts only after the user answers it.
 */
package com.selnenia.idm.features.launch

import app.ui.dialog.AlertDialogBuilder
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.parseAsHtml
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.SplashBinding
import com.selnenia.idm.R
import com.selnenia.idm.data.entity.AppUpdate
import com.onesignal.OneSignal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.navigation.fragment.findNavController
import app.livedata.Resource
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SplashFragment : SplashFragmentBase<SplashBinding>() {

    /**
     * Scoped to this fragment, so the view model and its LiveData outlive configuration changes.
     */
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding comes from BindingInflater, and ViewCreatorBlock adds no content because its
        // body is empty.
        return createView(container, BindingInflater, ViewCreatorBlock)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the coroutine below starts the check, so results from
        // startSplashCheck reach handleUpdate and onAuthStateChanged.
        observeAppUpdate()
        observeAuthState()
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspend briefly before checking the notification permission
            delay(1.toDuration(DurationUnit.NANOSECONDS))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val pushPermission = OneSignal.getDeviceState()
                // A null device state makes the comparison false, so the prompt is skipped. It is
                // also skipped once the user has chosen Not now.
                if (pushPermission?.areNotificationsEnabled() == false
                    && !userSession.isNotificationPromptDismissed()
                ) {
                    requestNotificationPermission()
                }
            }
            // Calls startSplashCheck on every entry to RESUMED, such as again after returning from
            // the background, and cancels the block when the view drops below RESUMED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.startSplashCheck()
            }
        }
    }

    override fun onPostViewCreated() {
        getAppCompatActivity()?.hide()
    }

    private fun observeAppUpdate() {
        viewModel.updateData.observe(viewLifecycleOwner) { update ->
            handleUpdate(update)
        }
    }

    private fun handleUpdate(update: AppUpdate) {
        // A mandatory update never calls decideRoute, so no navigation happens while this dialog
        // is up.
        if (update.isMandatory()) {
            activity?.let {
                AlertDialogBuilder(it, 0).apply {
                    setTitle(update.title()?.parseAsHtml())
                    setMessage(update.message()?.parseAsHtml())
                    setPositiveButton(R.string.update, OpenPlayStoreListener(this@SplashFragment))
                    setNeutralButton(R.string.close, FinishActivityOkListener(this@SplashFragment))
                    setCancelable(false)
                }.create()
            }?.show()
        } else {
            viewModel.decideRoute()
        }
    }

    private fun observeAuthState() {
        viewModel.navigation.observe(viewLifecycleOwner) { state ->
            onAuthStateChanged(state)
        }
    }

    private fun onAuthStateChanged(state: Resource<SplashViewModel.Destination>) {
        when (state) {
            is Resource.ResourceSuccess -> {
                when (state.data) {
                    SplashViewModel.Destination.TO_AUTHENTICATION -> {
                        findNavController().navigate(R.id.action_splashFragment_to_nav_authentication)
                    }

                    SplashViewModel.Destination.TO_MAIN -> {
                        findNavController().navigate(R.id.action_splashFragment_to_mainActivity)
                        // Finishing after navigating removes the activity hosting the splash, so
                        // Back from the main activity does not return here.
                        activity?.finish()
                    }

                    else -> {
                        /*NO-OP*/
                    }
                }
            }

            is Resource.ErrorResource -> {
                activity?.let {
                    AlertDialogBuilder(it, 0).apply {
                        setMessage(state.message)
                        // Retry does nothing when the error carries no retry action.
                        setPositiveButton(R.string.retry) { _, _ -> state.retry?.invoke() }
                        setNegativeButton(R.string.close) { _, _ -> this@SplashFragment.activity?.finish() }
                        setCancelable(false)
                    }.create()
                }?.show()
            }

            is Resource.LoadingResource -> {
                /*NO-OP*/
            }
        }
    }

    private suspend fun requestNotificationPermission(): Boolean {
        // Suspends until the user answers. The result is OneSignal's grant outcome after Allow, or
        // false after Not now.
        return suspendCancellableCoroutine { continuation ->
            activity?.let {
                // With no attached activity, nothing is shown and the continuation is cancelled.
                // This throws CancellationException in onViewCreated's coroutine and ends it
                // before startSplashCheck.
                AlertDialogBuilder(it, 0).apply {
                    setTitle("Notifications Permission")
                    setMessage(
                        "Enable notifications to get the latest news and updates instantly."
                                + "\nTo enable it later, you can go to the Settings section and turn on "
                                + "Push Notifications."
                    )
                    // Allow hands over to OneSignal's system prompt and resumes with whether
                    // permission was granted.
                    setPositiveButton("Allow") { dialog, which ->
                        OneSignal.promptForPushNotifications(true) { granted ->
                            continuation.resume(granted)
                        }
                    }
                    // Not now stores the dismissal, which the check in onViewCreated reads to skip
                    // this prompt on later launches.
                    setNegativeButton("Not now") { dialog, which ->
                        userSession.setNotificationPromptDismissed(true)
                        continuation.resume(false)
                    }
                    // The prompt ends only through one of its buttons, so the coroutine always resumes.
                    setCancelable(false)
                }.create()
            }?.show() ?: continuation.cancel()
        }
    }
}
