/*
 * Null-tolerant comparison that orders null before any value, plus a typed accessor for the shared
 * natural-order comparator.
 */
package app.comparison

public fun <T : Comparable<*>> compareNullsFirst(x: T?, y: T?): Int {
	if (x === y) return 0
	if (x == null) return -1
	if (y == null) return 1
	return (x as Comparable<T?>).compareTo(y)
}

public fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
   return NaturalOrderComparator as Comparator<T>
}
