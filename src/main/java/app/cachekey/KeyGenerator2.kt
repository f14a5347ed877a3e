/*
 * Declares a function that turns an item of type T and Coil request Options into a cache key
 * string.
 */
package app.cachekey

import coil.request.Options

/**
 * Declaring T as in lets a generator for a supertype serve its subtypes.
 */
interface KeyGenerator2<in T> {
    fun generateKey(item: T, context: Options): String
}
