/*
 * Shows news items as a horizontally paged carousel and opens a details screen for the tapped
 * item. When the view is created, the fragment sets up the toolbar, asks the view model to load
 * news, styles the ViewPager2 and then observes the view model's LiveData. Each Resource it emits
 * is passed to the handlers registered on a ResourceBuilder. A successful result ends up as the
 * adapter's list.
 */
package com.selnenia.idm.features.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import decoration.PageMarginDecoration
import app.models.LatestNewsDetailsFragmentArgs
import app.models.LatestNewsFragmentBase
import app.models.NewsAdapter
import app.models.TrackApplicationFragmentArgs
import app.livedata.Resource
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.NewsDTO
import com.selnenia.idm.databinding.FragmentLatestNewsBinding
import com.selnenia.idm.ui.livedata.ResourceBuilder
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import kotlin.math.abs

class LatestNewsFragment : LatestNewsFragmentBase<FragmentLatestNewsBinding>() {

    private val sharedViewModel: TrackApplicationFragmentArgs by navArgs()
    /**
     * Built with the fragment, before any view exists. A click wraps the tapped NewsDTO in
     * LatestNewsDetailsFragmentArgs and navigates to the details destination with that bundle.
     */
    private val newsAdapter = NewsAdapter(object : NewsAdapter.NewsItemClickCallback {
        override fun onNewsClick(item: NewsDTO) {
            val newsDetailsArgs = LatestNewsDetailsFragmentArgs(item)
            findNavController().navigate(R.id.latestNewsDetailsFragment, newsDetailsArgs.toBundle())
        }
    })

    private val viewModel: LatestNewsViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(container, FragmentLatestNewsBinding::inflate) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            title = "Latest News",
            showBackButton = true,
            onBackClick = { findNavController().navigateUp() }
        )
        // Loading is requested before bindItems registers its observer. This still works because
        // LiveData delivers its latest value to an observer when it is added.
        viewModel.getNewsItems()

        setupViewPager()

        bindItems()

    }

    private fun setupViewPager() {
        // If the binding is already gone, the pager is left unconfigured and no error is raised.
        val binding = viewBinding ?: return

        val limit = 1
        binding.imagePager.adapter = newsAdapter
        // Keeps one page laid out on each side of the current page, so the transformer can pull
        // neighbours into view at the edges.
        binding.imagePager.offscreenPageLimit = limit
        val nextItemVisibleInPx =
            resources.getDimension(R.dimen.viewpager_next_item_visible)
        val currentItemHorizontalMarginInPx =
            resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        // We calculate the transformation needed for the pager
        val pageTranslationX = nextItemVisibleInPx + currentItemHorizontalMarginInPx
        // ViewPager2 calls this for every laid-out page on each scroll frame. Position is relative
        // to the centred page: 0 is centred and -1 or 1 is an adjacent page.
        val pageScaleTransformer =
            ViewPager2.PageTransformer { page, position ->
                transformPageScale(
                    pageTranslationX,
                    page,
                    position
                )
            }
        val pageStackTransformer =
            ViewPager2.PageTransformer { page, position ->
                transformPageStack(
                    pageTranslationX,
                    page,
                    position
                )
            }
        // And finally setting it to the ViewPager
        binding.imagePager.setPageTransformer(pageScaleTransformer)
        val itemDecoration = PageMarginDecoration(
            requireContext(),
            R.dimen.viewpager_current_item_horizontal_margin
        )

        binding.imagePager.addItemDecoration(itemDecoration)
        requireViewBinding().imagePager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

    /**
     * Example with position 1, the right neighbour. The page is shifted left by the full
     * translation, so only the next-item width stays visible past the margin. It is scaled to 0.75
     * height, its alpha becomes 0.25 and its elevation becomes 0. The centred page keeps elevation
     * 1, so it draws above its neighbours.
     */
    private fun transformPageScale(translationX: Float, page: View, position: Float) {

        page.translationX = -translationX * position
        page.scaleY = 1 - 0.25f * abs(position)
        page.alpha = 0.25f + (1 - abs(position))
        page.elevation = 0f + (1 - abs(position))

    }

    private fun transformPageStack(translationX: Float, page: View, position: Float) {

        page.translationX = -2 * translationX * position
        page.translationY = translationX * abs(position) / 3 + (1 - abs(position))
        page.scaleY = 1f
        page.scaleX = 1f
        page.setPadding(40, 40, 40, 40)
        page.elevation = 0f + (1 - abs(position))
    }


    fun bindItems() {

        val lifecycleOwner = viewLifecycleOwner
        val builder = ResourceBuilder<List<NewsDTO>>()

        // ---------------------------------------------------------
        // BIND LOADING
        // ---------------------------------------------------------
        builder.attachTo(this)

        builder.bind(this)

        // Registered before the LiveData observer below, so it is in place when the first success
        // is dispatched.
        builder.onSuccess {
            newsAdapter.submitList(it)
        }

        // Observing with the view's lifecycle owner stops delivery when the view is destroyed.
        // launchWhenStarted holds handling until the view is at least STARTED.
        viewModel.newsItemsLiveData.observe(lifecycleOwner) { itResource ->
            lifecycleOwner.lifecycleScope.launchWhenStarted {
                when (itResource) {

                    is Resource.LoadingResource -> {
                        builder.loadingHandlers.forEach { handler ->
                            handler()
                        }
                    }

                    is Resource.ErrorResource -> {
                        // Errors first reach the generic result handlers with the whole Resource,
                        // then the error handlers with its message, code and retry action.
                        builder.resultHandlers.forEach { handler ->
                            handler(itResource)
                        }
                        builder.errorHandlers.forEach { handler ->
                            handler(
                                itResource.message,
                                itResource.code,
                                itResource.retry
                            )
                        }
                    }

                    is Resource.ResourceSuccess -> {
                        // Success follows the same order: result handlers get the Resource, then
                        // success handlers get only the data list.
                        builder.resultHandlers.forEach { handler ->
                            handler(itResource)
                        }
                        builder.successHandlers.forEach { handler ->
                            handler(itResource.data)
                        }
                    }
                }
            }
        }

    }
}
