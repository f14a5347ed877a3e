/*
 * Shows walkthrough pages in a RecyclerView with one holder type. Each bind sets the texts, loads
 * the image through Glide with rounded corners when a URL is present, and routes taps to the
 * WalkThroughSelectionCallback. It then slides the row up into view. The shared context is set in
 * onCreateViewHolder and read by bind for the Glide request.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.WalkthroughItemBinding
import com.selnenia.idm.data.api.dto.WalkThroughDTO
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class WalkThroughAdapter(
    private val callback: WalkThroughSelectionCallback
) : ListAdapter<WalkThroughDTO, WalkThroughAdapter.WalkThroughViewHolder>(WalkThroughDiffCallback()) {
    lateinit var context: Context

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: WalkThroughViewHolder, position: Int) {
        val dataItem = getItem(position)
        holder.bind(dataItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalkThroughViewHolder {
        context = parent.context
        val binding = WalkthroughItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return WalkThroughViewHolder(binding)
    }

    interface WalkThroughSelectionCallback {
        fun onWalkThroughSelected(walkThrough: WalkThroughDTO)
    }

    inner class WalkThroughViewHolder(
        private val binding: WalkthroughItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Starts the row 1000 pixels below its place and fully transparent, then animates both
         * values back to rest over 500 ms.
         */
        private fun animateEntrance(binding: WalkthroughItemBinding) {
            binding.root.translationY = 1000f
            binding.root.alpha = 0.0f
            binding.root.animate()
                .alpha(1.0f)
                .translationY(0f)
                .setDuration(500L)
                .start()
        }

        fun bind(item: WalkThroughDTO) {
            // The drawable is set only in onResourceReady. With a null or empty URL no request is
            // made and the image view is left as it was.
            if (!item.imageUrl.isNullOrEmpty()) {
                //Load image
                Glide.with(context)
                    .load(item.imageUrl)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(25)))
                    .into(object : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
                        ) {
                            binding.imageView.setImageDrawable(resource)
                        }

                    })
            }
            binding.title.text = item.title
            binding.subTitle.text = item.description
            binding.header.text = item.header
            binding.description.text = item.description
            binding.root.setOnClickListener {
                callback.onWalkThroughSelected(item)
            }

            // The post runs the animation on the UI thread after bind returns, so the entrance
            // plays on every bind, including rebinding while scrolling.
            binding.root.post {
                animateEntrance(binding)
            }
        }

    }
}
