package app.bitmapcache

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/**
 * A [BitmapCache] which maintains weak references to Bitmaps.
 * This ensures that bitmaps which are no longer in use will not be
 * kept in memory.
 */
class WeakBitmapCache : BitmapCache {
    internal class CacheEntry(
        val identityHash: Int,
        val bitmapRef: WeakReference<Bitmap>,
        val extras: Map<String, Any?>,
        val priority: Int
    )

    private var putCount = 0
    // Each ArrayList is sorted in descending priority order.
    private val entries = LinkedHashMap<CacheKey, ArrayList<CacheEntry>>()

    // We only check for collected references once every 10 gets or puts,
    // to amortize the cost of doing so.
    private fun maybeTrim() {
        // Counts gets as well as puts. The old value is compared before the increment, so a sweep
        // runs on the eleventh call after the last one, and the sweep resets the counter to 0.
        if (putCount++ >= 10) {
            removeCollectedEntries()
        }
    }

    @Synchronized
    override fun trimMemory(level: Int) {
        // Sweeps only when the level is at least RUNNING_LOW, and never for UI_HIDDEN.
        if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW &&
            level != android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            removeCollectedEntries()
        }
    }

    @Synchronized
    override fun get(key: CacheKey): CacheResult? {
        val list = entries[key] ?: return null
        // Return the first entry whose bitmap has not been collected.
        val result = list.firstNotNullOfOrNull { entry ->
            entry.bitmapRef.get()?.let { CacheResult(it, entry.extras) }
        }
        maybeTrim()
        return result
    }

    @Synchronized
    override fun put(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any?>, priority: Int) {
        var list = entries[key]
        if (null == list) {
            list = arrayListOf()
            entries[key] = list
        }
        val bitmapIdentityCode = System.identityHashCode(bitmap)
        val newEntry = CacheEntry(bitmapIdentityCode, WeakReference(bitmap), extras, priority)
        var added = false
        for (i in 0 until list.size) {
            // Inserts before the first entry whose priority is equal or lower. This keeps the list
            // in descending order, with equal priorities placed newest first.
            if (priority >= list[i].priority) {
                // The identity hash is a cheap first check, and === confirms the same object. The
                // same bitmap is then replaced in place rather than listed twice.
                if (bitmapIdentityCode == list[i].identityHash &&
                    bitmap === list[i].bitmapRef.get()) {
                    // We are overwriting an identical reference
                    list[i] = newEntry
                } else {
                    list.add(i, newEntry)
                }
                added = true
                break
            }
        }
        if (!added) {
            list.add(newEntry)
        }
        maybeTrim()
    }

    fun removeCollectedEntries() {
        putCount = 0
        val it = entries.values.iterator()
        while (it.hasNext()) {
            val list = it.next()
            // We optimize for the single entry case to avoid expensive list allocations
            if (list.size <= 1) {
                // An empty list, or a single collected entry, drops the whole key.
                if (list.firstOrNull()?.bitmapRef?.get() == null) {
                    it.remove()
                }
                continue
            }
            // Remove cleared references in place, offsetting the index
            // by the number of entries removed so far.
            var gcCount = 0
            for (i in 0 until list.size) {
                // Example: with three entries where the first two are collected, i=0 removes index
                // 0, i=1 checks index 0 again and removes it, and i=2 checks the former third
                // entry at index 0.
                val liveRef = list[i - gcCount].bitmapRef.get() != null
                if (!liveRef) {
                    list.removeAt(i - gcCount)
                    ++gcCount
                }
            }
            if (list.isEmpty()) {
                it.remove()
            }
        }
    }
}
