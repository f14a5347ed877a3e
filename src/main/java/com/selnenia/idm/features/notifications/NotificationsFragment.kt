/*
 * Lists the user's notifications and opens a detail screen for the one tapped. When the view is
 * created, the toolbar gets a back action, the fragment subscribes to the notifications held by
 * the activity-scoped view model, and only then asks that model to load them. Each successful
 * result replaces the RecyclerView adapter with a new one built from that list. Rows load an
 * optional rounded image, dim read items, and navigate to the details screen with the full
 * notification object.
 */
package com.selnenia.idm.features.notifications

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.adapter2.BindingAdapterBuilder
import app.base.BaseFragment
import app.binding.NotificationsBinding
import app.dialogs.NotificationsFragmentDirections
import com.selnenia.idm.data.api.dto.NotificationDTO
import com.selnenia.idm.databinding.ItemNotificationBinding
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class NotificationsFragment :
    BaseFragment<NotificationsBinding>() {

    /**
     * Activity-scoped, so the details screen works on this same instance.
     */
    private val viewModel: NotificationsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(container, NotificationsBinding::inflate) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            title = "My Notifications",
            showBackButton = true,
            onBackClick = { findNavController().navigateUp() }
        )
        
        // The observer is tied to the view lifecycle and is registered before the load is
        // requested.
        observeItems()
        viewModel.loadNotifications()
    }

    private fun observeItems() {
        // Without a binding the fragment never subscribes, so the results of the load below go
        // unused.
        viewBinding ?: return
                
        viewModel.notifications.observeResourceUsingBuilder(viewLifecycleOwner) {
            // Only the success case is handled here; every success rebuilds the list.
            onSuccess { notifications ->
                setupAdapter(notifications)
            }
        }
    }

    /**
     * Each call installs a new adapter holding a mutable copy of the list, so no row state carries
     * over from the previous adapter.
     */
    private fun setupAdapter(notifications: List<NotificationDTO>) {
        val binding = viewBinding ?: return

        binding.notifications.adapter =
            BindingAdapterBuilder<NotificationDTO, ItemNotificationBinding>(ItemNotificationBinding::inflate).apply {
                items = notifications.toMutableList()
                // Rows are read by position from the captured notifications parameter, not from
                // the adapter's items copy.
                onBind { binding, position ->
                    val notification = notifications[position]
                    
                    // Rows without an image start no load and have their image view cleared, so a
                    // recycled row does not keep a picture from another notification.
                    if (!notification.image.isNullOrEmpty()) {
                        // Glide uses the fragment's context; the drawable is set only once ready,
                        // and the empty clear callback leaves whatever the view already shows.
                        Glide.with(requireContext())
                            .load(notification.image)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(25)))
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    binding.imageView.setImageDrawable(resource)
                                }
                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    } else {
                        binding.imageView.setImageDrawable(null)
                    }
                    
                    // Only isRead equal to 1 dims the row: alpha 125 out of 255 is about half
                    // opacity, while 0, null or any other value gives full opacity.
                    if (notification.isRead == 1) {
                        binding.root.background.alpha = 125
                    } else {
                        binding.root.background.alpha = 255
                    }
                    binding.date.text = notification.createdAt ?: ""
                    binding.title.text = notification.subject ?: ""
                    binding.body.text = notification.message ?: ""
                    
                    // Tapping passes the whole DTO to the details screen, which then reports it as
                    // read through the shared view model.
                    binding.root.setOnClickListener {
                        findNavController().navigate(
                            NotificationsFragmentDirections.actionToNotificationDetails(notification)
                        )
                    }
                }
            }.build()
    }
}
