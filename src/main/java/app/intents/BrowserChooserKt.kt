package app.intents

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Tries to start a browser intent for the given [url]. You can specify the headers using [headers].
 * You can specify whether to show the chooser dialog or not. By default the chooser
 * dialog won't be shown.
 *
 * @see [createBrowserIntent]
 * @see [startFragmentChooser]
 */
fun Fragment.openUrl(
    url: String,
    headers: Bundle? = null,
    showChooser: Boolean = false,
    chooserTitle: String = ""
) {
    // By default no headers are sent and the intent starts directly without a chooser.
    startFragmentChooser(
        createBrowserIntent(
            url,
            headers
        ), showChooser, chooserTitle)
}
