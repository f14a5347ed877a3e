package app.intents

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import androidx.fragment.app.Fragment

private fun Intent.putApplicationId(applicationId: String) {
    putExtra(Browser.EXTRA_APPLICATION_ID, applicationId)
}

/**
 * Put the given [headers] bundle inside the intent.
 */
private fun Intent.putHeaders(headers: Bundle) {
    // The bundle's keys and values are passed to the browser as HTTP request headers.
    putExtra(Browser.EXTRA_HEADERS, headers)
}

/**
 * Get a browser intent for the given [url].
 */
fun viewUrlIntent(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

/**
 * Get a browser intent ready to be launch for the given [url] (see [viewUrlIntent]). You can specify
 * headers using the [headers] parameter(see [putHeaders]).
 */
fun Fragment.createBrowserIntent(url: String, headers: Bundle?) = viewUrlIntent(url).apply {
    // A detached fragment has no context, so the application id extra is then silently left out.
    context?.packageName?.let { putApplicationId(it) }
    // Headers are attached only when given; a null bundle adds no extra at all.
    headers?.let { putHeaders(it) }
}
