/*
 * Makes a cache key for a Uri. For android.resource URIs it appends a suffix derived from the
 * current configuration, so the same resource resolved under a different configuration gets a
 * different key.
 */
package app.cachekey

import android.content.ContentResolver
import android.net.Uri
import loader.KeyContext
import util.toKey

class UriKeyGenerator : KeyGenerator2<Uri> {
    override fun generateKey(uri: Uri, context: KeyContext): String =
        if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) { //"android.resource"
            "${uri}-${context.context.resources.configuration.toKey()}"
        } else {
            // Other schemes, such as content or file, use the full Uri string as the key.
            uri.toString()
        }
}
