package utils

import java.net.URI

/** Helpers for the addresses the web view opens. */
object UrlUtils {

    /** Whether [url] carries its own scheme (http:, https:, ...) rather than being a bare path or text. */
    @JvmStatic
    fun isAbsoluteUrl(url: String): Boolean = runCatching { URI(url).isAbsolute }.getOrDefault(false)
}
