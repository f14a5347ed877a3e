package app.bitmapcache

import android.graphics.Bitmap

/**
 * A cache of bitmaps and associated metadata.
 */
interface LegacyBitmapCache {
    /**
     * Gets the bitmap for a given key, or null if the key is not in the cache.
     */
    fun get(key: CacheKey): CacheResult?

    /**
     * See [android.content.ComponentCallbacks2.onTrimMemory]
     */
    fun trimMemory(level: Int)

    /**
     * Adds a bitmap to the cache.
     */
    fun put(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any?>)
}
