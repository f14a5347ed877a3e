/*
 * Holds extras keyed by typed keys in a private map; subclasses define lookup, and EmptyExtras
 * returns null for every key.
 */
package app.viewmodel2

abstract class CreationExtras {
    private val extras: MutableMap<ExtrasKey<*>, Any?> = mutableMapOf()

    fun getExtras(): MutableMap<ExtrasKey<*>, Any?> = extras

    abstract operator fun <T> get(key : ExtrasKey<T>) : T?

    object EmptyExtras : CreationExtras() {
        override fun <T> get(key: ExtrasKey<T>): T? = null
    }

    interface ExtrasKey<T>
}
