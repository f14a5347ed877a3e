/*
 * Writable extras that start with a copy of another instance's entries; later writes go only to
 * this instance's own map.
 */
package app.viewmodel2

import app.viewmodel2.CreationExtras.ExtrasKey

class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.EmptyExtras) : CreationExtras() {
    override fun <T> get(key: ExtrasKey<T>): T? {
        return getExtras()[key] as? T
    }

    operator fun <T> set(key: ExtrasKey<T>, t: T) {
        getExtras()[key] = t
    }

    init {
        getExtras().putAll(initialExtras.getExtras())
    }
}
