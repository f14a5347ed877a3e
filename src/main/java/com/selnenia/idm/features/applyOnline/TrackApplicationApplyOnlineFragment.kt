/*
 * Shows the stages of an application, looked up by tracking number, and marks each one as done, in
 * progress or pending. When the view is created, the toolbar back action pops to
 * applyOnlineFragment and keeps it on the stack. bindItems then subscribes to the view model's
 * trackResults before getApplicationProgress is called with the tracking number from the
 * arguments. Each successful result builds a new list adapter. The stages are sorted by order, and
 * every row compares its own order, and the next row's, with the order of the stage flagged
 * current.
 */
package com.selnenia.idm.features.applyOnline

import app.adapter2.BindingAdapterBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.TrackApplicationDTO
import com.selnenia.idm.databinding.FragmentTrackMyApplicationBinding
import app.binding.ItemTrackMyApplicationBinding
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder

class TrackApplicationApplyOnlineFragment : BaseTrackApplicationApplyOnlineFragment<FragmentTrackMyApplicationBinding>() {
    /**
     * These arguments are read lazily from the fragment arguments, and the first access, in
     * onViewCreated, throws if trackingNumber was not supplied.
     */
    val args: TrackApplicationApplyOnlineFragmentArgs by navArgs()
    private val viewModel: ApplyOnlineViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createView(container, FragmentTrackMyApplicationBinding::inflate) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            title = getString(R.string.track_my_application),
            onBackClick = {
                findNavController().popBackStack(
                    inclusive = false,
                    destinationId = R.id.applyOnlineFragment
                )
            }
        )
        // The callback is registered disabled, so system back keeps its default behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback = object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack(
                        inclusive = false,
                        destinationId = R.id.applyOnlineFragment
                    )
                }
            },
        )
        bindItems()
        viewModel.getApplicationProgress(args.trackingNumber)
    }
    fun bindItems(){
        viewModel.trackResults.observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@TrackApplicationApplyOnlineFragment)
            bind(this@TrackApplicationApplyOnlineFragment)
            onSuccess { it.run {
                // firstOrNull returns null when no stage is flagged current, so an empty or
                // unflagged result set still shows a list.
                val currentStage = firstOrNull { it.currentStage == true }
                // A missing current stage, or one without an order, counts as order 0, the same
                // value used for other stages missing an order.
                val currentStageOrder = currentStage?.order ?: 0
                // compareValues puts stages with a null order ahead of all ordered ones, and
                // sortedWith is stable, so stages with equal orders keep the order they arrived
                // in.
                val sortedItems = sortedWith(ItemOrderComparator())
                // Results that arrive while viewBinding is null are dropped without building an
                // adapter.
                viewBinding?.let { binding ->
                    binding.trackProgress.adapter = BindingAdapterBuilder<TrackApplicationDTO, ItemTrackMyApplicationBinding>(ItemTrackMyApplicationBinding::inflate).apply {
                        // onBind indexes this copy by position, so the rows follow the sorted
                        // order.
                        items = sortedItems.toMutableList()
                        onBind { row, position -> row.run {
                            val next = items[position]
                            titleText.text = next.name
                            // Stages after the current one are pending, the current one is in progress, earlier ones are done.
                            val drawable = when {
                                // With the current stage at order 2, a stage of order 3 is
                                // pending, a stage of order 2 is in progress, and a stage of order
                                // 1 or null is done.
                                currentStageOrder < (next.order ?: 0) -> R.drawable.ic_track_pending
                                // The null check keeps an unordered stage from showing as in
                                // progress when currentStageOrder has fallen back to 0.
                                next.order != null && currentStageOrder == (next.order ?: 0) -> R.drawable.ic_track_in_progress
                                else -> R.drawable.ic_track_done
                            }
                            radioText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
                            // The connector line is hidden on the last row and colored by the following stage.
                            if (items.size > position + 1 ){
                                lineImage.isVisible = true
                                // With the current order at 2 and rows ordered 1, 2, 3, the line
                                // under row 1 is white, the line under row 2 takes the pending
                                // color, and row 3 has no line.
                                if ((items[position + 1].order ?: 0) <= currentStageOrder){
                                    lineImage.setBackgroundColor(requireContext().getColor(R.color.white))
                                }else{
                                    lineImage.setBackgroundColor(requireContext().getColor(R.color.trackLinePendingColor))
                                }
                            }else{
                                lineImage.isVisible = false
                            }
                        } }
                    }
                        .build()
                }
            } }
        }
    }
    private class ItemOrderComparator : Comparator<TrackApplicationDTO> {
        /**
         * Both orders go through compareValues, which treats null as lower than any number.
         */
        override fun compare(o1: TrackApplicationDTO, o2: TrackApplicationDTO): Int = compareValues(o1.order, o2.order)
    }
}
