/*
 * Compares walkthrough items for ListAdapter. Both checks always answer false, so every item of a
 * new list counts as a new entry.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selnenia.idm.data.api.dto.WalkThroughDTO

class WalkThroughDiffCallback : DiffUtil.ItemCallback<WalkThroughDTO>() {
    override fun areItemsTheSame(oldItem: WalkThroughDTO, newItem: WalkThroughDTO): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: WalkThroughDTO, newItem: WalkThroughDTO): Boolean {
        return false
    }
}
