/*
 * Collects lambdas and an item list; build() wraps them in an anonymous ItemListAdapter whose
 * create, bind, view-type and count callbacks call them with the adapter as receiver. The items
 * list is passed once, at build time, but the lambdas are read from the builder on every call, so
 * reassigning one after build changes the built adapter.
 */
package app.adapter2

import android.view.ViewGroup

/**
 * Helper to create [ItemListAdapter]s in a explicit/functional way.
 *
 * @see ItemListAdapter
 * @see FlexibleHolderGenerator
 */
class AdapterBuilder<T> {

	var items: List<T> = mutableListOf()

	/**
	 * The default throws on the first holder creation, so this must be replaced before the adapter
	 * is shown.
	 */
	var onCreateHolder: ItemListAdapter<T>.(ViewGroup, Int) -> BaseViewHolder = {_, _ ->
		throw NotImplementedError("AdapterBuilder.onCreateHolder was not set (either directly or using: layout(), view(), generateHolders(), ...).")
	}

	var onBindViewHolder: ItemListAdapter<T>.(BaseViewHolder, Int) -> Unit = {_, _ ->}

	var itemViewTypeProvider: (ItemListAdapter<T>.(position: Int) -> Int)? = null

	val itemCountProvider: (ItemListAdapter<T>.() -> Int)? = null

	fun build(): ItemListAdapter<T> {
		return object : ItemListAdapter<T>(items) {
			override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
				onBindViewHolder.invoke(this, holder, position)
			}

			override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
				return onCreateHolder.invoke(this, parent, viewType)
			}

			override fun getItemViewType(position: Int): Int {
				// Without a provider, RecyclerView's default view type is used.
				return itemViewTypeProvider?.invoke(this, position) ?: super.getItemViewType(position)
			}

			override fun getItemCount(): Int {
				return itemCountProvider?.invoke(this) ?: super.getItemCount()
			}
		}
	}
}
