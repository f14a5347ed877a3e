/*
 * Builds a cache key string for a File, optionally tagged with its modification time so that an
 * edited file gets a new key.
 */
package app.cachekey

import coil.request.Options
import java.io.File

class FileKeyGenerator(private val includeModified: Boolean) : KeyGenerator2<File> {
    /**
     * For example, /a/b.png modified at 1000 gives "/a/b.png:1000", and without the flag just
     * "/a/b.png". A missing file reports lastModified 0, so its key ends in ":0".
     */
    override fun generateKey(file: File, context: Options): String =
        if (includeModified)
            "${file.path}:${file.lastModified()}"
        else
            file.path
}
