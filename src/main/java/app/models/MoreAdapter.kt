/*
 * Shows a list of MoreDTO items in two row kinds chosen by isEnabled: enabled items get a
 * title-only row, and the rest get an icon row that reports taps to the MoreItemClickCallback
 * passed in. getItemViewType and onBindViewHolder must pick the same holder class for an item, or
 * the cast in onBindViewHolder fails. Lists are swapped through ListAdapter, whose diffing uses
 * MoreDiffCallback with the item id as identity.
 */
package app.models

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMoreBinding
import app.binding.ItemMoreTitleBinding
import com.selnenia.idm.data.api.dto.MoreDTO

class MoreAdapter(private val callBack: MoreItemClickCallback) :
    ListAdapter<MoreDTO, RecyclerView.ViewHolder>(MoreDiffCallback()) {

    /**
     * Set from the parent in each onCreateViewHolder call, so it can only be used after the first
     * holder is created.
     */
    lateinit var context: Context

    override fun getItemCount(): Int {
        return currentList.size
    }

    // 0: title row, 1: icon row
    override fun getItemViewType(position: Int): Int {
        // Example: an item with isEnabled = true gives type 0 and gets a TextItemViewHolder, while
        // false gives 1 and an IconItemViewHolder.
        return if (currentList[position].isEnabled) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dto = currentList[position]
        // Branches on the same flag as getItemViewType, so the cast matches the holder type
        // created for this position.
        if (dto.isEnabled) {
            (holder as TextItemViewHolder).bind(dto)
        } else {
            (holder as IconItemViewHolder).bind(dto)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        val viewHolder: RecyclerView.ViewHolder
        // Any view type other than 1 falls through to the title row.
        if (viewType == 1) {
            val binding: ItemMoreBinding = ItemMoreBinding.inflate(inflater, parent, false)
            viewHolder = IconItemViewHolder(binding)
        } else {
            val binding: ItemMoreTitleBinding = ItemMoreTitleBinding.inflate(inflater, parent,
                    false)
            viewHolder = TextItemViewHolder(binding)
        }
        return viewHolder
    }

    inner class IconItemViewHolder(private val binding: ItemMoreBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(item: MoreDTO) = binding.run {
            titleText.setText(item.title)
            icon.setImageResource(item.count)
            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows.
            root.setOnClickListener {
                callBack.onMoreClick(item)
            }
        }

        override fun onClick(view: View) {
            val item = getItem(getAdapterPosition())
        }
    }

    inner class TextItemViewHolder(private val binding: ItemMoreTitleBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(item: MoreDTO) = binding.run {
            // Title rows set no click listener, so taps on them reach no callback.
            titleText.setText(item.title)
        }

        override fun onClick(view: View) {
        }
    }

    interface MoreItemClickCallback {
        fun onMoreClick(more: MoreDTO)
    }

    class MoreDiffCallback : DiffUtil.ItemCallback<MoreDTO>() {
        /**
         * Identity is the id alone, and ListAdapter uses it to tell moves, inserts and removals
         * apart.
         */
        override fun areItemsTheSame(oldItem: MoreDTO, newItem: MoreDTO) = newItem.id == oldItem
            .id

        override fun areContentsTheSame(oldItem: MoreDTO, newItem: MoreDTO) = oldItem.id == newItem.id
    }
}
