/*
 * Loads the progress stages of an application for the landline number in the navigation arguments
 * and shows them as a vertical tracker. onViewCreated starts the request through the view model,
 * then observes its resource. On success the stages are sorted by order, and the stage flagged
 * current sets a reference order. Each row's icon and connector colour are set by comparing orders
 * against that reference.
 */
package com.selnenia.idm.features.more

import app.adapter2.BindingAdapterBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.TrackApplicationDTO
import com.selnenia.idm.databinding.FragmentTrackMyApplicationBinding
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import app.binding.ItemTrackMyApplicationBinding
import app.models.TrackApplicationFragmentArgs
import app.models.TrackApplicationFragmentBase

class TrackApplicationFragment : TrackApplicationFragmentBase<FragmentTrackMyApplicationBinding>() {

    val args by navArgs<TrackApplicationFragmentArgs>()
    private val viewModel by viewModels<TrackApplicationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(container, FragmentTrackMyApplicationBinding::inflate) {}
    }

    /**
     * Only the success branch is handled, and each success replaces the adapter with a new one
     * built from that list.
     */
    fun bindItems() = viewModel.items.observeResourceUsingBuilder(viewLifecycleOwner) { onSuccess {
        val currentOrderDTO =
            it.firstOrNull { item -> item.currentStage == true }
        // If no stage is flagged current, the reference falls back to 0, so every stage with a
        // positive order shows as pending.
        val currentOrder = currentOrderDTO?.order ?: 0
        // sortedBy puts null orders first, and onBind indexes into this same sorted list.
        val items = it.sortedBy { item -> item.order }
        viewBinding?.trackProgress?.adapter =
            BindingAdapterBuilder<TrackApplicationDTO, ItemTrackMyApplicationBinding>(ItemTrackMyApplicationBinding::inflate).apply {
                this.items = items.toMutableList()
                onBind { row, position -> row.run {
                    val item = items[position]
                    titleText.text = item.name
                    // With currentOrder 2, order 1 gets done, order 2 gets in progress and order 3
                    // gets pending; a null order counts as 0 and is never in progress, so it shows
                    // done.
                    radioText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (currentOrder < (item.order ?: 0)) R.drawable.ic_track_pending else if (item.order != null && currentOrder == item.order) R.drawable.ic_track_in_progress else R.drawable.ic_track_done,
                        0
                    )
                    // The connector line is coloured by the stage that follows; the last item has none.
                    if (items.size > position + 1) {
                        val nextItem = items[position + 1]
                        // With currentOrder 2, the line under stage 1 (next is 2) is white, and
                        // under stage 2 (next is 3) it takes the pending colour.
                        if ((nextItem.order ?: 0) <= currentOrder)
                            lineImage.setBackgroundColor(resources.getColor(R.color.white))
                        else
                            lineImage.setBackgroundColor(resources.getColor(R.color.trackLinePendingColor))
                    } else {
                        lineImage.isVisible = false
                    }
                } }
            }.build()
    } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "Track My Application", onBackClick = {
            findNavController().navigateUp()
        })
        viewModel.getApplicationProgress(args.landlineNumber)
        bindItems()
    }
}
