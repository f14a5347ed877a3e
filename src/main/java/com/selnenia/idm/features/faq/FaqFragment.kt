/*
 * Shows a list of FAQ entries that can be filtered by product. When the view is created, the
 * fragment sets up the toolbar and list, subscribes to the view model's item and product streams,
 * then requests all items (id 0) and the product list. When products arrive, a picker is filled
 * with an "All" entry followed by each product. Picking an entry reloads the items for that id and
 * updates the page title.
 */
package com.selnenia.idm.features.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.faq.FaqAdapter
import app.faq.HiltFaqFragmentBase
import app.util.setup
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.PickerDTO
import app.binding.FragmentFaqBinding
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import utils.setupPicker

class FaqFragment : HiltFaqFragmentBase<FragmentFaqBinding>() {

    private val viewModel: FaqViewModel by viewModels()
    private val adapter by lazy { FaqAdapter() }

    private fun bindItems() {
        viewModel.getItems().observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@FaqFragment)
            bind(this@FaqFragment)
            onSuccess { adapter.setItems(it) }
        }
        viewModel.getProducts().observeResourceUsingBuilder(viewLifecycleOwner) {
            bind(this@FaqFragment)
            onSuccess {
                // The first picker entry stands for all products
                val items = mutableListOf(PickerDTO(0, "All", ""))
                it.forEach { item ->
                    items.add(PickerDTO(item.id, item.name, item.image))
                }

                // This is skipped when viewBinding is null, so the picker is only set up while a
                // binding exists.
                viewBinding?.let { binding ->
                    binding.filter.setupPicker(items, context = requireContext()) { selectedItem ->
                        viewModel.loadItems(selectedItem?.id ?: 0)
                        // If the selection is null, its title is null, which is not "All", so the
                        // title is set to an empty string.
                        if (selectedItem?.title != "All")
                            binding.pageTitle.text = selectedItem?.title ?: ""
                        else
                            binding.pageTitle.text = getString(R.string.faq)
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        viewBinding?.recyclerView?.setup { }
        // The lazy adapter keeps one FaqAdapter instance, which bindItems fills through setItems.
        viewBinding?.recyclerView?.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(container, FragmentFaqBinding::inflate) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            title = "",
            showBackButton = true,
            onBackClick = {
                findNavController().navigateUp()
            })
        setupRecyclerView()
        bindItems()
        // Id 0 loads items for all products, matching the picker's "All" entry.
        viewModel.loadItems(0)
        viewModel.loadProducts()
    }
}
