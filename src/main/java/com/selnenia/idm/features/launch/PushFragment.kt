package com.selnenia.idm.features.launch

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.selnenia.idm.notification.NotificationData
import com.squareup.picasso.Picasso
import app.binding.FragmentPushBinding

/**
 * Fragment that displays the details of a push notification,
 * with options to close the screen or go to the app.
 */
class PushFragment : PushFragmentBase<FragmentPushBinding>() {


    /**
     * Inflates the layout for this fragment using ViewBinding.
     * 
     * @param inflater LayoutInflater used to inflate the layout
     * @param container Parent view that the fragment's UI should be attached to
     * @param savedInstanceState Bundle containing saved state
     * @return The root view of the inflated layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createView(container, FragmentPushBinding::inflate) { }

    /**
     * Sets up the UI after the view is created, including data binding and click listeners.
     * 
     * @param view The root view returned from onCreateView
     * @param savedInstanceState Bundle containing saved state
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Extract notification data from navigation arguments
        val data = PushFragmentArgs.fromBundle(requireArguments()).notificationData

        // Bind all notification data to the UI
        bindNotification(data)

        // Enable clickable links in message text
        requireViewBinding().message.movementMethod = LinkMovementMethod.getInstance()

        // Setup click listeners for navigation buttons
        requireViewBinding().apply {
            // Close button: finishes the host activity
            closeButton.setOnClickListener { finishHostActivity() }

            // Go to App button: navigates up
            goToAppButton.setOnClickListener { navigateUp() }
        }
    }

    /**
     * Populates UI elements with notification data.
     * 
     * This method:
     * - Sets the notification title
     * - Displays the image or hides the image view if no URL is provided
     * - Builds the message text from the launch URL and the HTML-formatted body
     * 
     * A non-empty launch URL is prefixed with "https://" if it doesn't already start with it,
     * and the body is appended after a blank line.
     * 
     * @param data The notification data containing title, image, content, and launch URL
     */
    private fun bindNotification(data: NotificationData) {
        // Set notification title
        requireViewBinding().title.text = data.title

        // Handle image display: hide if no image URL, otherwise load it
        if (data.imageUrl == null) {
            // The else branch never sets the view back to VISIBLE, so it relies on the layout's
            // default visibility.
            requireViewBinding().image.visibility = View.GONE
        } else {
            Picasso
                .get()
                .load(data.imageUrl)
                .into(requireViewBinding().image)
        }

        // An empty or null launch URL falls through to the run branch, so the message shows only
        // the formatted body, or is cleared when that is also null.
        requireViewBinding().message.text = data.launchUrl?.takeIf { it.isNotEmpty() }?.let {

            val base = it

            val fullText = if (base.startsWith("https://")) {
                "$base\n\n"
            } else {
                "https://$base\n\n"
            }

            // Append the body (converted from HTML to formatted text)
            val body = data.body?.let {
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
            }

            // TextUtils.concat keeps the spans of the Spanned result of fromHtml, so HTML
            // formatting and links from the body survive in this branch as well.
            TextUtils.concat(fullText, body ?: "")
        } ?: run {
            // Here the Spanned value is assigned directly, so its link spans survive and
            // LinkMovementMethod can make them clickable.
            data.body?.let {
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
            }
        }
    }

    /**
     * Finishes the host activity when the close button is clicked.
     */
    private fun finishHostActivity() {
        // Null-safe because the fragment may already be detached when the click arrives; then the
        // tap does nothing.
        activity?.finish()
    }

    /**
     * Navigates up when the Go to App button is clicked.
     */
    private fun navigateUp() {

        // Returns false without leaving when this fragment is the start destination; the result is
        // ignored here.
        findNavController()
            .navigateUp()
    }


    /**
     * Configures the action bar for the notification detail screen:
     * hides it and disables its home-as-up button.
     */
    override fun onPostViewCreated() {
        // Hide action bar
        getAppCompatActivity()?.hide()
        
        // Disable home-as-up button
        getAppCompatActivity()?.setDisplayHomeAsUpEnabled(false)
    }
}
