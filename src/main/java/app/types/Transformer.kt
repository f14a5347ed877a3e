/*
 * A Getter that maps a receiver T to V through get, invoke or accessor.
 */
package app.types

interface Transformer<T, V> : Getter<V>, (T) -> V {
    fun get(receiver: T): V

    val accessor: Accessor<T, V>

    interface Accessor<T, V> : Reader2<V>, (T) -> V
}
