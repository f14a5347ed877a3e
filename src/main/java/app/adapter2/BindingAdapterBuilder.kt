package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Helper to create [BindingListAdapter]s in a explicit/functional way.
 *
 * @param viewBindingInflater reference to a view binding inflate function
 *
 * @see BindingListAdapter
 * @see BindingHolder
 */
class BindingAdapterBuilder<T, VB: ViewBinding>(
	private val viewBindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB) {

	var items: List<T> = mutableListOf()

	var onCreateHolder: (BindingListAdapter<T, VB>.(VB, ViewGroup) -> BindingHolder<VB>) =
		{ viewBinding, _ -> BindingHolder(viewBinding) }

	var onBindViewHolder: BindingListAdapter<T, VB>.(BindingHolder<VB>, position: Int) -> Unit =
		{_, _ ->}

	/**
	 * Sets a callback to be used in [onBindViewHolder].
	 */
	fun onBind(onBind: (binding: VB, position: Int) -> Unit) {
		// Replaces any earlier onBindViewHolder, so only the most recent onBind call takes effect.
		onBindViewHolder = { holder, position ->
			onBind.invoke(holder.binding, position)
		}
	}

	/**
	 * Builds the [BindingListAdapter] implementation according to provided configuration.
	 */
	fun build(): BindingListAdapter<T, VB> {
		// Only the list reference held at build time is passed in, so later changes to the
		// builder's items do not reach the adapter.
		return object : BindingListAdapter<T, VB>(items) {

			override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
				onBindViewHolder.invoke(this, holder, position)
			}

			override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
				val inflater = LayoutInflater.from(parent.context)
				// Passes false so the binding is not attached to the parent; RecyclerView attaches
				// holder views itself.
				val binding = viewBindingInflater.invoke(inflater, parent, false)
				return onCreateHolder.invoke(this, binding, parent)
			}
		}
	}
}
