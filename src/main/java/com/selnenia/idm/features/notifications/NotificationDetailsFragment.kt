/*
 * Shows one notification that arrives as a navigation argument, then reports it as read. After the
 * toolbar gets a back action that pops the navigation stack, the optional image is loaded with
 * rounded corners and the date, subject and message are copied into the views. The read report
 * goes through the activity-scoped view model shared with the notification list, and it runs even
 * when the binding is absent.
 */
package com.selnenia.idm.features.notifications

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.binding.NotificationDetailsBinding
import app.dialogs.NotificationDetailsFragmentArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class NotificationDetailsFragment :
    BaseFragment<NotificationDetailsBinding>() {

    /**
     * Generated navigation arguments; the notification field carries the whole item that was
     * tapped in the list.
     */
    private val sharedModel: NotificationDetailsFragmentArgs by navArgs()
    private val viewModel: NotificationsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(container, NotificationDetailsBinding::inflate) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val dto = sharedModel.notification
        
        setupToolbar(
            title = "Notification Details",
            showBackButton = true,
            onBackClick = { findNavController().navigateUp() }
        )
        
        // With no binding, neither the image nor the text is filled, but the read report below
        // still runs.
        viewBinding?.let {
            if (!dto.image.isNullOrEmpty()) {
                // Only a non-empty image address starts a load; the drawable is placed once ready,
                // and 25 is the corner radius in pixels given to RoundedCorners.
                Glide.with(requireContext())
                    .load(dto.image)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(25)))
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            it.image.setImageDrawable(resource)
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
            // Null fields are shown as empty strings.
            it.date.text = dto.createdAt ?: ""
            it.title.text = dto.subject ?: ""
            it.body.text = dto.message ?: ""
        }
        
        // Mark as read
        viewModel.markAsRead(listOf(dto.id ?: 0))
    }
}
