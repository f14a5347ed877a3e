package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * [ItemListAdapter] implementation that exposes a [BindingHolder] to setup a [ViewBinding] and
 * an [items] that can be used to set the [RecyclerView] items and referenced from anywhere.
 *@param items initial list of items.
 */
abstract class BindingListAdapter<T, VB : ViewBinding>(var items: List<T> = arrayListOf()) : RecyclerView.Adapter<BindingHolder<VB>>() {

	/**
	 * Because items is a var, it can be replaced at any time, but the caller must notify the
	 * adapter of the change.
	 */
	override fun getItemCount(): Int = items.size
}
