/*
 * Binds NewsDTO items into list rows, each showing an image with rounded corners, a title, a
 * publish date and content rendered from HTML. Tapping a row hands the bound item to the
 * NewsItemClickCallback given to the constructor. Lists are applied through ListAdapter, and
 * NewsDiffCallback treats equal ids as the same item and uses full equality to decide whether a
 * row is redrawn. The context field is filled in onCreateViewHolder and then used by Glide in
 * bind, so bind depends on a holder having been created first.
 */
package app.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.NewsViewpagerItemBinding
import com.selnenia.idm.data.api.dto.NewsDTO
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class NewsAdapter(private val callBack: NewsItemClickCallback) :
    ListAdapter<NewsDTO, NewsAdapter.NewsViewHolder>(NewsDiffCallback()) {

    /**
     * Overwritten with each new parent's context, so it holds the context of the most recently
     * created holder.
     */
    lateinit var context: Context

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // getItem reads from currentList, the list last submitted to the adapter.
        val dto = getItem(position)
        holder.bind(dto)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding: NewsViewpagerItemBinding =
            NewsViewpagerItemBinding.inflate(inflater, parent, false)
        return NewsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    inner class NewsViewHolder
        (private val binding: NewsViewpagerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NewsDTO) = binding.run {
            val url = item.image
            // With a null or empty image URL no load starts, and the image view is emptied so it
            // does not keep a recycled row's drawable.
            if (!url.isNullOrEmpty()) {
                // The image is set in onResourceReady rather than loaded straight into the view,
                // so the view changes only when a drawable arrives.
                Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(
                            RoundedCorners(
                                25,
                            )))
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?, 
                        ) {
                            image.setImageDrawable(resource)
                        }

                        // Nothing happens when the load is cleared, so the view keeps the last
                        // drawable it was given.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else {
                image.setImageDrawable(null)
            }

            title.setText(item.title)
            publishOn.setText(item.publishedAt)
            // Null content leaves the text empty; otherwise the string is parsed as HTML in legacy
            // mode, which separates block elements such as paragraphs with blank lines.
            content.setText(item.content?.let {
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            })

            root.setOnClickListener {
                callBack.onNewsClick(item)
            }
        }
    }

    interface NewsItemClickCallback {
        fun onNewsClick(news: NewsDTO)
    }

    class NewsDiffCallback : DiffUtil.ItemCallback<NewsDTO>() {
        override fun areItemsTheSame(oldItem: NewsDTO, newItem: NewsDTO) = newItem.id == oldItem.id

        /**
         * Any difference in NewsDTO equality, not just in the id, causes the row to be bound
         * again.
         */
        override fun areContentsTheSame(oldItem: NewsDTO, newItem: NewsDTO) = oldItem == newItem
    }
}
