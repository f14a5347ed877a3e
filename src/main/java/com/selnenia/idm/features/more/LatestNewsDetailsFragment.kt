/*
 * Shows one news item, passed in as a navigation argument, as the only row of a list adapter.
 * onCreateView inflates the layout binding, then onViewCreated sets up the toolbar and calls
 * bindItems, which needs that binding to exist. Each row fills in the title, author, date, HTML
 * content and an optional image.
 */
package com.selnenia.idm.features.more

import app.adapter2.BindingAdapterBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.parseAsHtml
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.LatestNewsDetailsBinding
import com.selnenia.idm.databinding.ItemNewsBinding
import com.selnenia.idm.data.api.dto.NewsDTO
import com.squareup.picasso.Picasso
import app.models.LatestNewsDetailsFragmentBase
import app.models.LatestNewsDetailsFragmentArgs

class LatestNewsDetailsFragment : LatestNewsDetailsFragmentBase<LatestNewsDetailsBinding>() {

    /**
     * Read lazily from the fragment arguments, on first use in bindItems.
     */
    private val navArgs by navArgs<LatestNewsDetailsFragmentArgs>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The setup block is empty, so all binding is done later through bindItems.
        return createView(container,LatestNewsDetailsBinding::inflate){

        }
    }
    fun bindItems(){

        // The story comes whole from the list, through the navigation arguments.
        listOf(navArgs.news).let {
                // Without a view binding nothing is bound.
                viewBinding?.apply {
                    val newsAdapter = BindingAdapterBuilder<NewsDTO, ItemNewsBinding>(ItemNewsBinding::inflate)
                    // The adapter gets a mutable copy of the list.
                    newsAdapter.items = it.toMutableList()
                    newsAdapter.onBind { row, position -> row.run {
                            // The row's item is looked up by position, so with the single item the
                            // position is 0.
                            val item = newsAdapter.items[position]
                            title.text = item.title
                            autherName.text = item.authorName
                            publishedOn.text=item.publishedAt
                            // parseAsHtml turns the HTML markup into styled text, and a null
                            // content leaves the text empty.
                            content.text=item.content?.parseAsHtml()
                            // A null or empty URL skips loading, so no image is requested.
                            item.image?.takeIf { it .isNotEmpty()}?.let {
                                Picasso.get().load(it).into(image)

                            }
                    } }
                    trackProgress.adapter = newsAdapter.build()

                }

        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar back action returns to the previous screen
        setupToolbar(title = "Latest News", onBackClick = {
            findNavController().navigateUp()
        })
        // Runs after super so that the view binding is already in place.
        bindItems()
    }


}
