/*
 * Shows the product types of one ProductDTO as pages of a ViewPager2 with a sliding-card
 * transform. Tapping a product navigates to the web view destination with that product's URL and
 * title, Apply Online starts ApplyOnlineActivity, and Previous/Next step the pager. The view is
 * built by createView with ProductsBindingInflater and ProductsViewConfigurer. onViewCreated then
 * attaches the adapter and listeners and submits the list; both setup steps do nothing when
 * viewBinding is null. dto is set only by the secondary constructor, so a fragment created through
 * the no-arg constructor submits a null list.
 */
package com.selnenia.idm.features.products

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.ProductDTO
import com.selnenia.idm.data.api.dto.ProductType
import com.selnenia.idm.features.applyOnline.ApplyOnlineActivity
import app.binding.SubCategoriesBinding
import kotlin.math.abs
import androidx.navigation.fragment.findNavController

/**
 * Products Fragment displaying product types in a horizontal ViewPager.
 */
class ProductsFragment2 : BaseBindingFragment<SubCategoriesBinding> {
    
    /**
     * Created once with the fragment rather than per view, so the same adapter is reattached
     * whenever the view is rebuilt.
     */
    private val adapter = ProductAdapter(
        object : ProductAdapter.OnProductSelectedListener {
            override fun onProductSelected(item: ProductType) {
                // Use Navigation Component with WebViewFragment
                val url = item.productTypeURL ?: "https://www.isp.example/"
                // A missing product name gives an empty title, while a missing URL falls back to
                // the fixed default above.
                val title = item.productTypeName ?: ""
                val args = WebViewArgs(url, title)
                // The qualified this is needed because inside the anonymous listener a bare this
                // refers to the listener, not the fragment.
                this@ProductsFragment2.findNavController()
                    .navigate(R.id.webViewFragment, args.toBundle())
            }
        }
    )
    
    /**
     * Single ProductDTO containing all product types
     */
    var dto: ProductDTO? = null
        /**
         * Only the constructor assigns it, so the list cannot change after creation.
         */
        private set

    constructor() : super()
    /**
     * Delegates to the no-arg constructor first, then stores the DTO.
     */
    constructor(dto: ProductDTO) : this() {
        this.dto = dto
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the content through BaseBindingFragment
        return createView(container, ProductsBindingInflater, ProductsViewConfigurer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The pager gets its adapter before submitList below, so the submitted list feeds a pager
        // that is already attached.
        setupViewPager()
        setupClickListeners()
        
        // Use product types from constructor
        val productTypes = dto?.productTypes
        adapter.submitList(productTypes)
    }
    
    private fun setupClickListeners() {
        // If the binding is absent, no button gets a listener.
        viewBinding?.let { binding ->
            // Apply Online button
            binding.applyOnline.setOnClickListener {
                val intent = Intent(requireContext(), ApplyOnlineActivity::class.java)
                startActivity(intent)
            }
            
            // Previous button
            binding.previous.setOnClickListener {
                val currentItem = binding.viewPager.currentItem
                if (currentItem > 0) {
                    binding.viewPager.currentItem = currentItem - 1
                }
            }
            
            // Next button
            binding.next.setOnClickListener {
                val currentItem = binding.viewPager.currentItem
                // The bound is taken from the DTO, not from the adapter; with no DTO it is 0, so
                // the button never moves, while with three types on page 1 it moves to page 2.
                val totalItems = dto?.productTypes?.size ?: 0
                if (currentItem < totalItems) {
                    binding.viewPager.currentItem = currentItem + 1
                }
            }
        }
    }
    
    private fun setupViewPager() {
        viewBinding?.let { binding ->
            // Set adapter
            binding.viewPager.adapter = adapter
            // Keeps one page on each side laid out, so the neighbouring cards exist to be
            // translated into view.
            binding.viewPager.offscreenPageLimit = 1

            // Horizontal offset used by the page transformer
            val pagerWidth = resources.getDimension(R.dimen.viewpager_next_item_visible) +
                           resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
            // Both dimensions come back in pixels, so their sum is the pixel shift applied per
            // unit of page position.
            val pageTranslationX = pagerWidth

            // Custom transform for "sliding cards" effect
            val pageTransformer = ViewPager2.PageTransformer { page, position ->
                page.translationX = -pageTranslationX * position
                // For the centred page (position 0) scale is 1, alpha 1.25 and elevation 1. The
                // next page (position 1) is shifted left by pageTranslationX, scaled to 0.75
                // height, given alpha 0.25 and elevation 0, so it peeks out beside and behind the
                // current card.
                page.scaleY = 1 - (0.25f * abs(position))
                page.alpha = 0.25f + (1 - abs(position))
                page.elevation = 0.0f + (1 - abs(position))
            }

            binding.viewPager.setPageTransformer(pageTransformer)

            // Page change callback that only forwards to the default behaviour
            requireViewBinding().viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
        }
    }
}
