package app.adapter2

import androidx.recyclerview.widget.RecyclerView

/**
 * Simple list adapter that can hold references to its items.
 * @param items list of items to display. Adapter changes won't reflect on the item list.
 */
abstract class ItemListAdapter<T>(val items: List<T> = mutableListOf()) : RecyclerView.Adapter<BaseViewHolder>() {

	/**
	 * Count follows the list passed in the constructor; nothing in this class changes it.
	 */
	override fun getItemCount(): Int = items.size
}
