package app.adapter2

import android.view.ViewGroup

/**
 * Helper to generate multiple hold types for [RecyclerView.Adapter]. You can add predicated
 * generators that will evaluate the correct itemViewType in [RecyclerView.Adapter.getItemViewType]
 * and the creator function to create a suited [BaseViewHolder].
 */
class FlexibleHolderGenerator<T> {

	/**
	 * LinkedHashMap keeps insertion order, which the view type indices depend on. Lambdas are keys
	 * by identity, so adding the same predicate instance again replaces its creator in place.
	 */
	private val generators: MutableMap<ItemListAdapter<T>.(Int) -> Boolean, (ViewGroup) -> BaseViewHolder> = LinkedHashMap()

	/**
	 * Adds an holder generator to create a view.
	 * @param:predicate function that will evaluate if this [generator] should be used to create a
	 * new view. [RecyclerView.Adapter.getItemViewType] will create the itemViewType value using the
	 * index of the first match.
	 */
	fun addGenerator(
		predicate: ItemListAdapter<T>.(Int) -> Boolean,
		createHolder: (ViewGroup) -> BaseViewHolder) {

		generators[predicate] = createHolder
	}

	/**
	 * Installs the flexibility logic in an [AdapterBuilder]. [AdapterBuilder.itemViewTypeProvider]
	 * and [AdapterBuilder.onCreateHolder] will be set to return a view type based on [predicate] and
	 * create a holder depending on the current view type, respectively.
	 */
	fun install(builder: AdapterBuilder<T>) {

		// The first matching predicate wins, so register specific predicates before catch-all ones
		// such as AlwaysTruePredicate.
		builder.itemViewTypeProvider = { position ->
			generators.keys.indexOfFirst { it.invoke(this, position) }
				.let {
					if (it < 0) {
						throw IllegalArgumentException("FlexibleHolderGenerator: no valid generator found for itemViewType implementation.")
					}

					// For example, the third generator matching gives view type 3, and
					// onCreateHolder then picks index 2.
					it + 1 // view types are 1-based; onCreateHolder subtracts 1
				}
		}

		// Copies the values to a list on every holder creation so they can be indexed in the same
		// order as the keys.
		builder.onCreateHolder = { parent, viewType ->
			generators.values.toList()[viewType - 1].invoke(parent)
		}
	}
}
