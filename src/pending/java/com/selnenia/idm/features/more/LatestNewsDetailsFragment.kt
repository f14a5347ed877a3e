package com.selnenia.idm.features.more

import app.adapter2.BindingAdapterBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.parseAsHtml
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import binding.FragmentLatestNewsDetailsBinding
import binding.ItemNewsBinding
import com.selnenia.idm.data.api.dto.NewsDTO
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.squareup.picasso.Picasso
import app.models.LatestNewsDetailsFragmentBase
import app.models.TrackApplicationFragmentArgs

class LatestNewsDetailsFragment : LatestNewsDetailsFragmentBase<FragmentLatestNewsDetailsBinding>() {

    private val navArgs by navArgs<TrackApplicationFragmentArgs>()
    private val viewModel by viewModels<LatestNewsViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createView(container,FragmentLatestNewsDetailsBinding::inflate){

        }
    }
    fun bindItems(){

        viewModel.newsItems.observeResourceUsingBuilder(this) {
            onSuccess {
                // If the view binding is gone when a result arrives, that result is dropped and
                // nothing is bound.
                getViewBinding()?.apply {
                    val newsAdapter = BindingAdapterBuilder<NewsDTO, ItemNewsBinding>(ItemNewsBinding::inflate)
                    // The adapter gets a mutable copy of the result list.
                    newsAdapter.items = it.toMutableList()
                    newsAdapter.onBind { position ->
                            val item = newsAdapter.items[position]
                            title.text = item.title
                            autherName.text = item.authorName
                            publishedOn.text=item.publishedAt
                            // A null content leaves the text empty, and HTML markup is rendered as
                            // styled text.
                            content.text=item.content?.parseAsHtml()
                            // A null or empty image URL skips the load, so the image view keeps
                            // whatever it showed before.
                            item.image?.takeIf { it .isNotEmpty()}?.let {
                                Picasso.get().load(it).into(image)

                            }
                    }
                    // Every success builds a new adapter and replaces the previous one, so the
                    // list always reflects the latest result.
                    trackProgress.adapter = newsAdapter.build()

                }

            }

        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar back action returns to the previous screen
        setupToolbar(title = "Latest News", onBackClick = {
            findNavController().navigateUp()
        })
        // Fetching before observing is fine, because LiveData hands the latest value to a new
        // observer when it subscribes.
        viewModel.fetchNews()

        bindItems()
    }


}
