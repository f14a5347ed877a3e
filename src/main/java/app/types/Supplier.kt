/*
 * A Getter that is also a no-argument function, whose get returns V.
 */
package app.types

interface Supplier<V> : Getter<V>, () -> V {
    fun get(): V
}
