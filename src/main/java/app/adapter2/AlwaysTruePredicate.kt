package app.adapter2

/**
 * Predicate function implementation that will return true on every invocation of [invoke].
 */
object AlwaysTruePredicate : (ItemListAdapter<Any>, Int) -> Boolean {

	/**
	 * Ignores both adapter and position, so any generator using it matches every row.
	 */
	override fun invoke(adapter: ItemListAdapter<Any>, position: Int): Boolean {
		return true
	}
}
